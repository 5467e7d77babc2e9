/*
 * Supplies an Executor by calling CaptureModule.createExecutor on every get(), so each call yields
 * a new single-thread executor. A null result throws NullPointerException.
 */
package app.capture;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements Factory<Executor> {
	private final CaptureModule module;

	public ExecutorFactory(CaptureModule module) {
		this.module = module;
	}

	@Override
	public Executor get() {
		Executor provided = module.createExecutor();
		if (provided == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return provided;
	}

	public static Factory<Executor> create(CaptureModule module) {
		return new ExecutorFactory(module);
	}
}
