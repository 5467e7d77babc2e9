/*
 * Reports portrait or landscape from the injected Context's current Configuration and, once
 * onUpdate has registered it, posts an OrientationChangeEvent for each configuration-change
 * broadcast. Its eventBus and context fields are set by injection after the no-argument
 * constructor, so all three methods need injection to have run.
 */
package app.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import app.meta.Meta.Viewport.Orientation;
import app.lifecycle.Listener;
import org.greenrobot.eventbus.EventBus;

public class OrientationReceiver extends BroadcastReceiver implements Listener, OrientationSource {
	EventBus eventBus;

	Context context;

	OrientationReceiver() {
	}

	@Override public Orientation getOrientation() {
		Configuration configuration = context.getResources().getConfiguration();

		// Any value other than portrait, including undefined, maps to LANDSCAPE.
		return configuration.orientation == Configuration.ORIENTATION_PORTRAIT ? Orientation.PORTRAIT :
				Orientation.LANDSCAPE;
	}

	@Override public void onReceive(Context context, Intent intent) {
		// Any configuration change matches, such as a locale change, so the posted orientation can
		// equal the previous one.
		if (intent.getAction().equals(Intent.ACTION_CONFIGURATION_CHANGED)) {
			eventBus.post(new OrientationChangeEvent(getOrientation()));
		}
	}

	@Override public void onUpdate() {
		context.registerReceiver(this, new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED));
	}
}
