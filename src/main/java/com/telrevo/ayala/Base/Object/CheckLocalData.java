/*
 * Plain mutable holder recording whether settings, deals, messages, categories and listings are
 * each empty, plus a deep-link token string. It only stores and returns values, with no logic or
 * checks.
 */
package com.telrevo.ayala.Base.Object;

public class CheckLocalData {

    /**
     * Each flag defaults to false, so a flag that was never set reads as "not empty".
     */
    private boolean isSettingsEmpty;
    private boolean isDealsEmpty;
    private boolean isMessagesEmpty;
    private boolean isCategoriesEmpty;
    private boolean isListingsEmpty;
    /**
     * Null until setDeepLinkToken is called. No getter supplies a default.
     */
    private String deepLinkToken;

    public String getDeepLinkToken() {
        return deepLinkToken;
    }

    public boolean isCategoriesEmpty() {
        return isCategoriesEmpty;
    }

    public boolean isDealsEmpty() {
        return isDealsEmpty;
    }

    public boolean isListingsEmpty() {
        return isListingsEmpty;
    }

    public boolean isMessagesEmpty() {
        return isMessagesEmpty;
    }

    public boolean isSettingsEmpty() {
        return isSettingsEmpty;
    }

    public void setCategoriesEmpty(boolean categoriesEmpty) {
        isCategoriesEmpty = categoriesEmpty;
    }

    public void setDealsEmpty(boolean dealsEmpty) {
        isDealsEmpty = dealsEmpty;
    }

    /**
     * Stores the value exactly as given, null included.
     */
    public void setDeepLinkToken(String deepLinkToken) {
        this.deepLinkToken = deepLinkToken;
    }

    public void setListingsEmpty(boolean listingsEmpty) {
        isListingsEmpty = listingsEmpty;
    }

    public void setMessagesEmpty(boolean messagesEmpty) {
        isMessagesEmpty = messagesEmpty;
    }

    public void setSettingsEmpty(boolean settingsEmpty) {
        isSettingsEmpty = settingsEmpty;
    }
}
