/*
 * Supplies a Handler by calling CaptureModule.createHandler on every get(), giving a new Handler
 * bound to the main looper each time. A null result throws NullPointerException.
 */
package app.capture;

import android.os.Handler;

import dagger.internal.Factory;

public final class HandlerFactory implements Factory<Handler> {
	private final CaptureModule module;

	public HandlerFactory(CaptureModule module) {
		this.module = module;
	}

	@Override
	public Handler get() {
		Handler provided = module.createHandler();
		if (provided == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return provided;
	}

	public static Factory<Handler> create(CaptureModule module) {
		return new HandlerFactory(module);
	}
}
