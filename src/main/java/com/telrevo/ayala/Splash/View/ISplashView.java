/*
 * Callbacks used to report connectivity and the outcome of fetching data.
 */
package com.telrevo.ayala.Splash.View;

public interface ISplashView {
    void noConnectionAvailable(boolean connection);
    void onFetchingDataFailed(String bMessage);
    void onFetchingDataSuccessful();
}
