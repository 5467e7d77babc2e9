package com.salesforce.android.cases.ui.internal.utils;

import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.graphics.drawable.DrawableCompat;

public class MenuIconTinter {

    /**
     * Tints the icons of the given menu items.
     *
     * @param menu          the menu to tint.
     * @param color         the color to be set.
     * @param menuItemIdSet the set of menu ids to tint.
     */
    public static void tintMenuIcons(Menu menu, int color, int... menuItemIdSet) {
        // Ids with no matching item, or items without an icon, are skipped silently.
        for (int id : menuItemIdSet) {
            MenuItem item = menu.findItem(id);
            if (item == null) {
                continue;
            }

            Drawable icon = item.getIcon();
            if (icon == null) {
                continue;
            }

            // mutate() gives this icon its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            icon = DrawableCompat.wrap(icon).mutate();
            DrawableCompat.setTint(icon, color);
            item.setIcon(icon);
        }
    }

}
