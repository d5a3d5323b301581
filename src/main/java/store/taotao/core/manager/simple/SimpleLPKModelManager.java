/*
 * Implements the id-based operations by forwarding each call unchanged to the DAO returned by the
 * subclass's getDao. It adds no logic of its own, and the primary-key operations are inherited
 * from SimplePKModelManager.
 */
package store.taotao.core.manager.simple;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import store.taotao.core.dao.AbstractLPKModelDao;
import store.taotao.core.manager.AbstractLPKModelManager;
import store.taotao.core.model.AbstractLPKModel;

public abstract class SimpleLPKModelManager<K0 extends Serializable, K1 extends Serializable, T extends AbstractLPKModel<K0, K1>>
		extends
			SimplePKModelManager<K0, T>
		implements
			AbstractLPKModelManager<K0, K1, T> {

	@Override
	public T getById(K1 id) {
		// getDao is generic, so this assignment inserts a cast: the subclass's DAO must be an
		// AbstractLPKModelDao, or every method here throws ClassCastException.
		AbstractLPKModelDao<K0, K1, T> dao = this.getDao();
		return dao.getById(id);
	}

	@Override
	public List<T> list(K1[] ids) {
		AbstractLPKModelDao<K0, K1, T> dao = this.getDao();
		return dao.listByIds(ids);
	}

	@Override
	public List<T> list(Collection<K1> ids) {
		AbstractLPKModelDao<K0, K1, T> dao = this.getDao();
		return dao.listByIds(ids);
	}

	@Override
	public void removeById(K1 id) {
		AbstractLPKModelDao<K0,K1,T> dao = this.getDao();
		dao.removeById(id);
	}

	@Override
	public void removeByIds(K1[] ids) {
		AbstractLPKModelDao<K0,K1,T> dao = this.getDao();
		dao.removeAllByIds(ids);
	}

	@Override
	public void removeByIds(Collection<K1> ids) {
		AbstractLPKModelDao<K0,K1,T> dao = this.getDao();
		dao.removeAllByIds(ids);
	}
}
