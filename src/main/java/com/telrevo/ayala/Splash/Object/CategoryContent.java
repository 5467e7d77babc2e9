/*
 * Category record stored through Realm, holding an int hierarchy and a name; Realm needs the empty
 * public constructor to build its managed objects.
 */
package com.telrevo.ayala.Splash.Object;

import io.realm.RealmObject;

public class CategoryContent extends RealmObject{
    private int hierarchy;
    private String name;

    public CategoryContent() {
    }

    public int getHierarchy() {
        return hierarchy;
    }

    public String getName() {
        return name;
    }

    public void setHierarchy(int hierarchy) {
        this.hierarchy = hierarchy;
    }

    public void setName(String name) {
        this.name = name;
    }
}
