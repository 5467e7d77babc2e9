/*
 * User message model holding the text and time that the sent-message holder shows.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed.model;

import app.feed.messages.Timestamped;

import java.util.Date;

public class SentMessageItem implements Timestamped {

    private String text;
    private Date timestamp;

    public String getText() {
        return text;
    }

    @Override
    public Date getTimestamp() {
        return timestamp;
    }
}
