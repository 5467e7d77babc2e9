package app.common.logging.event;

/**
 * The device a session runs on.
 */
public class DeviceInfoEvent extends LogEvent {
    private final String os;
    private final String manufacturer;
    private final String model;
    private final String osVersion;
    private final String screenSize;

    public DeviceInfoEvent(String tag, String sessionId, String os, String manufacturer, String model,
            String osVersion, String screenSize) {
        super(tag, sessionId);
        this.os = os;
        this.manufacturer = manufacturer;
        this.model = model;
        this.osVersion = osVersion;
        this.screenSize = screenSize;
    }

    public String getOs() {
        return os;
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
}
