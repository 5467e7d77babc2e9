package app.android.platform;

import java.util.UUID;

/**
 * Non-static factory for random UUIDs.
 */
public class UuidFactory {
	public UUID randomId() {
		// Each call returns a new random (version 4) UUID.
		return UUID.randomUUID();
	}
}
