package com.salesforce.android.sos.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

/**
 * Attaches one view to an activity's window and removes it again. Attaching to another activity
 * first removes the view from the window it is in.
 */
public class ViewAttacher {
    private final View view;
    private WindowManager windowManager;

    public ViewAttacher(View view) {
        this.view = view;
    }

    public void attachToActivity(Activity activity, WindowManager.LayoutParams layoutParams) {
        removeFromWindow();
        layoutParams.token = activity.getWindow().getDecorView().getWindowToken();
        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(view, layoutParams);
    }

    public void removeFromWindow() {
        if (windowManager != null && view.getParent() != null) {
            windowManager.removeViewImmediate(view);
        }
        windowManager = null;
    }
}
