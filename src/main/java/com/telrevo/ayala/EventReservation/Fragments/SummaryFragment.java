/*
 * Shows a read-only summary of the reservation built in the earlier steps. It lists the member's
 * name, meal preference and food restrictions, and renders the guests through SummaryAdapter,
 * reading all of it from the SaveEventReservationActivity host in onStart. The next button asks
 * the activity to save the reservation. The discard button pops the fragment back stack to return
 * to the previous step.
 */
package com.telrevo.ayala.EventReservation.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.EventReservation.Adapters.SummaryAdapter;
import com.telrevo.ayala.EventReservation.Models.Member;
import com.telrevo.ayala.EventReservation.Models.ReservedGuest;
import com.telrevo.ayala.EventReservation.SaveEventReservationActivity;
import com.telrevo.ayala.R;

import java.util.ArrayList;
import java.util.List;

public class SummaryFragment
        extends Fragment
        implements View.OnClickListener{

    private TextView tvMemberName;
    private TextView tvMealPreference;
    private TextView tvFoodRestrictions;
    private RecyclerView recyclerView;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Saving is handed entirely to the activity, and true is passed straight through to
            // saveEventReservation.
            case R.id.summary_btn_next:
                ((SaveEventReservationActivity) getActivity()).saveEventReservation(true);
                break;
            case R.id.summary_btn_discard:
                FragmentManager fm = getActivity().getSupportFragmentManager();
                fm.getBackStackEntryCount();
                // popBackStack is asynchronous in the fragment library, so the fragment list read
                // just after it still holds the fragments from before the pop. The entry at size
                // minus 2 sits just below the top, and its tag is only logged. This needs at least
                // two fragments in the list, or get throws.
                fm.popBackStack();
                Fragment screenLabel = null;
                List<Fragment> list = getActivity().getSupportFragmentManager().getFragments();
                screenLabel = list.get(list.size()-2);
                String screenLabelString = screenLabel.getTag();
                Utils.logger("backPressed screenLabelString:"+screenLabelString+"***");
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_summary, container, false);

        // Get the widgets reference from XML layout
        tvMemberName = view.findViewById(R.id.summary_tv_name);
        tvMealPreference = view.findViewById(R.id.summary_tv_member_meal_preference);
        tvFoodRestrictions = view.findViewById(R.id.summary_tv_member_food_restrictions);
        recyclerView = (RecyclerView) view.findViewById(R.id.summary_list);
        Button btnNext = (Button) view.findViewById(R.id.summary_btn_next);
        Button btnCancel = (Button) view.findViewById(R.id.summary_btn_discard);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        btnNext.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fills the views each time the fragment starts, so returning from an earlier step shows the
     * latest values held by the activity.
     */
    @Override
    public void onStart() {
        super.onStart();
        Member member = ((SaveEventReservationActivity) getActivity()).getMember();
        boolean isWithRelation = ((SaveEventReservationActivity) getActivity()).isWithRelation();
        boolean isWithPreference = ((SaveEventReservationActivity) getActivity()).isWithPreference();
        ArrayList<ReservedGuest> guestsList = ((SaveEventReservationActivity) getActivity()).getGuestsList();

        tvMemberName.setText(member.getName());
        // Food restrictions are shown or hidden together with the meal preference, under the
        // single isWithPreference flag; the activity's restriction flag is not read here.
        if(isWithPreference) {
            tvMealPreference.setVisibility(View.VISIBLE);
            tvMealPreference.setText(member.getMealPreference());
            tvFoodRestrictions.setVisibility(View.VISIBLE);
            tvFoodRestrictions.setText(member.getFoodRestrictions());
        } else {
            tvMealPreference.setVisibility(View.GONE);
            tvFoodRestrictions.setVisibility(View.GONE);
        }

        // Guest rows are shown only when the list is non-empty; otherwise no adapter is attached
        // in this call.
        if(guestsList != null && guestsList.size() > 0){
            SummaryAdapter summaryAdapter = new SummaryAdapter(getActivity(), guestsList, isWithRelation, isWithPreference);
            recyclerView.setAdapter(summaryAdapter);
        }

    }

}
