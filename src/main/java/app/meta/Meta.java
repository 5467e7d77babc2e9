/*
 * Holds session metadata that Gson maps to and from JSON, with each field bound to a fixed key
 * through @SerializedName and grouped into nested types for viewport, agent video, annotations,
 * share type and feature flag. Any caller can read the state through the public getters. The
 * setters are package-private, so changes come from classes in app.meta such as the MetaUpdate
 * subclasses, each of which sets one field or fills a nested object. Where a type defines equals,
 * hashCode and toString, they cover all of its fields and handle nulls, so those instances compare
 * by content.
 */
package app.meta;

import android.graphics.Point;

import app.geometry.Coordinate;
import app.geometry.Size;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Meta {

  /**
   * This class has no setter for the agent name, so a Meta made with new keeps it null; a value
   * can still arrive under the JSON key above when Gson reads one.
   */
  @SerializedName("agentName")
  private String agentName;
  @SerializedName("viewport")
  private Viewport viewport;
  /**
   * The Java name differs from its JSON key, customerSubscription. AgentSubscriptionInfo declares
   * no fields, so nothing inside that JSON object is kept beyond the object being present.
   */
  @SerializedName("customerSubscription")
  private AgentSubscriptionInfo agentSubscriptionInfo;
  /**
   * The hold and background flags start false and are written by the DeviceHoldUpdate,
   * AgentHoldUpdate and BackgroundedUpdate classes in MetaUpdate.
   */
  @SerializedName("deviceHold")
  private boolean deviceHold;
  @SerializedName("agentHold")
  private boolean agentHold;
  @SerializedName("backgrounded")
  private boolean backgrounded;
  @SerializedName("agentVideo")
  private AgentVideo agentVideo;
  /**
   * Kept apart from AgentVideo, whose own size is a Point; VideoSizeUpdate sets this field and
   * leaves the nested object untouched.
   */
  @SerializedName("agentVideoSize")
  private Size agentVideoSize;
  /**
   * The publish and stream flags start true rather than false, so a Meta nobody has updated
   * already reports the agent as publishing with an active stream. Of the two, only agentPublish
   * has a setter here.
   */
  @SerializedName("agentPublish")
  private boolean agentPublish = true;
  @SerializedName("agentStreamActive")
  private boolean agentStreamActive = true;
  /**
   * No setter exists in this class; toString labels this field mScreenSharing although its JSON
   * key is sharing.
   */
  @SerializedName("sharing")
  private Sharing sharing;
  @SerializedName("shareType")
  private ShareType shareType;
  @SerializedName("annotations")
  private Annotations annotations;
  @SerializedName("featureFlag")
  private FeatureFlag featureFlag;

  public String getAgentName() {
    return agentName;
  }

  /**
   * The setters are package-private and store the given reference as is, without a copy, so a
   * caller that keeps and mutates the argument also changes this Meta; passing null clears the
   * field.
   */
  void setAgentVideoSize(Size agentVideoSize) {
    this.agentVideoSize = agentVideoSize;
  }

  void setAgentVideo(AgentVideo agentVideo) {
    this.agentVideo = agentVideo;
  }

  void setAnnotations(Annotations annotations) {
    this.annotations = annotations;
  }

  void setFeatureFlag(FeatureFlag featureFlag) {
    this.featureFlag = featureFlag;
  }

  void setShareType(ShareType shareType) {
    this.shareType = shareType;
  }

  void setViewport(Meta.Viewport viewport) {
    this.viewport = viewport;
  }

  void setAgentHold(boolean agentHold) {
    this.agentHold = agentHold;
  }

  /**
   * Returns true for any Meta, subclasses included; equals calls it on the other object so that a
   * subclass overriding it can refuse equality in both directions, keeping a.equals(b) and
   * b.equals(a) in agreement.
   */
  protected boolean canEqual(final Object other) {
    return other instanceof Meta;
  }

  public AgentSubscriptionInfo getAgentSubscriptionInfo() {
    return this.agentSubscriptionInfo;
  }

  void setAgentPublish(boolean agentPublish) {
    this.agentPublish = agentPublish;
  }

  public AgentVideo getAgentVideo() {
    return this.agentVideo;
  }

  void setBackgrounded(boolean backgrounded) {
    this.backgrounded = backgrounded;
  }

  public Size getAgentVideoSize() {
    return this.agentVideoSize;
  }

  void setDeviceHold(boolean deviceHold) {
    this.deviceHold = deviceHold;
  }

  public Annotations getAnnotations() {
    return this.annotations;
  }

  /**
   * Compares all fourteen fields in declaration order and returns false at the first difference;
   * reference fields use their own equals, booleans use ==.
   */
  public boolean equals(final Object o) {
    if (o == this)
      return true;
    if (!(o instanceof Meta))
      return false;
    final Meta other = (Meta) o;
    // Asking the other object rather than this one lets a subclass with a narrower canEqual reject
    // a plain Meta even after the instanceof check passed.
    if (!other.canEqual((Object) this))
      return false;
    final Object this$agentName = this.getAgentName();
    final Object other$agentName = other.getAgentName();
    // Null-safe pattern used for each reference field: two nulls match, a null against a value
    // does not, otherwise the value's equals decides.
    if (this$agentName == null ? other$agentName != null : !this$agentName.equals(other$agentName))
      return false;
    final Object this$viewport = this.getViewport();
    final Object other$viewport = other.getViewport();
    if (this$viewport == null ? other$viewport != null : !this$viewport.equals(other$viewport))
      return false;
    final Object this$agentSubscriptionInfo = this.getAgentSubscriptionInfo();
    final Object other$agentSubscriptionInfo = other.getAgentSubscriptionInfo();
    // AgentSubscriptionInfo and Sharing do not override equals, so this check and the one for
    // sharing pass only when both sides are null or hold the very same instance; two Meta objects
    // read separately from identical JSON containing either key compare unequal.
    if (this$agentSubscriptionInfo == null ? other$agentSubscriptionInfo != null : !this$agentSubscriptionInfo.equals(other$agentSubscriptionInfo))
      return false;
    if (this.isDeviceHold() != other.isDeviceHold())
      return false;
    if (this.isAgentHold() != other.isAgentHold())
      return false;
    if (this.isBackgrounded() != other.isBackgrounded())
      return false;
    final Object this$agentVideo = this.getAgentVideo();
    final Object other$agentVideo = other.getAgentVideo();
    if (this$agentVideo == null ? other$agentVideo != null : !this$agentVideo.equals(other$agentVideo))
      return false;
    final Object this$agentVideoSize = this.getAgentVideoSize();
    final Object other$agentVideoSize = other.getAgentVideoSize();
    if (this$agentVideoSize == null ? other$agentVideoSize != null : !this$agentVideoSize.equals(other$agentVideoSize))
      return false;
    if (this.isAgentPublish() != other.isAgentPublish())
      return false;
    if (this.isAgentStreamActive() != other.isAgentStreamActive())
      return false;
    final Object this$sharing = this.getSharing();
    final Object other$sharing = other.getSharing();
    if (this$sharing == null ? other$sharing != null : !this$sharing.equals(other$sharing))
      return false;
    final Object this$shareType = this.getShareType();
    final Object other$shareType = other.getShareType();
    if (this$shareType == null ? other$shareType != null : !this$shareType.equals(other$shareType))
      return false;
    final Object this$annotations = this.getAnnotations();
    final Object other$annotations = other.getAnnotations();
    if (this$annotations == null ? other$annotations != null : !this$annotations.equals(other$annotations))
      return false;
    final Object this$featureFlag = this.getFeatureFlag();
    final Object other$featureFlag = other.getFeatureFlag();
    if (this$featureFlag == null ? other$featureFlag != null : !this$featureFlag.equals(other$featureFlag))
      return false;
    return true;
  }

  public FeatureFlag getFeatureFlag() {
    return this.featureFlag;
  }

  public Sharing getSharing() {
    return this.sharing;
  }

  public ShareType getShareType() {
    return this.shareType;
  }

  /**
   * Folds the same fields as equals, in the same order, into one int: each step multiplies by 59
   * and adds the field's hash, 43 for null, or 79 for true and 97 for false. Equal objects
   * therefore hash alike; a field added to equals needs a matching step here.
   */
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    final Object $agentName = this.getAgentName();
    result = result * PRIME + ($agentName == null ? 43 : $agentName.hashCode());
    final Object $viewport = this.getViewport();
    result = result * PRIME + ($viewport == null ? 43 : $viewport.hashCode());
    final Object $agentSubscriptionInfo = this.getAgentSubscriptionInfo();
    result = result * PRIME + ($agentSubscriptionInfo == null ? 43 : $agentSubscriptionInfo.hashCode());
    result = result * PRIME + (this.isDeviceHold() ? 79 : 97);
    result = result * PRIME + (this.isAgentHold() ? 79 : 97);
    result = result * PRIME + (this.isBackgrounded() ? 79 : 97);
    final Object $agentVideo = this.getAgentVideo();
    result = result * PRIME + ($agentVideo == null ? 43 : $agentVideo.hashCode());
    final Object $agentVideoSize = this.getAgentVideoSize();
    result = result * PRIME + ($agentVideoSize == null ? 43 : $agentVideoSize.hashCode());
    result = result * PRIME + (this.isAgentPublish() ? 79 : 97);
    result = result * PRIME + (this.isAgentStreamActive() ? 79 : 97);
    final Object $sharing = this.getSharing();
    result = result * PRIME + ($sharing == null ? 43 : $sharing.hashCode());
    final Object $shareType = this.getShareType();
    result = result * PRIME + ($shareType == null ? 43 : $shareType.hashCode());
    final Object $annotations = this.getAnnotations();
    result = result * PRIME + ($annotations == null ? 43 : $annotations.hashCode());
    final Object $featureFlag = this.getFeatureFlag();
    result = result * PRIME + ($featureFlag == null ? 43 : $featureFlag.hashCode());
    return result;
  }

  public Viewport getViewport() {
    return this.viewport;
  }

  public boolean isAgentHold() {
    return this.agentHold;
  }

  public boolean isAgentPublish() {
    return this.agentPublish;
  }

  public boolean isAgentStreamActive() {
    return this.agentStreamActive;
  }

  public boolean isBackgrounded() {
    return this.backgrounded;
  }

  public boolean isDeviceHold() {
    return this.deviceHold;
  }

  /**
   * Labels carry an m prefix and call the sharing field mScreenSharing, so the text matches
   * neither the Java field names nor the JSON keys; nested objects print through their own
   * toString.
   */
  public String toString() {
    return "Meta(mAgentName=" + this.getAgentName() + ", mViewport=" + this.getViewport() + ", mAgentSubscriptionInfo=" + this.getAgentSubscriptionInfo() + ", mDeviceHold=" + this.isDeviceHold() + ", mAgentHold=" + this.isAgentHold() + ", mBackgrounded=" + this.isBackgrounded() + ", mAgentVideo=" + this.getAgentVideo() + ", mAgentVideoSize=" + this.getAgentVideoSize() + ", mAgentPublish=" + this.isAgentPublish() + ", mAgentStreamActive=" + this.isAgentStreamActive() + ", mScreenSharing=" + this.getSharing() + ", mShareType=" + this.getShareType() + ", mAnnotations=" + this.getAnnotations() + ", mFeatureFlag=" + this.getFeatureFlag() + ")";
  }

  /**
   * Screen orientation plus an integer width and height, set by the constructor; the class has no
   * setters. Implementing Serializable lets it pass through Java serialization as well as Gson.
   */
  public static class Viewport implements Serializable {

    @SerializedName("orientation")
    private Orientation orientation;
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;

    /**
     * No range check: zero or negative dimensions and a null orientation are stored as given.
     */
    public Viewport(Orientation orientation, int width, int height) {
      this.orientation = orientation;
      this.width = width;
      this.height = height;
    }

    /**
     * Copies width and height out of a Size; a null size throws NullPointerException at getWidth,
     * while a null orientation is simply stored.
     */
    public static Meta.Viewport fromOrientationAndSize(Orientation orientation, Size size) {
      return new Viewport(orientation, size.getWidth(), size.getHeight());
    }

    public int getHeight() {
      return this.height;
    }

    protected boolean canEqual(final Object other) {
      return other instanceof Viewport;
    }

    public Orientation getOrientation() {
      return this.orientation;
    }

    public int getWidth() {
      return this.width;
    }

    public boolean equals(final Object o) {
      if (o == this)
        return true;
      if (!(o instanceof Viewport))
        return false;
      final Viewport other = (Viewport) o;
      if (!other.canEqual((Object) this))
        return false;
      final Object this$orientation = this.getOrientation();
      final Object other$orientation = other.getOrientation();
      if (this$orientation == null ? other$orientation != null : !this$orientation.equals(other$orientation))
        return false;
      if (this.getWidth() != other.getWidth())
        return false;
      if (this.getHeight() != other.getHeight())
        return false;
      return true;
    }

    /**
     * Worked example: orientation null, width 2, height 3 gives 1*59+43 = 102, then 102*59+2 =
     * 6020, then 6020*59+3 = 355183. Large values overflow int and wrap silently, which still
     * yields a usable hash.
     */
    public int hashCode() {
      final int PRIME = 59;
      int result = 1;
      final Object $orientation = this.getOrientation();
      result = result * PRIME + ($orientation == null ? 43 : $orientation.hashCode());
      result = result * PRIME + this.getWidth();
      result = result * PRIME + this.getHeight();
      return result;
    }

    public String toString() {
      return "Meta.Viewport(mOrientation=" + this.getOrientation() + ", mWidth=" + this.getWidth() + ", mHeight=" + this.getHeight() + ")";
    }

    /**
     * Serialized by the annotation names: PORTRAIT as portrait and LANDSCAPE as landscapeLeft, so
     * the JSON text differs from the Java constant names.
     */
    public enum Orientation {
      @SerializedName("portrait")
      PORTRAIT, @SerializedName("landscapeLeft")
      LANDSCAPE;

      Orientation() {
      }
    }
  }

  /**
   * Agent video placement: position has a setter and is filled by AgentVideoPositionUpdate, while
   * size, an android Point, has no setter here and can come only from JSON when Gson reads it.
   */
  public static class AgentVideo {

    @SerializedName("position")
    private Coordinate position;
    @SerializedName("size")
    private Point size;

    public Coordinate getPosition() {
      return this.position;
    }

    public void setPosition(Coordinate position) {
      this.position = position;
    }

    protected boolean canEqual(final Object other) {
      return other instanceof AgentVideo;
    }

    public Point getSize() {
      return this.size;
    }

    /**
     * Null-safe comparison of position and then size; Point compares its x and y.
     */
    public boolean equals(final Object o) {
      if (o == this)
        return true;
      if (!(o instanceof AgentVideo))
        return false;
      final AgentVideo other = (AgentVideo) o;
      if (!other.canEqual((Object) this))
        return false;
      final Object this$position = this.getPosition();
      final Object other$position = other.getPosition();
      if (this$position == null ? other$position != null : !this$position.equals(other$position))
        return false;
      final Object this$size = this.getSize();
      final Object other$size = other.getSize();
      if (this$size == null ? other$size != null : !this$size.equals(other$size))
        return false;
      return true;
    }

    public int hashCode() {
      final int PRIME = 59;
      int result = 1;
      final Object $position = this.getPosition();
      result = result * PRIME + ($position == null ? 43 : $position.hashCode());
      final Object $size = this.getSize();
      result = result * PRIME + ($size == null ? 43 : $size.hashCode());
      return result;
    }

    public String toString() {
      return "Meta.AgentVideo(mPosition=" + this.getPosition() + ", mSize=" + this.getSize() + ")";
    }
  }

  /**
   * Declares no fields and no equals, so instances compare by identity and keep no data after
   * deserialization.
   */
  public static class Sharing {

  }

  /**
   * Like Sharing, an empty type with identity equality, read from the customerSubscription key.
   */
  public static class AgentSubscriptionInfo {

  }

  /**
   * Mutable holder for the drawing settings; DrawingUpdate creates it on a Meta whose annotations
   * are null and then fills its Drawing.
   */
  public static class Annotations {

    @SerializedName("drawing")
    private Drawing drawing;

    public Drawing getDrawing() {
      return this.drawing;
    }

    public void setDrawing(Drawing drawing) {
      this.drawing = drawing;
    }

    protected boolean canEqual(final Object other) {
      return other instanceof Annotations;
    }

    public boolean equals(final Object o) {
      if (o == this)
        return true;
      if (!(o instanceof Annotations))
        return false;
      final Annotations other = (Annotations) o;
      if (!other.canEqual((Object) this))
        return false;
      final Object this$drawing = this.getDrawing();
      final Object other$drawing = other.getDrawing();
      if (this$drawing == null ? other$drawing != null : !this$drawing.equals(other$drawing))
        return false;
      return true;
    }

    public int hashCode() {
      final int PRIME = 59;
      int result = 1;
      final Object $drawing = this.getDrawing();
      result = result * PRIME + ($drawing == null ? 43 : $drawing.hashCode());
      return result;
    }

    public String toString() {
      return "Meta.Annotations(mDrawing=" + this.getDrawing() + ")";
    }

    /**
     * Pen settings for annotations: a colour and an integer width, both mutable through setters.
     */
    public static class Drawing {

      @SerializedName("color")
      private Color color;
      @SerializedName("width")
      private int width;

      public Color getColor() {
        return this.color;
      }

      /**
       * Stores the width with no range check; DrawingUpdate passes its argument straight through.
       */
      public void setWidth(int width) {
        this.width = width;
      }

      public void setColor(Color color) {
        this.color = color;
      }

      protected boolean canEqual(final Object other) {
        return other instanceof Drawing;
      }

      public int getWidth() {
        return this.width;
      }

      public boolean equals(final Object o) {
        if (o == this)
          return true;
        if (!(o instanceof Drawing))
          return false;
        final Drawing other = (Drawing) o;
        if (!other.canEqual((Object) this))
          return false;
        final Object this$color = this.getColor();
        final Object other$color = other.getColor();
        if (this$color == null ? other$color != null : !this$color.equals(other$color))
          return false;
        if (this.getWidth() != other.getWidth())
          return false;
        return true;
      }

      public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $color = this.getColor();
        result = result * PRIME + ($color == null ? 43 : $color.hashCode());
        result = result * PRIME + this.getWidth();
        return result;
      }

      public String toString() {
        return "Meta.Annotations.Drawing(mColor=" + this.getColor() + ", mWidth=" + this.getWidth() + ")";
      }

      /**
       * Immutable ARGB colour held as four floats. The constructor accepts any float, and
       * DrawingUpdate supplies values from 0 to 1 by dividing each 0 to 255 channel by 255.
       */
      public static class Color {

        @SerializedName("alpha")
        private final float alpha;
        @SerializedName("red")
        private final float red;
        @SerializedName("green")
        private final float green;
        @SerializedName("blue")
        private final float blue;

        /**
         * Argument order is alpha first, then red, green and blue; swapping them gives a different
         * colour with no error.
         */
        public Color(float alpha, float red, float green, float blue) {
          this.alpha = alpha;
          this.red = red;
          this.green = green;
          this.blue = blue;
        }

        public float getAlpha() {
          return this.alpha;
        }

        protected boolean canEqual(final Object other) {
          return other instanceof Color;
        }

        public float getBlue() {
          return this.blue;
        }

        public float getGreen() {
          return this.green;
        }

        public float getRed() {
          return this.red;
        }

        public boolean equals(final Object o) {
          if (o == this)
            return true;
          if (!(o instanceof Color))
            return false;
          final Color other = (Color) o;
          if (!other.canEqual((Object) this))
            return false;
          // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
          // which keeps equals consistent with the bit-based hashCode below.
          if (Float.compare(this.getAlpha(), other.getAlpha()) != 0)
            return false;
          if (Float.compare(this.getRed(), other.getRed()) != 0)
            return false;
          if (Float.compare(this.getGreen(), other.getGreen()) != 0)
            return false;
          if (Float.compare(this.getBlue(), other.getBlue()) != 0)
            return false;
          return true;
        }

        public int hashCode() {
          final int PRIME = 59;
          int result = 1;
          // floatToIntBits returns identical bits for values Float.compare calls equal, so equal
          // colours hash alike.
          result = result * PRIME + Float.floatToIntBits(this.getAlpha());
          result = result * PRIME + Float.floatToIntBits(this.getRed());
          result = result * PRIME + Float.floatToIntBits(this.getGreen());
          result = result * PRIME + Float.floatToIntBits(this.getBlue());
          return result;
        }

        public String toString() {
          return "Meta.Annotations.Drawing.Color(mAlpha=" + this.getAlpha() + ", mRed=" + this.getRed() + ", mGreen=" + this.getGreen() + ", mBlue=" + this.getBlue() + ")";
        }
      }
    }
  }

  /**
   * Share modes are written to JSON as the short codes ss, ffc and bfc rather than the constant
   * names.
   */
  public enum ShareType {
    @SerializedName("ss")
    ScreenSharing,
    @SerializedName("ffc")
    FrontFacingCamera,
    @SerializedName("bfc")
    BackFacingCamera;

    /**
     * The SDK's front and back camera constants map to the matching values here; any other SDK
     * constant falls to ScreenSharing. A null type throws NullPointerException, since switching on
     * a null enum does so.
     */
    public static Meta.ShareType fromType(sdk.sos.session.ShareType type) {
      switch (type) {
        case FrontFacingCamera:
          return FrontFacingCamera;
        case BackFacingCamera:
          return BackFacingCamera;
        default:
          return ScreenSharing;
      }
    }
  }

  /**
   * Immutable wrapper around the UI mode, built by MetaUpdate.ofUi; a null ui is allowed and
   * equals another FeatureFlag with a null ui.
   */
  public static class FeatureFlag {

    @SerializedName("ui")
    private final CurrentUi ui;

    public FeatureFlag(CurrentUi ui) {
      this.ui = ui;
    }

    public CurrentUi getUi() {
      return this.ui;
    }

    protected boolean canEqual(final Object other) {
      return other instanceof FeatureFlag;
    }

    public boolean equals(final Object o) {
      if (o == this)
        return true;
      if (!(o instanceof FeatureFlag))
        return false;
      final FeatureFlag other = (FeatureFlag) o;
      if (!other.canEqual((Object) this))
        return false;
      final Object this$UI = this.getUi();
      final Object other$UI = other.getUi();
      if (this$UI == null ? other$UI != null : !this$UI.equals(other$UI))
        return false;
      return true;
    }

    public int hashCode() {
      final int PRIME = 59;
      int result = 1;
      final Object $UI = this.getUi();
      result = result * PRIME + ($UI == null ? 43 : $UI.hashCode());
      return result;
    }

    public String toString() {
      return "Meta.FeatureFlag(mCurrentUI=" + this.getUi() + ")";
    }

    /**
     * Written as halo and camera in JSON.
     */
    public enum CurrentUi {
      @SerializedName("halo")
      Halo,
      @SerializedName("camera")
      Camera;

      CurrentUi() {
      }
    }
  }
}
