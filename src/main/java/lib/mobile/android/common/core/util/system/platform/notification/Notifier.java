package lib.mobile.android.common.core.util.system.platform.notification;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Shows and removes the app's notifications.
 */
public class Notifier {
    private final NotificationManagerCompat notificationManager;

    public Notifier(Context context) {
        this.notificationManager = NotificationManagerCompat.from(context);
    }

    public void notify(int id, Notification notification) {
        notificationManager.notify(id, notification);
    }

    public void cancel(int id) {
        notificationManager.cancel(id);
    }
}
