package sdk.sos.session;

import app.logging.LoggerFactory;
import com.salesforce.android.sos.service.SosServiceBinder;

/**
 * getService may return null. SosSessionManager treats that like an uninitialized holder, so
 * events are dropped.
 */
class ServiceHolder {
    static {
        LoggerFactory.register(ServiceHolder.class);
    }

    private SosServiceBinder service;

    public SosServiceBinder getService() {
        return service;
    }
}
