package com.salesforce.android.knowledge.ui.flow.lifecycle;

import android.app.Activity;

import com.salesforce.android.knowledge.ui.KnowledgeLifecycleCallbacks;
import com.salesforce.android.knowledge.ui.KnowledgeSettings;
import com.salesforce.android.knowledge.ui.article.ArticleScreen;
import com.salesforce.android.knowledge.ui.internal.activity.KnowledgeActivity;
import com.salesforce.android.service.common.utilities.lifecycle.ActivityLifecycleListener;
import com.salesforce.android.service.common.utilities.lifecycle.ActivityTracker;
import common.logging.LoggerFactory;

import java.util.Set;

/**
 * Observes the lifecycle of the {@link KnowledgeActivity} and tracks the active instance.
 */
public class KnowledgeLifecycleObserver implements KnowledgeLifecycleCallbacks,
        ActivityLifecycleListener.OnCreateListener,
        ActivityLifecycleListener.OnDestroyListener,
        ActivityLifecycleListener.OnResumeListener {

    static {
        LoggerFactory.getLogger(KnowledgeLifecycleObserver.class);
    }

    private KnowledgeSettings settings;
    private ArticleScreen sceneController;

    /**
     * Iterated on every KnowledgeActivity resume, so it must be non-null by then.
     */
    private Set<SceneBinder> pendingScenes;

    /**
     * Tracks the currently active {@link KnowledgeActivity}.
     */
    ActivityTracker<KnowledgeActivity> activityTracker;

    public void dismiss()
    {
        sceneController.dismiss();
        throw null;
    }

    @Override
    public void onActivityResume(Activity activity)
    {
        // Callbacks arrive for every activity, but only KnowledgeActivity instances are acted on,
        // here and in the create and destroy callbacks.
        if (activity instanceof KnowledgeActivity) {
            final KnowledgeActivity knowledgeActivity = (KnowledgeActivity) activity;

            for (SceneBinder binder : pendingScenes) {
                sceneController.getContent();
                throw null;
            }

            settings.getLabel();
            throw null;
        }
    }

    @Override
    public void onActivityCreate(Activity activity)
    {
        if (activity instanceof KnowledgeActivity) {
            KnowledgeActivity knowledgeActivity = (KnowledgeActivity) activity;
            // Each newly created KnowledgeActivity gets this observer as its screen and replaces
            // the tracker, so only the latest instance is tracked.
            knowledgeActivity.setScreen(this);
            activityTracker = ActivityTracker.create(knowledgeActivity);
        }
    }

    @Override
    public void onActivityDestroy(Activity activity)
    {
        if (activity instanceof KnowledgeActivity) {
            final KnowledgeActivity knowledgeActivity = (KnowledgeActivity) activity;
            // Assumes onActivityCreate already ran for a KnowledgeActivity. Otherwise
            // activityTracker is still null.
            activityTracker.release(knowledgeActivity);
        }
    }
}
