/*
 * Stand-in for the common API client library (not served by any registry): only the members the
 * SDK calls.
 */
package com.sdk.android.core.common.client;

import android.content.Context;
import android.content.SharedPreferences;

/** Key-value storage of the client, kept in the app's private preferences. */
public class Storage {
    private final SharedPreferences preferences;

    private Storage(Context context) {
        this.preferences = context.getSharedPreferences("client_storage", Context.MODE_PRIVATE);
    }

    public String get(String key) {
        return preferences.getString(key, null);
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static class Builder {
        private Context context;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Storage build() {
            return new Storage(context);
        }
    }
}
