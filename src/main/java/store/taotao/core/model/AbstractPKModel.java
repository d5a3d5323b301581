package store.taotao.core.model;

import java.io.Serializable;

/**
 * Model with one key, the database key dbid.
 */
public abstract class AbstractPKModel<K0 extends Serializable> {
	private K0 dbid;

	public K0 getDbid() {
		return dbid;
	}

	public void setDbid(K0 dbid) {
		this.dbid = dbid;
	}
}
