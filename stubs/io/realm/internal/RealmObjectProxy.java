// Stands in for Realm's io.realm.internal.RealmObjectProxy (realm-android cannot run on the JVM).
// The in-memory store keeps plain objects, so no class implements it at run time.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
