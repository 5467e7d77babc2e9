package com.salesforce.android.cases.common.text.util;

import android.text.Html;
import android.text.Spanned;

/**
 * Helpers for text that comes from case messages.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * True when the text has anything besides white space.
     */
    public static boolean hasContent(CharSequence text) {
        return text != null && text.toString().trim().length() > 0;
    }

    /**
     * Case messages may hold HTML markup; this renders it as styled text, trimmed.
     */
    public static CharSequence toDisplayText(CharSequence text) {
        if (text == null) {
            return "";
        }
        Spanned spanned = Html.fromHtml(text.toString(), Html.FROM_HTML_MODE_COMPACT);
        int end = spanned.length();
        while (end > 0 && Character.isWhitespace(spanned.charAt(end - 1))) {
            end--;
        }
        return spanned.subSequence(0, end);
    }
}
