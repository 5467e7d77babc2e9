/*
 * Shows one row per reserved guest for the meal step: a name field plus an optional relationship
 * field, meal-preference spinner and food-restrictions box, each switched on by a constructor
 * flag. Every bind reloads the guest's stored values and replaces the row's watchers and spinner
 * listener. Each edit then goes to an AddGuestMealListener together with the guest's position.
 * Name and relationship validity are kept in a per-guest flag table that validateViews reads; the
 * spinner and the restrictions box never touch it. After setValidateViews, later binds run
 * MealFragment.validateSpinner for guests with no stored preference.
 */
package com.telrevo.ayala.EventReservation.Adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.EventReservation.Fragments.MealFragment;
import com.telrevo.ayala.EventReservation.Models.Member;
import com.telrevo.ayala.EventReservation.Models.ReservedGuest;
import com.telrevo.ayala.EventReservation.ReservationTextWatcher;
import com.telrevo.ayala.R;

import java.util.ArrayList;

public class AddGuestMealAdapter extends RecyclerView.Adapter<AddGuestMealAdapter.ViewHolder> {

    private ArrayList<ReservedGuest> guestsList;
    private LayoutInflater inflater;
    /**
     * validateViews starts false and is only ever turned on by setValidateViews.
     */
    private boolean isWithRelation, isWithPreference, isWithRestriction, validateViews = false;
    private String[] mealPreferences;
    /**
     * Same layout as in the guest rows: [i][0] means the name is valid and [i][1] the
     * relationship, which starts true when relationships are hidden. The table is sized once from
     * the constructor list.
     */
    private Boolean[][] viewsValidated;
    private AddGuestMealListener listener;

    public AddGuestMealAdapter(Context context, ArrayList<ReservedGuest> guestsList,
                               boolean isWithRelation, boolean isWithPreference, boolean isWithRestriction,
                               String[] mealPreferences, AddGuestMealListener listener) {
        inflater = LayoutInflater.from(context);
        this.guestsList = guestsList;
        this.isWithRelation = isWithRelation;
        this.isWithPreference = isWithPreference;
        this.isWithRestriction = isWithRestriction;
        this.mealPreferences = mealPreferences;
        this.listener = listener;
        if (guestsList != null && guestsList.size() > 0) {
            this.viewsValidated = new Boolean[guestsList.size()][2];
            for (int i = 0; i < viewsValidated.length; i++){
                this.viewsValidated[i][0] = false;
                this.viewsValidated[i][1] = !isWithRelation;
            }
        }
    }

    @Override
    public int getItemCount() {
        return guestsList != null ? guestsList.size() : 0;
    }

