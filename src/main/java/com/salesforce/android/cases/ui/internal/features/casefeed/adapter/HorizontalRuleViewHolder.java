/*
 * Holds a divider row of the case feed and shows the rule item's text in it.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.cases.R;
import com.salesforce.android.cases.ui.internal.features.casefeed.model.HorizontalRuleItem;

class HorizontalRuleViewHolder extends RecyclerView.ViewHolder {
    private TextView text;

    HorizontalRuleViewHolder(View itemView) {
        super(itemView);
        // The text view is looked up once per inflated view, so each bind only sets text.
        this.text = itemView.findViewById(R.id.salesforce_horizontal_rule_text);
    }

    public void bind(HorizontalRuleItem ruleItem) {
        text.setText(ruleItem.getText());
    }
}
