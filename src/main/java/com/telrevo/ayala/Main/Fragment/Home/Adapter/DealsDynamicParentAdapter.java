/*
 * Builds stacked deal sections, where each position pairs a title with a child adapter that shows
 * that section's deals in a horizontal row. The parent registers itself as click listener on every
 * child adapter, so card and heart taps from all rows arrive in onItemClick with their section
 * index. Card taps open deal details. Heart taps send a like request through the favorite
 * presenter, flip the stored like flag in Realm, and refresh every row plus the recommended deals
 * adapter; failures return through the IFavoriteView callbacks.
 */
package com.telrevo.ayala.Main.Fragment.Home.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.Base.Presenter.FavoritePresenter;
import com.telrevo.ayala.Base.Presenter.IFavoritePresenter;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Base.View.IFavoriteView;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.DealsInfo.DealsInfoActivity;
import com.telrevo.ayala.Login.LoginActivity;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Search.SearchActivity;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;
import com.telrevo.ayala.Splash.Object.DealsRealmObject;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DealsDynamicParentAdapter extends RecyclerView.Adapter<DealsDynamicParentAdapter.ViewHolder> implements DealsDynamicChildAdapter.ItemClickListener, IFavoriteView {

    /**
     * Section titles, matched to mDealsChildAdapterList by index, so this list must hold at least
     * as many entries as there are child adapters.
     */
    private List<String> mListingsList;
    private List<DealsRealmObject> mDealContentList;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<DealsDynamicChildAdapter> mDealsChildAdapterList;

    private IFavoritePresenter iFavoritePresenter;
    private RecommendedDealsAdapter recommendedDealsAdapter;
    private int mDealsSectionPosition;
    /**
     * Time of the last accepted card tap from SystemClock.elapsedRealtime, used to drop taps that
     * come within one second of it.
     */
    private long mLastClickTime = 0;

    public DealsDynamicParentAdapter(Context context, List<DealsDynamicChildAdapter> dealsChildAdapterList, List<String> titleList, RecommendedDealsAdapter recommendedDealsAdapter) {
        this.mInflater = LayoutInflater.from(context);
        this.mDealsChildAdapterList = dealsChildAdapterList;
        this.mContext = context;
        this.mListingsList = titleList;
        this.recommendedDealsAdapter = recommendedDealsAdapter;
    }

    /**
     * Upper-cases the first letter of each run of letters and lower-cases the rest, leaving other
     * characters unchanged; for example "TOP-rated DEALS 2x" becomes "Top-Rated Deals 2X".
     */
    private String capitalize(String str) {
        StringBuffer res = new StringBuffer();
        Pattern pattern = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(str);

        while (matcher.find())
            matcher.appendReplacement(res, matcher.group(1).toUpperCase() + matcher.group(2).toLowerCase());

        return matcher.appendTail(res).toString();
    }

    @Override
    public int getItemCount() {
        return mDealsChildAdapterList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DealsDynamicChildAdapter dealsChildAdapter = mDealsChildAdapterList.get(position);
        // The nested list gets a new horizontal LinearLayoutManager on every bind, since a layout
        // manager can be attached to only one RecyclerView at a time.
        RecyclerView.LayoutManager gridLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        holder.childAdapterRecyclerView.setLayoutManager(gridLayoutManager);
        // Registering this adapter on the child routes every card and heart tap in the row to
        // onItemClick.
        dealsChildAdapter.setClickListener(this);
        holder.childAdapterRecyclerView.setAdapter(dealsChildAdapter);
        holder.tvEventsName.setText(capitalize(mListingsList.get(position)));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        iFavoritePresenter = new FavoritePresenter(this);
        mDealContentList = new ArrayList<>();
        View view = mInflater.inflate(R.layout.recyclerview_dynamic_listing, parent, false);
        ViewHolder.ClickListener clickListener = new ViewHolder.ClickListener() {
            @Override
            public void onDealsClick(int position) {
                Intent intent = new Intent(mContext, SearchActivity.class);
                intent.putExtra(Utils.KEY_FILTER, mListingsList.get(position));
                intent.putExtra(Utils.KEY_TYPE, "listings");
                mContext.startActivity(intent);
            }
        };
        return new ViewHolder(view, clickListener);
    }

    @Override
    public void onItemClick(View view, int position, DealsRealmObject deal, int dealsSectionPosition) {
        mDealsSectionPosition = dealsSectionPosition;
        switch (view.getId()) {
            case R.id.rvdl_cardview:
                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();

                // Both branches cast the context to Activity, so this adapter must be built with
                // an Activity context.
                if (Utils.isNetworkAvailable((Activity) mContext)) {
                    Intent dealsIntent = new Intent(new Intent(mContext, DealsInfoActivity.class));
                    dealsIntent.putExtra(Utils.KEY_DEALS_ID, deal.getId());
                    // The destination extra is the Realm listing at the section index, which
                    // relies on the Realm listings being in the same order as the child adapters.
                    dealsIntent.putExtra(Utils.KEY_DEST, RealmUtils.fetchListingsFromRealm(Utils.realm).get(mDealsSectionPosition));
                    mContext.startActivity(dealsIntent);
                } else
                    Toast.makeText(mContext, "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();


                break;

            case R.id.rvdl_iv_deal_like:
                if (!SharedPreference.isLoggedIn((Activity) mContext))
                    return;

                if (Utils.isNetworkAvailable((Activity) mContext)) {
                    // Id and like flag are read from the child adapter's own list at the tapped
                    // position, which is the same deal that was passed in.
                    int dealsId = mDealsChildAdapterList.get(dealsSectionPosition).getmDealsList().get(position).getId();
                    boolean isLiked = mDealsChildAdapterList.get(dealsSectionPosition).getmDealsList().get(position).isLiked();

                    iFavoritePresenter.onLike(mContext, Utils.gRestInterface, dealsId);

                    // The local flag is flipped right after the request is issued, without waiting
                    // for the presenter's answer, so the heart changes at once; onLikeSuccessful
                    // does nothing and onLikeFailed does not undo the flip.
                    RealmUtils.updateDealsLike(Utils.realm, dealsId, !isLiked);

                    Log.d("DEALS", "deal size: " + RealmUtils.fetchListingsFromRealm(Utils.realm).size());
                    // Every section is refreshed, not only the tapped one; the loop runs over the
                    // Realm listing count and uses it to index mDealsChildAdapterList, so that
                    // list must be at least as long. mDealContentList ends up holding only the
                    // last section's deals.
                    for (int i = 0; i < RealmUtils.fetchListingsFromRealm(Utils.realm).size(); i++) {
                        mDealContentList = RealmUtils.fetchListingsDealsFromRealmNoCarousel(Utils.realm, i);
                        mDealsChildAdapterList.get(i).notifyDataSetChanged();
                    }
                    recommendedDealsAdapter.notifyDataSetChanged();
                } else
                    Toast.makeText(mContext, "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();

                break;
        }
    }

    @Override
    public void onLikeSuccessful(Integer dealId, boolean isLiked) {
    }

    @Override
    public void onLikeFailed(String message) {
        // Only a message equal to "AUTH0008" ends the session: the current activity finishes,
        // login starts in a cleared task, and the stored login state is reset; any other message
        // is shown in an error dialog.
        if (message.equals("AUTH0008")) {
            Intent loginIntent = new Intent(mContext, LoginActivity.class);
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            ((Activity) mContext).finish();
            mContext.startActivity(loginIntent);
            SharedPreference.setFirstApp(mContext, true);
            SharedPreference.loggingOut(mContext);
        } else {
            Utils.displayErrorDialog((Activity) mContext, message);
        }

        Utils.cancelProgressDialog();
    }

    /**
     * Static holder for one section that tints the title with the stored customization color (the
     * last row wins) and reports see-all taps, by layout position, to the listener given in
     * onCreateViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private int sectionColor;

        Realm realm;
        private TextView tvEventsName;
        private RecyclerView childAdapterRecyclerView;
        private ClickListener clickListener;
        private LinearLayout linLaySeeAll;

        ViewHolder(View view, ClickListener clickListener) {
            super(view);

            childAdapterRecyclerView = view.findViewById(R.id.my_deals);
            tvEventsName = view.findViewById(R.id.dynamic_tv_events_name);
            linLaySeeAll = view.findViewById(R.id.lin_lay_listings_see_all);

            realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<CustomizationsRealm> results = realm.where(CustomizationsRealm.class).findAll();
                    if (results != null) {
                        for (int i = 0; i < results.size(); i++) {
                            sectionColor = results.get(i).getTxtSectionTitleColor();
                            tvEventsName.setTextColor(sectionColor);
                        }
                    }
                }
            });
            realm.close();

            this.clickListener = clickListener;
            // The nested list and the title also get this listener, but onClick acts only on the
            // see-all view, so taps on them do nothing here.
            childAdapterRecyclerView.setOnClickListener(this);
            tvEventsName.setOnClickListener(this);
            linLaySeeAll.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.lin_lay_listings_see_all:
                    clickListener.onDealsClick(getLayoutPosition());
                    break;
            }
        }

        public interface ClickListener {
            void onDealsClick(int position);
        }
    }
}
