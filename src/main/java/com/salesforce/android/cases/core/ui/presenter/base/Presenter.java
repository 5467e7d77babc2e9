package com.salesforce.android.cases.core.ui.presenter.base;

/**
 * Drives one PresenterView with data of type D.
 *
 * @param <D> The data the presenter works on
 * @param <V> The view it drives
 */
public interface Presenter<D, V extends PresenterView> {

    void attachView(V view);

    /**
     * Makes the presenters of one type.
     */
    interface Factory<P extends Presenter<?, ?>> {
        P create();
    }
}
