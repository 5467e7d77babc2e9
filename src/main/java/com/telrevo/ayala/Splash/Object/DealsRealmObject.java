/*
 * Holds one deal as a Realm-persisted record: each private field becomes a stored column, and
 * every getter and setter only reads or writes its field with no validation or conversion. Date
 * and time values, categories, listings and call-to-action settings are all kept as plain Strings,
 * so any parsing, splitting or comparison happens in callers. Counts, radii and flags use
 * primitives, which read as 0 or false when never set, while distance is a boxed Float that can
 * hold null. Because the class extends RealmObject, instances read from a Realm are managed, and
 * any setter call on such an instance has to run inside a write transaction.
 */
package com.telrevo.ayala.Splash.Object;

import io.realm.RealmObject;

/**
 * Realm builds its schema from this class and creates instances through the implicit public
 * no-argument constructor, so adding a constructor with parameters also requires keeping a
 * no-argument one.
 */
public class DealsRealmObject extends RealmObject {

    private int id;
    private String title;
    private String branch;
    private String carouselUrl;
    /**
     * Kept as text, so no arithmetic is done on the discount here and any string is accepted as
     * given.
     */
    private String discount;
    private String body;
    private String termsAndCondition;
    private String keywords;
    /**
     * Stored as one String rather than a RealmList, so this class holds no per-item structure for
     * categories or listings; callers must interpret the text themselves.
     */
    private String categories;
    private String listings;
    private String eventStatus;
    private String storePinField;
    /**
     * Start and end moments here and below are unparsed Strings, and nothing in this class checks
     * that an end comes after its start, so reversed values are stored exactly as given.
     */
    private String eventStartsAt;
    private String eventEndsAt;
    private String url;
    private String startsAt;
    private String endsAt;
    private String redemptionFrequencyCode;
    private String redemptionFrequencyText;
    /**
     * A primitive flag defaults to false, so a deal saved without a call to setActive reads as
     * inactive; the other boolean fields behave the same way.
     */
    private boolean isActive;
    private String customCTAWindow;
    private String customCTAText;
    private String customCTAAction;
    private String geofencingDaysoftheWeek;
    private String geofencingMonthsoftheYear;
    private String geofencingDurationStartDateTime;
    private String geofencingDurationEndDateTime;
    private String geofencingPushNotificationText;
    private String geofencingPushNotificationTitle;
    /**
     * An int column, so a deal that never received a value reads 0 here rather than null.
     */
    private int geofencingTimeoutPeriod;
    private String geofencingDayStartTime;
    /**
     * Read and written only through getGeofencingEndStartTime and setGeofencingEndStartTime; like
     * geofencingDayStartTime it is a plain String with no format check.
     */
    private String geofencingEndStartTime;
    /**
     * Defaults to 0 when unset, and negative values are stored without complaint, because the
     * setter does a bare assignment.
     */
    private int geofencingActiveRadius;
    private boolean isCarousel;
    /**
     * Unset deals all read sequence 0, so callers that order carousel items by this value get ties
     * that they must break some other way.
     */
    private int carouselSequence;
    /**
     * These identifiers are Strings and compare as text, not as numbers; id is the only int
     * identifier in the record.
     */
    private String dealNumber;
    private String sfId;
    private String rewardOfferCategories;
    private String storeSfId;
    private String redemptionType;
    /**
     * No bounds check is made, so zero or negative quantities are stored as passed.
     */
    private int redemptionQuantity;
    private String eventStatusBackground;
    private String eventStatusFont;
    /**
     * These flags belong to each stored record, so because id is not unique, two records with the
     * same id can carry different liked or recommended values.
     */
    private boolean isLiked;
    private boolean isRecommended;
    private boolean isAyalaDeal;
    private boolean isGeofencing;
    private boolean isUserBind;
    /**
     * The only boxed numeric field: unlike the int fields, it can be null, and Realm stores that
     * null in the column.
     */
    private Float distance;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getTermsAndCondition() {
        return termsAndCondition;
    }

