/*
 * Declares the callbacks a screen gets when a password check fails or succeeds.
 */
package com.telrevo.ayala.Main.Fragment.Profile.View;

import com.telrevo.ayala.Main.Fragment.Profile.Object.EnableResponse;

public interface IEnableView {
    void onCheckFailed(String message);
    void onCheckPasswordSuccesful(EnableResponse enableResponse);
}
