/*
 * Supplies ViewPager pages from a list of onboarding entries, inflating each page from the entry's
 * own layout and filling in its title, text and optional background image. Button text colours are
 * reread from the stored customization rows every time a page is built. The page whose layout is
 * fragment_onboarding_four gets start and explore buttons and hides skip, while every other page
 * shows skip. Each button opens the next activity, finishes the current one and records onboarding
 * as finished, so the context must be an Activity.
 */
package com.telrevo.ayala.Onboarding.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.telrevo.ayala.Activation.ActivationActivity;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Main.MainActivity;
import com.telrevo.ayala.Onboarding.Object.OnboardingObject;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class OnboardingAdapter extends PagerAdapter {

    private Context mContext;
    private List<OnboardingObject> mOnboardingObjectList;
    private Button btnSkipOnboarding;
    private Realm realm;
    /**
     * Filled from the customization rows in instantiateItem and kept between pages; all three are
     * 0 until a row has been read.
     */
    private int primaryBtnColor, secondaryBtnColor, transparentBtnTxtColor;

    public OnboardingAdapter(Context context, List<OnboardingObject> onboardingObjectList) {
        mContext = context;
        mOnboardingObjectList = onboardingObjectList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ViewGroup layout = (ViewGroup) LayoutInflater.from(mContext).inflate(mOnboardingObjectList.get(position).getmLayoutResId(), container, false);

        realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<CustomizationsRealm> customizationsRealmRealmResults = realm.where(CustomizationsRealm.class).findAll();
                if (customizationsRealmRealmResults != null) {
                    // Every row is visited and each one overwrites the colours, so the last row
                    // wins; with no rows the fields keep their earlier values.
                    for (int i = 0; i < customizationsRealmRealmResults.size(); i++) {
                        primaryBtnColor = customizationsRealmRealmResults.get(i).getBtnPrimaryTextColor();
                        secondaryBtnColor = customizationsRealmRealmResults.get(i).getBtnSecondaryColor();
                        transparentBtnTxtColor = customizationsRealmRealmResults.get(i).getOutlineButtonTextColor();
                    }
                }
            }
        });
        // Closed straight after the read; only int values were copied out, so nothing from Realm
        // is used after this point.
        realm.close();

        TextView txtViewTitle = layout.findViewById(R.id.onboarding_tv_title);
        TextView txtViewContent = layout.findViewById(R.id.onboarding_tv_content);
        ImageView imageView = layout.findViewById(R.id.bg_image);

        txtViewTitle.setText(mOnboardingObjectList.get(position).getmTitle());
        txtViewContent.setText(mOnboardingObjectList.get(position).getmContent());

        btnSkipOnboarding = layout.findViewById(R.id.onboarding_btn_skip);
        btnSkipOnboarding.setTextColor(transparentBtnTxtColor);

        // The background image is optional; with a null entry the layout's own image view is left
        // as it is.
        if (mOnboardingObjectList.get(position).getBgImage() != null) {
            Utils.picassoImageView(mContext, imageView, mOnboardingObjectList.get(position).getBgImage());
        }

        // Only the closing layout contains the start and explore buttons, so they are looked up
        // only when this check passes.
        if (mOnboardingObjectList.get(position).getmLayoutResId() == R.layout.fragment_onboarding_four) {
            btnSkipOnboarding.setVisibility(View.INVISIBLE);
            Button btnOnboardingGetStarted = layout.findViewById(R.id.onboarding_btn_start);
            btnOnboardingGetStarted.setTextColor(primaryBtnColor);
            btnOnboardingGetStarted.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens activation and finishes this activity first, then records that
                    // onboarding is done.
                    gotoActivation();
                    SharedPreference.finishOnboarding((Activity) mContext);
                    Utils.mixPanelActivityClicked("Get Started");
                }
            });
            Button btnOnboardingExploreApp = layout.findViewById(R.id.onboarding_btn_explore);
            btnOnboardingExploreApp.setTextColor(transparentBtnTxtColor);
            btnOnboardingExploreApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoHome();
                    SharedPreference.finishOnboarding((Activity) mContext);
                    Utils.mixPanelActivityClicked("Explore App");
                }
            });
        } else {
            btnSkipOnboarding.setVisibility(View.VISIBLE);
        }

        // This is the same condition as the else branch above; the skip button is looked up again
        // and wired only on pages that show it.
        if (mOnboardingObjectList.get(position).getmLayoutResId() != R.layout.fragment_onboarding_four) {
            btnSkipOnboarding = layout.findViewById(R.id.onboarding_btn_skip);
            btnSkipOnboarding.setTextColor(transparentBtnTxtColor);
            btnSkipOnboarding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is zero-based, so the first page logs "Skip (Screen 1)" and the
                    // third logs "Skip (Screen 3)".
                    Utils.mixPanelActivityClicked("Skip (Screen " + (position + 1) + ")");
                    gotoHome();
                    SharedPreference.finishOnboarding((Activity) mContext);
                }
            });
        }

        // The page is added to the container and returned as its own key, which isViewFromObject
        // compares by identity and destroyItem later removes.
        container.addView(layout);
        return layout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // No titles are given, so tabs linked to this pager carry no text.
        return null;
    }

    @Override
    public int getCount() {
        return mOnboardingObjectList.size();
    }

    /**
     * Both navigation helpers cast the context to Activity in order to finish it, which is why the
     * adapter must be built with an Activity.
     */
    private void gotoActivation() {
        mContext.startActivity(new Intent(mContext, ActivationActivity.class));
        ((Activity) mContext).finish();
    }

    private void gotoHome() {
        mContext.startActivity(new Intent(mContext, MainActivity.class));
        ((Activity) mContext).finish();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        // Removes the same view that instantiateItem added and returned as the key.
        container.removeView((View) view);
    }
}
