package com.salesforce.android.cases.ui.internal.features.casefeed.adapter;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.cases.R;
import com.salesforce.android.cases.ui.internal.features.casefeed.model.SentMessageItem;
import app.feed.messages.GroupingListener;

/**
 * Row for a message the user sent; only the timestamp responds to grouping.
 */
class SentMessageViewHolder extends RecyclerView.ViewHolder implements GroupingListener {

    private TextView messageText;
    private TextView timestamp;

    SentMessageViewHolder(View itemView) {
        super(itemView);
        this.messageText = itemView.findViewById(R.id.salesforce_sent_message_text);
        this.timestamp = itemView.findViewById(R.id.salesforce_sent_message_timestamp);
    }

    /**
     * The time follows the device's 12- or 24-hour setting. A null timestamp clears the shown
     * time.
     */
    public void bind(SentMessageItem sentMessage) {
        messageText.setText(sentMessage.getText());
        if (sentMessage.getTimestamp() != null) {
            java.text.DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(itemView.getContext());
            timestamp.setText(timeFormat.format(sentMessage.getTimestamp()));
        } else {
            timestamp.setText(null);
        }
    }

    /**
     * GONE rather than INVISIBLE, so the row's height shrinks.
     */
    @Override
    public void onGroupView() {
        // Hide the timestamp when the message is grouped.
        timestamp.setVisibility(View.GONE);
    }

    @Override
    public void onUngroupView() {
        // The timestamp should be visible when the message is ungrouped.
        timestamp.setVisibility(View.VISIBLE);
    }

}
