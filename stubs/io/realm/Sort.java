// Stands in for Realm's io.realm.Sort (realm-android cannot run on the JVM): sort direction.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
