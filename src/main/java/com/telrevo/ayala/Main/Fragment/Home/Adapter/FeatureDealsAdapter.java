/*
 * Supplies the pages of a ViewPager carousel of featured deals; each page shows the discount,
 * title and carousel image. A tap on the page image is debounced to one per second and needs
 * network access. It then opens account linking when the deal body mentions "linking", but only
 * for logged-in users, and otherwise opens the deal details screen. instantiateItem returns the
 * page view itself as the key object, which is why isViewFromObject compares by identity and
 * destroyItem removes that same view.
 */
package com.telrevo.ayala.Main.Fragment.Home.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.DealsInfo.DealsInfoActivity;
import com.telrevo.ayala.Dialogs.LogDialog;
import com.telrevo.ayala.PointsExchange.AccountLinkingActivity;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Object.DealsRealmObject;

import java.util.List;

public class FeatureDealsAdapter extends PagerAdapter {
    private Intent wallet;
    private List<DealsRealmObject> mFeatureContentList;
    private Context mContext;
    /**
     * Shared by every page, so taps on different pages within 1000 ms of the last accepted one are
     * also ignored.
     */
    private long mLastClickTime = 0;

    public FeatureDealsAdapter(Context context, List<DealsRealmObject> featureContentList) {
        this.mContext = context;
        this.mFeatureContentList = featureContentList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        return mFeatureContentList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity match works because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's XML layout params are not applied; the
        // ViewPager gives the view its own when it is added.
        View imageLayout = inflater.inflate(R.layout.recyclerview_feature, null);

        TextView tvViewPager = (TextView) imageLayout.findViewById(R.id.tv_viewpager);
        ImageView ivViewPager = (ImageView) imageLayout.findViewById(R.id.image_viewpager);
        TextView tvTitle = (TextView) imageLayout.findViewById(R.id.tv_title);

        tvViewPager.setText(mFeatureContentList.get(position).getDiscount());
        tvTitle.setText(mFeatureContentList.get(position).getTitle());
        Utils.picassoImageViewCarousel(mContext, ivViewPager, mFeatureContentList.get(position).getCarouselUrl());

        //LISTENER
        ivViewPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //mitigate double click;
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                if (!Utils.isNetworkAvailable((Activity) mContext)) {
                    Toast.makeText(mContext, "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
                } else {

                    Intent intent;
                    // Case-insensitive substring match, e.g. the body "Start LINKING your account"
                    // routes to AccountLinkingActivity.
                    if (Utils.containsIgnoreCase(mFeatureContentList.get(position).getBody(), "linking")) {
                        if (!SharedPreference.isLoggedIn(mContext)) {
                            // Guests get the login dialog and the isGuestMode flag set; no
                            // activity is started and the method returns early.
                            Utils.isGuestMode = true;
                            new LogDialog((Activity) mContext).show();
                            return;
                        }
                        Utils.isGuestMode = false;
                        intent = new Intent(new Intent(mContext, AccountLinkingActivity.class));
                        // CLEAR_TOP brings an existing AccountLinkingActivity forward instead of
                        // stacking a new one; NEW_TASK allows the start from this context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else {
                        intent = new Intent(new Intent(mContext, DealsInfoActivity.class));
                        intent.putExtra(Utils.KEY_DEALS_ID, mFeatureContentList.get(position).getId());
                        // The source tag "CAROUSEL" lets DealsInfoActivity know the deal was
                        // opened from the featured pager.
                        intent.putExtra(Utils.KEY_DEST, "CAROUSEL");
                    }
                    mContext.startActivity(intent);
                }
            }
        });

        ((ViewPager) container).addView(imageLayout, 0);
        // Returned as the key object that isViewFromObject and destroyItem later receive.
        return imageLayout;
    }
}
