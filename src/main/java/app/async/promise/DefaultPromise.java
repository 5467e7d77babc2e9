package app.async.promise;

import app.async.function.Function;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Provides a Promise / Resolver combination that can transform the type.
 * @param <T> The result type
 */
public class DefaultPromise<T> implements Promise<T>, Resolver<T> {
	/**
	 * The value, error and flags are plain fields with no locking, while the listener sets below
	 * are concurrent.
	 */
	private T value;
	private Throwable error;
	private boolean complete;
	private boolean cancelled;
	/**
	 * The listener sets are backed by ConcurrentHashMap. A listener can be added or removed while
	 * a notification loop iterates, and the same listener added twice is notified once.
	 */
	private Set<ResultListener<? super T>> resultListeners = Collections.newSetFromMap(new ConcurrentHashMap<ResultListener<? super T>, Boolean>());
	private Set<ErrorListener> errorListeners = Collections.newSetFromMap(new ConcurrentHashMap<ErrorListener, Boolean>());
	private Set<CompleteListener> completeListeners = Collections.newSetFromMap(new ConcurrentHashMap<CompleteListener, Boolean>());
	private Set<CancelListener> cancelListeners = Collections.newSetFromMap(new ConcurrentHashMap<CancelListener, Boolean>());

	/**
	 * Returns a readonly promise with the specified resolved value.
	 *
	 * @param value   The value to put in the resulting promise.
	 * @param <T>     The type of the promise.
	 * @return Promise
	 */
	public static <T> DefaultPromise<T> resolved(T value) {
		// The order matters: setResult is ignored once the promise is complete. resolved(null)
		// yields a complete promise with no value, because null results are dropped.
		return new DefaultPromise<T>().setResult(value).markComplete();
	}

	/**
	 * Returns a readonly promise with the specified failure.
	 *
	 * @param exception The error to report in the resulting promise.
	 * @param <T>       The type of the promise.
	 * @return Promise
	 */
	public static <T> DefaultPromise<T> failed(Throwable exception) {
		// A failed promise is never marked complete; isFailed is its only terminal flag.
		return new DefaultPromise<T>().setError(exception);
	}

	/**
	 * Returns a read-write promise value that can be resolved, rejected, or completed
	 *
	 * @param <T> The type of the promise.
	 * @return Promise
	 */
	public static <T> DefaultPromise<T> pending() {
		return new DefaultPromise<T>();
	}

	/**
	 * Returns a promise that is already complete.
	 *
	 * @param <T> The type of the promise.
	 * @return Promise
	 */
	public static <T> DefaultPromise<T> completed() {
		return new DefaultPromise<T>().markComplete();
	}

	/**
	 * Called when the result is complete.
	 *
	 * @param listener The listener to add.
	 * @return this
	 */
	@Override
	public Promise<T> addCompleteListener(CompleteListener listener) {
		// Complete listeners never fire on a cancelled or failed promise. If the promise is
		// already complete, the listener is called at once and is not stored.
		if (!cancelled && error == null) {
			if (complete) {
				listener.handleComplete(this);
			} else {
				completeListeners.add(listener);
			}
		}
		return this;
	}

	/**
	 * Called when an exception happens and only return once.  If the promise has completed, this will be ignored.
	 *
	 * @param listener The listener to add.
	 * @return this
	 */
	@Override
	public Promise<T> addErrorListener(ErrorListener listener) {
		// Error listeners are ignored once complete. If the promise has already failed, the
		// listener is called at once with the stored error.
		if (!cancelled && !complete) {
			if (error != null) {
				listener.handleError(this, error);
			} else {
				errorListeners.add(listener);
			}
		}
		return this;
	}

	/**
	 * Adds the listener for results, errors and completion.
	 * @param listener The listener to add.
	 * @return this
	 */
	@Override
	public <S extends ResultListener<? super T> & ErrorListener & CompleteListener>
	Promise<T> addListener(S listener) {
		// The result is registered first, so a value already held is delivered before an immediate
		// completion callback.
		onResult(listener);
		addErrorListener(listener);
		addCompleteListener(listener);
		return this;
	}

	/**
	 * Forwards all events from this promise to another resolver.
	 *
	 * @param resolver The resolver for the typed result.
	 * @return this
	 */
	@Override
	public Promise<T> forwardTo(final Resolver<? super T> resolver) {
		// Forwarding to itself would feed every event back into this promise, so it is skipped.
		if (resolver == this) {
			return this;
		}
		addListener(new FullListener<T>() {
			@Override
			public void handleComplete(Promise<?> sourcePromise) {
				resolver.complete();
			}

			@Override
			public void handleError(Promise<?> source, Throwable error) {
				resolver.reject(error);
			}

			@Override
			public void handleResult(Promise<?> source, T value) {
				resolver.resolve(value);
			}
		});
		return this;
	}

