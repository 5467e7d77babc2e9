/*
 * Callbacks through which the model reports connectivity and the reset-request outcome to the
 * screen.
 */
package com.telrevo.ayala.ForgotPassword.View;

import com.telrevo.ayala.ForgotPassword.Object.ChangeResponse;

public interface IChangePassView {
     void noConnectionAvailable(boolean status);

     void sendEmailFailed(String msg);

     void sendEmailSuccessful(ChangeResponse response);
}
