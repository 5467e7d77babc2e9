package com.salesforce.android.cases.ui.internal.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Build;

import com.salesforce.android.cases.R;

public class StatusBarColorHelper {

    /**
     * A helper that will make the statusbar color the same as the current
     * toolbar background color, darkened by 20%.
     *
     * @param activity the caller's activity that holds the window.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void applyStatusBarColor(Activity activity) {
        // setStatusBarColor exists only from Lollipop on. Older devices keep their default status
        // bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            TypedArray typedArray = activity.getTheme().obtainStyledAttributes(new int[] {
                    R.attr.salesforceToolbarBackgroundColor
            });

            // Uses the brand primary color when the theme leaves the toolbar attribute unset.
            int primaryColor = typedArray.getColor(0, androidx.core.content.ContextCompat.getColor(activity, R.color.salesforce_brand_primary));
            typedArray.recycle();

            // Each channel is scaled to 80%, and the result is fully opaque.
            activity.getWindow().setStatusBarColor(ColorDarkener.darken(primaryColor, 0.2f));
        }
    }
}
