// Stand-in for the fingerprint dialog library's callback (me.aflak.libraries.callback), which no
// registry serves.
package me.aflak.libraries.callback;

public interface FingerprintDialogCallback {

    void onAuthenticationSucceeded();

    void onAuthenticationCancel();
}
