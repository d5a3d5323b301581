/*
 * Binds Base models to a Long primary key and a UUID id.
 */
package store.taotao.core.manager;

import java.util.UUID;

import store.taotao.core.model.Base;

public interface BaseManager<T extends Base> extends AbstractLPKModelManager<Long,UUID,T>{
}
