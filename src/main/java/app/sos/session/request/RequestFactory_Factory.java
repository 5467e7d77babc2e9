/*
 * create always returns the one shared factory instance, but each get builds a new RequestFactory,
 * so nothing is cached between calls.
 */
package app.sos.session.request;

import dagger.internal.Factory;

/**
 * Builds a new RequestFactory on every get.
 */
public final class RequestFactory_Factory implements Factory<RequestFactory> {
  private static final RequestFactory_Factory INSTANCE = new RequestFactory_Factory();

  @Override
  public RequestFactory get() {
    return new RequestFactory();
  }

  public static Factory<RequestFactory> create() {
    return INSTANCE;
  }
}
