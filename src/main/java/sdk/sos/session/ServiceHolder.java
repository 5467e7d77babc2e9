/*
 * Wraps the binder passed to SosSessionManager.holdService, which may be null; the static block
 * only requests a logger and keeps no reference to it.
 */
package sdk.sos.session;

import common.logging.LoggerFactory;
import com.salesforce.android.sos.service.SosServiceBinder;

class ServiceHolder {
    static {
        LoggerFactory.getLogger(ServiceHolder.class);
    }

    private SosServiceBinder service;

    ServiceHolder(SosServiceBinder service) {
        this.service = service;
    }

    public SosServiceBinder getService() {
        return service;
    }
}
