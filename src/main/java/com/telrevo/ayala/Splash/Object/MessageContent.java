/*
 * Realm-persisted record of three strings (header, message and code), exposed both as public
 * fields and through plain getters and setters that read and write them directly.
 */
package com.telrevo.ayala.Splash.Object;

import io.realm.RealmObject;

public class MessageContent extends RealmObject {

    public String header;
    public String message;
    public String code;

    public String getHeader() {
        return header;
    }

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }

    public void setHeader(String bHeader) {
        this.header = bHeader;
    }

    public void setMessage(String bMessage) {
        this.message = bMessage;
    }

    public void setCode(String bCode) {
        this.code = bCode;
    }

}
