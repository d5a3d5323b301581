/*
 * Declares the manager contract for models addressed by a K0 primary key: fetch, filtered listing
 * with optional pagination, an existence check, and transactional add, modify and remove, where
 * add and modify accept a typed entity or a field map.
 */
package store.taotao.core.manager;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.transaction.Transactional;

import store.taotao.core.model.AbstractPKModel;
import store.taotao.core.pagination.Pagination;

public interface AbstractPKModelManager<K0 extends Serializable, T extends AbstractPKModel<K0>> {
	public T get(K0 dbid);
	public List<T> list(Map<String, Object> params, Pagination<T> pagination);

	@Transactional
	public T add(T entity);
	@Transactional
	public Map<String, Object> add(Map<String, Object> entity);
	@Transactional
	public T modify(T entity);
	@Transactional
	public Map<String, Object> modify(Map<String, Object> entity);
	@Transactional
	public void remove(K0 dbid);
	@Transactional
	public void remove(Collection<K0> dbids);
	@Transactional
	public void remove(K0[] dbids);
	
	public boolean exist(Map<String, Object> params);
}
