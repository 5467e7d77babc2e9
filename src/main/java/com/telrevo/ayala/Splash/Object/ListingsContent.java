/*
 * Persists one listing as a Realm record made of an int hierarchy, which reads 0 when unset, and a
 * name String that can be null.
 */
package com.telrevo.ayala.Splash.Object;

import io.realm.RealmObject;

public class ListingsContent extends RealmObject {

    private int hierarchy;
    private String name;

    public int getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(int hierarchy) {
        this.hierarchy = hierarchy;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
