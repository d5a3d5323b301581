/*
 * Implements the primary-key manager contract as a thin layer over a DAO that subclasses provide
 * through getDao and setDao. Each method fetches the DAO and forwards one call. The only logic is
 * the pagination branch in list and the null handling in exist, and the add and modify methods
 * return the object they were given.
 */
package store.taotao.core.manager.simple;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.BooleanUtils;

import store.taotao.core.dao.AbstractPKModelDao;
import store.taotao.core.manager.AbstractPKModelManager;
import store.taotao.core.model.AbstractPKModel;
import store.taotao.core.pagination.Pagination;

public abstract class SimplePKModelManager<K0 extends Serializable, T extends AbstractPKModel<K0>> implements AbstractPKModelManager<K0, T> {

	/**
	 * Generic in D, so callers can assign the result to a narrower DAO type without writing a
	 * cast.
	 */
	protected abstract <D extends AbstractPKModelDao<K0, T>> D getDao();

	public abstract <D extends AbstractPKModelDao<K0, T>> void setDao(D dao);

	@Override
	public T get(K0 dbid) {
		AbstractPKModelDao<K0, T> dao = this.getDao();
		return dao.get(dbid);
	}

	@Override
	public List<T> list(Map<String, Object> params, Pagination<T> pagination) {
		AbstractPKModelDao<K0, T> dao = this.getDao();
		List<T> list = null;
		// With no pagination the whole matching list is returned. Otherwise the total is counted
		// first, then the page is fetched with the same params, stored in pagination and also
		// returned.
		if (null == pagination) {
			list = dao.list(params);
		} else {
			pagination.setTotal(dao.count(params));
			list = dao.listByPaging(params, pagination);
			pagination.setData(list);
		}
		return list;
	}

	@Override
	public T add(T entity) {
		AbstractPKModelDao<K0, T> dao = this.getDao();
		dao.save(entity);
		// Returns the argument itself, not a reloaded copy.
		return entity;
	}

	@Override
	public Map<String, Object> add(Map<String, Object> entity) {
		AbstractPKModelDao<K0, T> dao = this.getDao();
		dao.saveAsMap(entity);
		return entity;
	}

	@Override
	public T modify(T entity) {
		AbstractPKModelDao<K0, T> dao = this.getDao();
		dao.modify(entity);
		return entity;
	}

	@Override
	public Map<String, Object> modify(Map<String, Object> entity) {
		AbstractPKModelDao<K0, T> dao = this.getDao();
		dao.modifyAsMap(entity);
		return entity;
	}

	@Override
	public void remove(K0 dbid) {
		AbstractPKModelDao<K0, T> dao = this.getDao();
		dao.remove(dbid);
	}

	@Override
	public void remove(Collection<K0> dbids) {
		AbstractPKModelDao<K0, T> dao = this.getDao();
		dao.removeAll(dbids);
	}

	@Override
	public void remove(K0[] dbids) {
		AbstractPKModelDao<K0, T> dao = this.getDao();
		dao.removeAll(dbids);
	}

	@Override
	public boolean exist(Map<String, Object> params) {
		Boolean exist = this.getDao().exist(params);
		// A null answer from the DAO counts as false.
		return BooleanUtils.isTrue(exist);
	}
}
