/*
 * Applies one color to a toolbar's navigation icon and to every menu item icon, skipping any that
 * have no icon.
 */
package com.salesforce.android.knowledge.ui.internal.views;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

/**
 * Helper class for tinting certain views.
 */
class ViewTinter {

    public static void tintToolbar(Toolbar toolbar, int color) {
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            tintDrawable(navigationIcon, color);
        }
        Menu menu = toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            Drawable icon = menu.getItem(i).getIcon();
            if (icon != null) {
                tintDrawable(icon, color);
            }
        }
    }

    public static void tintDrawable(Drawable drawable, int color) {
        // mutate() gives this drawable its own state, so the filter does not tint other users of
        // the same resource. SRC_IN keeps the icon's shape and replaces its color.
        drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
