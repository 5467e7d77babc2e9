package com.salesforce.android.sos.service;

/**
 * Dependency graph of {@link SosService}. {@link DaggerServiceComponent} implements it.
 */
public interface ServiceComponent extends ServiceInjector {

    static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the service module and hands it to the generated component's builder on build.
     */
    final class Builder {
        private final DaggerServiceComponent.Builder builder = DaggerServiceComponent.builder();

        public void setServiceModule(SosServiceModule serviceModule) {
            builder.serviceModule(serviceModule);
        }

        public ServiceComponent build() {
            return builder.build();
        }
    }
}