    public void setTermsAndCondition(String termsAndCondition) {
        this.termsAndCondition = termsAndCondition;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getEventStatus() {
        return eventStatus;
    }

    public void setEventStatus(String eventStatus) {
        this.eventStatus = eventStatus;
    }

    public String getStorePinField() {
        return storePinField;
    }

    public void setStorePinField(String storePinField) {
        this.storePinField = storePinField;
    }

    public String getEventStartsAt() {
        return eventStartsAt;
    }

    public void setEventStartsAt(String eventStartsAt) {
        this.eventStartsAt = eventStartsAt;
    }

    public String getEventEndsAt() {
        return eventEndsAt;
    }

    public void setEventEndsAt(String eventEndsAt) {
        this.eventEndsAt = eventEndsAt;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStartsAt() {
        return startsAt;
    }

    public void setStartsAt(String startsAt) {
        this.startsAt = startsAt;
    }

    public String getEndsAt() {
        return endsAt;
    }

    public void setEndsAt(String endsAt) {
        this.endsAt = endsAt;
    }

    public String getCarouselUrl() {
        return carouselUrl;
    }

    public void setCarouselUrl(String carouselUrl) {
        this.carouselUrl = carouselUrl;
    }

    public String getRedemptionFrequencyCode() {
        return redemptionFrequencyCode;
    }

    public void setRedemptionFrequencyCode(String redemptionFrequencyCode) {
        this.redemptionFrequencyCode = redemptionFrequencyCode;
    }

    public String getRedemptionFrequencyText() {
        return redemptionFrequencyText;
    }

    public void setRedemptionFrequencyText(String redemptionFrequencyText) {
        this.redemptionFrequencyText = redemptionFrequencyText;
    }

    public String getCategories() {
        return categories;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public String getListings() {
        return listings;
    }

    public void setListings(String listings) {
        this.listings = listings;
    }

    public String getCustomCTAWindow() {
        return customCTAWindow;
    }

    public void setCustomCTAWindow(String customCTAWindow) {
        this.customCTAWindow = customCTAWindow;
    }

    public String getCustomCTAText() {
        return customCTAText;
    }

    public void setCustomCTAText(String customCTAText) {
        this.customCTAText = customCTAText;
    }

    public String getCustomCTAAction() {
        return customCTAAction;
    }

    public void setCustomCTAAction(String customCTAAction) {
        this.customCTAAction = customCTAAction;
    }

    /**
     * Boolean accessors keep the field name in the getter but drop the is prefix in the setter,
     * for example setActive rather than setIsActive; the stored column is still named after the
     * field.
     */
    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getGeofencingDaysoftheWeek() {
        return geofencingDaysoftheWeek;
    }

    public void setGeofencingDaysoftheWeek(String geofencingDaysoftheWeek) {
        this.geofencingDaysoftheWeek = geofencingDaysoftheWeek;
    }

    public String getGeofencingMonthsoftheYear() {
        return geofencingMonthsoftheYear;
    }

    public void setGeofencingMonthsoftheYear(String geofencingMonthsoftheYear) {
        this.geofencingMonthsoftheYear = geofencingMonthsoftheYear;
    }

    public String getGeofencingDurationStartDateTime() {
        return geofencingDurationStartDateTime;
    }

    public void setGeofencingDurationStartDateTime(String geofencingDurationStartDateTime) {
        this.geofencingDurationStartDateTime = geofencingDurationStartDateTime;
    }

    public String getGeofencingDurationEndDateTime() {
        return geofencingDurationEndDateTime;
    }

    public void setGeofencingDurationEndDateTime(String geofencingDurationEndDateTime) {
        this.geofencingDurationEndDateTime = geofencingDurationEndDateTime;
    }

    public String getGeofencingPushNotificationText() {
        return geofencingPushNotificationText;
    }

    public void setGeofencingPushNotificationText(String geofencingPushNotificationText) {
        this.geofencingPushNotificationText = geofencingPushNotificationText;
    }

    public String getGeofencingPushNotificationTitle() {
        return geofencingPushNotificationTitle;
    }

    public void setGeofencingPushNotificationTitle(String geofencingPushNotificationTitle) {
        this.geofencingPushNotificationTitle = geofencingPushNotificationTitle;
    }

    public boolean isCarousel() {
        return isCarousel;
    }

    /**
     * Setting this flag leaves carouselSequence and carouselUrl untouched, so each
     * carousel-related value has to be set on its own.
     */
    public void setCarousel(boolean carousel) {
        isCarousel = carousel;
    }

    public int getCarouselSequence() {
        return carouselSequence;
    }

    public void setCarouselSequence(int carouselSequence) {
        this.carouselSequence = carouselSequence;
    }

    public String getSfId() {
        return sfId;
    }

    public void setSfId(String sfId) {
        this.sfId = sfId;
    }

    public String getDealNumber() {
        return dealNumber;
    }

    public void setDealNumber(String dealNumber) {
        this.dealNumber = dealNumber;
    }

    public String getRewardOfferCategories() {
        return rewardOfferCategories;
    }

    public void setRewardOfferCategories(String rewardOfferCategories) {
        this.rewardOfferCategories = rewardOfferCategories;
    }

    public String getStoreSfId() {
        return storeSfId;
    }

    public void setStoreSfId(String storeSfId) {
        this.storeSfId = storeSfId;
    }

    public String getRedemptionType() {
        return redemptionType;
    }

    public void setRedemptionType(String redemptionType) {
        this.redemptionType = redemptionType;
    }

    public int getRedemptionQuantity() {
        return redemptionQuantity;
    }

    public void setRedemptionQuantity(int redemptionQuantity) {
        this.redemptionQuantity = redemptionQuantity;
    }

    public String getEventStatusBackground() {
        return eventStatusBackground;
    }

    public void setEventStatusBackground(String eventStatusBackground) {
        this.eventStatusBackground = eventStatusBackground;
    }

    public String getEventStatusFont() {
        return eventStatusFont;
    }

    public void setEventStatusFont(String eventStatusFont) {
        this.eventStatusFont = eventStatusFont;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public boolean isRecommended() {
        return isRecommended;
    }

    public void setRecommended(boolean recommended) {
        isRecommended = recommended;
    }

    public boolean isAyalaDeal() {
        return isAyalaDeal;
    }

    public void setAyalaDeal(boolean ayalaDeal) {
        isAyalaDeal = ayalaDeal;
    }

    public boolean isGeofencing() {
        return isGeofencing;
    }

    public void setGeofencing(boolean geofencing) {
        isGeofencing = geofencing;
    }

    public boolean isUserBind() {
        return isUserBind;
    }

    public void setUserBind(boolean userBind) {
        isUserBind = userBind;
    }

    /**
     * May return null when no distance was set; unboxing the result into a float without a null
     * check throws NullPointerException.
     */
    public Float getDistance() {
        return distance;
    }

    public void setDistance(Float distance) {
        this.distance = distance;
    }

    public int getGeofencingActiveRadius() {
        return geofencingActiveRadius;
    }

    public void setGeofencingActiveRadius(int geofencingActiveRadius) {
        this.geofencingActiveRadius = geofencingActiveRadius;
    }

    public int getGeofencingTimeoutPeriod() {
        return geofencingTimeoutPeriod;
    }

    public void setGeofencingTimeoutPeriod(int geofencingTimeoutPeriod) {
        this.geofencingTimeoutPeriod = geofencingTimeoutPeriod;
    }

    public String getGeofencingDayStartTime() {
        return geofencingDayStartTime;
    }

    public void setGeofencingDayStartTime(String geofencingDayStartTime) {
        this.geofencingDayStartTime = geofencingDayStartTime;
    }

    public String getGeofencingEndStartTime() {
        return geofencingEndStartTime;
    }

    public void setGeofencingEndStartTime(String geofencingEndStartTime) {
        this.geofencingEndStartTime = geofencingEndStartTime;
    }
}
