/*
 * Agent message model that the received-message holder reads for the name, text and time.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed.model;

import app.feed.messages.MessageItem;

import java.util.Date;

public class ReceivedMessageItem implements MessageItem {

    private String itemKey;
    private String agentName;
    private String messageText;
    private Date timestamp;

    public String getItemKey() {
        return itemKey;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getMessageText() {
        return messageText;
    }

    @Override
    public String getId() {
        // The MessageItem id is the item key, so both getters return the same value.
        return getItemKey();
    }

    @Override
    public Date getTimestamp() {
        return timestamp;
    }

}
