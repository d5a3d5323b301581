/*
 * Extends the dbid-keyed DAO with reads and removals by the model's second id K1. Each is offered
 * for one id, an array or a collection.
 */
package store.taotao.core.dao;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import store.taotao.core.model.AbstractLPKModel;

/**
 * Adds data access by the second id K1.
 */
public interface AbstractLPKModelDao<K0 extends Serializable, K1 extends Serializable, T extends AbstractLPKModel<K0, K1>>
		extends
			AbstractPKModelDao<K0, T> {
	public T getById(K1 id);
	public List<T> listByIds(K1[] ids);
	public List<T> listByIds(Collection<K1> ids);
	public void removeById(K1 id);
	public void removeAllByIds(K1[] ids);
	public void removeAllByIds(Collection<K1> ids);
}
