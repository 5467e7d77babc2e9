/*
 * Turns lifecycle callbacks from an ActivityTracker into ActivityEvent posts on an EventBus, and
 * reports the activity the tracker currently holds. One process-wide instance is built when the
 * class loads, and its constructor adds it as the tracker's listener. Callbacks arrive only after
 * register(Application) has been called. Events are posted only once setEventBus has supplied a
 * bus; callbacks that come before that are logged and then dropped.
 */
package app.events.activity;

import android.app.Activity;
import android.app.Application;

import com.salesforce.android.service.common.utilities.lifecycle.ActivityLifecycleListener;
import com.salesforce.android.service.common.utilities.lifecycle.ActivityTracker;
import common.logging.Logger;
import common.logging.LoggerFactory;
import org.greenrobot.eventbus.EventBus;
import lombok.Setter;

public class ActivityObserver implements ActivityProvider,
        ActivityLifecycleListener.OnCreateListener, ActivityLifecycleListener.OnStopListener,
        ActivityLifecycleListener.OnPauseListener, ActivityLifecycleListener.OnResumeListener,
        ActivityLifecycleListener.OnStartListener, ActivityLifecycleListener.OnDestroyListener{

    private static final Logger logger = LoggerFactory.getLogger(ActivityObserver.class);

    /**
     * Built eagerly with its own tracker, so getInstance() never returns null and all callers
     * share one tracker and one bus field.
     */
    private static final ActivityObserver instance = new ActivityObserver(new ActivityTracker());

    private ActivityTracker tracker;
    @Setter
    private EventBus eventBus;

    /**
     * The listener is added here, before any register call, so callbacks reach this object as soon
     * as the tracker is registered.
     */
    ActivityObserver(ActivityTracker tracker){
        this.tracker = tracker;
        tracker.addListener(this);
    }

    /** Follows the application's activities from now on. */
    public void register(Application application){
        tracker.register(application);
    }

    /**
     * With no bus set, nothing is posted, but the callers have already logged the callback.
     */
    private void post(ActivityEvent event){
        if(eventBus != null){
            eventBus.post(event);
        }
    }

    public static ActivityObserver getInstance(){
        return instance;
    }

    @Override
    public Activity getActivity() {
        return tracker.getActivity();
    }

    @Override
    public void onActivityResume(Activity activity) {
        logger.debug("Activity {} resumed", activity);
        post(new ActivityEvent.ActivityResumedEvent(activity));
    }

    @Override
    public void onActivityStop(Activity activity) {
        logger.debug("Activity {} stopped", activity);
        post(new ActivityEvent.ActivityStoppedEvent(activity));
    }

    @Override
    public void onActivityStart(Activity activity) {
        logger.debug("Activity {} started", activity);
        post(new ActivityEvent.ActivityStartedEvent(activity));
    }

    @Override
    public void onActivityPause(Activity activity) {
        logger.debug("Activity {} paused", activity);
        post(new ActivityEvent.ActivityPausedEvent(activity));
    }

    @Override
    public void onActivityCreate(Activity activity) {
        logger.debug("Activity {} created", activity);
        post(new ActivityEvent.ActivityCreatedEvent(activity));
    }

    @Override
    public void onActivityDestroy(Activity activity) {
        logger.debug("Activity {} destroyed", activity);
        post(new ActivityEvent.ActivityDestroyedEvent(activity));
    }

}
