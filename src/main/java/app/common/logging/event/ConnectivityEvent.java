package app.common.logging.event;

/**
 * The network the device uses: "WIFI" or "RADIO", and the carrier name.
 */
public class ConnectivityEvent extends LogEvent {
    private final String networkType;
    private final String carrier;

    public ConnectivityEvent(String tag, String sessionId, String networkType, String carrier) {
        super(tag, sessionId);
        this.networkType = networkType;
        this.carrier = carrier;
    }
}
