/*
 * Declares one realmGet$ and realmSet$ pair for each of the eight stored fields of a milestone
 * record: two int, one boolean, three String and two double.
 */
package io.realm;

@SuppressWarnings("all")
public interface com_telrevo_ayala_StatusPoints_Object_MilestoneInfoRealmObjRealmProxyInterface {
    public int realmGet$currentMilestone();
    public void realmSet$currentMilestone(int value);
    public String realmGet$milestoneId();
    public void realmSet$milestoneId(String value);
    public boolean realmGet$milestoneInTrunk();
    public void realmSet$milestoneInTrunk(boolean value);
    public int realmGet$milestonePointsLimit();
    public void realmSet$milestonePointsLimit(int value);
    public String realmGet$milestoneTitle();
    public void realmSet$milestoneTitle(String value);
    public String realmGet$milestoneDesc();
    public void realmSet$milestoneDesc(String value);
    /**
     * percentage and totalPoints are doubles, unlike the int points limit, so fractional values
     * are kept.
     */
    public double realmGet$percentage();
    public void realmSet$percentage(double value);
    public double realmGet$totalPoints();
    public void realmSet$totalPoints(double value);
}
