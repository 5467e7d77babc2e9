/*
 * Mutable holder for the username, password, device id and force flag that LoginModel passes to
 * the REST log-in call; the setters do no checking, so each field stays null or false until it is
 * set.
 */
package com.telrevo.ayala.Login.Object;

public class LoginObject {

    private String username;
    private String password;
    private String deviceId;
    private boolean force;

    public String getDeviceId() {
        return deviceId;
    }

    public boolean isForce() {
        return force;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