	/**
	 * Performs a function on the promise result and returns another Promise that resolves
	 * to the result of that function upon successful resolution of the source promise.
	 * @param function The function to map source promises results through
	 * @param <S> The type after the transform is complete.
	 * @return Promise<S> based on transform
	 */
	@Override
	public <S> DefaultPromise<S> map(Function<? super T, ? extends S> function) {
		return new MappedPromise<>(this, function);
	}

	/**
	 * Sets the result of the pending promise; null values are ignored.
	 *
	 * @param value  The value to set.
	 * @return this
	 */
	public DefaultPromise<T> setResult(T value) {
		// Each non-null result set while pending replaces the held value and notifies every result
		// listener again. The promise stays pending until it is completed, failed or cancelled.
		if (isPending() && value != null) {
			this.value = value;
			for (ResultListener<? super T> resultListener : resultListeners) {
				resultListener.handleResult(this, value);
			}
		}
		return this;
	}

	/**
	 * This is a terminal state.  No value is set.  Ignored unless the promise is pending.
	 *
	 * @param error The value to set.
	 *
	 * @return this
	 */
	public DefaultPromise<T> setError(Throwable error) {
		if (!isPending()) return this;
		// Listeners are notified first and then released, since no later event can reach them once
		// the promise has failed.
		this.error = error;
		for (ErrorListener errorListener : errorListeners) {
			errorListener.handleError(this, error);
		}
		resultListeners.clear();
		errorListeners.clear();
		completeListeners.clear();
		cancelListeners.clear();
		return this;
	}

	@Override
	public Resolver resolve(Object value) {
		// The cast is unchecked; a value of the wrong type fails only where a listener uses it.
		return setResult((T) value);
	}

	@Override
	public Resolver reject(Throwable error) {
		return setError(error);
	}

	/**
	 * Reports whether the result failed.
	 *
	 * @return True if the promise failed and can be checked for an exception.
	 */
	@Override
	public boolean isFailed() {
		return error != null;
	}

	/**
	 * Removes a complete listener.
	 *
	 * @param listener The listener to remove.
	 * @return this
	 */
	public Promise<T> removeCompleteListener(CompleteListener listener) {
		completeListeners.remove(listener);
		return this;
	}

	/**
	 * Removes an error listener.
	 *
	 * @param listener The listener to remove.
	 * @return this
	 */
	public Promise<T> removeErrorListener(ErrorListener listener) {
		errorListeners.remove(listener);
		return this;
	}

	/**
	 * Removes a data listener.
	 *
	 * @param listener The listener to remove.
	 * @return this
	 */
	@Override
	public <S extends ResultListener<? super T> & ErrorListener & CompleteListener>
	Promise<T> removeListener(S listener) {
		removeResultListener(listener);
		removeErrorListener(listener);
		removeCompleteListener(listener);
		return this;
	}

	/**
	 * Performs a function on the promise result and returns another Promise that resolves
	 * to the result of that function upon successful resolution of the source promise.
	 * @param function The function to map source promises results through that generates a promise.
	 * @param <S> The type after the transform is complete.
	 * @return Promise<S> based on transform
	 */
	@Override
	public <S> DefaultPromise<S> flatMap(Function<? super T, ? extends Promise<? extends S>> function) {
		return new FlatMapPromise<>(this, function);
	}

	/**
	 * Reports whether the result is complete
	 *
	 * @return True if the promise result ran to completion.
	 */
	@Override
	public boolean isComplete() {
		return complete;
	}

	/**
	 * Convenience method to allow callbacks when data becomes available even if it is
	 * already available.
	 * @param listener The listener to add.
	 */
	@Override
	public Promise<T> onResult(ResultListener<? super T> listener) {
		// The value held so far is delivered at once. The listener is kept for later values only
		// while the promise is not yet complete.
		if (!cancelled && error == null) {
			if (value != null) {
				listener.handleResult(this, value);
			}
			if (!complete) {
				resultListeners.add(listener);
			}
		}
		return this;
	}

	public boolean isPending() {
		// Pending means none of the three terminal states holds; every state change is gated on
		// it.
		return !isCancelled() && !isComplete() && !isFailed();
	}

