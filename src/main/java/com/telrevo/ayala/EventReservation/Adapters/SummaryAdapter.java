/*
 * Shows a read-only list with one row per ReservedGuest, each with a 1-based guest label and the
 * guest's name. Each bind also logs the guest's JSON. The relationship is shown only when
 * isWithRelation is set. The meal preference and food restrictions are shown or hidden together
 * under isWithPreference. Both flags are fixed at construction and apply to every row.
 */
package com.telrevo.ayala.EventReservation.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.EventReservation.Models.ReservedGuest;
import com.telrevo.ayala.R;

import java.util.ArrayList;

public class SummaryAdapter extends RecyclerView.Adapter<SummaryAdapter.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * The list is used as passed. A null list gives zero rows, and getItemCount guards against
     * that null.
     */
    private ArrayList<ReservedGuest> guestsList;
    private boolean isWithRelation;
    /**
     * This single flag controls both the meal preference and the food restrictions rows.
     */
    private boolean isWithPreference;

    public SummaryAdapter(Context context, ArrayList<ReservedGuest> guests, boolean WithRelation, boolean WithPreference){
        this.inflater = LayoutInflater.from(context);

        this.guestsList = guests;
        this.isWithRelation = WithRelation;
        this.isWithPreference = WithPreference;

    }

    @Override
    public int getItemCount() {
        return this.guestsList!=null ? this.guestsList.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding reads guestsList at this position, so the position must be below getItemCount.
        holder.bind(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recyclerview_summary_list, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLabel;
        TextView tvName;
        TextView tvRelationship;
        TextView tvMealPreference;
        TextView tvFoodRestrictions;
        ViewHolder(View itemView) {
            super(itemView);
            tvLabel = itemView.findViewById(R.id.summary_item_tv_label);
            tvName = itemView.findViewById(R.id.summary_item_tv_name);
            tvRelationship = itemView.findViewById(R.id.summary_item_tv_relationship);
            tvMealPreference = itemView.findViewById(R.id.summary_item_tv_meal_preference);
            tvFoodRestrictions = itemView.findViewById(R.id.summary_item_tv_food_restrictions);
        }
        public void bind(int position) {
            ReservedGuest guest = guestsList.get(position);

            // Each bind, including rebinds while scrolling, writes the guest's JSON to the info
            // log under this class's simple name.
            Log.i(SummaryAdapter.class.getSimpleName(), "position:"+position+"|guest:"+guest.getJSONObject()+"***");
            // The label is 1-based, so position 0 shows "Guest 1".
            tvLabel.setText("Guest " + (position + 1));
            tvName.setText(guest.getName());

            // Visibility is set in both branches, so a recycled row's visibility always follows
            // the flag.
            if(isWithRelation){
                tvRelationship.setVisibility(View.VISIBLE);
                tvRelationship.setText(guest.getRelationshipToMember());
            }else{
                tvRelationship.setVisibility(View.GONE);
            }
            if(isWithPreference){
                tvMealPreference.setVisibility(View.VISIBLE);
                tvMealPreference.setText(guest.getMealPreference());
                tvFoodRestrictions.setVisibility(View.VISIBLE);
                tvFoodRestrictions.setText(guest.getFoodRestrictions());
            }else{

                // When the flag is off, both views are hidden and their text is left unset.
                tvMealPreference.setVisibility(View.GONE);
                tvFoodRestrictions.setVisibility(View.GONE);
            }
        }
    }
}
