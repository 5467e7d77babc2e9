/*
 * Shows the confirmation screen after an account link, optionally with caller-supplied title and
 * sub text, and lets the user go back to the wallet or start linking another account. One of the
 * two newInstance factories stores its values in the argument bundle. onCreate copies them into
 * fields, and onCreateView applies them to the inflated layout and wires both buttons through the
 * inherited addFragment and fragmentManager. onResume uses the bu value to drive the in-app review
 * prompt: a bu containing "zing" may start the review flow and store a date 120 days ahead, and
 * for any non-null bu a reached stored date clears the shown flag again.
 */
package com.telrevo.ayala.PointsExchange.Fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.FragmentManager;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.PointsExchange.WalletBaseFragment;
import com.telrevo.ayala.R;

import java.text.ParseException;
import java.util.Date;

public class LinkAccountSuccessFragment extends WalletBaseFragment {

    private static final String TAG = "LA_SUCCESS_FRAG";
    private static final String TITLE_MSG = "titleMsg";
    private static final String SUB_MSG = "subMsg";
    /**
     * newInstance(bu) sets only BU and newInstance(title, sub) sets only TITLE_MSG and SUB_MSG, so
     * after onCreate the fields the chosen factory skipped stay null.
     */
    private static final String BU = "bu";

    private String title;
    private String sub;
    private String bu;

    private Button btnProceedToWallet;
    private Button btnLinkOtherAcct;

    private TextView tvMsgTitle;
    private TextView tvMsgSub;

    public LinkAccountSuccessFragment() {
        // Required empty public constructor
    }

    /**
     * Must run before onCreateView touches any of the four view fields, since they are null until
     * then.
     */
    private void initProps(View v){
        btnProceedToWallet = v.findViewById(R.id.btn_la_proceed_to_wallet);
        btnLinkOtherAcct = v.findViewById(R.id.btn_link_other_acct);

        tvMsgTitle = v.findViewById(R.id.tv_la_success_msg_title);
        tvMsgSub = v.findViewById(R.id.tv_la_success_msg_sub);
    }

    public static LinkAccountSuccessFragment newInstance(String bu) {
        LinkAccountSuccessFragment fragment = new LinkAccountSuccessFragment();
        Bundle args = new Bundle();
        args.putString(BU,bu);
        fragment.setArguments(args);
        return fragment;
    }

    public static LinkAccountSuccessFragment newInstance(String title, String sub) {
        LinkAccountSuccessFragment fragment = new LinkAccountSuccessFragment();
        Bundle args = new Bundle();
        args.putString(TITLE_MSG, title);
        args.putString(SUB_MSG, sub);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            title = getArguments().getString(TITLE_MSG);
            sub = getArguments().getString(SUB_MSG);
            bu = getArguments().getString(BU);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_link_account_success, container, false);
        initProps(v);

        // Both texts must be present; if either is null, the layout's own texts are kept for both
        // views.
        if(title != null && sub != null) {
            tvMsgTitle.setText(title);
            tvMsgSub.setText(sub);
        }

        // The sub text shrinks uniformly from l_font down to 6sp in 1sp steps. getDimension gives
        // pixels, so dividing by scaledDensity turns the maximum into sp; for example, 36px at
        // scaledDensity 2.0 gives a maximum of 18sp.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tvMsgSub, 6,
                (int) (getActivity().getResources().getDimension(R.dimen.l_font)
                        / getActivity().getResources().getDisplayMetrics().scaledDensity), 1,
                TypedValue.COMPLEX_UNIT_SP);

        btnProceedToWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFragment(WalletFragment.newInstance(), "Back to Wallet (Success)");
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack, so
                // the linking screens are not kept behind the wallet.
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                Utils.writeFile("Linking Sucess: back to wallet");
            }
        });

        btnLinkOtherAcct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFragment(LinkAccountChooseFragment.newInstance(), "Link Another Account");
                Utils.isSuccessLink = true;
                Utils.writeFile("Linking Sucess: link another account");
            }
        });

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        try {

            // bu is only set when the fragment came from newInstance(bu), so the title/sub factory
            // skips all of the review logic.
            if(bu != null){
                // Case-sensitive substring match, so any bu value that contains "zing" qualifies.
                if(bu.contains("zing")){
                    Utils.activateReviewInfo(getActivity());
                    // The flow starts only while the stored flag is false. The flag is then set
                    // true and the reset date stored, so later visits skip the prompt until that
                    // date.
                    if (!SharedPreference.getInAppReview(getActivity())) {
                        Utils.startReviewFlow(getActivity());
                        SharedPreference.setShowInAppReview(getActivity(), true);

                        SharedPreference.setDateAfterMonths(getActivity(), Utils.addDaysToCurrentDate(120));
                    }
                }

                try {
                    // Formatting and re-parsing drops whatever precision sdf's pattern lacks, so
                    // today is compared at the same granularity as the stored date.
                    Date currentDate = Utils.sdf.parse(Utils.sdf.format(new Date()));
                    String dataMonth = SharedPreference.getDateAfterMonths(getActivity());
                    // A stored value sdf cannot parse lands in the ParseException catch, and a
                    // null one lands in the outer catch. Either way the flag is left unchanged.
                    Date after4Months = Utils.sdf.parse(dataMonth);

                    // Once compareDate reports true, the flag goes back to false so a later "zing"
                    // link can start the review flow again.
                    if(Utils.compareDate(currentDate, after4Months)){
                        SharedPreference.setShowInAppReview(getActivity(), false);
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }
}
