/*
 * Collects the meal step of an event reservation: the member's meal preference and food
 * restrictions, and the same details for each reserved guest through a list adapter. Each value is
 * written straight into the Member and ReservedGuest objects obtained from
 * SaveEventReservationActivity, which this fragment casts its host to, so the activity holds the
 * state and the fragment only edits it. onCreateView binds the widgets, and onStart fills them
 * from the activity each time the fragment starts. The next button checks that required
 * preferences are set, then asks the activity to apply guest names and switch to the summary
 * screen.
 */
package com.telrevo.ayala.EventReservation.Fragments;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.EventReservation.Adapters.AddGuestMealAdapter;
import com.telrevo.ayala.EventReservation.Models.Member;
import com.telrevo.ayala.EventReservation.Models.ReservedGuest;
import com.telrevo.ayala.EventReservation.SaveEventReservationActivity;
import com.telrevo.ayala.R;

import java.util.ArrayList;

public class MealFragment
        extends Fragment
        implements View.OnClickListener{

    private TextView tvMemberName;
    private LinearLayout spinnerLayout;
    private AppCompatSpinner spinnerMealPreferences;
    private EditText etFoodRestrictions;
    private RecyclerView recyclerView;
    /**
     * Guest list read from the activity in onStart. The guest adapter callbacks write edits into
     * it by index, and onClick checks its size to decide whether a failed guest-adapter check
     * blocks the next step.
     */
    private ArrayList<ReservedGuest> guestsList;
    /**
     * Built in onStart only when there is at least one guest, so it stays null for a reservation
     * without guests; onClick then lets the step proceed without a guest check.
     */
    private AddGuestMealAdapter addGuestMealAdapter;
    /**
     * Kept so the watcher from a previous onStart can be removed before a new one is attached.
     */
    private TextWatcher foodRestrictionsWatcher;

    /**
     * Builds a tint that maps all six listed state sets to the same red colour, so the spinner
     * background is red whatever state it is in. The state array and the colour array must stay
     * the same length and in matching order.
     */
    public static ColorStateList getErrorSpinnerColorStateList(Context context) {
        final int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, // disabled checked
                new int[]{-android.R.attr.state_enabled},                               // disabled unchecked
                new int[]{android.R.attr.state_checked, android.R.attr.state_pressed},  // checked pressed
                new int[]{-android.R.attr.state_checked, android.R.attr.state_pressed}, // unchecked pressed
                new int[]{android.R.attr.state_checked},                                // checked
                new int[]{-android.R.attr.state_checked}                               // unchecked
        };

        final int[] colors = new int[]{
                context.getResources().getColor(R.color.colorRed), //DISABLED checked
                context.getResources().getColor(R.color.colorRed), //DISABLED unchecked
                context.getResources().getColor(R.color.colorRed), //checked pressed
                context.getResources().getColor(R.color.colorRed), //unchecked pressed
                context.getResources().getColor(R.color.colorRed), //checked and not pressed
                context.getResources().getColor(R.color.colorRed) //unchecked and not pressed
        };

        return new ColorStateList(states, colors);
    }

    /**
     * Tints the spinner red unless value is non-empty and equals one of items exactly
     * (contentEquals, case-sensitive). A match passes a null tint list, which clears any earlier
     * red tint. Example: items {"Beef", "Fish"} with value "Fish" gives index 1 and clears the
     * tint, while "fish", an empty value or a null items array leaves the spinner red.
     */
    public static void validateSpinner(Context context, AppCompatSpinner spinner, String value, String[] items) {
        boolean isSpinnerValid = false;
        if (items != null && items.length > 0 && !TextUtils.isEmpty(value)) {
            int index = -1;
            for (int i = 0; i < items.length; i++) {
                if (value.contentEquals(items[i])) {
                    index = i;
                    break;
                }
            }
            // Once the loop has found a match, index is already within the array, so this test
            // comes down to whether a match was found.
            isSpinnerValid = index >= 0 && index < items.length;
        }
        spinner.setBackgroundTintList(isSpinnerValid ? null : getErrorSpinnerColorStateList(context));
    }

    /**
     * Returns false only when meal preferences are enabled and the member or any guest has an
     * empty preference; with preferences disabled it returns true without reading the data.
     * Example: member "Fish" with guests "Beef" and "" gives false. On false it also marks the
     * fields: validateSpinner tints the member spinner, and the guest adapter is told to show its
     * own errors and redraw.
     */
    private boolean validateViews(){
        Member member = ((SaveEventReservationActivity) getActivity()).getMember();
        boolean isWithPreference = ((SaveEventReservationActivity) getActivity()).isWithPreference();
        ArrayList<ReservedGuest> guestsList = ((SaveEventReservationActivity) getActivity()).getGuestsList();
        String[] mealPreferences = ((SaveEventReservationActivity) getActivity()).getMealPreferences();
        boolean valid = true;
        if(isWithPreference) {
            valid = !TextUtils.isEmpty(member.getMealPreference());
            if(guestsList != null && guestsList.size() > 0){
                for(ReservedGuest reservedGuest : guestsList){
                    // &= keeps the result false once any guest lacks a preference, while the loop
                    // still visits every guest.
                    valid &= !TextUtils.isEmpty(reservedGuest.getMealPreference());
                }
            }
        }
        if(!valid) {
            // Also runs when only a guest lacks a preference. In that case the member's value
            // matches the list, so this call clears the member spinner's red tint instead of
            // setting it.
            validateSpinner(getActivity(), spinnerMealPreferences, member.getMealPreference(), mealPreferences);
            if(guestsList != null && guestsList.size() > 0){
                AddGuestMealAdapter adapter = (AddGuestMealAdapter)recyclerView.getAdapter();
                if(adapter != null){
                    adapter.setValidateViews();
                    adapter.notifyDataSetChanged();
                }
            }
        }
        return valid;
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.meal_btn_next:
                // The step moves on when this fragment's check passes and the guest adapter exists
                // and passes its own check, or when there are no guests. Example: with no guests
                // the adapter is null, so the outer test is true, validateViews() passes again,
                // the list is empty and the last branch proceeds. With guests and a failing
                // adapter check the error dialog is shown.
                if(!validateViews() || addGuestMealAdapter == null || !addGuestMealAdapter.validateViews()) {
                    // validateViews() runs a second time here and repeats its field marking before
                    // the error dialog is chosen.
                    if(!validateViews())
                        ((SaveEventReservationActivity)getActivity()).displayErrorDialog("GNRC0002", getActivity());
                    else if(guestsList != null && guestsList.size() != 0) {
                        ((SaveEventReservationActivity) getActivity()).displayErrorDialog("GNRC0002", getActivity());
                    } else {
                        ((SaveEventReservationActivity) getActivity()).autoApplyGuestNames();
                        ((SaveEventReservationActivity) getActivity()).setScreenSummary();
                    }
                } else {
                    ((SaveEventReservationActivity) getActivity()).autoApplyGuestNames();
                    ((SaveEventReservationActivity) getActivity()).setScreenSummary();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only inflates the layout and binds widgets. All data is filled in onStart, so it is reread
     * from the activity whenever the fragment starts again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_meal, container, false);

        // Get the widgets reference from XML layout
        tvMemberName = view.findViewById(R.id.meal_tv_member_name);
        spinnerLayout = view.findViewById(R.id.meal_spinner_member_meal_preference_layout);
        spinnerMealPreferences = view.findViewById(R.id.meal_spinner_member_meal_preference);
        etFoodRestrictions = view.findViewById(R.id.meal_et_member_food_restrictions);
        recyclerView = (RecyclerView) view.findViewById(R.id.meal_list);
        Button btnNext = (Button) view.findViewById(R.id.meal_btn_next);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        btnNext.setOnClickListener(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Rereads the member, the feature flags, the guest list and the meal preference list from the
     * activity. It then shows or hides the preference spinner and the restrictions field, and
     * attaches listeners that copy each edit back into the member and the guests.
     */
    @Override
    public void onStart() {
        super.onStart();
        final Member member = ((SaveEventReservationActivity) getActivity()).getMember();
        boolean isWithRelation = ((SaveEventReservationActivity) getActivity()).isWithRelation();
        boolean isWithPreference = ((SaveEventReservationActivity) getActivity()).isWithPreference();
        boolean isWithRestriction = ((SaveEventReservationActivity) getActivity()).isWithRestriction();
        guestsList = ((SaveEventReservationActivity) getActivity()).getGuestsList();
        final String[] mealPreferences = ((SaveEventReservationActivity) getActivity()).getMealPreferences();

        Utils.logger("onStart MealFragment member:"+(member != null ? member.getName() : "NULL")+"|isWithRelation:"+isWithRelation+"|isWithPreference:"+isWithPreference+"|isWithRestriction:"+isWithRestriction+"|guestsListSize:"+(guestsList != null ? guestsList.size() : "NULL")+"***");


        // An absent member shows an empty name.
        tvMemberName.setText(member != null ? member.getName() : "");

        if(isWithPreference){
            spinnerLayout.setVisibility(View.VISIBLE);
            String mealPreferenceStr = member.getMealPreference();
            // A member who already has a preference gets it preselected when it is in the list. The
            // selection listener is attached after both branches.
            if(!TextUtils.isEmpty(mealPreferenceStr)) {
                ArrayAdapter dataAdapter;
                int index = -1;
                // With a non-empty list the adapter shows that list and the stored preference is
                // searched for. With no list a single placeholder row is shown and index stays -1.
                if (mealPreferences != null && mealPreferences.length > 0) {
                    // Creating adapter for spinner
                    dataAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, mealPreferences);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    if (!TextUtils.isEmpty(mealPreferenceStr)) {
                        for (int i = 0; i < mealPreferences.length; i++) {
                            if (mealPreferenceStr.contentEquals(mealPreferences[i])) {
                                index = i;
                                break;
                            }
                        }
                    }
                } else {
                    dataAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, new String[]{"No Available Meal Preference"});
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                }

                // attaching data adapter to spinner
                spinnerMealPreferences.setAdapter(dataAdapter);
                // Example: preferences {"Beef", "Fish", "Vegetarian"} with a stored "Vegetarian"
                // selects position 2. A stored value not in the list, or the placeholder case,
                // hands the spinner to Utils.setMealPreferencesSpinnerAdapter instead.
                if (index != -1) {
                    spinnerMealPreferences.setSelection(index);
                } else {
                    Utils.setMealPreferencesSpinnerAdapter(this.getActivity(), spinnerMealPreferences, mealPreferences);
                }
            } else {
                Utils.setMealPreferencesSpinnerAdapter(this.getActivity(), spinnerMealPreferences, mealPreferences);
            }
            spinnerMealPreferences.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                private void getMealPreference(int position){
                    // The bound check skips positions that have no entry in mealPreferences, such
                    // as the placeholder row when the list is null or empty. The member's
                    // preference is left unchanged then.
                    if(mealPreferences != null && mealPreferences.length > position) {
                        String mealPreference = mealPreferences[position];
                        Utils.logger("onItemSelected mealPreference:"+mealPreference+"***");
                        member.setMealPreference(mealPreference);
                    }
                }

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    getMealPreference(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // With nothing selected, the first list entry is written to the member,
                    // provided the list has one.
                    getMealPreference(0);
                }
            });
        } else {
            spinnerLayout.setVisibility(View.GONE);
        }

        // onStart runs on every return to this fragment while the same EditText is kept, so the
        // previous watcher is removed first. Without this, each start would add another watcher
        // writing to the member.
        if(foodRestrictionsWatcher != null) {
            etFoodRestrictions.removeTextChangedListener(foodRestrictionsWatcher);
        }
        if(isWithRestriction) {
            etFoodRestrictions.setVisibility(View.VISIBLE);

            foodRestrictionsWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    //empty
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String foodRestriction = s.toString();
                    Utils.logger("onTextChanged foodRestrictions:" + foodRestriction + "***");
                    // Each change copies the whole current text into the member, so the member
                    // holds the latest full text, including an empty string after clearing.
                    member.setFoodRestrictions(foodRestriction);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    //empty
                }
            };
            etFoodRestrictions.addTextChangedListener(foodRestrictionsWatcher);
        } else {
            etFoodRestrictions.setVisibility(View.GONE);
        }

        // With no guests no adapter is created here, and addGuestMealAdapter keeps whatever value
        // it had before.
        if(guestsList != null && guestsList.size() > 0){
            addGuestMealAdapter = new AddGuestMealAdapter(getActivity(), guestsList, isWithRelation, isWithPreference, isWithRestriction, mealPreferences, new AddGuestMealAdapter.AddGuestMealListener() {
                @Override
                public void onEditRelationship(int index, String relationship) {
                    Utils.logger("onEditRelationship position:"+index+"|relationship:"+relationship+"***");
                    // Each callback ignores an index past the end of the list, so a position
                    // reported for a guest no longer in the list changes nothing.
                    if(guestsList.size() > index){
                        guestsList.get(index).setRelationshipToMember(relationship);
                    }
                }

                @Override
                public void onEditMealPreference(int index, String mealPreference) {
                    Utils.logger("onEditMealPreference position:"+index+"|mealPreference:"+mealPreference+"***");
                    if(guestsList.size() > index){
                        guestsList.get(index).setMealPreference(mealPreference);
                    }
                }

                @Override
                public void onEditFoodRestrictions(int index, String foodRestrictions) {
                    Utils.logger("onEditFoodRestrictions position:"+index+"|foodRestrictions:"+foodRestrictions+"***");
                    if(guestsList.size() > index){
                        guestsList.get(index).setFoodRestrictions(foodRestrictions);
                    }
                }

                @Override
                public void onEditGuestName(int index, String name) {
                    Utils.logger("onEditGuestName position:"+index+"|name:"+name+"***");
                    if(guestsList.size() > index){
                        guestsList.get(index).setName(name);
                    }
                }
            });

            recyclerView.setAdapter(addGuestMealAdapter);
        }
    }
}
