/*
 * Builds the video screen's objects on request for the factories in this package. It returns a
 * margin read from a dimension resource, a plain AudioLevelView, and a texture view whose expected
 * source frame size is copied from the camera preview.
 */
package com.salesforce.android.sos.video;

import android.content.Context;
import android.content.res.Resources;

import com.salesforce.android.sos.R;
import app.camera.preview.CameraPreview;
import com.salesforce.android.sos.service.SosServiceApi;
import com.salesforce.android.sos.ui.halo.AudioLevelView;
import com.salesforce.android.sos.video.views.SosTextureVideoView;

public class VideoModule {

  int provideScreenMargin(Resources resources) {
    // getDimensionPixelSize converts the dimension resource to a whole number of pixels for the
    // current display.
    return resources.getDimensionPixelSize(R.dimen.sos_video_screen_margin);
  }

  AudioLevelView provideControlBar(Context context) {
    return new AudioLevelView(context);
  }

  SosTextureVideoView provideSosVideoView(Context context, CameraPreview cameraPreview, SosServiceApi sosServiceApi) {
    SosTextureVideoView preview = new SosTextureVideoView(context);
    preview.setSourceFrameSize(cameraPreview.getPreviewSize());
    return preview;
  }

}
