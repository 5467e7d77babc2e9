package app.sos.session.request;

import d.b.a_2;

public enum RequestFactoryProvider implements a_2<RequestFactory> {
    INSTANCE;

    public static a_2<RequestFactory> getInstance() {
        return INSTANCE;
    }

    @Override
    public RequestFactory get() {
        return new RequestFactory();
    }
}
