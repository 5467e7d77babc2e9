/*
 * Reads the device's maker, model and OS release from android.os.Build, and its screen size from
 * the display metrics of a context's resources. It reads them once, when the Builder builds, and
 * the getters then return those fixed strings.
 */
package app.common.util.platform.device;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * The device's maker, model, OS version and screen size in pixels ("1080x1920").
 */
public class DeviceInfo {
    private final String manufacturer;
    private final String model;
    private final String osVersion;
    private final String screenSize;

    private DeviceInfo(String manufacturer, String model, String osVersion, String screenSize) {
        this.manufacturer = manufacturer;
        this.model = model;
        this.osVersion = osVersion;
        this.screenSize = screenSize;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getScreenSize() {
        return screenSize;
    }

    public static class Builder {
        private Context context;

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        /**
         * with must be called before build, because build reads the context's resources. The size
         * reflects the display at build time, width first, so a 1080 by 1920 display gives
         * "1080x1920".
         */
        public DeviceInfo build() {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return new DeviceInfo(Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE,
                    metrics.widthPixels + "x" + metrics.heightPixels);
        }
    }
}
