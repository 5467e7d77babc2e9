package lib.mobile.android.common.core.util.system.platform.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Hands out notification builders on the session channel of the given context.
 */
public class Notifier {
    static final String CHANNEL_ID = "sos_session";

    private final Context context;

    public Notifier(Context context) {
        this.context = context;
    }

    /**
     * On API 26 and later the channel is created first; creating it again changes nothing.
     */
    public Notification.Builder newBuilder() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Session", NotificationManager.IMPORTANCE_LOW));
            return new Notification.Builder(context, CHANNEL_ID);
        }
        return new Notification.Builder(context);
    }
}
