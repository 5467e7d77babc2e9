package com.salesforce.android.cases.ui.internal.utils;

import android.graphics.Color;

/**
 * Mixes colors with black by scaling each RGB channel toward zero.
 */
public class ColorDarkener {

    /**
     * Darkens an color by an amount
     *
     * @param baseColor The base color to be mixed with black
     * @param amount    The ratio of black to base color. 1 is black, 0 is same color
     * @return The resultant color
     */
    public static int darken(int baseColor, float amount) {
        // last 3 bytes of hex color
        String hexString = Integer.toHexString(baseColor);
        // 0xAARRGGBB to 0xRRGGBB
        if (hexString.length() > 6) {
            hexString = hexString.substring(hexString.length() - 6);
        }

        // Values with fewer than six hex digits are returned unchanged
        if (hexString.length() < 6) {
            return baseColor;
        }

        int colorR, colorG, colorB;
        colorR = Integer.parseInt(hexString.substring(0, 2), 16);
        colorG = Integer.parseInt(hexString.substring(2, 4), 16);
        colorB = Integer.parseInt(hexString.substring(4, 6), 16);

        // For example, 0xFF3366CC with amount 0.2 turns red 51 into 40 after truncation. Alpha is
        // dropped, because Color.rgb returns an opaque color.
        colorR = (int) ((float) colorR * (1 - amount) / 255 * 255);
        colorG = (int) ((float) colorG * (1 - amount) / 255 * 255);
        colorB = (int) ((float) colorB * (1 - amount) / 255 * 255);
        return Color.rgb(colorR, colorG, colorB);
    }
}
