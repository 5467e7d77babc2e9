package app.async.function;

/**
 * Replacement for Java 8's Consumer interface.
 * @param <T> the type consumed
 */
public interface Consumer<T> {
	/**
	 * Callers in this package only invoke it with a non-null value.
	 */
	void consume(T input);
}
