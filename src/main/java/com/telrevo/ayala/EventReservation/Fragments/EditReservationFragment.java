/*
 * Screen for editing an existing event reservation: the member's name, an optional meal-preference
 * spinner, an optional food-restriction field, and a list of companions edited through
 * EditReservationMealAdapter. On each onStart, all data is pulled from the hosting
 * UpdateEventReservationActivity. Every edit writes directly into those shared member and
 * companion objects, so nothing has to be copied back before saving. The activity's
 * isWithPreference, isWithRestriction and isWithRelation flags decide which sections are shown or
 * passed to the adapter. Next checks the companion rows and hands the member and list to
 * updateEventReservation; Cancel asks the activity for the cancel-confirmation screen.
 */
package com.telrevo.ayala.EventReservation.Fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.telrevo.ayala.Dialogs.EventDeleteGuestDialog;
import com.telrevo.ayala.EventReservation.Adapters.EditReservationMealAdapter;
import com.telrevo.ayala.EventReservation.ResponseModels.EventReservationResponse;
import com.telrevo.ayala.EventReservation.UpdateEventReservationActivity;
import com.telrevo.ayala.R;

import java.util.ArrayList;

public class EditReservationFragment extends Fragment implements View.OnClickListener {

    private TextView tvMemberName;
    private LinearLayout spinnerLayout;
    private AppCompatSpinner spinnerMealPreferences;
    private EditText etFoodRestrictions;
    private TextView tvMealPrefTitle;
    private RecyclerView recyclerView;
    private EditReservationMealAdapter mealAdapter;
    /**
     * Kept between onStart calls so the previous watcher can be removed before the field text is
     * reset; otherwise the reset would fire old watchers, and watchers would pile up.
     */
    private TextWatcher foodRestrictionsWatcher;

