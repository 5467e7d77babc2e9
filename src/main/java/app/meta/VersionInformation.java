/*
 * Immutable record of five strings describing the app, SDK and device versions, set once in the
 * constructor and exposed through getters. equals, hashCode and toString all work from the five
 * values and handle nulls, so two instances built from the same strings behave as the same key in
 * maps and sets.
 */
package app.meta;

public class VersionInformation {

  private final String appName;
  private final String appVersion;
  private final String sdkVersion;
  private final String deviceInfo;
  private final String deviceOsVersion;

  /**
   * Stores the arguments unchecked; any may be null or empty, and because all five are Strings a
   * swapped argument order compiles and goes unnoticed.
   */
  public VersionInformation(String appName, String appVersion, String sdkVersion, String deviceInfo, String deviceOsVersion) {
    this.appName = appName;
    this.appVersion = appVersion;
    this.sdkVersion = sdkVersion;
    this.deviceInfo = deviceInfo;
    this.deviceOsVersion = deviceOsVersion;
  }

  public String getAppName() {
    return this.appName;
  }

  /**
   * equals calls this on the other object so a subclass overriding it can refuse equality in both
   * directions.
   */
  protected boolean canEqual(final Object other) {
    return other instanceof VersionInformation;
  }

  public String getAppVersion() {
    return this.appVersion;
  }

  public String getDeviceInfo() {
    return this.deviceInfo;
  }

  public String getDeviceOsVersion() {
    return this.deviceOsVersion;
  }

  public String getSdkVersion() {
    return this.sdkVersion;
  }

  /**
   * Compares the five strings in constructor order, treating two nulls as equal and a null against
   * a value as different.
   */
  public boolean equals(final Object o) {
    if (o == this)
      return true;
    if (!(o instanceof VersionInformation))
      return false;
    final VersionInformation other = (VersionInformation) o;
    if (!other.canEqual((Object) this))
      return false;
    final Object this$appName = this.getAppName();
    final Object other$appName = other.getAppName();
    if (this$appName == null ? other$appName != null : !this$appName.equals(other$appName))
      return false;
    final Object this$appVersion = this.getAppVersion();
    final Object other$appVersion = other.getAppVersion();
    if (this$appVersion == null ? other$appVersion != null : !this$appVersion.equals(other$appVersion))
      return false;
    final Object this$sdkVersion = this.getSdkVersion();
    final Object other$sdkVersion = other.getSdkVersion();
    if (this$sdkVersion == null ? other$sdkVersion != null : !this$sdkVersion.equals(other$sdkVersion))
      return false;
    final Object this$deviceInfo = this.getDeviceInfo();
    final Object other$deviceInfo = other.getDeviceInfo();
    if (this$deviceInfo == null ? other$deviceInfo != null : !this$deviceInfo.equals(other$deviceInfo))
      return false;
    final Object this$deviceOsVersion = this.getDeviceOsVersion();
    final Object other$deviceOsVersion = other.getDeviceOsVersion();
    if (this$deviceOsVersion == null ? other$deviceOsVersion != null : !this$deviceOsVersion.equals(other$deviceOsVersion))
      return false;
    return true;
  }

  /**
   * Each step multiplies by 59 and adds the string's hash, or 43 for null. With all five null:
   * 1*59+43 = 102, 102*59+43 = 6061, 6061*59+43 = 357642, then 21100921, then 1244954382.
   */
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    final Object $appName = this.getAppName();
    result = result * PRIME + ($appName == null ? 43 : $appName.hashCode());
    final Object $appVersion = this.getAppVersion();
    result = result * PRIME + ($appVersion == null ? 43 : $appVersion.hashCode());
    final Object $sdkVersion = this.getSdkVersion();
    result = result * PRIME + ($sdkVersion == null ? 43 : $sdkVersion.hashCode());
    final Object $deviceInfo = this.getDeviceInfo();
    result = result * PRIME + ($deviceInfo == null ? 43 : $deviceInfo.hashCode());
    final Object $deviceOsVersion = this.getDeviceOsVersion();
    result = result * PRIME + ($deviceOsVersion == null ? 43 : $deviceOsVersion.hashCode());
    return result;
  }

  /**
   * Labels use an m prefix, as in mAppName, and null fields print as null.
   */
  public String toString() {
    return "VersionInformation(mAppName=" + this.getAppName() + ", mAppVersion=" + this.getAppVersion() + ", mSdkVersion=" + this.getSdkVersion() + ", mDeviceInfo=" + this.getDeviceInfo() + ", mDeviceOsVersion=" + this.getDeviceOsVersion() + ")";
  }
}
