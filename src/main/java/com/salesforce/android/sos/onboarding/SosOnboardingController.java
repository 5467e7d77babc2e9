/*
 * Acts as the onboarding dialog's callback and as a lifecycle listener. Each update posts the
 * controller itself as a sticky event, and accept or abort is only logged. The members injector
 * fills its four fields after construction, so injection has to happen before onUpdate runs.
 */
package com.salesforce.android.sos.onboarding;

import android.content.Context;
import android.content.SharedPreferences;

import com.salesforce.android.sos.service.SosServiceApi;

import common.logging.Logger;
import common.logging.LoggerFactory;
import app.lifecycle.Listener;
import app.geometry.WeakActivity;

public class SosOnboardingController implements Listener, SosOnboardingDialog.OnboardingCallback {

    private static final Logger logger = LoggerFactory.getLogger(SosOnboardingController.class);

    /**
     * Package-private so that the members injector in this package can assign it.
     */
    org.greenrobot.eventbus.EventBus eventBus;
    Context context;
    SosServiceApi service;
    SharedPreferences preferences;

    public SosOnboardingController() {
        WeakActivity.getEmpty();
    }

    @Override
    public void onUpdate() {
        // Passes this controller to eventBus.postSticky on every update.
        eventBus.postSticky(this);
    }

    @Override
    public void onAccept() {
        logger.log("Onboarding has been acknowledged by the user.");
    }

    @Override
    public void onAbort() {
        logger.log("Onboarding has been aborted");
    }
}
