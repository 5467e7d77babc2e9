/*
 * Tracks Android runtime permission state for the session: it checks grants against the current
 * activity, stores permissions the user has refused in SharedPreferences, and shows a blocking
 * dialog that ends the screen when permissions are denied. Its collaborators arrive by field
 * injection after construction, so every method except the build-version check needs injectMembers
 * to have run first. isPermanentlyDenied combines the stored denial set written by recordDenied
 * with the system's rationale flag. areAllGranted walks the injected permission set through
 * isGranted. On devices below API 23 every grant check reports true.
 */
package com.salesforce.android.sos.onboarding;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;

import common.logging.LoggerFactory;
import com.salesforce.android.sos.R;
import app.lifecycle.Listener;
import com.salesforce.android.sos.service.SosServiceApi;
import sdk.sos.session.SosSessionManager;
import app.events.activity.ActivityProvider;

import java.util.HashSet;
import java.util.Set;

public class DefaultPermissionManager implements Listener, PermissionManager, SosPermissionsDialog.PermissionsCallback {
    static {
        LoggerFactory.getLogger(DefaultPermissionManager.class);
    }

    private Activity activity;
    ActivityProvider activityTracker;
    Context context;
    Set<String> deniedPermissions;
    org.greenrobot.eventbus.EventBus eventBus;
    private AlertDialog permissionDialog;
    SharedPreferences preferences;
    /**
     * Fixed at construction; when false, the grant checks short-circuit to true and
     * isPermanentlyDenied to false.
     */
    boolean runtimePermissionsSupported = isRuntimePermissionSupported();
    SosServiceApi sosService;

    /**
     * Prefers the activity held directly by this manager and falls back to the tracker's current
     * activity; the result may still be null, and every caller checks for that.
     */
    private Activity getActivity() {
        Activity activity = this.activity;
        return activity == null ? this.activityTracker.getActivity() : activity;
    }

    private boolean isRuntimePermissionSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    @Override
    public void onUpdate() {
        // Posts itself as a sticky event, so subscribers that register later still receive this
        // manager.
        this.eventBus.postSticky(this);
    }

    @Override // com.salesforce.android.sos.onboarding.PermissionManager
    public void recordDenied(String permission) {
        // Copy: the set returned by getStringSet must not be modified in place
        Set<String> permissionSet = new HashSet<>(this.preferences.getStringSet("com.salesforce.android.sos.PREFERENCE_DENIED_PERMISSION_SET", new HashSet<>()));
        // Adding an already-recorded permission leaves the set unchanged; apply() persists
        // asynchronously.
        permissionSet.add(permission);
        this.preferences.edit().putStringSet("com.salesforce.android.sos.PREFERENCE_DENIED_PERMISSION_SET", permissionSet).apply();
    }

    @Override
    public void onDismiss() {
    }

    @Override // com.salesforce.android.sos.onboarding.PermissionManager
    @TargetApi(23)
    public boolean isPermanentlyDenied(String permission) {
        Activity activity = getActivity();
        if (!this.runtimePermissionsSupported || activity == null) {
            return false;
        }
        Set<String> permissionSet = this.preferences.getStringSet("com.salesforce.android.sos.PREFERENCE_DENIED_PERMISSION_SET", new HashSet<>());
        // shouldShowRequestPermissionRationale is also false for a permission never requested, so
        // the stored denial record is what separates never-asked from refused with
        // don't-ask-again. Example: CAMERA recorded, no rationale and not granted gives true;
        // CAMERA never recorded gives false.
        return permissionSet.contains(permission) && !activity.shouldShowRequestPermissionRationale(permission) && !isGranted(permission);
    }

    @Override // com.salesforce.android.sos.onboarding.PermissionManager
    @TargetApi(21)
    public void showDeniedDialog() {
        Activity activity = getActivity();
        // The null check on permissionDialog keeps a second call from stacking another dialog; the
        // field is not cleared afterwards, so each manager shows the dialog at most once.
        if (activity != null && this.permissionDialog == null) {
            // Not cancelable, so back presses and outside touches don't dismiss it; the button is
            // the way out.
            this.permissionDialog = new AlertDialog.Builder(activity, R.style.SosDialogTheme).setCancelable(false).setMessage(R.string.sos_permissions_denied_message).setPositiveButton(R.string.sos_permissions_denied_button_label, new DialogInterface.OnClickListener() {
                @Override // android.content.DialogInterface.OnClickListener
                public void onClick(DialogInterface dialog, int which) {
                    DefaultPermissionManager.this.permissionDialog.dismiss();
                }
            }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override // android.content.DialogInterface.OnDismissListener
                public void onDismiss(DialogInterface dialog) {
                    // Uses the directly held activity, not getActivity(), so an activity supplied
                    // only by the tracker is not finished here.
                    if (DefaultPermissionManager.this.activity != null) {
                        DefaultPermissionManager.this.activity.finish();
                    }
                    SosSessionManager.setAgentJoined(false);
                }
            }).create();
            this.permissionDialog.show();
        }
    }

    @Override // com.salesforce.android.sos.onboarding.PermissionManager
    @TargetApi(23)
    public boolean isGranted(String permission) {
        Activity activity = getActivity();
        // 0 is PackageManager.PERMISSION_GRANTED; with no activity available the answer is false
        // on API 23 and above.
        return !this.runtimePermissionsSupported || (activity != null && activity.checkSelfPermission(permission) == 0);
    }

    @Override // com.salesforce.android.sos.onboarding.PermissionManager
    public boolean areAllGranted() {
        if (!this.runtimePermissionsSupported) {
            return true;
        }
        // A single ungranted entry makes the result false; an empty set yields true.
        for (String permission : this.deniedPermissions) {
            if (!isGranted(permission)) {
                return false;
            }
        }
        return true;
    }
}
