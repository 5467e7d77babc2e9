/*
 * Realm-persisted copy of an achievement log entry with the same eight values as AchievementLog.
 * Public getters and setters route through the realmGet$ and realmSet$ methods of the Realm proxy
 * interface, so on a managed proxy subclass those calls read and write the database. On an
 * unmanaged instance, the realmGet$ and realmSet$ bodies here just use the private fields. The
 * constructor lets a proxy instance attach its object context as it is created.
 */
package com.telrevo.ayala.StatusPoints.Object;

import io.realm.RealmObject;
import io.realm.com_telrevo_ayala_StatusPoints_Object_AchievementLogRealmObjRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Extending RealmObject makes each field a stored column, so renaming or retyping a field changes
 * the Realm schema.
 */
public class AchievementLogRealmObj extends RealmObject
        implements com_telrevo_ayala_StatusPoints_Object_AchievementLogRealmObjRealmProxyInterface {

    /**
     * Primitive int columns cannot hold null and start at 0; the String columns may be null.
     */
    private int logAmount;
    /**
     * Spelled logBuBrand here, while AchievementLog uses loBuBrand for the same value.
     */
    private String logBuBrand;
    private String logBuName;
    private String logDateTo;
    private String logDesc;
    private int logNumber;
    private int logPointsEarned;
    private String logReference;

    /**
     * Accessors must go through realmGet$ and not the field, or a managed proxy would return the
     * stale field value instead of the database value.
     */
    public int getLogAmount() {
        return realmGet$logAmount();
    }

    public String getLogBuBrand() {
        return realmGet$logBuBrand();
    }

    public String getLogBuName() {
        return realmGet$logBuName();
    }

    public String getLogDateTo() {
        return realmGet$logDateTo();
    }

    public String getLogDesc() {
        return realmGet$logDesc();
    }

    public int getLogNumber() {
        return realmGet$logNumber();
    }

    public int getLogPointsEarned() {
        return realmGet$logPointsEarned();
    }

    public String getLogReference() {
        return realmGet$logReference();
    }


    /**
     * On a managed object the proxy's realmSet$ writes to the database, which Realm allows only
     * inside a write transaction.
     */
    public void setLogAmount(int logAmount) {
        this.realmSet$logAmount(logAmount);
    }

    public void setLogBuBrand(String logBuBrand) {
        this.realmSet$logBuBrand(logBuBrand);
    }

    public void setLogBuName(String logBuName) {
        this.realmSet$logBuName(logBuName);
    }

    public void setLogDateTo(String logDateTo) {
        this.realmSet$logDateTo(logDateTo);
    }

    public void setLogDesc(String logDesc) {
        this.realmSet$logDesc(logDesc);
    }

    public void setLogNumber(int logNumber) {
        this.realmSet$logNumber(logNumber);
    }

    public void setLogPointsEarned(int logPointsEarned) {
        this.realmSet$logPointsEarned(logPointsEarned);
    }

    public void setLogReference(String logReference) {
        this.realmSet$logReference(logReference);
    }

    /**
     * Realm needs a public no-argument constructor; the instanceof check is true only for a
     * generated proxy subclass, which then injects its object context.
     */
    public AchievementLogRealmObj(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * These field-backed bodies serve unmanaged instances; a managed proxy overrides each of them.
     */
    @Override
    public int realmGet$logAmount() {
        return logAmount;
    }

    @Override
    public String realmGet$logBuBrand() {
        return logBuBrand;
    }

    @Override
    public String realmGet$logBuName() {
        return logBuName;
    }

    @Override
    public String realmGet$logDateTo() {
        return logDateTo;
    }

    @Override
    public String realmGet$logDesc() {
        return logDesc;
    }

    @Override
    public int realmGet$logNumber() {
        return logNumber;
    }

    @Override
    public int realmGet$logPointsEarned() {
        return logPointsEarned;
    }

    @Override
    public String realmGet$logReference() {
        return logReference;
    }

    /**
     * Setters here only change the in-memory field, so an unmanaged instance is saved only when it
     * is copied into Realm.
     */
    @Override
    public void realmSet$logAmount(int logAmount) {
        this.logAmount = logAmount;
    }

    @Override
    public void realmSet$logBuBrand(String logBuBrand) {
        this.logBuBrand = logBuBrand;
    }

    @Override
    public void realmSet$logBuName(String logBuName) {
        this.logBuName = logBuName;
    }

    @Override
    public void realmSet$logDateTo(String logDateTo) {
        this.logDateTo = logDateTo;
    }

    @Override
    public void realmSet$logDesc(String logDesc) {
        this.logDesc = logDesc;
    }

    @Override
    public void realmSet$logNumber(int logNumber) {
        this.logNumber = logNumber;
    }

    @Override
    public void realmSet$logPointsEarned(int logPointsEarned) {
        this.logPointsEarned = logPointsEarned;
    }

    @Override
    public void realmSet$logReference(String logReference) {
        this.logReference = logReference;
    }
}
