/*
 * Callbacks for the auth check. The failure text may be null.
 */
package com.telrevo.ayala.Base.View;

public interface IAuthView {
    void onAuthCheckSuccessful();
    void onAuthCheckFailed(String error);
}