	/**
	 * This promise is no longer needed by anyone.  You can it to broadcast this fact.
	 */
	@Override
	public void cancel() {
		// Cancelling only applies to a pending promise. Afterwards a result, error or completion
		// is ignored because the promise is no longer pending.
		if (!isPending()) return;
		cancelled = true;
		for (CancelListener cancelListener : cancelListeners) {
			cancelListener.onCancel(this);
		}

		resultListeners.clear();
		errorListeners.clear();
		completeListeners.clear();
		cancelListeners.clear();
	}

	/**
	 * Only valid for pending states.
	 * @return this
	 */
	public DefaultPromise<T> markComplete() {
		// Completion is terminal; every listener set is cleared after completion listeners run.
		if (!isPending()) return this;
		complete = true;
		for (CompleteListener completeListener : completeListeners) {
			completeListener.handleComplete(this);
		}
		resultListeners.clear();
		errorListeners.clear();
		completeListeners.clear();
		cancelListeners.clear();
		return this;
	}

	@Override
	public Resolver complete() {
		return markComplete();
	}

	/**
	 * Removes a data listener.
	 *
	 * @param listener The listener to remove.
	 * @return this
	 */
	public Promise<T> removeResultListener(ResultListener<? super T> listener) {
		resultListeners.remove(listener);
		return this;
	}

	/**
	 * Indicates whether this promise has been cancelled.
	 *
	 * @return True if the promise was cancelled.
	 */
	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	/**
	 * Mirrors the source's result, error and completion, passing each result through the mapper.
	 * Cancelling also cancels the source.
	 */
	private static class MappedPromise<T, S> extends DefaultPromise<S> implements ResultListener<T>, ErrorListener, CompleteListener {
		private final DefaultPromise<T> source;
		private final Function<? super T, ? extends S> mapper;

		MappedPromise(DefaultPromise<T> source, Function<? super T, ? extends S> mapper) {
			super();
			this.source = source;
			this.mapper = mapper;
			// The fields are assigned first because addListener can call back at once when the
			// source already holds a value or is complete.
			source.addListener(this);
		}

		@Override
		public Resolver resolve(Object value) {
			return super.setResult((S) value);
		}

		@Override
		public Resolver reject(Throwable error) {
			return super.setError(error);
		}

		@Override
		public void cancel() {
			super.cancel();
			source.cancel();
		}

		@Override
		public void handleComplete(Promise<?> sourcePromise) {
			markComplete();
		}

		@Override
		public void handleError(Promise<?> source, Throwable error) {
			setError(error);
		}

		@Override
		public Resolver complete() {
			return super.markComplete();
		}

		@Override
		public void handleResult(Promise<?> source, T value) {
			final S mappedValue;
			// An exception from the mapper becomes this promise's error rather than reaching the
			// source's notification loop.
			try {
				mappedValue = mapper.apply(value);
			} catch (Throwable e) {
				setError(e);
				return;
			}

			setResult(mappedValue);
		}
	}

	/**
	 * Does not listen for the source's completion. It completes when the promise returned by the
	 * mapper completes, through forwardTo.
	 */
	private static class FlatMapPromise<T, S> extends DefaultPromise<S> implements ResultListener<T>, ErrorListener {
		private final DefaultPromise<T> source;
		private final Function<? super T, ? extends Promise<? extends S>> mapper;
		private Promise<? extends S> nextPromise;

		FlatMapPromise(DefaultPromise<T> source, Function<? super T, ? extends Promise<? extends S>> mapper) {
			super();
			this.source = source;
			this.mapper = mapper;
			// Registered after the fields are set, since a source that has already failed or
			// resolved calls back immediately.
			this.source.addErrorListener(this);
			this.source.onResult(this);
		}

		@Override
		public Resolver resolve(Object value) {
			return super.setResult((S) value);
		}

		@Override
		public Resolver reject(Throwable error) {
			return super.setError(error);
		}

		@Override
		public void cancel() {
			// Cancels the inner promise as well, once the mapper has produced one.
			super.cancel();
			source.cancel();
			if (nextPromise != null) {
				nextPromise.cancel();
			}
		}

		@Override
		public Resolver complete() {
			return super.markComplete();
		}

		@Override
		public void handleError(Promise<?> source, Throwable error) {
			setError(error);
		}

		@Override
		public void handleResult(Promise<?> source, T value) {
			try {
				nextPromise = mapper.apply(value);
			} catch (Throwable e) {
				setError(e);
				return;
			}
			// The inner promise's result, error and completion all drive this promise from here
			// on.
			nextPromise.forwardTo(this);
		}
	}
}
