/*
 * Holds the case items for the list and binds each one to a row, leaving what a tap does to the
 * subclass's onItemClick. Each row gets its click listener once, at creation, and looks up its
 * item by the holder's current position when clicked. Recycling and list changes therefore never
 * tie a listener to a stale item. getItem lets the swipe callback read an item without failing on
 * an out-of-range position.
 */
package com.salesforce.android.cases.ui.internal.features.caselist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.cases.R;
import com.salesforce.android.cases.common.text.util.StringUtils;
import com.salesforce.android.cases.ui.internal.features.caselist.model.CaseListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for cases
 */
abstract class CaseListAdapter extends RecyclerView.Adapter<CaseListAdapter.CaseListItemViewHolder> {

    private List<CaseListItem> items;
    private LayoutInflater inflater;

    CaseListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        // The list starts empty, so getItemCount and getItem work before setItems is called.
        items = new ArrayList<>();
    }

    @Override
    public CaseListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final CaseListItemViewHolder holder = new CaseListItemViewHolder(inflater.inflate(R.layout.case_list_item, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int adapterPosition = holder.getAdapterPosition();
                // NO_POSITION means the row was removed or the data changed before a new layout,
                // so such a click is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick(items.get(adapterPosition));
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(CaseListAdapter.CaseListItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    abstract void onItemClick(CaseListItem caseListItem);

    void setItems(List<CaseListItem> items) {
        // The caller's list is kept by reference, and notifyDataSetChanged then rebinds every row
        // with no per-item animation.
        this.items = items;
        notifyDataSetChanged();
    }

    CaseListItem getItem(int position) {
        // An out-of-range position gives null instead of throwing; for example NO_POSITION, which
        // is -1, returns null.
        if (position < items.size() && position >= 0) {
            return items.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class CaseListItemViewHolder extends RecyclerView.ViewHolder {
        TextView timeText;
        TextView subjectText;
        TextView messageText;
        ImageView unreadIndicator;

        CaseListItemViewHolder(View itemView) {
            super(itemView);

            timeText = (TextView) itemView.findViewById(R.id.case_time);
            subjectText = (TextView) itemView.findViewById(R.id.case_subject);
            messageText = (TextView) itemView.findViewById(R.id.case_message);
            unreadIndicator = (ImageView) itemView.findViewById(R.id.unread_indicator);
        }

        void bind(CaseListItem caseListItem) {
            timeText.setText(caseListItem.getTimeText());
            subjectText.setText(caseListItem.getSubject());
            // A row without message content hides the message line with GONE, so the row collapses
            // to time and subject.
            if (StringUtils.hasContent(caseListItem.getMessage())) {
                messageText.setText(StringUtils.toDisplayText(caseListItem.getMessage()));
                messageText.setVisibility(View.VISIBLE);
            } else {
                messageText.setVisibility(View.GONE);
            }
            // INVISIBLE keeps the indicator's space, so read and unread rows stay aligned.
            unreadIndicator.setVisibility(caseListItem.isUnread() ? View.VISIBLE : View.INVISIBLE);
        }

    }

}
