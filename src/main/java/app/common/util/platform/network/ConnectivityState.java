package app.common.util.platform.network;

/**
 * The network the device is on and the carrier of its radio.
 */
public class ConnectivityState {
    private final ConnectionType connectionType;
    private final Carrier carrier;

    public ConnectivityState(ConnectionType connectionType, Carrier carrier) {
        this.connectionType = connectionType;
        this.carrier = carrier;
    }

    public ConnectionType getConnectionType() {
        return connectionType;
    }

    public Carrier getCarrier() {
        return carrier;
    }

    /**
     * A mobile network operator; the name is empty when the device has none.
     */
    public static class Carrier {
        private final String name;

        public Carrier(String name) {
            this.name = name == null ? "" : name;
        }

        public String getName() {
            return name;
        }
    }
}
