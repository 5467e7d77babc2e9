/*
 * Static helpers that move server response data into the local Realm database and read it back for
 * the screens. The add* methods upsert each incoming record by one key field: they query for an
 * existing row, create one if none is found, then copy the response fields onto it. The fetch*,
 * return* and is*Empty methods query stored rows, and the update*, delete* and remove* methods
 * change or drop them. Every write runs inside an explicit beginTransaction/commitTransaction
 * pair, so the calling thread must not already hold an open write transaction on that Realm. Some
 * methods take a Realm argument and others use the shared Utils.realm, so both must be open and
 * usable on the calling thread.
 */
package com.telrevo.ayala.Database;

import android.content.Context;
import android.util.Log;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Geofence.Object.VisitedBranch;
import com.telrevo.ayala.Notifications.Object.NotificationDataRealmObj;
import com.telrevo.ayala.Notifications.Object.NotificationInfoResponse;
import com.telrevo.ayala.Notifications.Object.NotificationObjects;
import com.telrevo.ayala.Notifications.Object.NotificationRealmObjects;
import com.telrevo.ayala.Notifications.Object.NotificationResponse;
import com.telrevo.ayala.PointsExchange.Object.Response.WalletResponse;
import com.telrevo.ayala.PointsExchange.Object.WalletTemp;
import com.telrevo.ayala.Splash.Object.CategoriesResponse;
import com.telrevo.ayala.Splash.Object.CategoryContent;
import com.telrevo.ayala.Splash.Object.DealsContent;
import com.telrevo.ayala.Splash.Object.DealsRealmObject;
import com.telrevo.ayala.Splash.Object.DealsResponse;
import com.telrevo.ayala.Splash.Object.ListingsContent;
import com.telrevo.ayala.Splash.Object.ListingsResponse;
import com.telrevo.ayala.Splash.Object.MessageContent;
import com.telrevo.ayala.Splash.Object.MessagesResponse;
import com.telrevo.ayala.Splash.Object.SettingsContent;
import com.telrevo.ayala.Splash.Object.SettingsResponse;
import com.telrevo.ayala.StatusPoints.Object.AchievementLog;
import com.telrevo.ayala.StatusPoints.Object.AchievementLogRealmObj;
import com.telrevo.ayala.StatusPoints.Object.BonusRewardRealmObj;
import com.telrevo.ayala.StatusPoints.Object.BonusRewards;
import com.telrevo.ayala.StatusPoints.Object.MilestoneInfo;
import com.telrevo.ayala.StatusPoints.Object.MilestoneInfoRealmObj;
import com.telrevo.ayala.StatusPoints.Object.PointsData;
import com.telrevo.ayala.StatusPoints.Object.PointsGraph;
import com.telrevo.ayala.StatusPoints.Object.PointsGraphRealmObj;
import com.telrevo.ayala.StatusPoints.Object.RedemptionRealmObj;
import com.telrevo.ayala.StatusPoints.Object.RewardInfoRealmObj;
import com.telrevo.ayala.StatusPoints.Object.RewardLocationRealmObj;
import com.telrevo.ayala.StatusPoints.Object.RewardLocations;
import com.telrevo.ayala.StatusPoints.Object.RewardRedemptions;
import com.telrevo.ayala.StatusPoints.Object.Rewards;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds no instance state; TAG is the only field and serves as the tag for the Log.d and Log.e
 * calls below.
 */
public class RealmUtils {
    private static final String TAG = "REALMUTILS";

    /**
     * Upserts deals by id: each incoming deal is matched against a stored DealsRealmObject with
     * the same id, created when absent, then overwritten field by field. A null response or an
     * empty data list returns early, skipping the final log line, but getData() itself must be
     * non-null. The isUserBind flag is stored only on newly created rows. On existing rows the
     * recommended flag is refreshed only when isUserBind is true, so a fetch without user binding
     * keeps whatever recommended value was stored before.
     */
    public static void addDealsToRealm(Realm realm, DealsResponse dealsResponse, boolean isUserBind, Context context) {

        if(dealsResponse == null) return;
        if(dealsResponse.getData().isEmpty()) return;

        for (DealsContent dealsContent : dealsResponse.getData()) {
            // The lookup runs outside the transaction because Realm queries need none; findFirst
            // yields null when no row has this id, and that null selects the create branch.
            DealsRealmObject bu = realm.where(DealsRealmObject.class)
                    .equalTo("id", dealsContent.getId())
                    .findFirst();

            // One transaction per deal, so deals committed on earlier passes stay stored even if a
            // later pass throws.
            realm.beginTransaction();
            if (bu == null) {
            bu = realm.createObject(DealsRealmObject.class);

            // The id is written only when the row is created; in the update branch the matched row
            // already holds this id.
            bu.setId(dealsContent.getId());
            bu.setSfId(dealsContent.getSfId());
            bu.setRewardOfferCategories(dealsContent.getRewardOfferCategories());
            bu.setDiscount(dealsContent.getDiscount());
            bu.setTitle(dealsContent.getTitle());
            bu.setUrl(dealsContent.getUrl());
            bu.setTermsAndCondition(dealsContent.getTermsAndCondition());
            bu.setBody(dealsContent.getBody());
            bu.setRedemptionType(dealsContent.getRedemptionType());
            bu.setAyalaDeal(dealsContent.isAyalaDeal());
            bu.setStoreSfId(dealsContent.getStoreSfId());
            bu.setDealNumber(dealsContent.getDealNumber());
            bu.setActive(dealsContent.isActive());
            bu.setStartsAt(dealsContent.getStartsAt());
            bu.setEndsAt(dealsContent.getEndsAt());
            bu.setRedemptionFrequencyText(dealsContent.getRedemptionFrequencyText());
            bu.setRedemptionFrequencyCode(dealsContent.getRedemptionFrequencyCode());
            bu.setRedemptionQuantity(dealsContent.getRedemptionQuantity());
            bu.setCarousel(dealsContent.isCarousel());
            bu.setCarouselUrl(dealsContent.getCarouselUrl());
            bu.setStorePinField(dealsContent.getStorePinField());
            // toString flattens each list into one string such as "A, B, ", and the
            // case-insensitive contains() filters on categories, keywords and listings later match
            // against that flattened text.
            bu.setCategories(toString(dealsContent.getCategories()));
            bu.setKeywords(toString(dealsContent.getKeywords()));
            bu.setListings(toString(dealsContent.getListings()));
            bu.setRecommended(dealsContent.isRecommended());
            // The user-bind flag is fixed at creation; deleteUserBind later removes every deal
            // stored with it set to true.
            bu.setUserBind(isUserBind);
            bu.setCarouselSequence(dealsContent.getCarouselSequence());
            bu.setEventStatus(dealsContent.getEventStatus());
            bu.setEventStatusBackground(dealsContent.getEventStatusBackground());
            bu.setEventStatusFont(dealsContent.getEventStatusFont());
            bu.setEventStartsAt(dealsContent.getEventStartsAt());
            bu.setEventEndsAt(dealsContent.getEventEndsAt());
            bu.setCustomCTAAction(dealsContent.getCustomCTAAction());
            bu.setCustomCTAText(dealsContent.getCustomCTAText());
            bu.setCustomCTAWindow(dealsContent.getCustomCTAWindow());
            bu.setGeofencing(dealsContent.isGeofencing());
            bu.setGeofencingDaysoftheWeek(toString(dealsContent.getGeofencingDaysoftheWeek()));
            bu.setGeofencingMonthsoftheYear(toString(dealsContent.getGeofencingMonthsoftheYear()));
            bu.setGeofencingActiveRadius(dealsContent.getGeofencingActiveRadius());
            bu.setGeofencingDayStartTime(dealsContent.getGeofencingDayStartTime());
            bu.setGeofencingEndStartTime(dealsContent.getGeofencingEndStartTime());
            bu.setGeofencingDurationStartDateTime(dealsContent.getGeofencingDurationStartDateTime());
            bu.setGeofencingDurationEndDateTime(dealsContent.getGeofencingDurationEndDateTime());
            bu.setGeofencingPushNotificationText(dealsContent.getGeofencingPushNotificationText());
            bu.setGeofencingPushNotificationTitle(dealsContent.getGeofencingPushNotificationTitle());
            bu.setGeofencingTimeoutPeriod(dealsContent.getGeofencingTimeoutPeriod());
        } else {
            // The update branch repeats the field copy but leaves id and the user-bind flag as
            // stored, and touches the recommended flag only under the condition below.
            bu.setSfId(dealsContent.getSfId());
            bu.setRewardOfferCategories(dealsContent.getRewardOfferCategories());
            bu.setDiscount(dealsContent.getDiscount());
            bu.setTitle(dealsContent.getTitle());
            bu.setUrl(dealsContent.getUrl());
            bu.setTermsAndCondition(dealsContent.getTermsAndCondition());
            bu.setBody(dealsContent.getBody());
            bu.setRedemptionType(dealsContent.getRedemptionType());
            bu.setAyalaDeal(dealsContent.isAyalaDeal());
            bu.setStoreSfId(dealsContent.getStoreSfId());
            bu.setDealNumber(dealsContent.getDealNumber());
            bu.setActive(dealsContent.isActive());
            bu.setStartsAt(dealsContent.getStartsAt());
            bu.setEndsAt(dealsContent.getEndsAt());
            bu.setRedemptionFrequencyText(dealsContent.getRedemptionFrequencyText());
            bu.setRedemptionFrequencyCode(dealsContent.getRedemptionFrequencyCode());
            bu.setRedemptionQuantity(dealsContent.getRedemptionQuantity());
            bu.setCarousel(dealsContent.isCarousel());
            bu.setCarouselUrl(dealsContent.getCarouselUrl());
            bu.setStorePinField(dealsContent.getStorePinField());
            bu.setCategories(toString(dealsContent.getCategories()));
            bu.setKeywords(toString(dealsContent.getKeywords()));
            bu.setListings(toString(dealsContent.getListings()));
            bu.setCarouselSequence(dealsContent.getCarouselSequence());
            bu.setEventStatus(dealsContent.getEventStatus());
            bu.setEventStatusBackground(dealsContent.getEventStatusBackground());
            bu.setEventStatusFont(dealsContent.getEventStatusFont());
            bu.setEventStartsAt(dealsContent.getEventStartsAt());
            bu.setEventEndsAt(dealsContent.getEventEndsAt());
            bu.setCustomCTAAction(dealsContent.getCustomCTAAction());
            bu.setCustomCTAText(dealsContent.getCustomCTAText());
            bu.setCustomCTAWindow(dealsContent.getCustomCTAWindow());
            bu.setGeofencing(dealsContent.isGeofencing());
            bu.setGeofencingDaysoftheWeek(toString(dealsContent.getGeofencingDaysoftheWeek()));
            bu.setGeofencingMonthsoftheYear(toString(dealsContent.getGeofencingMonthsoftheYear()));
            bu.setGeofencingActiveRadius(dealsContent.getGeofencingActiveRadius());
            bu.setGeofencingDayStartTime(dealsContent.getGeofencingDayStartTime());
            bu.setGeofencingEndStartTime(dealsContent.getGeofencingEndStartTime());
            bu.setGeofencingDurationStartDateTime(dealsContent.getGeofencingDurationStartDateTime());
            bu.setGeofencingDurationEndDateTime(dealsContent.getGeofencingDurationEndDateTime());
            bu.setGeofencingPushNotificationText(dealsContent.getGeofencingPushNotificationText());
            bu.setGeofencingPushNotificationTitle(dealsContent.getGeofencingPushNotificationTitle());
            bu.setGeofencingTimeoutPeriod(dealsContent.getGeofencingTimeoutPeriod());
            // Only a user-bound fetch may overwrite a stored recommended value;
            // removeRecommendedList is the other method here that changes it.
            if(isUserBind) {
                bu.setRecommended(dealsContent.isRecommended());
            }
        }

        // Committing inside the loop makes each deal's write visible before the next deal's lookup
        // runs.
        realm.commitTransaction();

        }
        Utils.logger("Deals Successfully added to Realm");
    }

