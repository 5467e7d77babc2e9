/*
 * Constructor takes a class, a width and a height but keeps none.
 */
package com.salesforce.android.sos.ui.floating;

@SuppressWarnings("WeakerAccess")
public class ParamSpec {

    @SuppressWarnings("unused")
    public ParamSpec(Class aClass, int width, int height) {
    }
}
