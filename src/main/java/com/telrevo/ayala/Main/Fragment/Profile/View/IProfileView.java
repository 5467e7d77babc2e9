/*
 * Declares the callbacks a screen gets when a logout request fails or succeeds.
 */
package com.telrevo.ayala.Main.Fragment.Profile.View;

import com.telrevo.ayala.Main.Fragment.Profile.Object.LogoutResponse;

public interface IProfileView {
    void onLogoutFailed(String message);
    void onLogoutSuccess(LogoutResponse logoutResponse);
}
