/*
 * Receives the single outcome of a password change: the response, otherwise a failure message.
 */
package com.telrevo.ayala.ChangePassword.View;

import com.telrevo.ayala.ChangePassword.Object.ChangePasswordResponse;

public interface IChangeView {
    void onChangePasswordSuccessful(ChangePasswordResponse changePasswordResponse);

    void onChangePasswordFailed(String message);

}
