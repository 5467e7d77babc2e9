/*
 * Holds the attributes of one deal as plain mutable fields, each with one getter and one setter,
 * and does no validation or conversion. Times and dates stay as strings, and each list field keeps
 * whatever List its setter received, so callers must parse or copy them. Unset int fields read as
 * 0, booleans as false and references as null, and callers cannot tell these apart from stored
 * values.
 */
package com.telrevo.ayala.Splash.Object;

import java.util.List;

public class DealsContent {
    /**
     * Two separate identifiers: the numeric id and the string sfId. Nothing in this class links
     * them or checks that they agree.
     */
    private int id;
    private String sfId;
    /**
     * The list fields hold the caller's List objects directly, with no copy made on set or on get.
     */
    private List<String> listings;
    private List<String> keywords;
    private String title;
    private String body;
    private String discount;
    private String url;
    private String termsAndCondition;
    /**
     * The start and end values are kept as raw strings, so this class cannot compare them or check
     * that startsAt comes before endsAt.
     */
    private String startsAt;
    private String endsAt;
    private List<String> categories;
    private String customCTAText;
    private String customCTAWindow;
    private String customCTAAction;
    private String redemptionType;
    /**
     * Unlike the string fields beside it, this is a primitive, so a deal whose quantity was never
     * set reports 0 rather than null.
     */
    private int redemptionQuantity;
    private String redemptionFrequencyCode;
    private String redemptionFrequencyText;
    private String dealNumber;
    /**
     * The boolean fields carry an "is" prefix, but their accessors drop it for setters
     * (setAyalaDeal writes isAyalaDeal), so the field names and the property names differ.
     */
    private boolean isAyalaDeal;
    private boolean isRecommended;
    private boolean isActive;
    private String eventStatus;
    private String eventStatusFont;
    private String eventStatusBackground;
    private String eventStartsAt;
    private String eventEndsAt;
    /**
     * The carousel flag, its sequence number and its URL are independent fields; setting
     * isCarousel to false leaves carouselSequence and carouselUrl unchanged.
     */
    private boolean isCarousel;
    private int carouselSequence;
    private String carouselUrl;
    /**
     * The geofencing flag does not gate the geofencing fields below it; they can hold values
     * whether or not isGeofencing is true.
     */
    private boolean isGeofencing;
    private String geofencingDayStartTime;
    private String geofencingEndStartTime;
    private String geofencingDurationStartDateTime;
    private String geofencingDurationEndDateTime;
    private List<String> geofencingDaysoftheWeek;
    private List<String> geofencingMonthsoftheYear;
    /**
     * Timeout and radius are plain ints with no unit recorded and no range check, so negative or
     * zero values are stored as given.
     */
    private int geofencingTimeoutPeriod;
    private int geofencingActiveRadius;
    private String geofencingPushNotificationTitle;
    private String geofencingPushNotificationText;
    /**
     * Unlike categories, which is a List, rewardOfferCategories is a single String, and this class
     * does no splitting of it.
     */
    private String rewardOfferCategories;
    private String storePinField;
    private String storeSfId;

    public String getBody() {
        return body;
    }

    public int getCarouselSequence() {
        return carouselSequence;
    }

    public String getCarouselUrl() {
        return carouselUrl;
    }

    /**
     * Returns the same List set earlier, or null if none was set; mutating the result changes this
     * deal's state.
     */
    public List<String> getCategories() {
        return categories;
    }

    public String getCustomCTAAction() {
        return customCTAAction;
    }

    public String getCustomCTAText() {
        return customCTAText;
    }

    public String getCustomCTAWindow() {
        return customCTAWindow;
    }

    public String getDealNumber() {
        return dealNumber;
    }

    public String getDiscount() {
        return discount;
    }

    public String getEndsAt() {
        return endsAt;
    }

    public String getEventEndsAt() {
        return eventEndsAt;
    }

    public String getEventStartsAt() {
        return eventStartsAt;
    }

    public String getEventStatus() {
        return eventStatus;
    }

    public String getEventStatusBackground() {
        return eventStatusBackground;
    }