    /**
     * Upserts listings keyed by hierarchy: a stored listing with the same hierarchy has its name
     * overwritten, otherwise a new row is created. There is no null or empty guard here, so the
     * response and its data list must be non-null; an empty list just reaches the log line. Two
     * incoming listings sharing a hierarchy end as one row holding the later name, because the
     * second lookup finds the row the first pass committed.
     */
    public static void addListingsToRealm(Realm realm, ListingsResponse listingsResponse) {

        for (ListingsContent listingsContent : listingsResponse.getData()) {
            ListingsContent listing = realm.where(ListingsContent.class)
                    .equalTo("hierarchy", listingsContent.getHierarchy())
                    .findFirst();

            realm.beginTransaction();
            if (listing == null) {
                listing = realm.createObject(ListingsContent.class);
            }

            // Both fields are written in either branch; on a matched row the hierarchy write
            // stores the value it already has.
            listing.setName(listingsContent.getName());
            listing.setHierarchy(listingsContent.getHierarchy());
            realm.commitTransaction();
        }
        Utils.logger("Listings Successfully added to Realm");
    }

    /**
     * Upserts categories keyed by name, overwriting only the hierarchy of an existing row. The
     * response and its data list must be non-null. fetchCategoriesFromRealm later turns these rows
     * into the name list that the search methods index into.
     */
    public static void addCategoriesToRealm(Realm realm, CategoriesResponse categoriesResponse){

        for(CategoryContent categoryContent : categoriesResponse.getData()) {
            CategoryContent category = realm.where(CategoryContent.class)
                    .equalTo("name",categoryContent.getName())
                    .findFirst();

            realm.beginTransaction();
            if (category == null) {
                category = realm.createObject(CategoryContent.class);
            }

            // Setting the name again on a matched row is harmless because the match was made on
            // this same name.
            category.setName(categoryContent.getName());
            category.setHierarchy(categoryContent.getHierarchy());
            realm.commitTransaction();
        }
        Utils.logger("Categories Successfully added to Realm");
    }

    /**
     * Upserts settings keyed by key, overwriting the stored value, so each key written here has at
     * most one row. getSettingsValue reads these rows back. The response and its data list must be
     * non-null.
     */
    public static void addSettingsToRealm(Realm realm, SettingsResponse settingsResponse) {

        for(SettingsContent settingsContent : settingsResponse.getData()) {
            SettingsContent settings = realm.where(SettingsContent.class)
                    .equalTo("key", settingsContent.getKey())
                    .findFirst();

            realm.beginTransaction();
            if (settings == null) {
                settings = realm.createObject(SettingsContent.class);
            }

            settings.setKey(settingsContent.getKey());
            settings.setValue(settingsContent.getValue());
            realm.commitTransaction();
        }
        Utils.logger("Settings Successfully added to Realm");
    }

    /**
     * Upserts default messages keyed by code, overwriting header and message text.
     * returnCodeMessageHeader and returnCodeMessage read them back by the same code. The response
     * and its data list must be non-null.
     */
    public static void addMessageToRealm(Realm realm, MessagesResponse messageResponse) {

        for(MessageContent messageContent : messageResponse.getData()) {
            MessageContent message = realm.where(MessageContent.class)
                    .equalTo("code", messageContent.getCode())
                    .findFirst();

            realm.beginTransaction();
            if (message == null) {
                message = realm.createObject(MessageContent.class);
            }

            message.setHeader(messageContent.getHeader());
            message.setCode(messageContent.getCode());
            message.setMessage(messageContent.getMessage());
            realm.commitTransaction();
        }
        Utils.logger("Default Messages Successfully added to Realm");
    }

    /**
     * Walks milestones, then their rewards, then each reward's locations, and upserts one
     * RewardLocationRealmObj per location description. The key is rewardLocationDesc alone, so
     * when two rewards share a description the single row ends up carrying the reward id and
     * milestone name of whichever came last in the walk. The milestone list and every nested list
     * must be non-null.
     */
    public static void addLocationsToRealm(Realm realm, List<MilestoneInfo> milestoneInfo) {

        for (MilestoneInfo milestone : milestoneInfo) {
            for (Rewards rewards : milestone.getRewards()) {
                Log.d(TAG, "location size: "+rewards.getRewardLocation().size());
                for (RewardLocations location : rewards.getRewardLocation()) {
                    // Matching by description rather than by reward id is what lets
                    // fetchRewardLocationByLocationName return a single row per description.
                    RewardLocationRealmObj reward = realm.where(RewardLocationRealmObj.class)
                            .equalTo("rewardLocationDesc", location.getLocationDesc())
                            .findFirst();

                    // Each location gets its own transaction after its lookup, so the next lookup
                    // sees the row just committed.
                    realm.beginTransaction();
                    if (reward == null) {
                        Log.d(TAG, "if");

                        RewardLocationRealmObj rewardLocationRealmObj = realm.createObject(RewardLocationRealmObj.class);
                        rewardLocationRealmObj.setRewardId(rewards.getRewardId());
                        rewardLocationRealmObj.setMilestoneName(milestone.getMilestoneTitle());
                        rewardLocationRealmObj.setRewardLocationDesc(location.getLocationDesc());
                        rewardLocationRealmObj.setRewardLocationLat(location.getLocationLatitude());
                        rewardLocationRealmObj.setRewardLocationLong(location.getLocationLongitude());
                    } else {
                        Log.d(TAG, "else");

                        // The update branch rewrites the description with the value it was matched
                        // on; reward id, milestone name and coordinates are the fields that
                        // actually change.
                        reward.setRewardId(rewards.getRewardId());
                        reward.setMilestoneName(milestone.getMilestoneTitle());
                        reward.setRewardLocationDesc(location.getLocationDesc());
                        reward.setRewardLocationLat(location.getLocationLatitude());
                        reward.setRewardLocationLong(location.getLocationLongitude());

                        Log.d(TAG, "id: "+reward.getRewardId()+" |desc:"+reward.getRewardLocationDesc());
                    }

                    realm.commitTransaction();
                }
            }
        }
        Utils.logger("Location info Successfully added to Realm");
     }

    /**
     * Walks every redemption of every reward and upserts a RedemptionRealmObj matched by rewardId,
     * not by redemption code. Tracing a reward with redemptions R1 then R2: the first pass finds
     * nothing and creates a row with R1's code and timestamp; the second pass finds that row by
     * reward id and overwrites it with R2's. The milestone, reward and redemption lists must be
     * non-null.
     */
    public static void addRedemptionsToRealm(Realm realm, List<MilestoneInfo> milestoneInfo) {
        for (MilestoneInfo milestone : milestoneInfo) {
            for (Rewards rewards : milestone.getRewards()) {
                for (RewardRedemptions rewardRedemptions : rewards.getRewardRedemptions()) {
                    Log.d(TAG, "redemptions size: " + rewards.getRewardRedemptions().size());

                    // The lookup sits inside the redemption loop, after the previous pass
                    // committed, so it sees the row created for an earlier redemption of the same
                    // reward.
                    RedemptionRealmObj redemptions = realm.where(RedemptionRealmObj.class)
                            .equalTo("rewardId", rewards.getRewardId())
                            .findFirst();
                    realm.beginTransaction();
                    if (redemptions == null) {
                        Log.d(TAG, "if");

                        RedemptionRealmObj redemptionRealmObj = realm.createObject(RedemptionRealmObj.class);
                        redemptionRealmObj.setRewardId(rewards.getRewardId());
                        redemptionRealmObj.setRedemptionTimestamp(rewardRedemptions.getRedemptionTimestamp());
                        redemptionRealmObj.setRedemptionCode(rewardRedemptions.getRedemptionCode());
                    } else {
                        Log.d(TAG, "else");

                        redemptions.setRewardId(rewards.getRewardId());
                        redemptions.setRedemptionTimestamp(rewardRedemptions.getRedemptionTimestamp());
                        redemptions.setRedemptionCode(rewardRedemptions.getRedemptionCode());

                        Log.d(TAG, "code: "+redemptions.getRedemptionCode()+" |time:"+redemptions.getRedemptionTimestamp());
                    }
                    realm.commitTransaction();
                }
            }
        }
        Utils.logger("Redemption info Successfully added to Realm");
    }

    /**
     * Inserts wallet accounts not yet stored, matched by buAccountid; an account already present
     * is left as it is, including its custom name, points and idTemp. Every row created in one
     * call gets the same idTemp passed in, which getWalletTemp, updateWalletList and the sorted
     * fetchWallet* queries rely on. A null response or empty data list returns early.
     */
    public static void addWalletTemp (Realm realm, int idTemp, WalletResponse walletResponse) {

        if(walletResponse == null) return;
        if(walletResponse.getData().isEmpty()) return;

        for(WalletResponse.Data data : walletResponse.getData()) {
            WalletTemp walletTemp = realm.where(WalletTemp.class)
                    .equalTo("buAccountid", data.getBuAccountid())
                    .findFirst();

            // The transaction opens and commits even when the account already exists and nothing
            // is written.
            realm.beginTransaction();
            if (walletTemp == null) {
                walletTemp = realm.createObject(WalletTemp.class);
                walletTemp.setIdTemp(idTemp);
                walletTemp.setBuAccountid(data.getBuAccountid());
                walletTemp.setBuAccountSfId(data.getBuAccountSfId());
                walletTemp.setBusinessUnitSfid(data.getBusinessUnitSfid());
                walletTemp.setBusinessUnit(data.getBusinessUnit());
                walletTemp.setCustomName(data.getCustomName());
                walletTemp.setStatus(data.getStatus());
                walletTemp.setPoints(data.getPoints());
                walletTemp.setPointsLastUpdate(data.getPointsLastUpdate());
                walletTemp.setAccountNumber(data.getAccountNumber());
                walletTemp.setTier(data.getTier());
                walletTemp.setRewardsType(data.getRewardsType());
                walletTemp.setMessage(data.getMessage());
            }
            realm.commitTransaction();
            // Logged once per account inside the loop, whether or not a row was created.
            Utils.logger("Wallet temp Successfully added to Realm");
        }
    }

    /**
     * Upserts bonus rewards keyed by bonusName and overwrites every field, including
     * bonusRewardId, on a matched row. So if the server renames a bonus, the old row stays and a
     * new one is created. The bonus reward list must be non-null.
     */
    public static void addBonusRewardInfoToRealm(Realm realm, PointsData.PointsInfoData pointsInfoData) {

        for (BonusRewards bonusRewards : pointsInfoData.getBonusReward()) {
            BonusRewardRealmObj bonusRewardRealmObj = realm.where(BonusRewardRealmObj.class)
                    .equalTo("bonusName", bonusRewards.getBonusName())
                    .findFirst();
            realm.beginTransaction();
            if (bonusRewardRealmObj == null) {
                bonusRewardRealmObj = realm.createObject(BonusRewardRealmObj.class);
            }
            // Fields are copied in both branches, so a matched row takes on all the new values.
            bonusRewardRealmObj.setBonusRewardId(bonusRewards.getBonusRewardId());
            bonusRewardRealmObj.setBonusType(bonusRewards.getBonusType());
            bonusRewardRealmObj.setBonusName(bonusRewards.getBonusName());
            bonusRewardRealmObj.setBonusDesc(bonusRewards.getBonusDesc());
            bonusRewardRealmObj.setBonusPoints(bonusRewards.getBonusPoints());
            bonusRewardRealmObj.setBonusDate(bonusRewards.getBonusDate());
            bonusRewardRealmObj.setRewardName(bonusRewards.getRewardName());
            bonusRewardRealmObj.setRewHowToRedeem(bonusRewards.getRewHowToRedeem());
            bonusRewardRealmObj.setRewardDesc(bonusRewards.getRewardDesc());
            bonusRewardRealmObj.setRewTerms(bonusRewards.getRewTerms());
            bonusRewardRealmObj.setRewImageUrl(bonusRewards.getRewImageUrl());
            bonusRewardRealmObj.setRewDateStart(bonusRewards.getRewDateStart());
            bonusRewardRealmObj.setRewDateEnd(bonusRewards.getRewDateEnd());
            bonusRewardRealmObj.setRewardRedemptionLimit(bonusRewards.getRewardRedemptionLimit());
            bonusRewardRealmObj.setRewardRedemptionCount(bonusRewards.getRewardRedemptionCount());
            realm.commitTransaction();
        }
        Utils.logger("Bonus rewards Successfully added to Realm");
    }

