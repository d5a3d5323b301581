package store.taotao.core.model;

/**
 * Model with a Long database key and no second id.
 */
public class Genery extends AbstractPKModel<Long> {
}
