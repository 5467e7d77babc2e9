/*
 * Chooses the overlay handler: null when the configuration reports isFieldServices(), otherwise a
 * new FloatingContainer built from the four inputs.
 */
package sos.inject;

import android.content.Context;

import com.salesforce.android.sos.ui.floating.FloatingContainer;
import app.camera.preview.CameraAvailability;
import sdk.sos.session.SosConfiguration;
import app.screen.ViewportScaler;

public class OverlayModule {

    OverlayHandler createHandler(
            Context context,
            ViewportScaler deviceInfo,
            SosConfiguration state,
            CameraAvailability availability
    ) {

        // Callers must accept a null handler in this case.
        if(state.isFieldServices()){
            return null;
        }

        return FloatingContainer.create(context, deviceInfo, state, availability);
    }

}
