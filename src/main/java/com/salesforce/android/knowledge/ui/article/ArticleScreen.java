package com.salesforce.android.knowledge.ui.article;

import com.salesforce.android.knowledge.ui.Scene;

/**
 * Screen whose content is exposed as a Scene.
 */
public class ArticleScreen {

    public interface ArticleScreenListener {
    }

    public Scene getContent() {
        throw null;
    }

    public void dismiss() {
        throw null;
    }
}
