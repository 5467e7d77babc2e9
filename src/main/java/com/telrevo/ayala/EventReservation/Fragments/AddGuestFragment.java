/*
 * Screen where the member fills in each companion's details before moving on. It reads the
 * allowed-companion count from its arguments and reads the member and the shared guest list from
 * the hosting SaveEventReservationActivity. It then binds that list to an AddGuestAdapter. Row
 * edits are written straight into the activity's guest objects, and each edit calls the activity's
 * startTimer. Next asks the adapter to validate, then either lets the activity apply names and
 * show the preferences screen, or shows an error dialog.
 */
package com.telrevo.ayala.EventReservation.Fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.EventReservation.Adapters.AddGuestAdapter;
import com.telrevo.ayala.EventReservation.Models.Member;
import com.telrevo.ayala.EventReservation.Models.ReservedGuest;
import com.telrevo.ayala.EventReservation.SaveEventReservationActivity;
import com.telrevo.ayala.R;

import java.util.ArrayList;

public class AddGuestFragment extends Fragment implements View.OnClickListener {

    private TextView tvMemberName;
    private TextView tvGuestsSize;
    private RecyclerView recyclerView;
    private Button nextButton;
    private AddGuestAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_add_guest, container, false);

        tvMemberName = view.findViewById(R.id.guest_tv_name);
        tvGuestsSize = view.findViewById(R.id.guest_tv_instruction);
        recyclerView = view.findViewById(R.id.guests_list);
        nextButton = view.findViewById(R.id.guest_btn_next);
        // Kept disabled until onStart has built the adapter, so Next cannot be used before there
        // are rows to validate.
        nextButton.setEnabled(false);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        nextButton.setOnClickListener(this);

        // Default instruction text; onStart replaces it with the plural form when more than one
        // companion is allowed.
        tvGuestsSize.setText(getActivity().getString(R.string.reserve_guests_singular));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @SuppressLint("StringFormatMatches")
    @Override
    public void onStart() {
        super.onStart();

        // Falls back to 0 when the key is absent; with 0 or a negative value neither branch below
        // runs, and the singular text from onCreateView stays.
        int allowedCompanions = getArguments().getInt("allowedCompanions", 0);

        Utils.logger("allowedCompanions:"+allowedCompanions+"***");

        // The host must be SaveEventReservationActivity; with any other host this cast throws
        // ClassCastException.
        Member member = ((SaveEventReservationActivity)getActivity()).getMember();
        String memberName = "";
        if( member != null ){
            memberName = member.getName();
        }

        tvMemberName.setText(memberName);

        // Example: a count of 1 uses the singular string, while 3 is formatted into the plural
        // string.
        if( allowedCompanions == 1 )
            tvGuestsSize.setText(getActivity().getString(R.string.reserve_guests_singular));
        else if( allowedCompanions > 1 )
            tvGuestsSize.setText(String.format(getActivity().getString(R.string.reserve_guests_plural), allowedCompanions));

        ArrayList<ReservedGuest> guestsList = ((SaveEventReservationActivity)getActivity()).getGuestsList();

        // A fresh adapter is built on each onStart, so returning to this fragment rebinds the
        // activity's current guest list.
        adapter = new AddGuestAdapter(getActivity(), guestsList, ((SaveEventReservationActivity)getActivity()).isWithRelation(), new AddGuestAdapter.AddGuestListener() {
            @Override
            public void onEditGuestName(int position, String name) {
                Utils.logger("onEditGuestName position:"+position+"|name:"+name+"***");
                // The list is fetched from the activity again, and the size check drops edits for
                // a position past the end, such as position 2 in a two-item list.
                ArrayList<ReservedGuest> guestsList = ((SaveEventReservationActivity)getActivity()).getGuestsList();
                if( guestsList.size() > position )
                    guestsList.get(position).setName(name);

                ((SaveEventReservationActivity)getActivity()).startTimer();
            }

            @Override
            public void onEditGuestRelationship(int position, String relationship) {
                Utils.logger("onEditGuestRelationship position:"+position+"|relationship:"+relationship+"***");
                ArrayList<ReservedGuest> guestsList = ((SaveEventReservationActivity)getActivity()).getGuestsList();
                if( guestsList.size() > position )
                    guestsList.get(position).setRelationshipToMember(relationship);

                ((SaveEventReservationActivity)getActivity()).startTimer();
            }
        });
        recyclerView.setAdapter(adapter);

        nextButton.setEnabled(true);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if( id == R.id.guest_btn_next ){
            // The flow advances only when validation passes: the activity applies the guest names
            // first and then switches to the preference screen; a null adapter makes the tap do
            // nothing.
            if( adapter != null && (adapter.validateViews() == true) ){
                ((SaveEventReservationActivity)getActivity()).autoApplyGuestNames();
                ((SaveEventReservationActivity)getActivity()).setScreenPreferences();
            } else if( adapter != null ){
                ((SaveEventReservationActivity)getActivity()).displayErrorDialog("GNRC0002", getActivity());
            }
        }
    }

}
