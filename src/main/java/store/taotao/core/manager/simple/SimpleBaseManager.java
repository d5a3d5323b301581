/*
 * Gives each added Base a new id from IdUtils.getUUID() before delegating the save.
 */
package store.taotao.core.manager.simple;

import java.util.Map;
import java.util.UUID;

import store.taotao.core.manager.BaseManager;
import store.taotao.core.model.Base;
import store.taotao.core.util.IdUtils;

public abstract class SimpleBaseManager<T extends Base> extends SimpleLPKModelManager<Long, UUID, T> implements BaseManager<T> {

	@Override
	public T add(T entity) {
		// Replaces any id the caller had set.
		entity.setId(IdUtils.getUUID());
		return super.add(entity);
	}

	@Override
	public Map<String, Object> add(Map<String, Object> entity) {
		// Writes into the caller's map, so the map must be mutable.
		entity.put("id", IdUtils.getUUID());
		return super.add(entity);
	}
}
