/*
 * Write side of a promise: value, failure or completion.
 */
package app.async.promise;

public interface Resolver<T> {
	Resolver<T> resolve(T value);
	Resolver<T> reject(Throwable error);
	Resolver<T> complete();
}
