/*
 * Is built from a snapAnimation flag, but keeps no fields and has no behaviour.
 */
package com.salesforce.android.sos.ui.floating;

public class HaloOptions {

    public HaloOptions(boolean snapAnimation) {
    }
}
