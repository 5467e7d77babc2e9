// Stands in for Realm's io.realm.Case (realm-android cannot run on the JVM): string match mode.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
