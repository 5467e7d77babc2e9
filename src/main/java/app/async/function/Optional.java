package app.async.function;

/**
 * Replacement for Java 8's Optional class.
 * @param <T> the type of the held value
 */
public class Optional<T> {
	/**
	 * One shared instance holding null backs every empty(). of(null) behaves the same, because
	 * ifPresent skips null.
	 */
	private static final Optional EMPTY = of(null);
	private final T value;

	private Optional(T value) {
		this.value = value;
	}

	public static<T> Optional<T> empty() {
		return EMPTY;
	}

	public static<T> Optional<T> of(T value) {
		return new Optional<>(value);
	}

	public void ifPresent(Consumer<? super T> consumer) {
		if (value != null) consumer.consume(value);
	}
}