    public String getEventStatusFont() {
        return eventStatusFont;
    }

    /**
     * Returns 0 when no radius was ever set, the Java default for an int field.
     */
    public int getGeofencingActiveRadius() {
        return geofencingActiveRadius;
    }

    public String getGeofencingDayStartTime() {
        return geofencingDayStartTime;
    }

    /**
     * Returns the stored day list as is; it may be null, and no check limits it to seven entries
     * or removes duplicates.
     */
    public List<String> getGeofencingDaysoftheWeek() {
        return geofencingDaysoftheWeek;
    }

    public String getGeofencingDurationEndDateTime() {
        return geofencingDurationEndDateTime;
    }

    public String getGeofencingDurationStartDateTime() {
        return geofencingDurationStartDateTime;
    }

    public String getGeofencingEndStartTime() {
        return geofencingEndStartTime;
    }

    public List<String> getGeofencingMonthsoftheYear() {
        return geofencingMonthsoftheYear;
    }

    public String getGeofencingPushNotificationText() {
        return geofencingPushNotificationText;
    }

    public String getGeofencingPushNotificationTitle() {
        return geofencingPushNotificationTitle;
    }

    public int getGeofencingTimeoutPeriod() {
        return geofencingTimeoutPeriod;
    }

    /**
     * A fresh DealsContent returns 0 here until setId is called.
     */
    public int getId() {
        return id;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public List<String> getListings() {
        return listings;
    }

    public String getRedemptionFrequencyCode() {
        return redemptionFrequencyCode;
    }

    public String getRedemptionFrequencyText() {
        return redemptionFrequencyText;
    }

    /**
     * Returns 0 for an unset quantity, which is the same value an explicit
     * setRedemptionQuantity(0) would leave.
     */
    public int getRedemptionQuantity() {
        return redemptionQuantity;
    }

    public String getRedemptionType() {
        return redemptionType;
    }

    public String getRewardOfferCategories() {
        return rewardOfferCategories;
    }

    public String getSfId() {
        return sfId;
    }

    public String getStartsAt() {
        return startsAt;
    }

    public String getStorePinField() {
        return storePinField;
    }

    public String getStoreSfId() {
        return storeSfId;
    }

    public String getTermsAndCondition() {
        return termsAndCondition;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Reads the isActive field; it is false on a new object until setActive(true) is called.
     */
    public boolean isActive() {
        return isActive;
    }

    public boolean isAyalaDeal() {
        return isAyalaDeal;
    }

    public boolean isCarousel() {
        return isCarousel;
    }

    public boolean isGeofencing() {
        return isGeofencing;
    }

    public boolean isRecommended() {
        return isRecommended;
    }

    /**
     * The parameter name differs from the field name, so the assignment needs no "this."
     * qualifier.
     */
    public void setActive(boolean active) {
        isActive = active;
    }

    public void setAyalaDeal(boolean ayalaDeal) {
        isAyalaDeal = ayalaDeal;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCarousel(boolean carousel) {
        isCarousel = carousel;
    }

    public void setCarouselSequence(int carouselSequence) {
        this.carouselSequence = carouselSequence;
    }

    public void setCarouselUrl(String carouselUrl) {
        this.carouselUrl = carouselUrl;
    }

    /**
     * Stores the reference itself; if the caller later clears its list, getCategories returns the
     * cleared list.
     */
    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setCustomCTAAction(String customCTAAction) {
        this.customCTAAction = customCTAAction;
    }

    public void setCustomCTAText(String customCTAText) {
        this.customCTAText = customCTAText;
    }

    public void setCustomCTAWindow(String customCTAWindow) {
        this.customCTAWindow = customCTAWindow;
    }

    public void setDealNumber(String dealNumber) {
        this.dealNumber = dealNumber;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setEndsAt(String endsAt) {
        this.endsAt = endsAt;
    }

    public void setEventEndsAt(String eventEndsAt) {
        this.eventEndsAt = eventEndsAt;
    }

    public void setEventStartsAt(String eventStartsAt) {
        this.eventStartsAt = eventStartsAt;
    }

    public void setEventStatus(String eventStatus) {
        this.eventStatus = eventStatus;
    }

    public void setEventStatusBackground(String eventStatusBackground) {
        this.eventStatusBackground = eventStatusBackground;
    }

    public void setEventStatusFont(String eventStatusFont) {
        this.eventStatusFont = eventStatusFont;
    }

    public void setGeofencing(boolean geofencing) {
        isGeofencing = geofencing;
    }

    /**
     * Accepts any int, including negatives, with no bounds check.
     */
    public void setGeofencingActiveRadius(int geofencingActiveRadius) {
        this.geofencingActiveRadius = geofencingActiveRadius;
    }

    public void setGeofencingDayStartTime(String geofencingDayStartTime) {
        this.geofencingDayStartTime = geofencingDayStartTime;
    }

    /**
     * Keeps the given list reference; a null argument clears the field.
     */
    public void setGeofencingDaysoftheWeek(List<String> geofencingDaysoftheWeek) {
        this.geofencingDaysoftheWeek = geofencingDaysoftheWeek;
    }

    public void setGeofencingDurationEndDateTime(String geofencingDurationEndDateTime) {
        this.geofencingDurationEndDateTime = geofencingDurationEndDateTime;
    }

    public void setGeofencingDurationStartDateTime(String geofencingDurationStartDateTime) {
        this.geofencingDurationStartDateTime = geofencingDurationStartDateTime;
    }

    public void setGeofencingEndStartTime(String geofencingEndStartTime) {
        this.geofencingEndStartTime = geofencingEndStartTime;
    }

    /**
     * Like the day list, the month list is stored by reference with no check on its entries or its
     * length.
     */
    public void setGeofencingMonthsoftheYear(List<String> geofencingMonthsoftheYear) {
        this.geofencingMonthsoftheYear = geofencingMonthsoftheYear;
    }

    public void setGeofencingPushNotificationText(String geofencingPushNotificationText) {
        this.geofencingPushNotificationText = geofencingPushNotificationText;
    }

    public void setGeofencingPushNotificationTitle(String geofencingPushNotificationTitle) {
        this.geofencingPushNotificationTitle = geofencingPushNotificationTitle;
    }

    public void setGeofencingTimeoutPeriod(int geofencingTimeoutPeriod) {
        this.geofencingTimeoutPeriod = geofencingTimeoutPeriod;
    }

    /**
     * Overwrites the id with no uniqueness check against other deals.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public void setListings(List<String> listings) {
        this.listings = listings;
    }

    public void setRecommended(boolean recommended) {
        isRecommended = recommended;
    }

    public void setRedemptionFrequencyCode(String redemptionFrequencyCode) {
        this.redemptionFrequencyCode = redemptionFrequencyCode;
    }

    public void setRedemptionFrequencyText(String redemptionFrequencyText) {
        this.redemptionFrequencyText = redemptionFrequencyText;
    }

    /**
     * No check is made that the quantity is positive; a value such as -1 is stored and later
     * returned unchanged by getRedemptionQuantity.
     */
    public void setRedemptionQuantity(int redemptionQuantity) {
        this.redemptionQuantity = redemptionQuantity;
    }

    public void setRedemptionType(String redemptionType) {
        this.redemptionType = redemptionType;
    }

    public void setRewardOfferCategories(String rewardOfferCategories) {
        this.rewardOfferCategories = rewardOfferCategories;
    }

    public void setSfId(String sfId) {
        this.sfId = sfId;
    }

    /**
     * The string is stored with no format check; an empty or malformed date is kept and returned
     * as is.
     */
    public void setStartsAt(String startsAt) {
        this.startsAt = startsAt;
    }

    public void setStorePinField(String storePinField) {
        this.storePinField = storePinField;
    }

    public void setStoreSfId(String storeSfId) {
        this.storeSfId = storeSfId;
    }

    /**
     * Stores the text as given; null is allowed and getTermsAndCondition then returns null.
     */
    public void setTermsAndCondition(String termsAndCondition) {
        this.termsAndCondition = termsAndCondition;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * No URL parsing or validation is done, so any string, including null, is kept.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
