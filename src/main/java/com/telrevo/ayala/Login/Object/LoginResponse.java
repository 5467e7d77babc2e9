package com.telrevo.ayala.Login.Object;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a login: a message, and in data the session token and whether the activation
 * survey is done.
 */
public class LoginResponse {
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
        @SerializedName("surveyDone")
        private boolean surveyDone;

        public String getToken() {
            return token;
        }

        public boolean isSurveyDone() {
            return surveyDone;
        }
    }
}
