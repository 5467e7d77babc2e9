package com.salesforce.android.cases.core.ui.presenter.base;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Gets a presenter for its activity. The presenter is made by createPresenter in onCreate and kept
 * across a configuration change until the activity finishes.
 */
public abstract class PresenterActivityDelegate<A extends Activity & PresenterActivity, P extends Presenter<?, ?>> {

    private static final Map<Class<?>, Presenter<?, ?>> retained = new ConcurrentHashMap<>();

    private final A activity;
    private final Class<P> presenterClass;
    private P presenter;

    protected PresenterActivityDelegate(A activity, Class<P> presenterClass) {
        this.activity = activity;
        this.presenterClass = presenterClass;
    }

    /**
     * Makes the screen's presenter when none is kept from before a configuration change.
     */
    protected abstract P createPresenter();

    protected abstract void onPresenterCreated(P presenter);

    public void onCreate(Bundle savedInstanceState) {
        Presenter<?, ?> kept = savedInstanceState == null ? null : retained.remove(presenterClass);
        presenter = kept == null ? createPresenter() : presenterClass.cast(kept);
        onPresenterCreated(presenter);
    }

    public void onSaveInstanceState(Bundle outState) {
        if (presenter != null && !activity.isFinishing()) {
            retained.put(presenterClass, presenter);
        }
    }

    public void onFinish() {
        retained.remove(presenterClass);
        presenter = null;
    }
}
