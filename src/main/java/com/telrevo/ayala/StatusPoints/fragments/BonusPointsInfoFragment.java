package com.telrevo.ayala.StatusPoints.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.R;
import com.telrevo.ayala.StatusPoints.Object.BonusRewardRealmObj;
import com.telrevo.ayala.StatusPoints.TrunkBaseFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Details of a bonus of the points type: such a bonus adds points instead of giving a voucher, so
 * it has nothing to redeem and shows the points it gave.
 */
public class BonusPointsInfoFragment extends TrunkBaseFragment {

    private static final String BONUS_NAME = "bonusRewardName";

    public static BonusPointsInfoFragment newInstance(String bonusRewardName) {
        BonusPointsInfoFragment fragment = new BonusPointsInfoFragment();
        Bundle args = new Bundle();
        args.putString(BONUS_NAME, bonusRewardName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bonus_points_info, container, false);

        String bonusName = getArguments() != null ? getArguments().getString(BONUS_NAME) : null;
        BonusRewardRealmObj bonus = RealmUtils.fetchBonusRewardByName(bonusName);
        // An unknown name leaves the layout defaults.
        if (bonus == null) {
            return view;
        }

        ((TextView) view.findViewById(R.id.bonus_info_tv_name)).setText(bonus.getBonusName());
        // %,d in the default locale, e.g. 1500 becomes "1,500" in English.
        ((TextView) view.findViewById(R.id.bonus_info_tv_points)).setText(String.format("%,d", bonus.getBonusPoints()) + " points");
        ((TextView) view.findViewById(R.id.bonus_info_tv_desc)).setText(bonus.getBonusDesc());
        ((TextView) view.findViewById(R.id.bonus_info_tv_terms)).setText(bonus.getRewTerms());

        // Same date forms as the trunk lists. An end date that does not parse leaves the field
        // empty.
        SimpleDateFormat dfOld = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dfNew = new SimpleDateFormat("MMMM dd, yyyy");
        try {
            Date endDate = dfOld.parse(bonus.getRewDateEnd());
            ((TextView) view.findViewById(R.id.bonus_info_tv_valid)).setText("Valid until " + dfNew.format(endDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return view;
    }
}
