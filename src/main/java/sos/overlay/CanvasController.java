/*
 * Sets up the drawing overlay on each update: announces itself as a sticky EventBus event, hands
 * the CanvasView this controller as its clear listener together with a freshly built stroke Paint,
 * and attaches the view to the current activity's window. A clear on the view comes back through
 * onClear as a CanvasClearEvent on the bus. Every collaborator is field-injected, so onUpdate
 * needs CanvasControllerMembersInjector to have run first.
 */
package sos.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.view.ViewGroup;

import com.salesforce.android.sos.R;
import app.events.activity.ActivityProvider;
import app.capture.SharingStateSource;
import sdk.sos.session.ShareType;
import app.lifecycle.Listener;
import app.screen.Insets;
import app.screen.ViewportScaler;
import session.SessionState;
import session.SessionStateProvider;

import org.greenrobot.eventbus.EventBus;

public class CanvasController implements Listener, CanvasView.ClearListener {

    Context context;

    EventBus eventBus;

    CanvasView canvasView;

    Resources resources;

    ActivityProvider settings;

    SessionStateProvider stateManager;

    ViewportScaler deviceInfo;

    Insets layoutHelper;

    SharingStateSource sessionConfig;

    CanvasController() {}

    @Override
    public void onUpdate() {
        eventBus.postSticky(this);
        canvasView.setListener(this, createPaint());
        if(!ShareType.FrontFacingCamera.equals(sessionConfig.getSharingState()) && stateManager.getCurrentState().equals(SessionState.CONNECTED)){ }

        // Without a current activity the view stays detached until attachView is called with one.
        if(settings.getActivity() != null) {
            attachView(settings.getActivity());
        }
    }

    public void attachView(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        ViewGroup parent = (ViewGroup) canvasView.getParent();
        // Acting only when the parent differs makes a repeated call for the same activity a no-op,
        // so an existing drawing survives it.
        if(decor != null && !decor.equals(parent)) {
            // Once the listener is set, this clear also posts a CanvasClearEvent on every move
            // between windows.
            canvasView.clear();
            if(parent != null){
                parent.removeView(canvasView);
            }
            decor.addView(canvasView);
        }
    }

    @Override
    public void onClear() {
        eventBus.post(new CanvasEvent.CanvasClearEvent());
    }

    /**
     * Builds a new Paint on each call; for example, an inverse X scale of 0.5 and a configured
     * width of 6 give a 3-pixel stroke.
     */
    public Paint createPaint() {
        Paint paint = new Paint();
        paint.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.sos_drawing_color));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);

        /* The configured stroke width is scaled by the inverse viewport scale;
         * a resulting width of 0 is drawn by the Canvas as a one-pixel hairline */
        paint.setStrokeWidth(deviceInfo.getInverseScale().getXScale() * resources.getInteger(R.integer.sos_drawing_width));

        return paint;
    }

}