    /**
     * Upserts one RewardLocationRealmObj per bonus reward location, matched by location
     * description, sharing the table that addLocationsToRealm fills. No milestone name is set
     * here, so a row first created by addLocationsToRealm keeps its milestone name while its
     * reward id is replaced.
     */
    public static void addBonusLocationsToRealm(Realm realm, List<BonusRewards> bonusRewards) {

        for (BonusRewards reward : bonusRewards) {
            Log.d(TAG, "location size: "+reward.getRewardLocation().size());
            for (RewardLocations amountToExchanges : reward.getRewardLocation()) {
                RewardLocationRealmObj bonusReward = realm.where(RewardLocationRealmObj.class)
                        .equalTo("rewardLocationDesc", amountToExchanges.getLocationDesc())
                        .findFirst();

                realm.beginTransaction();
                if (bonusReward == null) {
                    Log.d(TAG, "if");

                    RewardLocationRealmObj bonusRewardRealmObj = realm.createObject(RewardLocationRealmObj.class);
                    // The bonus reward's name is stored in the rewardId field, so
                    // fetchRewardLocationByRewardId finds these rows only when given the reward
                    // name.
                    bonusRewardRealmObj.setRewardId(reward.getRewardName());
                    bonusRewardRealmObj.setRewardLocationDesc(amountToExchanges.getLocationDesc());
                    bonusRewardRealmObj.setRewardLocationLat(amountToExchanges.getLocationLatitude());
                    bonusRewardRealmObj.setRewardLocationLong(amountToExchanges.getLocationLongitude());
                } else {
                    Log.d(TAG, "else");

                    // A row shared with a quest reward location is taken over here: its rewardId
                    // becomes the bonus reward name.
                    bonusReward.setRewardId(reward.getRewardName());
                    bonusReward.setRewardLocationDesc(amountToExchanges.getLocationDesc());
                    bonusReward.setRewardLocationLat(amountToExchanges.getLocationLatitude());
                    bonusReward.setRewardLocationLong(amountToExchanges.getLocationLongitude());

                    Log.d(TAG, "id: "+bonusReward.getRewardId()+" |desc:"+bonusReward.getRewardLocationDesc());
                }

                realm.commitTransaction();
            }
        }
        Utils.logger("Bonus Location info Successfully added to Realm");
    }

    /**
     * Upserts bonus redemptions into the same RedemptionRealmObj table, matched by rewardId set to
     * the bonus reward's name. As in addRedemptionsToRealm, successive redemptions of one reward
     * hit the same row, and after the loop that row holds the last redemption's code and
     * timestamp.
     */
    public static void addBonusRedemptionsToRealm(Realm realm, List<BonusRewards> bonusRewards) {
        for (BonusRewards reward : bonusRewards) {
            for (RewardRedemptions bonusRedemptions : reward.getRewardRedemption()) {
                Log.d(TAG, "redemptions size: " + reward.getRewardRedemption().size());

                // The match value is the reward name, so fetchRedemptionByRewardId must be called
                // with the name to read these rows.
                RedemptionRealmObj bonusReward = realm.where(RedemptionRealmObj.class)
                        .equalTo("rewardId", reward.getRewardName())
                        .findFirst();
                realm.beginTransaction();
                if (bonusReward == null) {
                    Log.d(TAG, "if");

                    RedemptionRealmObj bonusRewardRealmObj = realm.createObject(RedemptionRealmObj.class);
                    bonusRewardRealmObj.setRewardId(reward.getRewardName());
                    bonusRewardRealmObj.setRedemptionTimestamp(bonusRedemptions.getRedemptionTimestamp());
                    bonusRewardRealmObj.setRedemptionCode(bonusRedemptions.getRedemptionCode());
                } else {
                    Log.d(TAG, "else");

                    bonusReward.setRewardId(reward.getRewardName());
                    bonusReward.setRedemptionTimestamp(bonusRedemptions.getRedemptionTimestamp());
                    bonusReward.setRedemptionCode(bonusRedemptions.getRedemptionCode());

                    Log.d(TAG, "code: "+bonusReward.getRedemptionCode()+" |time:"+bonusReward.getRedemptionTimestamp());
                }
                realm.commitTransaction();
            }
        }
        Utils.logger("Bonus Redemption info Successfully added to Realm");
    }

    /**
     * Upserts notification transaction details keyed by tranRef. The notifId is assigned only when
     * the row is created, so a transaction already stored under one notification keeps that
     * notifId if it arrives again under another. All other fields are overwritten on every call.
     */
    public static void addNotificationDataToRealm(Realm realm, NotificationInfoResponse.Data notificationInfo, int notifId) {

            for (NotificationInfoResponse.Data.NotificationData data : notificationInfo.getNotificationData()) {
                NotificationDataRealmObj notificationDataRealmObj = realm.where(NotificationDataRealmObj.class)
                        .equalTo("tranRef", data.getTranRef())
                        .findFirst();
                realm.beginTransaction();
                if (notificationDataRealmObj == null) {
                    notificationDataRealmObj = realm.createObject(NotificationDataRealmObj.class);
                    // Set before the shared field copy so that only new rows are tied to this
                    // notification.
                    notificationDataRealmObj.setNotifId(notifId);
                }

                notificationDataRealmObj.setTranRef(data.getTranRef());
                notificationDataRealmObj.setTranAmount(data.getTranAmount());
                notificationDataRealmObj.setPointsEarned(data.getPointsEarned());
                notificationDataRealmObj.setTranDesc(data.getTranDesc());
                notificationDataRealmObj.setTranLocation(data.getTranLocation());
                notificationDataRealmObj.setDateFrom(data.getDateFrom());
                notificationDataRealmObj.setDateTo(data.getDateTo());
                notificationDataRealmObj.setBuBrand(data.getBuBrand());
                notificationDataRealmObj.setBuName(data.getBuName());
                notificationDataRealmObj.setRewardType(data.getRewardType());
                notificationDataRealmObj.setRewardName(data.getRewardName());
                realm.commitTransaction();
            }
            Utils.logger("Notification data log Successfully added to Realm");
    }

    /**
     * Upserts achievement log entries keyed by logNumber and overwrites every field on a match.
     * fetchAchievementByLogNumber reads a single entry by the same key, and fetchAchievements
     * lists them newest first by logDateTo.
     */
    public static void addAchievementsToRealm(Realm realm, PointsData.PointsInfoData pointsInfoData) {

        for (AchievementLog achievementLogs : pointsInfoData.getAchievementLog()) {
            AchievementLogRealmObj achievementLogRealmObj = realm.where(AchievementLogRealmObj.class)
                    .equalTo("logNumber", achievementLogs.getLogNumber())
                    .findFirst();
            realm.beginTransaction();
            if (achievementLogRealmObj == null) {
                achievementLogRealmObj = realm.createObject(AchievementLogRealmObj.class);
            }
            achievementLogRealmObj.setLogNumber(achievementLogs.getLogNumber());
            achievementLogRealmObj.setLogBuName(achievementLogs.getLogBuName());
            achievementLogRealmObj.setLogBuBrand(achievementLogs.getLoBuBrand());
            achievementLogRealmObj.setLogDesc(achievementLogs.getLogDesc());
            achievementLogRealmObj.setLogReference(achievementLogs.getLogReference());
            achievementLogRealmObj.setLogDateTo(achievementLogs.getLogDateTo());
            achievementLogRealmObj.setLogAmount(achievementLogs.getLogAmount());
            achievementLogRealmObj.setLogPointsEarned(achievementLogs.getLogPointsEarned());
            realm.commitTransaction();
        }
        Utils.logger("Achievements log Successfully added to Realm");
    }

    /**
     * Upserts notifications keyed by id. The opened flag is copied from the server on every sync,
     * so a read state set locally through updateNotificationRead or updateNotificationList is
     * replaced the next time this runs for that id.
     */
    public static void addNotificationsToRealm(Realm realm, NotificationResponse notifResponse) {

        for(NotificationObjects notif : notifResponse.getData()) {
            NotificationRealmObjects notificationRealmObjects = realm.where(NotificationRealmObjects.class)
                    .equalTo("id", notif.getId())
                    .findFirst();

            realm.beginTransaction();
            if (notificationRealmObjects == null) {
                notificationRealmObjects = realm.createObject(NotificationRealmObjects.class);
            }

            notificationRealmObjects.setId(notif.getId());
            notificationRealmObjects.setHeading(notif.getHeading());
            notificationRealmObjects.setImageUrl(notif.getImageUrl());
            notificationRealmObjects.setOpened(notif.isOpened());
            notificationRealmObjects.setSentAt(notif.getSentAt());
            realm.commitTransaction();
        }
        Utils.logger("Nofications Successfully added to Realm");
    }


    /**
     * Upserts milestones keyed by milestoneTitle. The total points value comes from the enclosing
     * points data, not from the milestone, so every milestone row in one call stores the same
     * total. fetchMilestoneById later filters on milestoneId together with the in-trunk flag
     * written here.
     */
    public static void addMilestoneInfoToRealm(Realm realm, PointsData.PointsInfoData pointsInfoData) {
        for (MilestoneInfo milestone : pointsInfoData.getMilestoneInfo()) {
            MilestoneInfoRealmObj milestoneInfoRealmObj = realm.where(MilestoneInfoRealmObj.class)
                    .equalTo("milestoneTitle", milestone.getMilestoneTitle())
                    .findFirst();
            realm.beginTransaction();
            if (milestoneInfoRealmObj == null) {
                milestoneInfoRealmObj = realm.createObject(MilestoneInfoRealmObj.class);
            }

            milestoneInfoRealmObj.setMilestoneId(milestone.getMilestoneId());
            milestoneInfoRealmObj.setMilestonePointsLimit(milestone.getMilestonePointsLimit());
            milestoneInfoRealmObj.setMilestoneTitle(milestone.getMilestoneTitle());
            milestoneInfoRealmObj.setMilestoneDesc(milestone.getMilestoneDesc());
            milestoneInfoRealmObj.setMilestoneInTrunk(milestone.isMilestoneInTrunk());
            // The same total is written to each milestone row; for example, a total of 1500 with
            // three milestones leaves 1500 on all three rows.
            milestoneInfoRealmObj.setTotalPoints(pointsInfoData.getTotalPoints());
            realm.commitTransaction();
        }
        Utils.logger("Milestone info Successfully added to Realm");
    }

