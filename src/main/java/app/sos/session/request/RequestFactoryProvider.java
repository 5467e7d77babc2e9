/*
 * Dagger factory held as a single enum instance; each get() returns a new RequestFactory.
 */
package app.sos.session.request;

import dagger.internal.Factory;

public enum RequestFactoryProvider implements Factory<RequestFactory> {
    INSTANCE;

    public static Factory<RequestFactory> getInstance() {
        return INSTANCE;
    }

    @Override
    public RequestFactory get() {
        return new RequestFactory();
    }
}
