package store.taotao.core.dao;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import store.taotao.core.model.AbstractPKModel;
import store.taotao.core.pagination.Pagination;

/**
 * Data access by the database key K0. The caller implements it and hands it to a manager.
 */
public interface AbstractPKModelDao<K0 extends Serializable, T extends AbstractPKModel<K0>> {
	public T get(K0 dbid);
	public List<T> list(Map<String, Object> params);
	public long count(Map<String, Object> params);
	/**
	 * The rows matching params on the page that pagination asks for.
	 */
	public List<T> listByPaging(Map<String, Object> params, Pagination<T> pagination);

	public void save(T entity);
	public void saveAsMap(Map<String, Object> entity);
	public void modify(T entity);
	public void modifyAsMap(Map<String, Object> entity);
	public void remove(K0 dbid);
	public void removeAll(Collection<K0> dbids);
	public void removeAll(K0[] dbids);

	/**
	 * Whether any row matches params; null may stand for false.
	 */
	public Boolean exist(Map<String, Object> params);
}
