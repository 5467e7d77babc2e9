package com.telrevo.ayala.Survey.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.R;

import java.util.List;

/**
 * Checkbox list of answer texts. The checked positions live in a list shared with the host, and
 * the host does all toggling.
 */
public class SurveyAdapter extends RecyclerView.Adapter<SurveyAdapter.ViewHolder> {

    private List<Integer> checkedAnswer;
    private LayoutInflater mInflater;
    private ItemCheckedListener itemCheckedListener;
    private List<String> mData;
    private int maxAnswer;

    // data is passed into the constructor
    public SurveyAdapter(Context context, List<String> data, List<Integer> checked, int max) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.checkedAnswer = checked;
        this.maxAnswer = max;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.recyclerview_survey_answers, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the view
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String item = mData.get(position);
        holder.checkBox.setText(item);
        // Reset on every bind because holders are recycled. Otherwise a disabled state would carry
        // over to another row.
        holder.checkBox.setEnabled(true);
        holder.checkBox.setChecked(checkedAnswer != null && checkedAnswer.contains(position));

        // With the maximum number checked, unchecked rows become unclickable. Checked rows stay
        // enabled so they can be unchecked.
        if (checkedAnswer != null && checkedAnswer.size() >= maxAnswer && !checkedAnswer.contains(position)) {
            holder.checkBox.setEnabled(false);
        }

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }

    // for item text
    String getItem(int id) {
        return mData.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemCheckedListener itemClickListener) {
        this.itemCheckedListener = itemClickListener;
    }

    // implemented by the host to respond to check events
    public interface ItemCheckedListener {
        void onItemCheck(View view, int position);
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private CheckBox checkBox;

        ViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.survey_cb_answer);

            checkBox.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition() can return NO_POSITION (-1) while the layout is changing. It is
            // passed on unchanged.
            if (itemCheckedListener != null)
                itemCheckedListener.onItemCheck(view, getAdapterPosition());
        }
    }


}
