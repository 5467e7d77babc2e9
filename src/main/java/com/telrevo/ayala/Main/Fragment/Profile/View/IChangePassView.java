/*
 * Declares the two callbacks a screen gets after a password-change request fails or succeeds.
 */
package com.telrevo.ayala.Main.Fragment.Profile.View;

import com.telrevo.ayala.Main.Fragment.Profile.Object.ChangePassResponse;

public interface IChangePassView {
    void onChangePassFailed(String message);
    void onChangePassSuccessful(ChangePassResponse changePassResponse);
}
