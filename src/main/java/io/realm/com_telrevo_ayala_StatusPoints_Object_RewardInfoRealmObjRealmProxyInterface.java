/*
 * Declares one realmGet$ and realmSet$ pair for each of the seventeen stored fields of a reward
 * record: fourteen String, two int and one boolean.
 */
package io.realm;

@SuppressWarnings("all")
public interface com_telrevo_ayala_StatusPoints_Object_RewardInfoRealmObjRealmProxyInterface {
    public String realmGet$rewardId();
    public void realmSet$rewardId(String value);
    /**
     * milestoneId here has the same name and String type as the field in the milestone record's
     * accessors.
     */
    public String realmGet$milestoneId();
    public void realmSet$milestoneId(String value);
    public String realmGet$milestoneName();
    public void realmSet$milestoneName(String value);
    public String realmGet$rewardName();
    public void realmSet$rewardName(String value);
    public String realmGet$rewardType();
    public void realmSet$rewardType(String value);
    public String realmGet$rewardDescription();
    public void realmSet$rewardDescription(String value);
    public String realmGet$howToRedeem();
    public void realmSet$howToRedeem(String value);
    public String realmGet$rewardTerms();
    public void realmSet$rewardTerms(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$dateStart();
    public void realmSet$dateStart(String value);
    public String realmGet$dateEnd();
    public void realmSet$dateEnd(String value);
    /**
     * Limit and count are primitive ints, so a record that never set them reads 0, not null.
     */
    public int realmGet$redemptionLimit();
    public void realmSet$redemptionLimit(int value);
    public int realmGet$redemptionCount();
    public void realmSet$redemptionCount(int value);
    /**
     * The boolean field keeps its is prefix inside both accessor names.
     */
    public boolean realmGet$isLiked();
    public void realmSet$isLiked(boolean value);
    public String realmGet$rewardTag();
    public void realmSet$rewardTag(String value);
    public String realmGet$rewardTimeStamp();
    public void realmSet$rewardTimeStamp(String value);
    public String realmGet$rewardRedemptionCode();
    public void realmSet$rewardRedemptionCode(String value);
}
