package com.salesforce.android.knowledge.ui.flow.lifecycle;

import android.app.Activity;
import android.app.Application;

import com.salesforce.android.knowledge.ui.KnowledgeLifecycleCallbacks;
import com.salesforce.android.knowledge.ui.KnowledgeSettings;
import com.salesforce.android.knowledge.ui.article.ArticleScreen;
import com.salesforce.android.knowledge.ui.internal.activity.KnowledgeActivity;
import com.salesforce.android.service.common.utilities.lifecycle.ActivityLifecycleListener;
import com.salesforce.android.service.common.utilities.lifecycle.ActivityTracker;
import com.salesforce.android.sos.R;
import common.logging.LoggerFactory;

import java.util.Collections;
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

    /**
     * The observer of the application's knowledge screens, made when the first one opens.
     */
    private static KnowledgeLifecycleObserver instance;

    private final Application application;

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

    private KnowledgeLifecycleObserver(Application application)
    {
        this.application = application;
        settings = new KnowledgeSettings(application.getString(R.string.knowledge_label));
        pendingScenes = Collections.singleton(new SceneBinder());
        new ActivityTracker<KnowledgeActivity>().addListener(this).register(application);
    }

    /**
     * Follows the application's knowledge screens from here on; a KnowledgeActivity calls it
     * before it is created, so the observer sees that creation.
     */
    public static void observe(Application application)
    {
        if (instance == null || instance.application != application) {
            instance = new KnowledgeLifecycleObserver(application);
        }
    }

    /**
     * Dismisses the article screen and closes the tracked KnowledgeActivity.
     */
    public void dismiss()
    {
        sceneController.dismiss();
        activityTracker.getActivity().finish();
    }

    @Override
    public void onActivityResume(Activity activity)
    {
        // Callbacks arrive for every activity, but only KnowledgeActivity instances are acted on,
        // here and in the create and destroy callbacks.
        if (activity instanceof KnowledgeActivity) {
            final KnowledgeActivity knowledgeActivity = (KnowledgeActivity) activity;

            for (SceneBinder binder : pendingScenes) {
                binder.bind(knowledgeActivity, sceneController.getContent());
            }

            knowledgeActivity.setTitle(settings.getLabel());
        }
    }

    @Override
    public void onActivityCreate(Activity activity)
    {
        if (activity instanceof KnowledgeActivity) {
            KnowledgeActivity knowledgeActivity = (KnowledgeActivity) activity;
            // Each newly created KnowledgeActivity gets this observer as its screen and replaces
            // the tracker and the article screen, so only the latest instance is tracked.
            knowledgeActivity.setScreen(this);
            activityTracker = ActivityTracker.create(knowledgeActivity);
            sceneController = new ArticleScreen();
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
