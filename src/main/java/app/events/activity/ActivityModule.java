/*
 * Supplies the shared ActivityObserver wired to the given bus, and exposes that same object as an
 * ActivityProvider.
 */
package app.events.activity;

import org.greenrobot.eventbus.EventBus;

public class ActivityModule {

    public ActivityProvider asActivityProvider(ActivityObserver observer){
        return observer;
    }

    public ActivityObserver provideActivityObserver(EventBus eventBus){
        ActivityObserver activityObserver = ActivityObserver.getInstance();
        activityObserver.setEventBus(eventBus);
        return activityObserver;
    }

}
