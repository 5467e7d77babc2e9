/*
 * Packages single changes to a Meta as small command objects: each static factory wraps its
 * argument in a subclass, and apply later writes that value into the Meta it receives through the
 * package-private setters. Nothing touches a Meta at construction, so one update can be applied to
 * any number of instances, and applying several in sequence leaves the last value for each field.
 */
package app.meta;

import android.graphics.Color;

import app.geometry.Coordinate;
import app.geometry.Size;
import sdk.sos.session.ShareType;

public abstract class MetaUpdate {

  /**
   * Mutates the given Meta in place; a null metadata throws NullPointerException in each subclass,
   * since every apply calls a method on it.
   */
  public abstract void apply(Meta metadata);

  /**
   * color is a packed ARGB int as read by android.graphics.Color; width is stored unchanged.
   */
  public static MetaUpdate ofColor(int color, int width) {
    return new DrawingUpdate(color, width);
  }

  public static MetaUpdate ofPosition(Coordinate position) {
    return new AgentVideoPositionUpdate(position);
  }

  public static MetaUpdate ofVideoSize(Size size) {
    return new VideoSizeUpdate(size);
  }

  /**
   * The SDK share type is converted here, when the update is built, so a null type throws at this
   * call rather than at apply.
   */
  public static MetaUpdate ofShareType(ShareType type) {
    return new ShareTypeUpdate(Meta.ShareType.fromType(type));
  }

  public static MetaUpdate ofUi(Meta.FeatureFlag.CurrentUi ui) {
    return new FeatureFlagUpdate(new Meta.FeatureFlag(ui));
  }

  public static MetaUpdate ofViewport(Meta.Viewport viewport) {
    return new ViewportUpdate(viewport);
  }

  /**
   * ofAgentHold and ofDeviceHold take a boxed Boolean; a null passes here but throws
   * NullPointerException when apply unboxes it for the primitive setter, leaving the Meta
   * unchanged.
   */
  public static MetaUpdate ofAgentHold(Boolean hold) {
    return new AgentHoldUpdate(hold);
  }

  public static MetaUpdate ofAgentPublish(boolean agentPublish) {
    return new AgentPublishUpdate(agentPublish);
  }

  public static MetaUpdate ofDeviceHold(Boolean hold) {
    return new DeviceHoldUpdate(hold);
  }

  public static MetaUpdate ofBackgrounded(boolean backgrounded) {
    return new BackgroundedUpdate(backgrounded);
  }

  private static class FeatureFlagUpdate extends MetaUpdate {

    private final Meta.FeatureFlag featureFlag;

    public FeatureFlagUpdate(Meta.FeatureFlag featureFlag) {
      this.featureFlag = featureFlag;
    }

    @Override
    public void apply(Meta metadata) {
      metadata.setFeatureFlag(featureFlag);
    }
  }

  private static class DrawingUpdate extends MetaUpdate {

    private final int color;
    private final int width;

    public DrawingUpdate(int color, int width) {
      this.color = color;
      this.width = width;
    }

    @Override
    public void apply(Meta metadata) {
      // Creates the Annotations and then the Drawing when absent, so the writes below always have
      // a target; existing objects are reused rather than replaced.
      if (metadata.getAnnotations() == null) {
        // null or field does not exist
        metadata.setAnnotations(new Meta.Annotations());
      }
      if (metadata.getAnnotations().getDrawing() == null) {
        metadata.getAnnotations().setDrawing(new Meta.Annotations.Drawing());
      }
      Meta.Annotations.Drawing drawing = metadata.getAnnotations().getDrawing();
      drawing.setWidth(width);
      // Each channel is 0 to 255 and divided by 255f to reach 0 to 1; for example 0x80FF0000 gives
      // alpha 128/255 ≈ 0.502, red 1.0, green 0, blue 0.
      drawing.setColor(new Meta.Annotations.Drawing.Color(
          Color.alpha(color) / 255f,
          Color.red(color) / 255f,
          Color.green(color) / 255f,
          Color.blue(color) / 255f));
    }
  }

  /**
   * Unlike the other subclasses it is public, so code outside can build one directly from a
   * Meta.ShareType without the SDK conversion.
   */
  public static class ShareTypeUpdate extends MetaUpdate {

    private final Meta.ShareType shareType;

    public ShareTypeUpdate(Meta.ShareType shareType) {
      this.shareType = shareType;
    }

    @Override
    public void apply(Meta metadata) {
      metadata.setShareType(shareType);
    }
  }

  private static class AgentPublishUpdate extends MetaUpdate {

    private final boolean agentPublish;

    private AgentPublishUpdate(boolean agentPublish) {
      this.agentPublish = agentPublish;
    }

    @Override
    public void apply(Meta metadata) {
      metadata.setAgentPublish(agentPublish);
    }
  }

  private static class VideoSizeUpdate extends MetaUpdate {

    private final Size size;

    private VideoSizeUpdate(Size size) {
      this.size = size;
    }

    @Override
    public void apply(Meta metadata) {
      metadata.setAgentVideoSize(size);
    }
  }

  private static class AgentVideoPositionUpdate extends MetaUpdate {

    private final Coordinate position;

    private AgentVideoPositionUpdate(Coordinate position) {
      this.position = position;
    }

    @Override
    public void apply(Meta metadata) {
      // Creates an empty AgentVideo when none exists; its size then stays null.
      if (metadata.getAgentVideo() == null) {
        metadata.setAgentVideo(new Meta.AgentVideo());
      }
      metadata.getAgentVideo().setPosition(position);
    }
  }

  private static class ViewportUpdate extends MetaUpdate {

    private final Meta.Viewport viewport;

    private ViewportUpdate(Meta.Viewport viewport) {
      this.viewport = viewport;
    }

    @Override
    public void apply(Meta metadata) {
      metadata.setViewport(viewport);
    }
  }

  private static class BackgroundedUpdate extends MetaUpdate {

    private final boolean backgrounded;

    private BackgroundedUpdate(boolean backgrounded) {
      this.backgrounded = backgrounded;
    }

    @Override
    public void apply(Meta metadata) {
      metadata.setBackgrounded(backgrounded);
    }
  }

  private static class AgentHoldUpdate extends MetaUpdate {

    private final Boolean agentHold;

    private AgentHoldUpdate(Boolean agentHold) {
      this.agentHold = agentHold;
    }

    @Override
    public void apply(Meta metadata) {
      metadata.setAgentHold(agentHold);
    }
  }

  private static class DeviceHoldUpdate extends MetaUpdate {

    private final Boolean deviceHold;

    private DeviceHoldUpdate(Boolean deviceHold) {
      this.deviceHold = deviceHold;
    }

    @Override
    public void apply(Meta metadata) {
      metadata.setDeviceHold(deviceHold);
    }
  }
}
