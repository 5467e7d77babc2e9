/*
 * Weak reference whose consumers run only while the referent is still reachable.
 */
package app.async.function;

import java.lang.ref.WeakReference;

public class WeakValue<T> extends WeakReference<T> {
	public WeakValue(T value) {
		super(value);
	}

	public void ifPresent(Consumer<? super T> consumer) {
		T value = get();
		if (value != null) consumer.consume(value);
	}

	public void clearIfSame(T value) {
		if (isSameAs(value)) clear();
	}

	@Override
	public T get() {
		return super.get();
	}

	public boolean isAlive() {
		return get() != null;
	}

	/**
	 * Compares by identity, not equals, so a null argument matches once the referent is collected.
	 */
	public boolean isSameAs(T value) {
		return (value == get());
	}
}
