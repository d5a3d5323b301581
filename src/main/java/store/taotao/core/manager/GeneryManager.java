/*
 * Binds Genery models to the single-key manager with Long keys.
 */
package store.taotao.core.manager;

import store.taotao.core.model.Genery;

public interface GeneryManager<T extends Genery> extends AbstractPKModelManager<Long, T> {
}