    /**
     * Upserts rewards keyed by rewardName across all milestones, storing each reward's milestone
     * id and title alongside it. One transaction covers the reward together with its redemption
     * loop. Both branches reset liked to false, so any liked state stored on a reward row is
     * cleared on every sync.
     */
    public static void addRewardInfoToRealm(Realm realm, PointsData.PointsInfoData pointsInfoData) {
        for (MilestoneInfo milestoneInfo : pointsInfoData.getMilestoneInfo()) {
            for (Rewards rewards : milestoneInfo.getRewards()) {
                RewardInfoRealmObj rewardInfoRealmObj = realm.where(RewardInfoRealmObj.class)
                        .equalTo("rewardName", rewards.getRewardName())
                        .findFirst();
                realm.beginTransaction();
                if (rewardInfoRealmObj == null) {
                    rewardInfoRealmObj = realm.createObject(RewardInfoRealmObj.class);

                    rewardInfoRealmObj.setMilestoneId(milestoneInfo.getMilestoneId());
                    rewardInfoRealmObj.setMilestoneName(milestoneInfo.getMilestoneTitle());
                    rewardInfoRealmObj.setRewardId(rewards.getRewardId());
                    rewardInfoRealmObj.setRewardName(rewards.getRewardName());
                    rewardInfoRealmObj.setRewardType(rewards.getRewardType());
                    rewardInfoRealmObj.setRewardDescription(rewards.getRewardDescription());
                    rewardInfoRealmObj.setHowToRedeem(rewards.getHowToRedeem());
                    rewardInfoRealmObj.setRewardTerms(rewards.getRewardTerms());
                    rewardInfoRealmObj.setImageUrl(rewards.getImageUrl());
                    rewardInfoRealmObj.setDateStart(rewards.getDateStart());
                    rewardInfoRealmObj.setDateEnd(rewards.getDateEnd());
                    rewardInfoRealmObj.setRedemptionLimit(rewards.getRedemptionLimit());
                    rewardInfoRealmObj.setRedemptionCount(rewards.getRedemptionCount());
                    // A newly created reward starts unliked.
                    rewardInfoRealmObj.setLiked(false);

                    // After this loop the reward carries the code and timestamp of the last
                    // redemption in the list; with an empty list those two fields are not written.
                    for (RewardRedemptions rewardRedemptions : rewards.getRewardRedemptions()) {
                        RedemptionRealmObj redemptionRealmObj = new RedemptionRealmObj();
                        redemptionRealmObj.setRewardId(rewards.getRewardId());
                        redemptionRealmObj.setRedemptionTimestamp(rewardRedemptions.getRedemptionTimestamp());
                        redemptionRealmObj.setRedemptionCode(rewardRedemptions.getRedemptionCode());
                        rewardInfoRealmObj.setRewardRedemptionCode(rewardRedemptions.getRedemptionCode());
                        rewardInfoRealmObj.setRewardTimeStamp(rewardRedemptions.getRedemptionTimestamp());
                    }

                } else {
                    rewardInfoRealmObj.setMilestoneId(milestoneInfo.getMilestoneId());
                    rewardInfoRealmObj.setMilestoneName(milestoneInfo.getMilestoneTitle());
                    rewardInfoRealmObj.setRewardId(rewards.getRewardId());
                    rewardInfoRealmObj.setRewardName(rewards.getRewardName());
                    rewardInfoRealmObj.setRewardType(rewards.getRewardType());
                    rewardInfoRealmObj.setRewardDescription(rewards.getRewardDescription());
                    rewardInfoRealmObj.setHowToRedeem(rewards.getHowToRedeem());
                    rewardInfoRealmObj.setRewardTerms(rewards.getRewardTerms());
                    rewardInfoRealmObj.setImageUrl(rewards.getImageUrl());
                    rewardInfoRealmObj.setDateStart(rewards.getDateStart());
                    rewardInfoRealmObj.setDateEnd(rewards.getDateEnd());
                    rewardInfoRealmObj.setRedemptionLimit(rewards.getRedemptionLimit());
                    rewardInfoRealmObj.setRedemptionCount(rewards.getRedemptionCount());
                    // Matched rewards are forced back to unliked on each call.
                    rewardInfoRealmObj.setLiked(false);


                    // As in the create branch, the last redemption's code and timestamp win, and
                    // an empty list leaves the previously stored pair in place.
                    for (RewardRedemptions rewardRedemptions : rewards.getRewardRedemptions()) {
                        RedemptionRealmObj redemptionRealmObj = realm.where(RedemptionRealmObj.class)
                                .equalTo("redemptionCode", rewardRedemptions.getRedemptionCode())
                                .findFirst();

                        RedemptionRealmObj redemptionRealmObjNew = new RedemptionRealmObj();
                        redemptionRealmObjNew.setRewardId(rewards.getRewardId());
                        redemptionRealmObjNew.setRedemptionTimestamp(rewardRedemptions.getRedemptionTimestamp());
                        redemptionRealmObjNew.setRedemptionCode(rewardRedemptions.getRedemptionCode());
                        Log.d(TAG, "redeem: "+rewardRedemptions.getRedemptionCode());

                        rewardInfoRealmObj.setRewardRedemptionCode(rewardRedemptions.getRedemptionCode());
                        rewardInfoRealmObj.setRewardTimeStamp(rewardRedemptions.getRedemptionTimestamp());
                    }
                }
                realm.commitTransaction();
            }
        }
        Utils.logger("Reward info Successfully added to Realm");
    }

    /**
     * Appends a new PointsGraphRealmObj on every call with no lookup, so repeated calls accumulate
     * rows rather than updating one.
     */
    public static void addPointsGraphToRealm(Realm realm, PointsGraph.PointsGraphData pointsInfoData) {

            realm.beginTransaction();
            PointsGraphRealmObj pointsGraphRealmObj = realm.createObject(PointsGraphRealmObj.class);
            pointsGraphRealmObj.setTier(pointsInfoData.getTier());
            pointsGraphRealmObj.setTotalPoints(pointsInfoData.getTotalPoints());
            realm.commitTransaction();
        Utils.logger("Points info Successfully added to Realm");
    }

    /**
     * Uses the shared Utils.realm. Because addSettingsToRealm keeps one row per key, the result
     * holds zero or one row for keys written there; it is never null, only empty.
     */
    public static RealmResults<SettingsContent> getSettingsValue (String key) {
        return Utils.realm.where(SettingsContent.class).equalTo("key", key).findAll();
    }

    /**
     * Returns listing names in the unsorted order findAll yields. The index-based deal fetches
     * below turn an index into a name through this same list, so an index is only meaningful
     * against this order.
     */
    public static List<String> fetchListingsFromRealm(Realm realm) {
        List<String> listings = new ArrayList<>();
        for (ListingsContent item : realm.where(ListingsContent.class).findAll()) {
            listings.add(item.getName());
        }
        return listings;
    }

    /**
     * Same as fetchListingsFromRealm but drops any listing whose whole name equals "FULL-YEAR
     * EXCLUSIVES", ignoring case; because of the removal, indexes here do not line up with
     * fetchListingsFromRealm.
     */
    public static List<String> fetchListingsFromRealmBlue(Realm realm) {
        List<String> listings = new ArrayList<>();
        for (ListingsContent item : realm.where(ListingsContent.class)
                .notEqualTo("name", "FULL-YEAR EXCLUSIVES", Case.INSENSITIVE)
                .findAll()) {
            listings.add(item.getName());
        }
        return listings;
    }

    /**
     * Returns category names except one named exactly "SHOPPING"; this comparison is
     * case-sensitive. The search methods map category indexes through this filtered list, so with
     * stored names FOOD, SHOPPING, SPA, index 1 means SPA.
     */
    public static List<String> fetchCategoriesFromRealm(Realm realm) {
        List<String> categories = new ArrayList<>();
        for (CategoryContent item : realm.where(CategoryContent.class).findAll()) {
            if(!item.getName().equals("SHOPPING"))
                categories.add(item.getName());
        }
        return categories;
    }

    /**
     * Resolves the index to a listing name via fetchListingsFromRealm, where an out-of-range index
     * throws IndexOutOfBoundsException. It then queries active deals whose flattened listings text
     * contains that name, ignoring case, sorted by Utils.fieldNames and Utils.sort. The match is a
     * substring test, so a name like "MALL" also matches a deal whose listings read "SUPERMALL, ".
     */
    public static List<DealsRealmObject> fetchListingsDealsFromRealm(Realm realm, int index ){
        String ls = fetchListingsFromRealm(realm).get(index);
        RealmResults<DealsRealmObject> queryResult = realm.where(DealsRealmObject.class).and()
                .contains("listings", ls, Case.INSENSITIVE).and()
                .equalTo("isActive", true)
                .sort(Utils.fieldNames, Utils.sort).findAll();

        // Results are copied into a plain list so that the date filter below can drop rows the
        // query cannot express.
        List<DealsRealmObject> deals = new ArrayList<>();

        for(DealsRealmObject item : queryResult) {
            // Both date comparisons are strict: a deal whose end equals Utils.getNewDate() is
            // excluded, and so is one whose start equals it.
            if(Utils.convertStringToDate(item.getEndsAt()).after(Utils.getNewDate())) {
                if (Utils.convertStringToDate(item.getStartsAt()).before(Utils.getNewDate())) {
                    deals.add(item);
                }
            }
        }

        return deals;
    }

    /**
     * Same query and date window as the index overload, but the listing name is given directly, so
     * no index lookup can fail.
     */
    public static List<DealsRealmObject> fetchListingsDealsFromRealm(Realm realm, String ls){
        RealmResults<DealsRealmObject> queryResult = realm.where(DealsRealmObject.class).and()
                .contains("listings", ls, Case.INSENSITIVE).and()
                .equalTo("isActive", true)
                .sort(Utils.fieldNames, Utils.sort).findAll();


        List<DealsRealmObject> deals = new ArrayList<>();

        for(DealsRealmObject item : queryResult) {
            if(Utils.convertStringToDate(item.getEndsAt()).after(Utils.getNewDate())) {
                if (Utils.convertStringToDate(item.getStartsAt()).before(Utils.getNewDate())) {
                    deals.add(item);
                }
            }
        }
        return deals;
    }

    /**
     * Index-based listing fetch limited to deals with carouselSequence 0, the value
     * fetchFeatureContentFromRealmDB excludes from the featured carousel.
     */
    public static List<DealsRealmObject> fetchListingsDealsFromRealmNoCarousel(Realm realm, int index ){
        String ls = fetchListingsFromRealm(realm).get(index);
        RealmResults<DealsRealmObject> queryResult = realm.where(DealsRealmObject.class).and()
                .contains("listings", ls, Case.INSENSITIVE).and()
                .equalTo("isActive", true).and()
                .equalTo("carouselSequence", 0)
                .sort(Utils.fieldNames, Utils.sort).findAll();

        List<DealsRealmObject> deals = new ArrayList<>();

        for(DealsRealmObject item : queryResult) {
            if(Utils.convertStringToDate(item.getEndsAt()).after(Utils.getNewDate())) {
                if (Utils.convertStringToDate(item.getStartsAt()).before(Utils.getNewDate())) {
                    deals.add(item);
                }
            }
        }

        return deals;
    }

    /**
     * Name-based twin of fetchListingsDealsFromRealmNoCarousel: active, non-carousel deals of one
     * listing inside the start/end window.
     */
    public static List<DealsRealmObject> fetchListingsDealsFromRealmNotCarousel(Realm realm, String ls){
        RealmResults<DealsRealmObject> queryResult = realm.where(DealsRealmObject.class).and()
                .contains("listings", ls, Case.INSENSITIVE).and()
                .equalTo("isActive", true).and()
                .equalTo("carouselSequence", 0)
                .sort(Utils.fieldNames, Utils.sort).findAll();


        List<DealsRealmObject> deals = new ArrayList<>();

        for(DealsRealmObject item : queryResult) {
            if(Utils.convertStringToDate(item.getEndsAt()).after(Utils.getNewDate())) {
                if (Utils.convertStringToDate(item.getStartsAt()).before(Utils.getNewDate())) {
                    deals.add(item);
                }
            }
        }
        return deals;
    }

    /**
     * Returns the live RealmResults itself, typed as List, with no isActive or date filtering;
     * only the category substring and carouselSequence 0 apply.
     */
    public static List<DealsRealmObject> fetchEventsDealsFromRealm(Realm realm, String keyw){
        return realm.where(DealsRealmObject.class)
                .contains("categories", keyw, Case.INSENSITIVE)
                .and()
                .equalTo("carouselSequence", 0)
                .findAll();
    }

