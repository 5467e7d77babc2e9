package com.salesforce.android.sos.service;

import org.greenrobot.eventbus.EventBus;

/**
 * Installed as the default handler when created. An uncaught exception is posted on the service's
 * bus, then passed on to the handler that was installed before.
 */
public class UncaughtExceptionReporter implements Thread.UncaughtExceptionHandler {
    EventBus eventBus;

    private final Thread.UncaughtExceptionHandler previousHandler;

    UncaughtExceptionReporter() {
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (eventBus != null) {
            eventBus.post(throwable);
        }
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
