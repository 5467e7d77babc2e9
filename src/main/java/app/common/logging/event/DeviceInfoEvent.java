/*
 * Log event that records a snapshot of the device a session runs on: OS name, maker, model, OS
 * version and screen size strings, next to the tag, session id and time the base event keeps.
 */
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
}
