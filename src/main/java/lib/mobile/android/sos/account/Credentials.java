package lib.mobile.android.sos.account;

/**
 * A user together with the token that signs the user's requests.
 */
public class Credentials {
    private final User user;
    private final Token token;

    public Credentials(User user, Token token) {
        this.user = user;
        this.token = token;
    }

    public User getUser() {
        return user;
    }

    public Token getToken() {
        return token;
    }
}
