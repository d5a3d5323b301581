/*
 * Single-key manager for Genery models with Long keys; subclasses supply the DAO.
 */
package store.taotao.core.manager.simple;

import store.taotao.core.manager.GeneryManager;
import store.taotao.core.model.Genery;

public abstract class SimpleGeneryManager<T extends Genery> extends SimplePKModelManager<Long, T> implements GeneryManager<T> {

}