    /**
     * Both fields hold the activity's own objects: the spinner listener, text watcher and adapter
     * callbacks change them in place, and onClick passes them to updateEventReservation.
     */
    private EventReservationResponse.Data member;
    private ArrayList<EventReservationResponse.Data.Companion> guestsList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_edit_reservation, container, false);

        Button btnCancel = view.findViewById(R.id.event_update_reservation_btn_cancel);
        tvMemberName = view.findViewById(R.id.edit_reservation_tv_member_name);
        spinnerLayout = view.findViewById(R.id.edit_reservation_spinner_member_meal_preference_layout);
        spinnerMealPreferences = view.findViewById(R.id.edit_reservation_spinner_member_meal_preference);
        etFoodRestrictions = view.findViewById(R.id.edit_reservation_et_member_food_restrictions);
        tvMealPrefTitle = view.findViewById(R.id.edit_reservation_tv_meal_pref);
        recyclerView = view.findViewById(R.id.edit_reservation_list);
        Button btnNext = view.findViewById(R.id.edit_reservation_btn_next);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        btnCancel.setOnClickListener(this);
        btnNext.setOnClickListener(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Read again on every onStart, so the screen reflects the activity's current data after
        // coming back from another screen.
        member = ((UpdateEventReservationActivity)getActivity()).getMember();
        boolean isWithRelation = ((UpdateEventReservationActivity)getActivity()).isWithRelation();
        boolean isWithPreference = ((UpdateEventReservationActivity)getActivity()).isWithPreference();
        boolean isWithRestriction = ((UpdateEventReservationActivity)getActivity()).isWithRestriction();

        guestsList = ((UpdateEventReservationActivity)getActivity()).getGuestsList();

        String[] mealPreferencesList = ((UpdateEventReservationActivity)getActivity()).getMealPreferences();

        Utils.logger("onStart EditReservationFragment member:"+ (member != null ? member.getName() : "NULL")+"|isWithRelation:"+isWithRelation+"|isWithPreference:"+isWithPreference+"|isWithRestriction:"+isWithRestriction+"|guestsListSize:"+(guestsList != null ? guestsList.size() : "NULL")+"***");

        String memberName = "";
        if( member != null ){
            memberName = member.getName();
        }

        tvMemberName.setText(memberName);

        if( isWithPreference ){
            String foodPreference = member.getFoodPreference();

            // Stays -1 when the member has no stored preference, when the list is missing, or when
            // the stored value equals none of the entries.
            int selectedPosition = -1;

            ArrayAdapter<String> mealPreferenceAdapter;
            if( mealPreferencesList != null && mealPreferencesList.length > 0 ) {
                mealPreferenceAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, mealPreferencesList);
                mealPreferenceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                if( !TextUtils.isEmpty(foodPreference) ){
                    for( int i = 0; i < mealPreferencesList.length; i++ ){
                        String mealPref = mealPreferencesList[i];
                        // Exact, case-sensitive match; example: a stored "Vegetarian" against
                        // {"Regular", "Vegetarian"} gives position 1.
                        if( foodPreference.contentEquals(mealPref) ){
                            selectedPosition = i;
                            break;
                        }
                    }
                }
            } else {
                // One placeholder entry so the spinner is not blank; the selection listener never
                // stores it because its bounds check fails on a null or empty list.
                mealPreferenceAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, new String[]{"No Available Meal Preference"});
                mealPreferenceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            }

            spinnerMealPreferences.setAdapter(mealPreferenceAdapter);
            // With a match the stored preference is preselected; without one, the spinner and list
            // are handed to Utils.setMealPreferencesSpinnerAdapter instead of choosing a position.
            if( selectedPosition != -1){
                spinnerMealPreferences.setSelection(selectedPosition);
            } else {
                Utils.setMealPreferencesSpinnerAdapter(getActivity(), spinnerMealPreferences, mealPreferencesList);
            }

            spinnerMealPreferences.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    getMealPreference(pos);
                }

                public void onNothingSelected(AdapterView<?> parent) {
                    // With nothing selected, the first list entry is stored as the member's
                    // preference.
                    getMealPreference(0);
                }

                // The bounds check stops a placeholder position, or any position beyond the array,
                // from indexing the list.
                private void getMealPreference(int position){
                    if( mealPreferencesList != null && mealPreferencesList.length > position ) {
                        String mealPreference = mealPreferencesList[position];
                        member.setFoodPreference(mealPreference);
                    }
                }
            });
        } else {
            spinnerLayout.setVisibility(View.GONE);
            tvMealPrefTitle.setVisibility(View.GONE);
        }

        if( isWithRestriction ){
            etFoodRestrictions.setVisibility(View.VISIBLE);
            // Detach the watcher from an earlier onStart before the setText below, so restoring
            // the text does not go through it.
            if( foodRestrictionsWatcher != null ){
                etFoodRestrictions.removeTextChangedListener(foodRestrictionsWatcher);
            }
            // A null or empty restriction shows as an empty field.
            etFoodRestrictions.setText( !TextUtils.isEmpty(member.getFoodRestriction()) ? member.getFoodRestriction() : "");
            foodRestrictionsWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Each change stores the whole current text, so the member holds exactly what
                    // is on screen; clearing the field stores an empty string.
                    String restriction = charSequence.toString();
                    member.setFoodRestriction(restriction);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            etFoodRestrictions.addTextChangedListener(foodRestrictionsWatcher);
        } else {
            etFoodRestrictions.setVisibility(View.GONE);
        }

        // The companion adapter is only created when there are companions; with none, no adapter
        // is set here, and onClick saves without row validation.
        if( guestsList != null && guestsList.size() > 0 ){

            mealAdapter = new EditReservationMealAdapter(getActivity(),
                    guestsList,
                    isWithRelation,
                    isWithPreference,
                    isWithRestriction,
                    mealPreferencesList,
                    new EditReservationMealAdapter.EditReservationMealListener() {
                @Override
                public void onEditCompanionName(int position, String name) {
                    Log.i("", "onEditCompanionName position:" + position + "|name:" + name + "***");
                    // Each of these callbacks ignores positions past the end of the list,
                    // mirroring the same check in the other edit callbacks.
                    if( guestsList.size() > position )
                        guestsList.get(position).setName(name);
                }

                @Override
                public void onEditRelationship(int position, String relationship) {
                    Log.i("", "onEditRelationship position:" + position + "|relationship:" + relationship + "***");
                    if( guestsList.size() > position )
                        guestsList.get(position).setRelation(relationship);
                }

                @Override
                public void onEditMealPreference(int position, String mealPreference) {
                    Log.i("", "onEditMealPreference position:" + position + "|mealPreference:" + mealPreference + "***");
                    if( guestsList.size() > position )
                        guestsList.get(position).setFoodPreference(mealPreference);
                }

                @Override
                public void onEditFoodRestrictions(int position, String foodRestrictions) {
                    Log.i("", "onEditFoodRestrictions position:" + position + "|foodRestrictions:" + foodRestrictions + "***");
                    if( guestsList.size() > position )
                        guestsList.get(position).setFoodRestriction(foodRestrictions);
                }

                // The row position is carried through the dialog and returned as guestPosition, so
                // removal happens only after the user confirms.
                @Override
                public void onDeleteGuest(int position) {
                    // Display Delete Guest Confirmation Dialog
                    EventDeleteGuestDialog dialog = new EventDeleteGuestDialog(getActivity(), position, new EventDeleteGuestDialog.EventDeleteGuestDialogListener() {
                        @Override
                        public void onDeleteGuest(int guestPosition) {
                            // Remove guest
                            Log.i("", "onDeleteGuestFinal guestPosition:" + guestPosition + "***");
                            // Guards against a position that no longer exists in the list.
                            if( guestsList != null && guestsList.size() > guestPosition ) {
                                EventReservationResponse.Data.Companion companion = guestsList.remove(guestPosition);
                                Log.i("", "onDeleteGuestFinal companion:" + ((companion != null) ? companion.getName() : "NULL") + "***");

                                // The whole list is refreshed because removal shifts later
                                // companions down; deleting position 1 of 3 moves the old position
                                // 2 to 1.
                                mealAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                    dialog.show();
                }
            });
            recyclerView.setAdapter(mealAdapter);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if( id == R.id.edit_reservation_btn_next ) {

            // Save runs when the adapter validates; when the adapter is missing or invalid, it
            // still saves if there are no companions, else it shows the error dialog with code
            // GNRC0002. Example: after the last companion is deleted the list is empty, so Next
            // saves even if validation fails.
            if( mealAdapter == null || (mealAdapter.validateViews() != true) ){
                if( guestsList == null || guestsList.size() == 0 ){
                    ((UpdateEventReservationActivity)getActivity()).updateEventReservation(member, guestsList);
                } else {
                    ((UpdateEventReservationActivity) getActivity()).displayErrorDialog("GNRC0002", getActivity());
                }
            } else {
                ((UpdateEventReservationActivity)getActivity()).updateEventReservation(member, guestsList);
            }

        } else if( id == R.id.event_update_reservation_btn_cancel ) {
            ((UpdateEventReservationActivity)getActivity()).setScreenConfirmCancelReservation();
        }
    }

}
