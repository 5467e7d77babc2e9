/*
 * Callbacks through which LoginModel reports log-in results and backend reachability to the
 * screen.
 */
package com.telrevo.ayala.Login.View;

import com.telrevo.ayala.Login.Object.LoginResponse;

public interface ILoginView {
    void onLoginSuccessful(LoginResponse loginResponse);
    void onLoginFailed(String errorMessage);
    void noConnectionAvailable(boolean isConnected);
}
