package app.common.util.platform.network;

/**
 * The kind of network the device is on.
 */
public enum ConnectionType {
    WIFI, MOBILE, OTHER, NONE
}
