package app.async.function;

/**
 * Replacement for Java 8's function class.
 * @param <T> the input type
 * @param <S> the type returned
 */
public interface Function<T, S>{
	/**
	 * When used as a mapper in DefaultPromise, anything it throws becomes the mapped promise's
	 * error.
	 */
	S apply(T t);
}
