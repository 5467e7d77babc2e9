/*
 * Exposes one public static, non-final String field, NULL, shared by all callers.
 */
package com.telrevo.ayala.Base.Common;

public class Commons {

    public Commons() {
    }

    public static String NULL = "";
}
