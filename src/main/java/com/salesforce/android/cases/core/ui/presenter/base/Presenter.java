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
     * Hands the presenter the data it works on, e.g. the id of the case to show.
     */
    void setData(D data);
}
