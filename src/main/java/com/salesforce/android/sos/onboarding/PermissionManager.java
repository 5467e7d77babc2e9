/*
 * Contract for checking, recording and reporting runtime permissions, implemented by
 * DefaultPermissionManager.
 */
package com.salesforce.android.sos.onboarding;

public interface PermissionManager {
    boolean areAllGranted();

    boolean isGranted(String str);

    boolean isPermanentlyDenied(String str);

    void recordDenied(String str);

    void showDeniedDialog();
}
