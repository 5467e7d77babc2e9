/*
 * Maps feed items to rows of a message list. getItemViewType turns each item's class into a view
 * type code, onCreateViewHolder inflates the matching layout and holder for that code, and
 * onBindViewHolder casts the item and holder back to their concrete types and fills the row. All
 * three methods must agree on the codes, because binding trusts that the holder was created for
 * the same code the item produced.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.cases.R;
import com.salesforce.android.cases.ui.internal.features.casefeed.model.HorizontalRuleItem;
import com.salesforce.android.cases.ui.internal.features.casefeed.model.ReceivedMessageItem;
import com.salesforce.android.cases.ui.internal.features.casefeed.model.SentMessageItem;
import app.feed.messages.ViewHolderFactory;

/**
 * View types: 1 = received message, 2 = sent message, 3 = horizontal rule.
 */
public class CaseFeedAdapter implements ViewHolderFactory {

    @Override
    public int getItemViewType(Object feedItem) {
        // Classes are checked with instanceof, so a subclass of one of these items gets that
        // item's code. A null item matches none of them and throws NullPointerException while the
        // exception message is built.
        if (feedItem instanceof ReceivedMessageItem) {
            return 1;
        } else if (feedItem instanceof SentMessageItem) {
            return 2;
        } else if (feedItem instanceof HorizontalRuleItem) {
            return 3;
        }
        throw new IllegalStateException("Unknown message item type: " + feedItem.getClass().getCanonicalName());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int viewType, Object item) {
        // An item paired with a holder made for another code throws ClassCastException at these
        // casts, and a code outside one to three binds nothing.
        if (viewType == 1) {
            ReceivedMessageItem messageItem = (ReceivedMessageItem) item;
            ReceivedMessageViewHolder receivedMessageViewHolder = (ReceivedMessageViewHolder) holder;
            receivedMessageViewHolder.bind(messageItem);
        } else if (viewType == 2) {
            SentMessageItem messageItem = (SentMessageItem) item;
            SentMessageViewHolder sentMessageViewHolder = (SentMessageViewHolder) holder;
            sentMessageViewHolder.bind(messageItem);
        } else if (viewType == 3) {
            HorizontalRuleItem horizontalRuleItem = (HorizontalRuleItem) item;
            HorizontalRuleViewHolder horizontalRuleViewHolder = (HorizontalRuleViewHolder) holder;
            horizontalRuleViewHolder.bind(horizontalRuleItem);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType, LayoutInflater inflater) {
        if (viewType == 1) {
            // attachToRoot is false because the RecyclerView adds the returned holder's view to
            // the container itself.
            View view = inflater.inflate(R.layout.salesforce_message_received, container, false);
            return new ReceivedMessageViewHolder(view);
        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.salesforce_message_sent, container, false);
            return new SentMessageViewHolder(view);
        } else if (viewType == 3) {
            View view = inflater.inflate(R.layout.salesforce_message_horizontal_rule, container, false);
            return new HorizontalRuleViewHolder(view);
        } else {
            throw new IllegalArgumentException("Unknown viewType: " + viewType);
        }
    }

}
