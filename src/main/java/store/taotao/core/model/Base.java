package store.taotao.core.model;

import java.util.UUID;

/**
 * Model with a Long database key and a UUID second id.
 */
public class Base extends AbstractLPKModel<Long, UUID> {
}
