/*
 * Null checks that return their argument, so a check can sit inline in an assignment. The two
 * forms differ only in whether the thrown NullPointerException carries a message.
 */
package app.common.util.validation;

/**
 * Argument checks that fail fast with a NullPointerException.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
