/*
 * Declares one realmGet$ and realmSet$ pair for each of the twenty stored fields of a bonus reward
 * record: fifteen String, three int and two float.
 */
package io.realm;

@SuppressWarnings("all")
public interface com_telrevo_ayala_StatusPoints_Object_BonusRewardRealmObjRealmProxyInterface {
    public String realmGet$bonusDate();
    public void realmSet$bonusDate(String value);
    public String realmGet$bonusDesc();
    public void realmSet$bonusDesc(String value);
    public String realmGet$bonusName();
    public void realmSet$bonusName(String value);
    public int realmGet$bonusPoints();
    public void realmSet$bonusPoints(int value);
    public String realmGet$bonusRewardId();
    public void realmSet$bonusRewardId(String value);
    public String realmGet$bonusType();
    public void realmSet$bonusType(String value);
    /**
     * The bonus details screen parses the value from getRewDateEnd in the yyyy-MM-dd form and
     * shows it as MMMM dd, yyyy; text that does not parse leaves its validity line empty.
     */
    public String realmGet$rewDateEnd();
    public void realmSet$rewDateEnd(String value);
    public String realmGet$rewDateStart();
    public void realmSet$rewDateStart(String value);
    public String realmGet$rewHowToRedeem();
    public void realmSet$rewHowToRedeem(String value);
    public String realmGet$rewImageUrl();
    public void realmSet$rewImageUrl(String value);
    public String realmGet$rewTerms();
    public void realmSet$rewTerms(String value);
    public String realmGet$rewardDesc();
    public void realmSet$rewardDesc(String value);
    public String realmGet$rewardName();
    public void realmSet$rewardName(String value);
    public int realmGet$rewardRedemptionCount();
    public void realmSet$rewardRedemptionCount(int value);
    public int realmGet$rewardRedemptionLimit();
    public void realmSet$rewardRedemptionLimit(int value);
    public String realmGet$redemptionCode();
    public void realmSet$redemptionCode(String value);
    public String realmGet$timeStamp();
    public void realmSet$timeStamp(String value);
    /**
     * Coordinates are kept as float, so finer digits are rounded away: a value near 121 is stored
     * in steps of 2^-17, about 0.0000076.
     */
    public float realmGet$locationLat();
    public void realmSet$locationLat(float value);
    public float realmGet$locationLong();
    public void realmSet$locationLong(float value);
    public String realmGet$locationDesc();
    public void realmSet$locationDesc(String value);
}
