/*
 * Realm-persisted key and value pair of strings, reachable only through its getters and setters
 * because both fields are private.
 */
package com.telrevo.ayala.Splash.Object;

import io.realm.RealmObject;

public class SettingsContent extends RealmObject{

    private String value;
    private String key;

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public void setValue(String bValue) {
        this.value = bValue;
    }

    public void setKey(String bKey) {
        this.key = bKey;
    }
}
