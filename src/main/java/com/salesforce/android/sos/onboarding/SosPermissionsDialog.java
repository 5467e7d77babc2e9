/*
 * Lists the permissions the session needs, microphone always and camera only when required, and
 * lets the user tap an entry to ask the system for it. onCreate fills permissionViews, which links
 * each permission to its row. onResume then wires the rows, marks the granted ones and surfaces
 * permanently denied ones, and onRequestPermissionsResult updates rows as answers arrive. The
 * activity closes once every permission is granted, or when the user cancels or goes back.
 */
package com.salesforce.android.sos.onboarding;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.salesforce.android.sos.ui.TintUtils;

import com.salesforce.android.sos.R;
import sdk.sos.session.SosSessionManager;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * This dialog shows what permissions are missing and enables the user to request them.
 */
public class SosPermissionsDialog extends AppCompatActivity {

    interface PermissionsCallback {
        /**
         * Gets invoked when the user navigates away from the permissions dialog.
         */
        void onDismiss();
    }

    /**
     * These fields must be set before onCreate. onResume and the click and result handlers read
     * permissionsState and requiredPermissions without null checks, and requestCode tags every
     * request this dialog makes.
     */
    PermissionManager permissionsState;
    Set<String> requiredPermissions;
    Typeface typeface;
    int requestCode;
    PermissionsCallback callback;

    /**
     * Only setupPermissionIcons inserts entries, so the map holds at most the microphone and
     * camera rows.
     */
    private Map<String, TextView> permissionViews = new HashMap<>(); // permission -> view

    @TargetApi(23)
    public void markGranted(TextView view) {
        view.setSelected(true);
        view.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.salesforce_brand_contrast));
        Drawable d = TintUtils.loadTintedDrawable(this, R.drawable.sos_ic_permission_granted, R.color.salesforce_brand_contrast);
        view.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
    }

    public void finishIfDone() {
        if (permissionsState.areAllGranted()) {
            finish();
        }
    }

    public View.OnClickListener cancelListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onDismiss();
                finish();
            }
        };
    }

    /**
     * The camera row is returned even when it stays hidden, so it gets the typeface either way.
     */
    public TextView[] getTextViews() {
        return new TextView[]{
                (TextView) findViewById(R.id.sos_onboarding_header_label),
                (TextView) findViewById(R.id.sos_permissions_message),
                (TextView) findViewById(R.id.sos_permissions_microphone),
                (TextView) findViewById(R.id.sos_permissions_camera)
        };
    }

    @TargetApi(23)
    public View.OnClickListener permissionClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finds the permission the tapped row belongs to by comparing views, scanning at
                // most two entries.
                Set<String> permissions = permissionViews.keySet();
                for (String permission : permissions) {
                    // An already granted permission returns early. Otherwise only that one
                    // permission is requested, and the answer comes back through
                    // onRequestPermissionsResult with this requestCode.
                    if (permissionViews.get(permission).equals(v)) {
                        // if this permission has already been granted, there's nothing more to do
                        if (permissionsState.isGranted(permission)) return;

                        // otherwise, ask the system to request them
                        requestPermissions(new String[]{permission}, requestCode);
                    }
                }
            }
        };
    }

    /**
     * Each row gets a fresh listener. This runs from onResume, so the rows must already be in
     * permissionViews, which onCreate ensures.
     */
    public void setupButtons() {
        findViewById(R.id.sos_onboarding_cancel_button).setOnClickListener(cancelListener());

        Collection<TextView> views = permissionViews.values();
        for (View view : views) {
            view.setOnClickListener(permissionClickListener());
        }
    }

    public void setupTypefaces() {
        TextView[] fontTextViews = getTextViews();
        for (TextView fontTextView : fontTextViews) {
            fontTextView.setTypeface(typeface);
        }
    }

    @TargetApi(16)
    public void markGrantedPermissions() {
        Set<String> permissions = permissionViews.keySet();
        for (String permission : permissions) {
            if (permissionsState.isGranted(permission)) {
                markGranted(permissionViews.get(permission));
            }
        }
    }

    /**
     * The microphone row is always registered. The camera row is made visible and registered only
     * when CAMERA is required, so an unused camera row never receives clicks or granted marks.
     */
    public void setupPermissionIcons() {
        TextView mic = (TextView) findViewById(R.id.sos_permissions_microphone);
        Drawable d = TintUtils.loadTintedDrawable(this, R.drawable.sos_ic_action_microphone_permission, R.color.salesforce_brand_secondary);
        mic.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
        permissionViews.put(Manifest.permission.RECORD_AUDIO, mic);

        if (requiredPermissions.contains(Manifest.permission.CAMERA)) {
            TextView camera = (TextView) findViewById(R.id.sos_permissions_camera);
            camera.setVisibility(View.VISIBLE);
            Drawable c = TintUtils.loadTintedDrawable(this, R.drawable.sos_ic_action_camera_permission, R.color.salesforce_brand_secondary);
            camera.setCompoundDrawablesWithIntrinsicBounds(c, null, null, null);
            permissionViews.put(Manifest.permission.CAMERA, camera);
        }
    }

    @Override
    public void onBackPressed() {
        if (callback == null) {
            super.onBackPressed();
        } else {
            // when the user navigates away, let the controller know
            callback.onDismiss();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Finishing inside onCreate means onResume does not run, so its setup never touches the
        // uninflated layout.
        if (!SosSessionManager.isInitialized()) {
            finish();
            return;
        }

        setContentView(R.layout.sos_permissions_dialog);

        this.setFinishOnTouchOutside(false);
        setupTypefaces();
        setupPermissionIcons();

        ImageView cancelButton = (ImageView) findViewById(R.id.sos_onboarding_cancel_button_image);
        cancelButton.setImageDrawable(TintUtils.loadTintedDrawable(this, R.drawable.sos_ic_action_cancel_permissions, R.color.salesforce_contrast_primary));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != this.requestCode) return;

        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (permissions[i].equals(permission) && permissionViews.containsKey(permission)) {
                // For a refusal, or a permission the manager reports as permanently denied, a
                // permanent denial shows the denied dialog and stops processing the remaining
                // results; any other refusal is recorded.
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED || permissionsState.isPermanentlyDenied(permission)) {
                    if (permissionsState.isPermanentlyDenied(permission)) {
                        permissionsState.showDeniedDialog();
                        return;
                    }
                    permissionsState.recordDenied(permission);
                } else if (permissionsState.isGranted(permission)) {
                    // A grant that the manager confirms marks the row and closes the dialog if no
                    // other permission is missing.
                    markGranted(permissionViews.get(permission));
                    finishIfDone();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // finish() only schedules the closing, so the rest of onResume still runs even when
        // everything is granted.
        if (permissionsState.areAllGranted()) {
            finish();
        }

        // Redoing this on every resume picks up grants made while the dialog was not in front.
        setupButtons();
        markGrantedPermissions();

        // if any of the required permissions are permanently denied, show the dialog again.
        for (String requiredPermission : requiredPermissions) {
            // Stopping at the first match shows the denied dialog at most once per resume.
            if (permissionsState.isPermanentlyDenied(requiredPermission)) {
                permissionsState.showDeniedDialog();
                break;
            }
        }
    }
}
