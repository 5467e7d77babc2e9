/*
 * Event objects that carry the Activity whose lifecycle changed. There is one subclass for each
 * lifecycle step, so a bus subscriber picks the step by the event's class. Lombok generates the
 * constructor and a getActivity() getter; the prefix setting strips the m.
 */
package app.events.activity;

import android.app.Activity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

@AllArgsConstructor
@Data
@Accessors(prefix = "m")
public abstract class ActivityEvent{

    /**
     * Final, so an event always refers to the activity it was built with.
     */
    private final Activity mActivity;

    /**
     * The subclasses add no state and differ only in type, which is what subscribers match on.
     */
    public static class ActivityCreatedEvent extends ActivityEvent{
        public ActivityCreatedEvent(Activity activity){
            super(activity);
        }
    }
    public static class ActivityStartedEvent extends ActivityEvent{
        public ActivityStartedEvent(Activity activity){
            super(activity);
        }
    }
    public static class ActivityResumedEvent extends ActivityEvent{
        public ActivityResumedEvent(Activity activity){
            super(activity);
        }
    }
    public static class ActivityPausedEvent extends ActivityEvent{
        public ActivityPausedEvent(Activity activity){
            super(activity);
        }
    }
    public static class ActivityStoppedEvent extends ActivityEvent{
        public ActivityStoppedEvent(Activity activity){
            super(activity);
        }
    }
    public static class ActivityDestroyedEvent extends ActivityEvent{
        public ActivityDestroyedEvent(Activity activity){
            super(activity);
        }
    }

}
