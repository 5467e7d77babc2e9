package app.common.util.platform.network;

/**
 * Whether the device has a network connection.
 */
public enum ConnectivityStatus {
    CONNECTED, DISCONNECTED, UNKNOWN
}
