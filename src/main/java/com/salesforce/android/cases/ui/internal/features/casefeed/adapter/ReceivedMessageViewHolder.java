/*
 * Shows a message received from an agent: bind fills in the message text, agent name and time, and
 * the grouping callbacks hide or restore the footer and avatar. Grouping only changes visibility,
 * so a holder recycled for another row keeps whatever state the last callback set until the other
 * callback runs.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed.adapter;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.cases.R;
import com.salesforce.android.cases.ui.internal.features.casefeed.model.ReceivedMessageItem;
import app.feed.messages.GroupingListener;

class ReceivedMessageViewHolder extends RecyclerView.ViewHolder implements GroupingListener {

    private TextView messageText;
    private TextView agentName;
    private TextView timestamp;
    private View avatarContainer;
    private View footer;

    ReceivedMessageViewHolder(View itemView) {
        super(itemView);
        this.messageText = itemView.findViewById(R.id.salesforce_received_message_text);
        this.agentName = itemView.findViewById(R.id.salesforce_received_message_agent_name);
        this.timestamp = itemView.findViewById(R.id.salesforce_received_message_timestamp);
        this.avatarContainer = itemView.findViewById(R.id.salesforce_agent_avatar_container);
        this.footer = itemView.findViewById(R.id.salesforce_received_message_footer);
    }

    /**
     * The time uses the device's 12- or 24-hour setting. When the item has no timestamp, the
     * timestamp view is cleared.
     */
    public void bind(ReceivedMessageItem messageItem) {
        messageText.setText(messageItem.getMessageText());
        agentName.setText(messageItem.getAgentName());
        if (messageItem.getTimestamp() != null) {
            // getTimeFormat gives only a time-of-day pattern, so the date part of the timestamp is
            // never shown.
            java.text.DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(itemView.getContext());
            timestamp.setText(timeFormat.format(messageItem.getTimestamp()));
        } else {
            timestamp.setText(null);
        }
    }

    @Override
    public void onGroupView() {
        // GONE removes the footer from the layout, while INVISIBLE keeps the avatar's space so the
        // message text lines up with ungrouped rows.
        footer.setVisibility(View.GONE);
        avatarContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onUngroupView() {
        // Both views go back to VISIBLE, which undoes every change onGroupView makes.
        footer.setVisibility(View.VISIBLE);
        avatarContainer.setVisibility(View.VISIBLE);
    }
}
