/*
 * A relative layout whose click listeners are always wrapped, so every click flashes a highlight
 * before it reaches the given listener.
 */
package com.salesforce.android.knowledge.ui.internal.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.salesforce.android.knowledge.ui.highlight.HighlightClickListener;

public class ArticleItemView extends RelativeLayout {

    public ArticleItemView(Context context) {
        super(context);
    }

    public ArticleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // A null listener is wrapped too, so the view still becomes clickable and flashes when
        // clicked.
        super.setOnClickListener(HighlightClickListener.create(getContext(), l));
    }
}
