// Stands in for Realm's io.realm.RealmConfiguration (realm-android cannot run on the JVM).
// A configuration names one in-memory store; configurations with the same name share its data.
package io.realm;

public class RealmConfiguration {

    static final String DEFAULT_NAME = "default.realm";

    final String name;

    private RealmConfiguration(Builder builder) {
        this.name = builder.name;
    }

    public static class Builder {
        private String name = DEFAULT_NAME;

        public Builder() {
        }

        // The in-memory store has one schema version, so no migration is ever needed.
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