    /**
     * Active deals in a category, sorted ascending by the startsAt field as stored. Only the end
     * date is checked afterwards, so deals that have not started yet are kept alongside running
     * ones.
     */
    public static List<DealsRealmObject> fetchEventsDealsFromRealmEvents(Realm realm, String keyw){
        RealmResults<DealsRealmObject> queryResult = realm.where(DealsRealmObject.class)
                .contains("categories", keyw, Case.INSENSITIVE).and()
                .sort("startsAt", Sort.ASCENDING).and()
                .equalTo("isActive", true)
                .findAll();

        List<DealsRealmObject> deals = new ArrayList<>();

        for(DealsRealmObject item : queryResult) {
            if(Utils.convertStringToDate(item.getEndsAt()).after(Utils.getNewDate())) {
                deals.add(item);
            }
        }

        return deals;
    }

    /**
     * Featured deals are those with a non-zero carouselSequence, returned in ascending sequence
     * order; for sequences 3, 1 and 2 the result order is 1, 2, 3 after the date filter.
     */
    public static List<DealsRealmObject> fetchFeatureContentFromRealmDB(Realm realm) {
        RealmResults<DealsRealmObject> queryResult = realm.where(DealsRealmObject.class).and()
                .notEqualTo("carouselSequence", 0)
                .and()
                .equalTo("isActive", true)
                .sort("carouselSequence", Sort.ASCENDING).findAll();

        List<DealsRealmObject> deals = new ArrayList<>();

        for(DealsRealmObject item : queryResult) {
            if(Utils.convertStringToDate(item.getEndsAt()).after(Utils.getNewDate())) {
                if (Utils.convertStringToDate(item.getStartsAt()).before(Utils.getNewDate())) {
                    deals.add(item);
                }
            }
        }

        return deals;
    }

    /**
     * Active, recommended, non-carousel deals inside the start/end window, in the shared Utils
     * sort order.
     */
    public static List<DealsRealmObject> fetchRecommendedDealsFromRealm(Realm realm) {
        RealmResults<DealsRealmObject> queryResult = realm.where(DealsRealmObject.class).and()
                .equalTo("isActive", true).and()
                .equalTo("carouselSequence", 0).and()
                .equalTo("isRecommended", true)
                .sort(Utils.fieldNames, Utils.sort).findAll();

        List<DealsRealmObject> deals = new ArrayList<>();

        for(DealsRealmObject item : queryResult) {
            if(Utils.convertStringToDate(item.getEndsAt()).after(Utils.getNewDate())) {
                if (Utils.convertStringToDate(item.getStartsAt()).before(Utils.getNewDate())) {
                    deals.add(item);
                }
            }
        }

        return deals;
    }

    /**
     * All stored notifications as live results, in no particular sort order.
     */
    public static RealmResults<NotificationRealmObjects> fetchNotificationFromRealmDB(Realm realm) {
        return realm.where(NotificationRealmObjects.class).findAll();
    }

    /**
     * All deals for one store pin, with no active or date filtering, in the shared Utils sort
     * order.
     */
    public static List<DealsRealmObject> fetchMerchantDeals(String storePinField){
        return Utils.realm.where(DealsRealmObject.class)
                .equalTo("storePinField", storePinField)
                .sort(Utils.fieldNames, Utils.sort).findAll();
    }

    /**
     * Liked deals as set by setDealsFavorites or updateDealsLike, with no active or date filter.
     */
    public static List<DealsRealmObject> fetchFavoriteDeals(){
        return Utils.realm.where(DealsRealmObject.class)
                .equalTo("isLiked",true)
                .findAll();
    }

    /**
     * Returns the first milestone with this id that is also flagged in-trunk, or null when none
     * matches. The log line runs before the query, whatever its outcome.
     */
    public static MilestoneInfoRealmObj fetchMilestoneById(String mileId) {
        Utils.logger("fetch milestone info by Id Successfully fetch from Realm");
        RealmResults<MilestoneInfoRealmObj> milestoneList = Utils.realm.where(MilestoneInfoRealmObj.class)
                .equalTo("milestoneId", mileId).and().equalTo("milestoneInTrunk", true).findAll();
        if(!milestoneList.isEmpty()) {
            return milestoneList.get(0);
        } else {
            return null;
        }
    }

    /**
     * All milestone rows as live results.
     */
    public static List<MilestoneInfoRealmObj> fetchMilestoneList() {
        Utils.logger("fetch milestone Successfully fetch from Realm");
        RealmResults<MilestoneInfoRealmObj> milestoneList = Utils.realm.where(MilestoneInfoRealmObj.class).findAll();
        return milestoneList;
    }

    /**
     * First location whose description equals rewLoc exactly, or null when none matches.
     */
    public static RewardLocationRealmObj fetchRewardLocationByLocationName(String rewLoc) {
        RealmResults<RewardLocationRealmObj> rewardsList = Utils.realm.where(RewardLocationRealmObj.class)
                .equalTo("rewardLocationDesc", rewLoc)
                .findAll();
        if(!rewardsList.isEmpty()) {
            return rewardsList.get(0);
        } else {
            return null;
        }
    }

    /**
     * Locations stored under one milestone name, sorted by description. Only rows written by
     * addLocationsToRealm carry a milestone name.
     */
    public static List<RewardLocationRealmObj> fetchRewardLocationByMilestoneName(String mileName) {
        RealmResults<RewardLocationRealmObj> rewardLocationList = Utils.realm.where(RewardLocationRealmObj.class)
                .equalTo("milestoneName", mileName).and()
                .sort("rewardLocationDesc", Sort.ASCENDING)
                .findAll();
        return rewardLocationList;
    }

    /**
     * Locations stored under one reward id, sorted by description. Bonus locations store the bonus
     * reward name in this field.
     */
    public static List<RewardLocationRealmObj> fetchRewardLocationByRewardId(String rewardId) {
        RealmResults<RewardLocationRealmObj> rewardLocationList = Utils.realm.where(RewardLocationRealmObj.class)
                .equalTo("rewardId", rewardId).and()
                .sort("rewardLocationDesc", Sort.ASCENDING)
                .findAll();
        return rewardLocationList;
    }

    /**
     * First reward with this exact name, or null; names are the upsert key, so at most one row
     * exists per name written by addRewardInfoToRealm.
     */
    public static RewardInfoRealmObj fetchRewardByRewardName(String rewName) {
        RealmResults<RewardInfoRealmObj> rewardsList = Utils.realm.where(RewardInfoRealmObj.class)
                .equalTo("rewardName", rewName)
                .findAll();
        if(!rewardsList.isEmpty()) {
            return rewardsList.get(0);
        } else {
            return null;
        }
    }

    /**
     * First reward under this milestone id, or null; a milestone with several rewards yields
     * whichever comes first in unsorted results.
     */
    public static RewardInfoRealmObj fetchRewardByMilestoneId(String milestoneId) {
        RealmResults<RewardInfoRealmObj> rewardsList = Utils.realm.where(RewardInfoRealmObj.class)
                .equalTo("milestoneId", milestoneId)
                .findAll();
        if(!rewardsList.isEmpty()) {
            return rewardsList.get(0);
        } else {
            return null;
        }
    }

    /**
     * First reward under this milestone title, or null, with the same first-of-many rule as the
     * milestone-id lookup.
     */
    public static RewardInfoRealmObj fetchRewardByMilestoneName(String milestoneName) {
        RealmResults<RewardInfoRealmObj> rewardsList = Utils.realm.where(RewardInfoRealmObj.class)
                .equalTo("milestoneName", milestoneName)
                .findAll();
        if(!rewardsList.isEmpty()) {
            return rewardsList.get(0);
        } else {
            return null;
        }
    }

    /**
     * First reward with this reward id, or null.
     */
    public static RewardInfoRealmObj fetchRewardById(String rewardId) {
        RealmResults<RewardInfoRealmObj> rewardsList = Utils.realm.where(RewardInfoRealmObj.class)
                .equalTo("rewardId", rewardId)
                .findAll();
        if(!rewardsList.isEmpty()) {
            return rewardsList.get(0);
        } else {
            return null;
        }
    }

    /**
     * Redemptions for one reward id, newest first by redemptionTimestamp. Returns null rather than
     * an empty list when nothing matches, so callers must check for null.
     */
    public static List<RedemptionRealmObj> fetchRedemptionByRewardId(String rewardId) {
        List<RedemptionRealmObj> redemptionsList = Utils.realm.where(RedemptionRealmObj.class)
                .equalTo("rewardId", rewardId)
                .sort("redemptionTimestamp", Sort.DESCENDING)
                .findAll();
        if(!redemptionsList.isEmpty()) {
            return redemptionsList;
        } else {
            return null;
        }
    }

