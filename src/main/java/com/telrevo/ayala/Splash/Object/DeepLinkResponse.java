package com.telrevo.ayala.Splash.Object;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the activation link login: data holds the session token.
 */
public class DeepLinkResponse {
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data data;

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * The token is stored after the device UUID as the login token.
     */
    public static class Data {
        @SerializedName("token")
        private String token;

        public String getToken() {
            return token;
        }
    }
}
