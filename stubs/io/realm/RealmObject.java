// Stands in for Realm's io.realm.RealmObject (realm-android cannot run on the JVM).
// A managed object is a plain instance kept in a Realm's in-memory store; its values live in the
// fields the subclass declares.
package io.realm;

public abstract class RealmObject {

    // The Realm whose store holds this object; null while unmanaged.
    transient Realm realm;
    // Set once the object has been deleted from its Realm.
    transient boolean deleted;

    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realm.checkInTransaction();
        realm.remove(this);
    }

    // True for unmanaged objects and for managed ones not yet deleted.
    public final boolean isValid() {
        return !deleted;
    }
}
