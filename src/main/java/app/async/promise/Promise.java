package app.async.promise;

import app.async.function.Function;

/**
 * Promise represents a value that may not yet have occurred and provides a means
 * of acting on that value when it becomes available asynchronously.
 *
 * @param <T> The type that the Promise resolves to
 */
public interface Promise<T> {

	/**
	 * This is the listener for results delivered by the promise.
	 * @param <T> The expected result type.
	 */
	interface ResultListener<T> {
		/**
		 * Called when the promise has a result
		 * @param source The source promise
		 * @param value The resulting value.
		 */
		void handleResult(Promise<?> source, T value);
	}

	/**
	 * Listener for promise failures.
	 */
	interface ErrorListener {
		/**
		 * Called when the promise has failed.
		 * @param source The source promise that failed
		 * @param error The exception representing the reason for the failure.
		 */
		void handleError(Promise<?> source, Throwable error);
	}

	/**
	 * Listener for promise completion.
	 */
	interface CompleteListener {
		/**
		 * Called when the promise is complete.
		 * @param sourcePromise The source promise
		 */
		void handleComplete(Promise<?> sourcePromise);
	}

	/**
	 * Notified when the promise has been cancelled.  Cancellation releases the
	 * pending listeners.
	 */
	interface CancelListener {
		/**
		 * Called when the cancel occurs
		 * @param sourcePromise The source promise
		 */
		void onCancel(Promise<?> sourcePromise);
	}

	/**
	 * Shortcut interface that attaches to all related listeners.
	 *
	 * @param <T> The expected result type.
	 */
	interface FullListener<T> extends ResultListener<T>, ErrorListener, CompleteListener
	{ }

	/**
	 * Reports whether the result is complete
	 *
	 * @return True if the promise result ran to completion.
	 */
	boolean isComplete();

	/**
	 * Reports whether the result failed.
	 *
	 * @return True if the promise failed.
	 */
	boolean isFailed();

	/**
	 * Convenience method to allow callbacks when data becomes available even if it is
	 * already available.
	 * @param listener The listener to add.
	 */
	Promise<T> onResult(ResultListener<? super T> listener);

	/**
	 * Adds a listener
	 *
	 * @param listener The listener to add.
	 * @return this
	 */
	Promise<T> addErrorListener(ErrorListener listener);

	/**
	 * This promise is no longer needed by anyone.  You can it to broadcast this fact.
	 */
	void cancel();

	/**
	 * Indicates whether this promise has been cancelled.
	 *
	 * @return True if the promise was cancelled.
	 */
	boolean isCancelled();

	/**
	 * Adds a listener for when this completes (without error)
	 *
	 * @param listener The listener to add.
	 * @return this
	 */
	Promise<T> addCompleteListener(CompleteListener listener);

	/**
	 * Adds a listener for data loading events.
	 *
	 * @param listener The listener to add.
	 * @return this
	 */
	<S extends ResultListener<? super T> & ErrorListener & CompleteListener>
	Promise<T> addListener(S listener);

	/**
	 * Removes a data listener.
	 *
	 * @param listener The listener to remove.
	 * @return this
	 */
	<S extends ResultListener<? super T> & ErrorListener & CompleteListener>
	Promise<T> removeListener(S listener);

	/**
	 * Performs a function on the promise result and returns another Promise that resolves
	 * to the result of that function upon successful resolution of the source promise.
	 * @param function The function to map source promises results through
	 * @param <S> The type after the transform is complete.
	 * @return Promise<S> based on transform
	 */
	<S> Promise<S> map(Function<? super T, ? extends S> function);

	/**
	 * Performs a function on the promise result and returns another Promise that resolves
	 * to the result of that function upon successful resolution of the source promise.
	 * @param function The function to map source promises results through that generates a promise.
	 * @param <S> The type after the transform is complete.
	 * @return Promise<S> based on transform
	 */
	<S> Promise<S> flatMap(Function<? super T, ? extends Promise<? extends S>> function);

	/**
	 * Forwards all events from this promise to another resolver.
	 * @param resolver The resolver for the typed result.
	 * @return this
	 */
	Promise<T> forwardTo(Resolver<? super T> resolver);
}