    /**
     * Rewards whose dateEnd, parsed as yyyy-MM-dd, is not before the current moment. A date-only
     * string parses to midnight at the start of that day, so a reward ending today counts as
     * before now and is left out.
     */
    public static List<RewardInfoRealmObj> fetchRewardList() {
        Utils.logger("fetch reward Successfully fetch from Realm");
        RealmResults<RewardInfoRealmObj> rewardList = Utils.realm.where(RewardInfoRealmObj.class).findAll();

        List<RewardInfoRealmObj> list = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            for(int i = 0; i < rewardList.size(); i++) {
                if(!sdf.parse(rewardList.get(i).getDateEnd()).before(new Date())) {
                    list.add(rewardList.get(i));
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Filters rewards by their position in the unsorted results rather than by any stored field,
     * alongside the end-date rule of the no-argument overload. Utils.isEqualToMilestone chooses an
     * inclusive or exclusive bound: with currentMile 2, the inclusive bound keeps positions 0, 1
     * and 2, the exclusive bound only 0 and 1.
     */
    public static List<RewardInfoRealmObj> fetchRewardList(int currentMile) {
        Utils.logger("fetch reward Successfully fetch from Realm");
        RealmResults<RewardInfoRealmObj> rewardList = Utils.realm.where(RewardInfoRealmObj.class).findAll();

        List<RewardInfoRealmObj> list = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
                for(int i = 0; i < rewardList.size(); i++) {
                    if(Utils.isEqualToMilestone) {
                        if (i <= currentMile) {
                            if (!sdf.parse(rewardList.get(i).getDateEnd()).before(new Date())) {
                                list.add(rewardList.get(i));
                            }
                        }
                    } else {
                        if (i < currentMile) {
                            if (!sdf.parse(rewardList.get(i).getDateEnd()).before(new Date())) {
                                list.add(rewardList.get(i));
                            }
                        }
                    }
                }
            } catch (ParseException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Always uses the inclusive position bound: positions up to and including currentMile are
     * checked against the end-date rule.
     */
    public static List<RewardInfoRealmObj> fetchRewardList(int currentMile, int totalMile) {
        Utils.logger("fetch reward Successfully fetch from Realm");
        RealmResults<RewardInfoRealmObj> rewardList = Utils.realm.where(RewardInfoRealmObj.class).findAll();

        List<RewardInfoRealmObj> list = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            for(int i = 0; i < rewardList.size(); i++) {
                    if (i <= currentMile) {
                        if (!sdf.parse(rewardList.get(i).getDateEnd()).before(new Date())) {
                            list.add(rewardList.get(i));
                        }
                    }
                }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Collects quest rewards that are inside the current-milestone position bound, pass
     * Utils.isExpiring against a cutoff built from Utils.addDaysToCurrentDate(120), and have not
     * already ended. The bound is inclusive or exclusive as Utils.isEqualToMilestone selects, the
     * same rule fetchRewardList(int) uses.
     */
    public static List<RewardInfoRealmObj> fetchExpiringQuestRewards() {
        Utils.logger("Expiring rewards log Successfully fetch from Realm");
        RealmResults<RewardInfoRealmObj> rewardsList = Utils.realm.where(RewardInfoRealmObj.class).findAll();
        List<RewardInfoRealmObj> expiringRewards = new ArrayList<RewardInfoRealmObj>();

        String endDate = Utils.addDaysToCurrentDate(120);
        Utils.logger(TAG, "curMil:"+Utils.currentMilestone);
        try {

            // The cutoff string is parsed once with Utils.sdf; if it fails to parse, the empty
            // list is returned.
            Date date = Utils.sdf.parse(endDate);
            for (int i = 0; i < rewardsList.size(); i++) {
                if(Utils.isEqualToMilestone) {
                    // The && chain short-circuits, so the position check runs first and rewards
                    // outside the bound never have their dates parsed.
                    if (i <= Utils.currentMilestone && Utils.isExpiring(rewardsList.get(i).getDateEnd(), date) && !Utils.sdf.parse(rewardsList.get(i).getDateEnd()).before(new Date())) {
                        expiringRewards.add(rewardsList.get(i));
                    }
                } else {
                    if (i < Utils.currentMilestone && Utils.isExpiring(rewardsList.get(i).getDateEnd(), date) && !Utils.sdf.parse(rewardsList.get(i).getDateEnd()).before(new Date())) {
                        expiringRewards.add(rewardsList.get(i));
                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return expiringRewards;
    }

    /**
     * Bonus rewards passing Utils.isExpiring against the same 120-day cutoff, excluding any whose
     * bonus type is "points" in any letter case. This overload does not check whether the end date
     * has already passed.
     */
    public static List<BonusRewardRealmObj> fetchExpiringBonusRewards() {
        Utils.logger("Expiring Bonus rewards log Successfully fetch from Realm");
        RealmResults<BonusRewardRealmObj> rewardsList = Utils.realm.where(BonusRewardRealmObj.class).findAll();
        List<BonusRewardRealmObj> expiringRewards = new ArrayList<BonusRewardRealmObj>();

        String endDate = Utils.addDaysToCurrentDate(120);
        try {
            Date date = Utils.sdf.parse(endDate);
            for (BonusRewardRealmObj rewardRealmObj : rewardsList) {
                // getBonusType() is called on every row that passes isExpiring, so those rows need
                // a non-null bonus type.
                if(Utils.isExpiring(rewardRealmObj.getRewDateEnd(), date) && !rewardRealmObj.getBonusType().equalsIgnoreCase("points")) {
                    expiringRewards.add(rewardRealmObj);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return expiringRewards;
    }

    /**
     * Same cutoff and points exclusion as the no-argument overload, limited to one bonusRewardId,
     * and it also drops rewards whose end date is already past.
     */
    public static List<BonusRewardRealmObj> fetchExpiringBonusRewards(String bonusId) {
        Utils.logger("Expiring Bonus rewards log Successfully fetch from Realm");
        RealmResults<BonusRewardRealmObj> rewardsList = Utils.realm.where(BonusRewardRealmObj.class)
                .equalTo("bonusRewardId", bonusId).findAll();
        List<BonusRewardRealmObj> expiringRewards = new ArrayList<BonusRewardRealmObj>();

        String endDate = Utils.addDaysToCurrentDate(120);
        try {
            Date date = Utils.sdf.parse(endDate);
            for (BonusRewardRealmObj rewardRealmObj : rewardsList) {
                if(Utils.isExpiring(rewardRealmObj.getRewDateEnd(), date) && !Utils.sdf.parse(rewardRealmObj.getRewDateEnd()).before(new Date()) &&
                        !rewardRealmObj.getBonusType().equalsIgnoreCase("points") ) {
                    expiringRewards.add(rewardRealmObj);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return expiringRewards;
    }

    /**
     * All bonus reward rows as live results.
     */
    public static List<BonusRewardRealmObj> fetchBonusRewards() {
        Utils.logger("Bonus rewards log Successfully fetch from Realm");
        RealmResults<BonusRewardRealmObj> rewardsList = Utils.realm.where(BonusRewardRealmObj.class).findAll();
        return rewardsList;
    }

    /**
     * Bonus rewards with this bonusRewardId as live results; the upsert key is bonusName, so more
     * than one row can share an id.
     */
    public static List<BonusRewardRealmObj> fetchBonusRewardsByRewardId(String bonusId) {
        Utils.logger("Bonus rewards log Successfully fetch from Realm");
        RealmResults<BonusRewardRealmObj> rewardsList = Utils.realm.where(BonusRewardRealmObj.class)
                .equalTo("bonusRewardId", bonusId)
                .findAll();
        return rewardsList;
    }

    /**
     * First bonus reward with this exact name, or null.
     */
    public static BonusRewardRealmObj fetchBonusRewardByName(String bonusName) {
        RealmResults<BonusRewardRealmObj> bonusRewardList = Utils.realm.where(BonusRewardRealmObj.class)
                .equalTo("bonusName", bonusName)
                .findAll();
        if(!bonusRewardList.isEmpty()) {
            return bonusRewardList.get(0);
        } else {
            return null;
        }
    }

    /**
     * Matches the given value against the bonusName field, the same query as
     * fetchBonusRewardByName, returning the first row or null.
     */
    public static BonusRewardRealmObj fetchBonusRewardById(String bonusId){
        RealmResults<BonusRewardRealmObj> bonusRewardList = Utils.realm.where(BonusRewardRealmObj.class)
                .equalTo("bonusName", bonusId)
                .findAll();
        if(!bonusRewardList.isEmpty()) {
            return bonusRewardList.get(0);
        } else {
            return null;
        }
    }

    /**
     * All stored notification transaction rows as live results.
     */
    public static List<NotificationDataRealmObj> fetchNotificationInfo() {
        Utils.logger("Achievements log Successfully fetch from Realm");
        RealmResults<NotificationDataRealmObj> achievementLogList = Utils.realm.where(NotificationDataRealmObj.class).findAll();
        return achievementLogList;
    }

    /**
     * First achievement entry with this log number, or null.
     */
    public static AchievementLogRealmObj fetchAchievementByLogNumber(int logNumber) {
        RealmResults<AchievementLogRealmObj> achievementLogList = Utils.realm.where(AchievementLogRealmObj.class)
                .equalTo("logNumber", logNumber)
                .findAll();
        if(!achievementLogList.isEmpty()) {
            return achievementLogList.get(0);
        } else {
            return null;
        }
    }

    /**
     * Runs the same unfiltered query as fetchNotificationInfo.
     */
    public static List<NotificationDataRealmObj> fetchNotificationInfoById() {
        Utils.logger("Achievements log Successfully fetch from Realm");
        RealmResults<NotificationDataRealmObj> notificationData = Utils.realm.where(NotificationDataRealmObj.class).findAll();
        return notificationData;
    }

    /**
     * Achievements sorted newest first by logDateTo as stored.
     */
    public static List<AchievementLogRealmObj> fetchAchievements() {
        Utils.logger("Achievements log Successfully fetch from Realm");
        RealmResults<AchievementLogRealmObj> achievementLogList = Utils.realm.where(AchievementLogRealmObj.class).and()
                .sort("logDateTo", Sort.DESCENDING)
                .findAll();
        return achievementLogList;
    }

    /**
     * Deletes every redemption row; the query runs before the transaction, and deleteAllFromRealm
     * on the results needs the transaction that follows.
     */
    public static void deleteRedemptions(Realm realm) {
        RealmResults<RedemptionRealmObj> results = realm.where(RedemptionRealmObj.class).findAll();
        realm.beginTransaction();
        results.deleteAllFromRealm();
        realm.commitTransaction();
        Utils.logger("delete redemptions");
    }

    /**
     * realm.insert copies the given object into the database without returning a managed instance,
     * so later changes to the passed object are not stored.
     */
    public static void insertRewardToRealm(Realm realm, RedemptionRealmObj redemptions) {
        realm.beginTransaction();
        realm.insert(redemptions);
        realm.commitTransaction();
        Utils.logger("Redemption info Successfully inserted to Realm");
    }

    /**
     * Removes the last row of unsorted results, so which redemption goes depends on storage order;
     * with no rows, deleteLastFromRealm deletes nothing.
     */
    public static void deleteRedemptionsByLast(Realm realm) {
        RealmResults<RedemptionRealmObj> results = realm.where(RedemptionRealmObj.class).findAll();
        realm.beginTransaction();
        results.deleteLastFromRealm();
        realm.commitTransaction();
        Utils.logger("delete redemptions");
    }

    /**
     * Clears all milestones through the shared Utils.realm.
     */
    public static void removeMilestone() {
        RealmResults<MilestoneInfoRealmObj> results = Utils.realm.where(MilestoneInfoRealmObj.class).findAll();
        Utils.realm.beginTransaction();
        results.deleteAllFromRealm();
        Utils.realm.commitTransaction();
        Utils.logger("remove milestones");
    }

    /**
     * Clears all notifications through the shared Utils.realm; addNotificationsToRealm repopulates
     * them.
     */
    public static void removeNotificationList() {
        RealmResults<NotificationRealmObjects> results = Utils.realm.where(NotificationRealmObjects.class).findAll();
        Utils.realm.beginTransaction();
        results.deleteAllFromRealm();
        Utils.realm.commitTransaction();
    }

    /**
     * True when no message row exists; findFirst returns null on an empty table.
     */
    public static boolean isMessagesRealmEmpty(Realm realm) {
        MessageContent content = realm.where(MessageContent.class).findFirst();
        return content == null;
    }

    /**
     * True when no category row exists.
     */
    public static boolean isCategoriesRealmEmpty(Realm realm) {
        CategoryContent content = realm.where(CategoryContent.class).findFirst();
        return content == null;
    }

    /**
     * True when no listing row exists.
     */
    public static boolean isListingsRealmEmpty(Realm realm) {
        ListingsContent content = realm.where(ListingsContent.class).findFirst();
        return content == null;
    }

    /**
     * True when no settings row exists.
     */
    public static boolean isSettingsRealmEmpty(Realm realm) {
        SettingsContent content = realm.where(SettingsContent.class).findFirst();
        return content == null;
    }

    /**
     * True when no deal row exists.
     */
    public static boolean isDealsRealmEmpty(Realm realm) {
        DealsRealmObject content = realm.where(DealsRealmObject.class).findFirst();
        return content == null;
    }

    public static String returnCodeMessageHeader(Realm realm, String code) {
        RealmResults<MessageContent> result = realm.where(MessageContent.class)
                .equalTo("code", code).findAll();
        // Returns an empty string when the code is unknown, so callers cannot tell a missing code
        // from a stored empty header.
        return result.size() > 0 ? result.get(0).getHeader() : "";
    }

    public static String returnCodeMessage(Realm realm, String code) {
        RealmResults<MessageContent> result = realm.where(MessageContent.class)
                .equalTo("code", code).findAll();
        // Same fallback rule as returnCodeMessageHeader, applied to the message body.
        return result.size() > 0 ? result.get(0).getMessage() : "";
    }

    /**
     * Keyword search over active deals inside the start/end window. With no categories it runs one
     * keyword query. Each category index is mapped through fetchCategoriesFromRealm, where
     * SHOPPING is excluded, and queried in turn, with results appended in category order. An index
     * beyond that list throws IndexOutOfBoundsException.
     */
    public static List<DealsRealmObject> returnDeals(Realm realm, String body, List<Integer> categories) {
        List<String> categoryList = RealmUtils.fetchCategoriesFromRealm(realm);
        List<DealsRealmObject> deals = new ArrayList<>();

        if (categories.size() == 0) {
            RealmResults<DealsRealmObject> queryResult = realm.where(DealsRealmObject.class).and()
                    .contains("keywords", body, Case.INSENSITIVE).and()
                    .equalTo("isActive", true)
                    .sort(Utils.fieldNames, Utils.sort).findAll();

            for(DealsRealmObject item : queryResult) {
                if(Utils.convertStringToDate(item.getEndsAt()).after(Utils.getNewDate())) {
                    if (Utils.convertStringToDate(item.getStartsAt()).before(Utils.getNewDate())) {
                        deals.add(item);
                    }
                }
            }
        }

        // With an empty category list this loop does nothing, so the two blocks never both add
        // results.
        for (Integer cat : categories) {
            RealmResults<DealsRealmObject> results = realm.where(DealsRealmObject.class).and()
                    .contains("keywords", body, Case.INSENSITIVE).and()
                    .contains("categories", categoryList.get(cat), Case.INSENSITIVE).and()
                    .equalTo("isActive", true)
                    .sort(Utils.fieldNames, Utils.sort).findAll();

            for(DealsRealmObject item : results) {
                if(Utils.convertStringToDate(item.getEndsAt()).after(Utils.getNewDate())) {
                    if (Utils.convertStringToDate(item.getStartsAt()).before(Utils.getNewDate())) {
                        deals.add(item);
                    }
                }
            }
        }
        return deals;
    }

    /**
     * Search with an optional listing. With "RECOMMENDED FOR YOU" it searches recommended active
     * deals, split by whether the keyword and categories are empty. For any other listing it first
     * does a keyword search, plus a per-category search when the listing is empty. A non-empty
     * listing then discards those results and re-queries within that listing. Every branch checks
     * deals.contains before adding, so a deal matching several categories appears once.
     */
    public static List<DealsRealmObject> returnDealsSearch(Realm realm, String body, List<Integer> categories, String listing) {
        List<String> categoryList = RealmUtils.fetchCategoriesFromRealm(realm);
        List<DealsRealmObject> deals = new ArrayList<>();

            if (listing.equals("RECOMMENDED FOR YOU")) {

                // The first subcase applies no keyword condition at all and lists every active
                // recommended deal in the window.
                if (body.equals("") && categories.size() == 0) {
                    RealmResults<DealsRealmObject> results = realm.where(DealsRealmObject.class).and()
                            .equalTo("isActive", true).and()
                            .equalTo("isRecommended", true)
                            .sort(Utils.fieldNames, Utils.sort).findAll();

                    for (DealsRealmObject item : results) {
                        if (!deals.contains(item)) {
                            if (Utils.convertStringToDate(item.getEndsAt()).after(Utils.getNewDate())) {
                                if (Utils.convertStringToDate(item.getStartsAt()).before(Utils.getNewDate())) {
                                    deals.add(item);
                                }
                            }
                        }
                    }

                } else if (categories.size() == 0) {
                    RealmResults<DealsRealmObject> results = realm.where(DealsRealmObject.class).and()
                            .contains("keywords", body, Case.INSENSITIVE).and()
                            .equalTo("isActive", true).and()
                            .equalTo("isRecommended", true)
                            .sort(Utils.fieldNames, Utils.sort).findAll();

                    for(DealsRealmObject item : results) {
                        if (!deals.contains(item)) {
                            if (Utils.convertStringToDate(item.getEndsAt()).after(Utils.getNewDate())) {
                                if (Utils.convertStringToDate(item.getStartsAt()).before(Utils.getNewDate())) {
                                    deals.add(item);
                                }
                            }
                        }
                    }
                } else {
                    // Each selected category index is resolved against the SHOPPING-free category
                    // list and queried separately, adding recommended deals not yet collected.
                    for (Integer cat : categories) {
                        RealmResults<DealsRealmObject> results = realm.where(DealsRealmObject.class).and()
                                .contains("keywords", body, Case.INSENSITIVE).and()
                                .equalTo("isActive", true).and()
                                .equalTo("isRecommended", true).and()
                                .contains("categories", categoryList.get(cat), Case.INSENSITIVE)
                                .sort(Utils.fieldNames, Utils.sort).findAll();

                        for(DealsRealmObject item : results) {
                            if (!deals.contains(item)) {
                                if (Utils.convertStringToDate(item.getEndsAt()).after(Utils.getNewDate())) {
                                    if (Utils.convertStringToDate(item.getStartsAt()).before(Utils.getNewDate())) {
                                        deals.add(item);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Runs for any listing other than the recommended one when no categories are
                // selected; with a named listing the result is cleared below.
                if (categories.size() == 0) {
                    RealmResults<DealsRealmObject> results = realm.where(DealsRealmObject.class).and()
                            .contains("keywords", body, Case.INSENSITIVE).and()
                            .equalTo("isActive", true)
                            .sort(Utils.fieldNames, Utils.sort).findAll();

                    for(DealsRealmObject item : results) {
                        if (!deals.contains(item)) {
                            if (Utils.convertStringToDate(item.getEndsAt()).after(Utils.getNewDate())) {
                                if (Utils.convertStringToDate(item.getStartsAt()).before(Utils.getNewDate())) {
                                    deals.add(item);
                                }
                            }
                        }
                    }
                }

                // Categories are applied here only when no listing is named; for example, an empty
                // listing with categories [0, 2] skips the block above and runs two category
                // queries.
                if (listing.equals("")) {
                    for (Integer cat : categories) {
                        RealmResults<DealsRealmObject> results = realm.where(DealsRealmObject.class).and()
                                .contains("keywords", body, Case.INSENSITIVE).and()
                                .contains("categories", categoryList.get(cat), Case.INSENSITIVE).and()
                                .equalTo("isActive", true)
                                .sort(Utils.fieldNames, Utils.sort).findAll();

                        for(DealsRealmObject item : results) {
                            if (!deals.contains(item)) {
                                if (Utils.convertStringToDate(item.getEndsAt()).after(Utils.getNewDate())) {
                                    if (Utils.convertStringToDate(item.getStartsAt()).before(Utils.getNewDate())) {
                                        deals.add(item);
                                    }
                                }
                            }
                        }
                    }
                }

                if (!listing.equals("")) {
                    // Anything gathered above is discarded; for a named listing only the
                    // listing-filtered queries below decide the result.
                    deals.clear();
                    if (categories.size() == 0) {
                        // These listing queries carry no isActive condition, so only the date
                        // window limits which listed deals are returned.
                        RealmResults<DealsRealmObject> results = realm.where(DealsRealmObject.class).and()
                                .contains("keywords", body, Case.INSENSITIVE).and()
                                .contains("listings", listing, Case.INSENSITIVE).and()
                                .sort(Utils.fieldNames, Utils.sort).findAll();

                        for(DealsRealmObject item : results) {
                            if (!deals.contains(item)) {
                                if (Utils.convertStringToDate(item.getEndsAt()).after(Utils.getNewDate())) {
                                    if (Utils.convertStringToDate(item.getStartsAt()).before(Utils.getNewDate())) {
                                        deals.add(item);
                                    }
                                }
                            }
                        }
                    } else {

                        // One query per category, each also limited by listing and keyword, with
                        // duplicates skipped by the contains check.
                        for (Integer cat : categories) {

                            RealmResults<DealsRealmObject> results = realm.where(DealsRealmObject.class).and()
                                    .contains("listings", listing, Case.INSENSITIVE).and()
                                    .contains("keywords", body, Case.INSENSITIVE).and()
                                    .sort(Utils.fieldNames, Utils.sort).contains("categories", categoryList.get(cat), Case.INSENSITIVE)
                                    .findAll();

                            for(DealsRealmObject item : results) {
                                if (!deals.contains(item)) {
                                    if (Utils.convertStringToDate(item.getEndsAt()).after(Utils.getNewDate())) {
                                        if (Utils.convertStringToDate(item.getStartsAt()).before(Utils.getNewDate())) {
                                            deals.add(item);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        return deals;
    }

    /**
     * Keyword and optional per-category search limited to deals whose id is in dealIds. Output
     * follows the query sort, not the order of dealIds. An id listed twice in dealIds adds the
     * matching deal twice, since each inner match appends it.
     */
    public static List<DealsRealmObject> returnDealsSearchByDistance(Realm realm, String body, List<Integer> categories, List<Integer> dealIds) {
        List<String> categoryList = RealmUtils.fetchCategoriesFromRealm(realm);
        List<DealsRealmObject> deals = new ArrayList<>();

        if (categories.size() == 0) {
            RealmResults<DealsRealmObject> results = realm.where(DealsRealmObject.class).and()
                    .contains("keywords", body, Case.INSENSITIVE).and()
                    .equalTo("isActive", true)
                    .sort(Utils.fieldNames, Utils.sort).findAll();
            for (DealsRealmObject item : results) {
                for (Integer i : dealIds) {
                    if (item.getId() == i) {
                        if (Utils.convertStringToDate(item.getEndsAt()).after(Utils.getNewDate())) {
                            if (Utils.convertStringToDate(item.getStartsAt()).before(Utils.getNewDate())) {
                                deals.add(item);
                            }
                        }
                    }
                }
            }
        }

        // Category indexes resolve through fetchCategoriesFromRealm exactly as in returnDeals.
        for (Integer cat : categories) {
            RealmResults<DealsRealmObject> results = realm.where(DealsRealmObject.class).and()
                    .contains("keywords", body, Case.INSENSITIVE).and()
                    .equalTo("isActive", true)
                    .contains("categories", categoryList.get(cat), Case.INSENSITIVE)
                    .sort(Utils.fieldNames, Utils.sort).findAll();


            for (DealsRealmObject item : results) {
                for (Integer i : dealIds) {
                    if (item.getId() == i) {
                        if (Utils.convertStringToDate(item.getEndsAt()).after(Utils.getNewDate())) {
                            if (Utils.convertStringToDate(item.getStartsAt()).before(Utils.getNewDate())) {
                                deals.add(item);
                            }
                        }
                    }
                }
            }
        }
        return deals;
    }

    /**
     * Rebuilds the favourites set: every deal currently liked is unset, then each id in dealIds is
     * set liked, with one transaction per row. Each id must have a stored deal, because
     * results.get(0) throws on an empty result. The returned value is the first query's results
     * object.
     */
    public static RealmResults<DealsRealmObject> setDealsFavorites(List<Integer> dealIds){
        // set all favorites to false
        RealmResults<DealsRealmObject> queryResult = Utils.realm.where(DealsRealmObject.class).equalTo("isLiked", true).findAll();
        for(DealsRealmObject item : queryResult) {
            Utils.realm.beginTransaction();
            item.setLiked(false);
            Utils.realm.commitTransaction();
        }

        // set viewed deals to favorites
        for(Integer item : dealIds) {
            RealmResults<DealsRealmObject> results = Utils.realm.where(DealsRealmObject.class).equalTo("id", item).findAll();
            Utils.realm.beginTransaction();
            results.get(0).setLiked(true);
            Utils.realm.commitTransaction();
        }
        return queryResult;
    }

    /**
     * Sets the liked flag on every deal with this id, or toggles it when like is null; for
     * example, a liked deal with like null becomes unliked. One transaction covers all matches.
     */
    public static void updateDealsLike(Realm realm, int id, Boolean like){
        RealmResults<DealsRealmObject> queryResult = realm.where(DealsRealmObject.class).equalTo("id", id).findAll();

        realm.beginTransaction();
        for(DealsRealmObject items : queryResult) {
            items.setLiked(like != null ? like : !items.isLiked());
        }
        realm.commitTransaction();
    }

    /**
     * Sets or, when read is null, toggles the opened flag of the matching notification; the next
     * addNotificationsToRealm sync overwrites it with the server value.
     */
    public static void updateNotificationRead(Realm realm, int id, Boolean read) {
        RealmResults<NotificationRealmObjects> queryResult = realm.where(NotificationRealmObjects.class).equalTo("id", id).findAll();

        realm.beginTransaction();
        for(NotificationRealmObjects items : queryResult) {
            items.setOpened(read != null ? read : !items.isOpened());
        }
        realm.commitTransaction();
    }

    /**
     * Marks the matching notification opened through the shared Utils.realm; an unknown id opens
     * and commits an empty transaction.
     */
    public static void updateNotificationList(int id){
        RealmResults<NotificationRealmObjects> queryResult = Utils.realm.where(NotificationRealmObjects.class).equalTo("id", id).findAll();
        Utils.realm.beginTransaction();
        for(NotificationRealmObjects items : queryResult) {
            items.setOpened(true);
        }
        Utils.realm.commitTransaction();
    }

    /**
     * Clears the recommended flag on every recommended deal, one transaction per row, so
     * user-bound fetches in addDealsToRealm can set it afresh.
     */
    public static void removeRecommendedList(){
        RealmResults<DealsRealmObject> queryResult = Utils.realm.where(DealsRealmObject.class).equalTo("isRecommended", true).findAll();
        for(DealsRealmObject items : queryResult) {
            Utils.realm.beginTransaction();
            items.setRecommended(false);
            Utils.realm.commitTransaction();
        }
    }

    /**
     * Deletes every deal created with the user-bind flag; the query runs inside the transaction
     * here, unlike most deletes above.
     */
    public static void deleteUserBind(){
        Utils.realm.beginTransaction();
        Utils.realm.where(DealsRealmObject.class).equalTo("isUserBind", true).findAll().deleteAllFromRealm();
        Utils.realm.commitTransaction();
    }

    /**
     * Stores a distance on the deal with this id; no row is touched when the id is unknown.
     */
    public static void addDistance(int id, float distance){
        RealmResults<DealsRealmObject> queryResult = Utils.realm.where(DealsRealmObject.class).equalTo("id", id).findAll();
        Utils.realm.beginTransaction();
        for(DealsRealmObject items : queryResult) {
            items.setDistance(distance);
        }
        Utils.realm.commitTransaction();
    }

    /**
     * Stores a branch name on the deal with this id, following the same pattern as addDistance.
     */
    public static void addBranch(int id, String branch){
        RealmResults<DealsRealmObject> queryResult = Utils.realm.where(DealsRealmObject.class).equalTo("id", id).findAll();
        Utils.realm.beginTransaction();
        for(DealsRealmObject items : queryResult) {
            items.setBranch(branch);
        }
        Utils.realm.commitTransaction();
    }


    /**
     * First active geofenced deal for this store pin, or null when none exists.
     */
    public static DealsRealmObject fetchDealsInfoByPinField(String pinField) {
        RealmResults<DealsRealmObject> redemptionsList = Utils.realm.where(DealsRealmObject.class)
                .equalTo("storePinField", pinField).and()
                .equalTo("isGeofencing", true).and()
                .equalTo("isActive", true)
                .findAll();
        if(!redemptionsList.isEmpty()) {
            return redemptionsList.get(0);
        } else {
            return null;
        }
    }

    /**
     * Active geofenced deals whose geofencing start/end strings, parsed with Utils.sdf, bracket
     * the current time according to Utils.isWithinDateRange. It returns null when no active
     * geofenced deal exists at all, but an empty list when some exist and none are in range.
     */
    public static List<DealsRealmObject> fetchDealsWithGeofence() {
        RealmResults<DealsRealmObject> dealsList = Utils.realm.where(DealsRealmObject.class)
                .equalTo("isGeofencing", true).and()
                .equalTo("isActive", true).findAll();
        if(!dealsList.isEmpty()) {
            List<DealsRealmObject> filteredDeals = new ArrayList<>();
            for(int i = 0; i < dealsList.size(); i++) {
                // The try sits inside the loop, so an unparsable date skips only that deal and the
                // loop continues.
                try {
                    if (Utils.isWithinDateRange(new Date(), Utils.sdf.parse(dealsList.get(i).getGeofencingDurationStartDateTime()), Utils.sdf.parse(dealsList.get(i).getGeofencingDurationEndDateTime()))) {
                        filteredDeals.add(dealsList.get(i));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            return filteredDeals;
        } else {
            return null;
        }
    }

    /**
     * First deal with this store id, or null, with no active or date filter.
     */
    public static DealsRealmObject fetchDealsInfoByStoreId(String storeId) {
        RealmResults<DealsRealmObject> redemptionsList = Utils.realm.where(DealsRealmObject.class)
                .equalTo("storeSfId", storeId)
                .findAll();
        if(!redemptionsList.isEmpty()) {
            return redemptionsList.get(0);
        } else {
            return null;
        }
    }

    /**
     * Renames every wallet row with this account SF id in one transaction through Utils.realm.
     */
    public static void updateCardName(String id, String card){
        Utils.logger("wallet temp: update card");
        RealmResults<WalletTemp> queryResult = Utils.realm.where(WalletTemp.class).equalTo("buAccountSfId", id).findAll();
        Utils.realm.beginTransaction();
        for(WalletTemp items : queryResult) {
            items.setCustomName(card);
        }
        Utils.realm.commitTransaction();
    }

    /**
     * First wallet row with this idTemp, or null; addWalletTemp can give several rows the same
     * idTemp.
     */
    public static WalletTemp getWalletTemp(int id) {
        RealmResults<WalletTemp> queryResult = Utils.realm.where(WalletTemp.class).equalTo("idTemp", id).findAll();
        if(!queryResult.isEmpty()) {
            return queryResult.get(0);
        } else {
            return null;
        }
    }

    /**
     * Returns the deal only while it is active; an inactive or missing deal gives null.
     */
    public static DealsRealmObject fetchDealsInfoEvent(int dealID) {
        RealmResults<DealsRealmObject> redemptionsList = Utils.realm.where(DealsRealmObject.class)
                .equalTo("id", dealID).and()
                .equalTo("isActive", true).findAll();
        if(!redemptionsList.isEmpty()) {
            return redemptionsList.get(0);
        } else {
            return null;
        }
    }

    /**
     * Returns the deal whatever its active flag, or null when the id is unknown.
     */
    public static DealsRealmObject fetchDealsInfo(int dealID) {
        RealmResults<DealsRealmObject> redemptionsList = Utils.realm.where(DealsRealmObject.class).equalTo("id", dealID).findAll();
        if(!redemptionsList.isEmpty()) {
            return redemptionsList.get(0);
        } else {
            return null;
        }
    }

    /**
     * Deletes every deal row with this id through Utils.realm.
     */
    public static void removeDeal(int id) {
        Log.e(TAG, "remove a deal");
        RealmResults<DealsRealmObject> delDeal = Utils.realm.where(DealsRealmObject.class).equalTo("id",id).findAll();
        Utils.realm.beginTransaction();
        delDeal.deleteAllFromRealm();
        Utils.realm.commitTransaction();
    }

    /**
     * Deletes each deal whose end is strictly before Utils.getNewDate(), one transaction per
     * deletion. Deals ending exactly at that moment are kept.
     */
    public static void deleteOldDeals() {
        RealmResults<DealsRealmObject> results = Utils.realm.where(DealsRealmObject.class).findAll();
        for (DealsRealmObject result : results) {
            if (Utils.convertStringToDate(result.getEndsAt()).before(Utils.getNewDate())) {
                Utils.realm.beginTransaction();
                result.deleteFromRealm();
                Utils.realm.commitTransaction();
            }
        }
    }

    /**
     * Clears the wallet table through Utils.realm.
     */
    public static void deleteWalletTemp() {
        RealmResults<WalletTemp> results = Utils.realm.where(WalletTemp.class).findAll();
        Utils.realm.beginTransaction();
        results.deleteAllFromRealm();
        Utils.realm.commitTransaction();
        Utils.logger("wallet temp delete success");
    }

    /**
     * Deletes the wallet rows for one buAccountid, the same key addWalletTemp matches on.
     */
    public static void deleteCard(int id){
        Log.e(TAG, "wallet temp: remove a card");
        RealmResults<WalletTemp> results = Utils.realm.where(WalletTemp.class).equalTo("buAccountid", id).findAll();
        Utils.realm.beginTransaction();
        results.deleteAllFromRealm();
        Utils.realm.commitTransaction();
    }

    /**
     * Always creates a new visited-branch row with no duplicate check; addVisitedBranchToRealm is
     * the variant that skips an existing name, deal and date combination.
     */
    public static void addVisitedBranToRealm(Realm realm, int id, String name, String date){
        realm.beginTransaction();
        VisitedBranch dealsTemp = realm.createObject(VisitedBranch.class);
        dealsTemp.setDealId(id);
        dealsTemp.setName(name);
        dealsTemp.setVisitedDate(date);
        realm.commitTransaction();
        Utils.logger("Visited branch Successfully added to Realm");
    }

    /**
     * First visited-branch row for this deal and branch name, or null; several rows can exist with
     * different visited dates.
     */
    public static VisitedBranch fetchVisitedBranch(int id, String name) {
        RealmResults<VisitedBranch> visitedBranches = Utils.realm.where(VisitedBranch.class)
                .equalTo("dealId", id).and()
                .equalTo("name",name).findAll();
        if(!visitedBranches.isEmpty()) {
            return visitedBranches.get(0);
        } else {
            return null;
        }
    }

    /**
     * Creates a visited-branch row only when none has this exact name, deal id and visited date,
     * so one visit per branch per date string is kept. The transaction opens only when a row will
     * be created.
     */
    public static void addVisitedBranchToRealm(Realm realm, int id, String name, String date) {
        VisitedBranch visitedBranch = realm.where(VisitedBranch.class).equalTo("name",name).and().equalTo("dealId", id).and().equalTo("visitedDate", date).findFirst();
        if (visitedBranch == null) {
            realm.beginTransaction();
            visitedBranch = realm.createObject(VisitedBranch.class);
            visitedBranch.setDealId(id);
            visitedBranch.setName(name);
            visitedBranch.setVisitedDate(date);
            realm.commitTransaction();
            Utils.logger("Visited branch Successfully added to Realm");
        }
    }

    /**
     * Wallet rows ordered from highest to lowest idTemp.
     */
    public static List<WalletTemp> fetchWalletDesc() {
        Utils.logger("Wallet temp Successfully fetch from Realm - descending");
        return Utils.realm.where(WalletTemp.class).and().sort("idTemp", Sort.DESCENDING).findAll();
    }

    /**
     * Wallet rows ordered from lowest to highest idTemp.
     */
    public static List<WalletTemp> fetchWalletAsc() {
        Utils.logger("Wallet temp Successfully fetch from Realm - ascending");
        return Utils.realm.where(WalletTemp.class).and().sort("idTemp", Sort.ASCENDING).findAll();
    }

    /**
     * Moves the wallet rows with this idTemp to an idTemp equal to the current wallet row count.
     * With three rows, a row at idTemp 0 becomes idTemp 3, which places it first in
     * fetchWalletDesc.
     */
    public static void updateWalletList(int id) {
        RealmResults<WalletTemp> queryResult = Utils.realm.where(WalletTemp.class).equalTo("idTemp", id).findAll();
        Utils.realm.beginTransaction();
        for(WalletTemp items : queryResult) {
            // The count is queried inside the open transaction; reading needs no separate
            // transaction.
            items.setIdTemp(fetchWalletDesc().size());
        }
        Utils.realm.commitTransaction();
    }

    /**
     * When visit is non-null, stores the visited flag, visit date and next notification date on
     * the matching row. A null visit leaves the row unchanged but still opens and commits the
     * transaction.
     */
    public static void updateVisitedBranch(Realm realm, int id, Boolean visit, String date, String nd){
        RealmResults<VisitedBranch> queryResult = realm.where(VisitedBranch.class).equalTo("id", id).findAll();

        realm.beginTransaction();
        for(VisitedBranch items : queryResult) {
            if (visit != null) {
                items.setVisited(visit);
                items.setVisitedDate(date);
                items.setNextAvalableNotifDate(nd);
            }
        }
        realm.commitTransaction();
    }

    /**
     * Joins items with ", " after each one, so ["A", "B"] becomes "A, B, " and an empty list gives
     * an empty string. A null list throws NullPointerException from the for-each loop.
     */
    public static String toString(List<String> list) {
        StringBuilder result = new StringBuilder();
        for (String item : list) {
            result.append(item).append(", ");
        }
        return result.toString();
    }

}
