/*
 * Shows a scene's display text in a KnowledgeActivity; the lifecycle observer calls bind on each
 * resume with the article screen's current scene.
 */
package com.salesforce.android.knowledge.ui.flow.lifecycle;

import android.widget.TextView;

import com.salesforce.android.knowledge.ui.Scene;
import com.salesforce.android.knowledge.ui.article.ArticleScreen;
import com.salesforce.android.knowledge.ui.internal.activity.KnowledgeActivity;
import com.salesforce.android.sos.R;

/**
 * Receives {@link ArticleScreen.ArticleScreenListener} events.
 */
class SceneBinder implements ArticleScreen.ArticleScreenListener {

    /**
     * Shows the scene in the activity's content view.
     */
    void bind(KnowledgeActivity activity, Scene scene) {
        TextView content = activity.findViewById(R.id.knowledge_scene);
        // The text is picked by the enum's ordinal, so the array must have one entry per Scene
        // constant in declaration order; a shorter array throws ArrayIndexOutOfBoundsException.
        content.setText(activity.getResources().getStringArray(R.array.knowledge_scenes)[scene.ordinal()]);
    }
}
