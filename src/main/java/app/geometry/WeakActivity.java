/*
 * Weak reference to an Activity, so holding it does not keep the activity alive; get() returns
 * null once the activity has been collected.
 */
package app.geometry;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class WeakActivity extends WeakReference<Activity> {

    /**
     * A shared instance whose get() always returns null.
     */
    private static final WeakActivity EMPTY = new WeakActivity(null);

    public static WeakActivity getEmpty(){
        return EMPTY;
    }

    private WeakActivity(Activity object) {
        super(object);
    }

    @Override
    public Activity get(){
        return super.get();
    }

    public static WeakActivity of(Activity activity){
        return new WeakActivity(activity);
    }

}
