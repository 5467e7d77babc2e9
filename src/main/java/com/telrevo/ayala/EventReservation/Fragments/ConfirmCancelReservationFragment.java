package com.telrevo.ayala.EventReservation.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrevo.ayala.EventReservation.UpdateEventReservationActivity;
import com.telrevo.ayala.R;

/**
 * Confirmation step before a reservation is cancelled. It must be hosted by
 * UpdateEventReservationActivity, which deletes the reservation or goes back.
 */
public class ConfirmCancelReservationFragment extends Fragment implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.confirm_cancel_btn_yes) {
            // The activity reports the outcome through showSuccessfulCancelation or an error
            // dialog.
            ((UpdateEventReservationActivity) getActivity()).deleteEventReservation();
        } else if (id == R.id.confirm_cancel_btn_no) {
            ((UpdateEventReservationActivity) getActivity()).backPressed();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_confirm_cancel, container, false);
        view.findViewById(R.id.confirm_cancel_btn_yes).setOnClickListener(this);
        view.findViewById(R.id.confirm_cancel_btn_no).setOnClickListener(this);
        return view;
    }
}
