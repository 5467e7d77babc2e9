/*
 * Tracks the scene the article screen shows: article detail from the start, and no scene once
 * dismiss is called; getContent reports the current one.
 */
package com.salesforce.android.knowledge.ui.article;

import com.salesforce.android.knowledge.ui.Scene;

public class ArticleScreen {

    public interface ArticleScreenListener {
    }

    private Scene content = Scene.SCENE_ARTICLE_DETAIL;

    public Scene getContent() {
        return content;
    }

    /**
     * Once dismissed, the screen shows no particular scene.
     */
    public void dismiss() {
        content = Scene.SCENE_NONE;
    }
}
