package vendor.sdk.android.common.core.ui.text.typeface;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;

/**
 * The typeface a view's layout attributes ask for (android:fontFamily, android:textStyle), and a
 * way to apply it to a piece of text.
 */
public class TypefaceWrapper {
    private final Typeface typeface;

    private TypefaceWrapper(Typeface typeface) {
        this.typeface = typeface;
    }

    public static TypefaceWrapper from(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textStyle, android.R.attr.fontFamily});
        try {
            String family = a.getString(1);
            int style = a.getInt(0, Typeface.NORMAL);
            return new TypefaceWrapper(Typeface.create(family, style));
        } finally {
            a.recycle();
        }
    }

    public Typeface getTypeface() {
        return typeface;
    }

    /**
     * The text with the typeface spanned over all of it; null stays null.
     */
    public CharSequence applyTo(CharSequence text) {
        if (text == null) {
            return null;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new TypefaceSpan(typeface), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
