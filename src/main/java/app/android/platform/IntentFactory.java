/*
 * Each method forwards its arguments unchanged to the matching Android constructor or to
 * PendingIntent.getActivity, and returns the platform object.
 */
package app.android.platform;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Non-static factory for intents, pending intents and intent filters.
 */
public class IntentFactory {
	public PendingIntent createPendingActivity(Context context, int requestCode, Intent intent, int flags) {
		return PendingIntent.getActivity(context, requestCode, intent, flags);
	}

	public Intent createIntent(Context context, Class<?> type) {
		return new Intent(context, type);
	}

	/**
	 * The filter starts with only the one given action.
	 */
	public IntentFilter createIntentFilter(String action) {
		return new IntentFilter(action);
	}
}