    @Override
    public void onBindViewHolder(AddGuestMealAdapter.ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public AddGuestMealAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.recyclerview_meal_list, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces only the backing list; viewsValidated and the rows already on screen are not
     * touched here.
     */
    public void setGuestsList(ArrayList<ReservedGuest> guestsList) {
        this.guestsList = guestsList;
    }

    /**
     * Once called, every later bind of a guest without a stored meal preference also validates
     * that row's spinner through MealFragment. Nothing here turns the flag back off.
     */
    public void setValidateViews(){
        this.validateViews = true;
    }

    /**
     * True only when each guest row has both flags set; it returns true when the table is null,
     * that is, when the list was null or empty at construction.
     */
    public boolean validateViews(){
        if (viewsValidated != null) {
            for (int i = 0; i < viewsValidated.length; i++) {
                if (!viewsValidated[i][0] || !viewsValidated[i][1]) {
                    return false;
                }
            }
        }
        return true;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvLabel;
        private TextInputLayout tilName, tilRelationship;
        private TextInputEditText tvName, tvRelationship;
        private AppCompatSpinner spinnerMealPreferences;
        private AppCompatEditText tvFoodRestrictions;
        private LinearLayout spinnerLayout;
        /**
         * Held so the next bind of this recycled holder can detach them before new text is loaded.
         * The plain TextWatcher type is used because the restrictions watcher is not a
         * ReservationTextWatcher.
         */
        private TextWatcher nameWatcher, relationshipWatcher, restrictionsWatcher;

        ViewHolder(View view) {
            super(view);
            tvLabel = view.findViewById(R.id.meal_item_tv_label);
            tilName = view.findViewById(R.id.meal_item_til_name);
            tvName = view.findViewById(R.id.meal_item_et_name);
            tilRelationship = view.findViewById(R.id.meal_item_til_relationship);
            tvRelationship = view.findViewById(R.id.meal_item_et_relationship);
            spinnerLayout = view.findViewById(R.id.meal_item_spinner_meal_preference_layout);
            spinnerMealPreferences = view.findViewById(R.id.meal_item_spinner_meal_preference);
            tvFoodRestrictions = view.findViewById(R.id.meal_item_et_food_restrictions);
        }

        public void bind(final int guestPosition) {

            Member guest = guestsList.get(guestPosition);

            tvLabel.setText("Guest " + (guestPosition + 1));
            // The old watcher is removed before setText and the new one is added after it, so
            // loading the stored name is not reported to the listener as an edit.
            if (nameWatcher != null) {
                tvName.removeTextChangedListener(nameWatcher);
            }
            tvName.setText(guest.getName());

            // setText ran with no watcher attached, so a stored name is marked valid here
            // directly; an empty name leaves the flag as it was.
            if (!TextUtils.isEmpty(guest.getName())) {
                viewsValidated[guestPosition][0] = true;
            }

            // Edits forward the text and set the name flag, and a failed check clears it.
            // guestPosition is fixed at bind time.
            nameWatcher = new ReservationTextWatcher(tilName, tvName, new ReservationTextWatcher.ReservationTextWatcherCallback() {
                @Override public void onInputChanged(String value) {
                    Log.i(AddGuestAdapter.class.getSimpleName(), "onInputChanged position:"+ guestPosition +"|name:"+ value +"***");
                    if (listener != null) {
                        listener.onEditGuestName(guestPosition, value);
                    }
                    viewsValidated[guestPosition][0] = true;
                }
                @Override public void onValidateFailure() {
                    viewsValidated[guestPosition][0] = false;
                }
            });
            tvName.addTextChangedListener(nameWatcher);

            if (isWithRelation) {
                tilRelationship.setVisibility(View.VISIBLE);
                tvRelationship.setVisibility(View.VISIBLE);
                // Only the watcher is replaced here, not the text. The new watcher reports through
                // onEditRelationship and flag index 1.
                if (relationshipWatcher != null) {
                    tvRelationship.removeTextChangedListener(relationshipWatcher);
                }
                relationshipWatcher = new ReservationTextWatcher(tilRelationship, tvRelationship, new ReservationTextWatcher.ReservationTextWatcherCallback() {
                    @Override public void onInputChanged(String value) {
                        if (listener != null){
                            listener.onEditRelationship(guestPosition, value);
                        }
                        viewsValidated[guestPosition][1] = true;
                    }
                    @Override public void onValidateFailure() {
                        viewsValidated[guestPosition][1] = false;
                    }
                });
                tvRelationship.addTextChangedListener(relationshipWatcher);
            } else {
                // Hidden relationship fields keep flag index 1 at its constructor value of true.
                tilRelationship.setVisibility(View.GONE);
                tvRelationship.setVisibility(View.GONE);
            }

            if (isWithPreference) {
                spinnerLayout.setVisibility(View.VISIBLE);

                String mealPreference = guest.getMealPreference();

                // Choices are reported as the option string at the spinner position, not the
                // index. Set on every bind, so a recycled row reports for this guest only.
                spinnerMealPreferences.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        getMealPreference(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        getMealPreference(0);
                    }

                    // Sends nothing when mealPreferences is null or the index is at or past its
                    // end. onNothingSelected passes index 0, which reports the first option.
                    private void getMealPreference(int selectedIndex) {
                        if (listener != null && mealPreferences != null && mealPreferences.length > selectedIndex) {
                            String preference = mealPreferences[selectedIndex];
                            listener.onEditMealPreference(guestPosition, preference);
                        }
                    }
                });

                // A stored preference is preselected in the spinner. Otherwise the spinner starts
                // from the shared Utils setup.
                if (!TextUtils.isEmpty(mealPreference)) {

                    // selectedIndex stays -1 when there are no options or when the stored value
                    // matches none of them by exact, case-sensitive contentEquals. Both cases fall
                    // through to the Utils setup below. Example: options {"Beef", "Fish"} with a
                    // stored "Fish" give index 1, which is then preselected.
                    int selectedIndex = -1;
                    ArrayAdapter<String> adapter;

                    if (mealPreferences != null && mealPreferences.length > 0) {
                        adapter = new ArrayAdapter<>(inflater.getContext(),
                                android.R.layout.simple_spinner_item, mealPreferences);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                        if (!TextUtils.isEmpty(mealPreference)) {
                            for (int i = 0; i < mealPreferences.length; i++) {
                                if (mealPreference.contentEquals(mealPreferences[i])) {
                                    selectedIndex = i;
                                    break;
                                }
                            }
                        }
                    } else {
                        // With no options a one-item placeholder adapter is set, but selectedIndex
                        // is still -1, so Utils then sets up the spinner as well.
                        adapter = new ArrayAdapter<>(inflater.getContext(),
                                android.R.layout.simple_spinner_item, new String[]{"No Available Meal Preference"});
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    }

                    // Apply the adapter to the spinner
                    spinnerMealPreferences.setAdapter(adapter);

                    if (selectedIndex != -1)
                        spinnerMealPreferences.setSelection(selectedIndex);
                    else
                        Utils.setMealPreferencesSpinnerAdapter(inflater.getContext(), spinnerMealPreferences, mealPreferences);

                } else {
                    Utils.setMealPreferencesSpinnerAdapter(inflater.getContext(), spinnerMealPreferences, mealPreferences);

                    // Only guests without a stored preference are checked here, and only after
                    // setValidateViews.
                    if (validateViews) {
                        MealFragment.validateSpinner(inflater.getContext(), spinnerMealPreferences, guest.getMealPreference(), mealPreferences);
                    }
                }

            } else {
                spinnerLayout.setVisibility(View.GONE);
            }

            if (isWithRestriction) {
                tvFoodRestrictions.setVisibility(View.VISIBLE);
                if (restrictionsWatcher != null) {
                    tvFoodRestrictions.removeTextChangedListener(restrictionsWatcher);
                }
                // As with the name field, the text is loaded before the new watcher is attached,
                // so the stored restrictions are not sent back to the listener.
                tvFoodRestrictions.setText(guest.getFoodRestrictions());
                restrictionsWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Every change reports the full current text with no validation, and
                        // restrictions never affect viewsValidated.
                        String restrictions = charSequence.toString();
                        if (listener != null) {
                            listener.onEditFoodRestrictions(guestPosition, restrictions);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                };
                tvFoodRestrictions.addTextChangedListener(restrictionsWatcher);
            } else {
                tvFoodRestrictions.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Implemented by the holder of the guest list. Each method gets the bind-time position and the
     * new value; the meal preference arrives as an option string.
     */
    public interface AddGuestMealListener {
        void onEditGuestName(int position, String guestName);
        void onEditRelationship(int  position, String relationship);
        void onEditMealPreference(int position, String mealPreference);
        void onEditFoodRestrictions(int position, String restrictions);
    }
}
