package lib.mobile.android.sos.account;

/**
 * An access token and when it expires (epoch milliseconds).
 */
public class Token {
    private final String value;
    private final long expiresAt;

    public Token(String value, long expiresAt) {
        this.value = value;
        this.expiresAt = expiresAt;
    }

    public String getValue() {
        return value;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() >= expiresAt;
    }
}
