package store.taotao.core.model;

import java.io.Serializable;

/**
 * Model with two keys: the database key dbid (K0) and a second id (K1).
 */
public abstract class AbstractLPKModel<K0 extends Serializable, K1 extends Serializable> extends AbstractPKModel<K0> {
	private K1 id;

	public K1 getId() {
		return id;
	}

	public void setId(K1 id) {
		this.id = id;
	}
}
