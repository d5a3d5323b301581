package store.taotao.core.util;

import java.util.UUID;

public class IdUtils {
	/**
	 * A new random UUID.
	 */
	public static UUID getUUID() {
		return UUID.randomUUID();
	}
}
