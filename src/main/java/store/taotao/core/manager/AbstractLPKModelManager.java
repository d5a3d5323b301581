/*
 * Declares manager operations for models with two keys, a K0 primary key plus a K1 id, adding
 * lookup, listing and transactional removal by K1 id on top of the primary-key operations.
 */
package store.taotao.core.manager;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import javax.transaction.Transactional;

import store.taotao.core.model.AbstractLPKModel;

public interface AbstractLPKModelManager<K0 extends Serializable, K1 extends Serializable, T extends AbstractLPKModel<K0,K1>> extends AbstractPKModelManager<K0,T>{
	public T getById(K1 id);
	public List<T> list(K1[] ids);
	public List<T> list(Collection<K1> ids);
	
	
	/**
	 * 删除一条指定的LPK数据
	 * @param id
	 */
	@Transactional
	public void removeById(K1 id);
	/**
	 * 删除一系列指定的LPK数据
	 * @param ids
	 */
	@Transactional
	public void removeByIds(K1[] ids);
	/**
	 * 删除一系列指定的LPK数据
	 * @param ids
	 */
	@Transactional
	public void removeByIds(Collection<K1> ids);
	
}
