/*
 * Shows one editable row per companion in a RecyclerView, where the user can change the name,
 * relationship, meal preference and food restrictions, or delete the guest. The adapter never
 * changes guestsList itself. Each edit and delete is passed to the listener along with the row
 * index captured when the row was bound. The three constructor flags decide which fields are
 * shown. A per-row pair of flags in viewsValidated records whether the name and relationship are
 * currently valid. Bind and the text watchers update these flags, and validateViews reads them to
 * report whether every row passes.
 */
package com.telrevo.ayala.EventReservation.Adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telrevo.ayala.EventReservation.ReservationTextWatcher;
import com.telrevo.ayala.EventReservation.ResponseModels.EventReservationResponse;
import com.telrevo.ayala.R;

import java.util.ArrayList;

public class EditReservationMealAdapter extends RecyclerView.Adapter<EditReservationMealAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private ArrayList<EventReservationResponse.Data.Companion> guestsList;
    private boolean isWithRelation;
    private boolean isWithPreference;
    private boolean isWithRestriction;
    private String[] mealPreferences;
    private EditReservationMealListener listener;
    /**
     * Holds one pair per guest row: index 0 means the name is valid and index 1 means the
     * relationship is valid. It is sized once, from the list size at construction, and stays null
     * when the list is null or empty.
     */
    private Boolean[][] viewsValidated;

    public EditReservationMealAdapter(Context context, ArrayList<EventReservationResponse.Data.Companion> guestsList, boolean WithRelation, boolean WithPreference, boolean WithRestriction, String[] mealPreferences, EditReservationMealListener listener){
        this.inflater = LayoutInflater.from(context);

        this.guestsList = guestsList;
        this.isWithRelation = WithRelation;
        this.isWithPreference = WithPreference;
        this.isWithRestriction = WithRestriction;

        this.mealPreferences = mealPreferences;
        this.listener = listener;

        if(guestsList!=null && guestsList.size()>0){
            int numItems = guestsList.size();
            // The size is fixed here, so bind indexes this array with the same positions it uses
            // for guestsList.
            viewsValidated = new Boolean[numItems][2];
            for(int i=0; i < viewsValidated.length; i++){
                viewsValidated[i][0] = false;
                viewsValidated[i][1] = !WithRelation; // if with relation field, set false otherwise "true"
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows rather than throwing.
        return this.guestsList!=null ? this.guestsList.size() : 0;
    }

    @Override
    public void onBindViewHolder(EditReservationMealAdapter.ViewHolder holder, int position) {
        // All per-row work happens in ViewHolder.bind, which reads guestsList at this position.
        holder.bind(position);
    }

    @Override
    public EditReservationMealAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recyclerview_edit_guest_list, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvLabel;
        private Button btnDeleteGuest;

        private TextInputLayout tilName;
        private TextInputEditText tvName;

        private TextInputLayout tilRelationship;
        private TextInputEditText tvRelationship;

        private LinearLayout spinnerLayout;
        private AppCompatSpinner spinnerMealPreferences;
        private AppCompatEditText tvFoodRestrictions;

        private TextView tvMealPrefTitle;

        /**
         * The watchers are kept on the holder so that a rebind can detach the previous watcher
         * before filling in the new guest's text. Otherwise the old watcher, still holding its old
         * guestPosition, would see the programmatic setText.
         */
        private TextWatcher nameWatcher;
        private TextWatcher relationWatcher;
        private TextWatcher restrictionWatcher;

        ViewHolder(View itemView) {
            super(itemView);
            tvLabel = itemView.findViewById(R.id.edit_guest_item_tv_label);
            btnDeleteGuest = itemView.findViewById(R.id.edit_guest_item_btn_delete);
            tilName = itemView.findViewById(R.id.edit_guest_item_til_name);
            tvName = itemView.findViewById(R.id.edit_guest_item_et_name);
            tilRelationship = itemView.findViewById(R.id.edit_guest_item_til_relationship);
            tvRelationship = itemView.findViewById(R.id.edit_guest_item_et_relationship);
            spinnerLayout = itemView.findViewById(R.id.edit_guest_item_spinner_meal_preference_layout);
            spinnerMealPreferences = itemView.findViewById(R.id.edit_guest_item_spinner_meal_preference);
            tvFoodRestrictions = itemView.findViewById(R.id.edit_guest_item_et_food_restrictions);

            tvMealPrefTitle = itemView.findViewById(R.id.edit_guest_item_tv_meal_pref);
        }
        public void bind(final int guestPosition) {
            EventReservationResponse.Data.Companion guest = guestsList.get(guestPosition);

            // The label is 1-based, so position 0 shows "Guest 1".
            tvLabel.setText("Guest " + (guestPosition + 1));

            // The listener is replaced on every bind, so a recycled holder reports the position it
            // is currently showing.
            btnDeleteGuest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        listener.onDeleteGuest(guestPosition);
                    }
                }
            });

            // The old watcher is detached before setText, so filling in the stored name does not
            // reach a watcher from an earlier bind.
            if(nameWatcher!=null){
                tvName.removeTextChangedListener(nameWatcher);
            }
            tvName.setText(guest.getName());
            // Only a non-empty stored name sets the flag. An empty name leaves slot 0 as the
            // constructor or an earlier watcher callback left it.
            if(!TextUtils.isEmpty(guest.getName())){
                viewsValidated[guestPosition][0] = true;
            }
            // The new watcher is attached after setText, so it sees only later edits. When
            // ReservationTextWatcher reports input, the text goes to the listener and the name is
            // marked valid. When it reports a validation failure, the flag is cleared.
            tvName.addTextChangedListener(nameWatcher = new ReservationTextWatcher(tilName, tvName, new ReservationTextWatcher.ReservationTextWatcherCallback() {
                @Override
                public void onInputChanged(String inputString) {
                    if(listener!=null){
                        listener.onEditCompanionName(guestPosition, inputString);
                    }
                    viewsValidated[guestPosition][0] = true;
                }

                @Override
                public void onValidateFailure() {
                    viewsValidated[guestPosition][0] = false;
                }
            }));

            // The relationship field follows the same detach, fill and reattach order as the name,
            // and it drives slot 1 of viewsValidated.
            if(isWithRelation){
                tvRelationship.setVisibility(View.VISIBLE);
                if(relationWatcher!=null){
                    tvRelationship.removeTextChangedListener(relationWatcher);
                }
                tvRelationship.setText(guest.getRelation());
                if(!TextUtils.isEmpty(guest.getRelation())){
                    viewsValidated[guestPosition][1] = true;
                }
                tvRelationship.addTextChangedListener(relationWatcher = new ReservationTextWatcher(tilRelationship, tvRelationship, new ReservationTextWatcher.ReservationTextWatcherCallback() {
                    @Override
                    public void onInputChanged(String inputString) {
                        if(listener!=null){
                            listener.onEditRelationship(guestPosition, inputString);
                        }
                        viewsValidated[guestPosition][1] = true;
                    }

                    @Override
                    public void onValidateFailure() {
                        viewsValidated[guestPosition][1] = false;
                    }
                }));
            }else{
                // The field is hidden here, and slot 1 was initialised to true in the constructor,
                // so validateViews does not wait on it.
                tvRelationship.setVisibility(View.GONE);
            }
            if(isWithPreference){
                ArrayAdapter adapter;

                // Setup Spinner with the values passed; if none are available,
                // Setup Spinner with "No Available Meal Preference" as value
                if(mealPreferences != null && mealPreferences.length>0){
                    adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_spinner_item, mealPreferences);
                }else{
                    // This placeholder entry is not in mealPreferences, so the bounds check in
                    // getMealPreference keeps it from ever reaching the listener.
                    adapter =  new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_spinner_item, new String[]{"No Available Meal Preference"});
                }
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                // Show the spinner and bind the adapter to it
                spinnerLayout.setVisibility(View.VISIBLE);
                spinnerMealPreferences.setAdapter(adapter);
                // The spinner's position is used directly as an index into mealPreferences, so the
                // spinner adapter and that array must stay in the same order.
                spinnerMealPreferences.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    private void getMealPreference(int selectedIndex){
                        // Indexes past the end are skipped. For example, with two preferences,
                        // index 2 sends nothing, and with null preferences every index sends
                        // nothing.
                        if(listener!=null && mealPreferences!=null && mealPreferences.length>selectedIndex) {
                            String selectedMealPreference = mealPreferences[selectedIndex];
                            listener.onEditMealPreference(guestPosition, selectedMealPreference);
                        }
                    }
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        getMealPreference(position);
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // Default action
                        getMealPreference(0);
                    }
                });
                // The saved preference is restored by exact text match. For example, a saved
                // "Vegan" with preferences {"Regular","Vegan"} gives index 1. No match, or a null
                // array, falls back to index 0. An empty saved value skips setSelection
                // altogether.
                String selectedMealPreference = guest.getFoodPreference();
                if(!TextUtils.isEmpty(selectedMealPreference)){
                    int selectedMealPrefIndex = 0;
                    if(mealPreferences != null){
                        // The label only lets the break leave the loop at the first match; the
                        // continue in the else branch adds nothing.
                        mealPrefSelectionLabel:
                        for(int i=0; i<mealPreferences.length; i++){
                            if(selectedMealPreference.contentEquals(mealPreferences[i])){
                                selectedMealPrefIndex = i;
                                break mealPrefSelectionLabel;
                            }else{
                                continue;
                            }
                        }
                    }
                    spinnerMealPreferences.setSelection(selectedMealPrefIndex);
                }
            }else{
                // The title is hidden together with the spinner when preferences are turned off.
                spinnerLayout.setVisibility(View.GONE);
                tvMealPrefTitle.setVisibility(View.GONE);
            }
            if(isWithRestriction){
                tvFoodRestrictions.setVisibility(View.VISIBLE);
                // A null or empty stored restriction becomes "", so the field is cleared instead
                // of keeping text from a recycled row.
                String foodRestriction = !TextUtils.isEmpty(guest.getFoodRestriction()) ? guest.getFoodRestriction() : "";
                if(restrictionWatcher!=null){
                    tvFoodRestrictions.removeTextChangedListener(restrictionWatcher);
                }
                tvFoodRestrictions.setText(foodRestriction);
                // This plain watcher does no validation. Each change sends the full current text
                // to the listener, and restrictions never affect viewsValidated.
                tvFoodRestrictions.addTextChangedListener(restrictionWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String inputString = s.toString();
                        if(listener!=null){
                            listener.onEditFoodRestrictions(guestPosition, inputString);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
            }else{
                tvFoodRestrictions.setVisibility(View.GONE);
            }
        }
    }
    /**
     * The method returns false at the first row where either flag is false, and true when every
     * row has both flags set or when the array is null. For example, [[true,true],[true,false]]
     * returns false at row 1.
     */
    public boolean validateViews() {
        if(viewsValidated!=null) {
            for (int i = 0; i < viewsValidated.length; i++) {
                if (viewsValidated[i][0] && viewsValidated[i][1]) {
                    continue;
                } else {
                    return false;
                }
            }
            return true;
        }else{
            return true;
        }
    }

    /**
     * Every callback receives the row index captured at bind time, so the host must apply each
     * change to its own list at that index.
     */
    public interface EditReservationMealListener{
        void onEditMealPreference(int guestPosition, String MealPreference);
        void onEditFoodRestrictions(int guestPosition, String foodRestrictions);
        void onEditCompanionName(int guestPosition, String newCompanionName);
        void onEditRelationship(int guestPosition, String relationship);
        void onDeleteGuest(int guestPosition);
    }
}
