/*
 * Binds recommended deals into RecyclerView rows, each with an image, title, discount and a heart
 * icon showing the liked state. Customization colours are read from Realm: the favourites tint on
 * every bind, and the overlay and text colours once per holder. onCreateViewHolder builds a
 * FavoritePresenter that reports back to this adapter through IFavoriteView, plus a listener for
 * card taps and like taps. A like tap from a logged-in user flips the deal's liked flag in Realm
 * and redraws the list. It then sends the like to the server; a failure either logs the user out
 * to the login screen or shows an error dialog.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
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
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;
import com.telrevo.ayala.Splash.Object.DealsRealmObject;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class RecommendedDealsAdapter extends RecyclerView.Adapter<RecommendedDealsAdapter.ViewHolder> implements IFavoriteView {

    private LayoutInflater mInflater;
    private List<DealsRealmObject> mEventList;
    private Context mContext;
    private List<DealsDynamicChildAdapter> mDealsChildAdapterList;
    /**
     * Shared by every row, so a second card tap anywhere in the list within 1000 ms of the last
     * accepted one is ignored.
     */
    private long mLastClickTime = 0;

    /**
     * Replaced each time a holder is created; like requests always go through the latest instance,
     * and every instance reports to this adapter.
     */
    private IFavoritePresenter iFavoritePresenter;
    Realm realm;
    /**
     * Tint for the heart icon, refreshed from Realm at the start of each bind.
     */
    private int favoritesIconColor;

    public RecommendedDealsAdapter(Context context, List<DealsRealmObject> eventList, List<DealsDynamicChildAdapter> childAdapterList) {
        mInflater = LayoutInflater.from(context);
        this.mEventList = eventList;
        this.mContext = context;
        this.mDealsChildAdapterList = childAdapterList;
    }

    @Override
    public int getItemCount() {
        return mEventList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // An instance is opened for this read and closed after it; the like handler opens its own.
        realm = Realm.getDefaultInstance();
        realm.executeTransaction(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RealmResults<CustomizationsRealm> results = realm.where(CustomizationsRealm.class).findAll();
                        if (results != null) {
                            int size = results.size();

                            // With several customization rows the last one's colour wins; with
                            // none, the value from the previous bind stays.
                            for (int i = 0; i < size; i++) {
                                favoritesIconColor = results.get(i).getFavoritesIconColor();
                            }
                        }
                    }
                });
        realm.close();


        // Guard so an empty list never reaches get(position).
        if(mEventList.size() != 0){
            DealsRealmObject dealsRealmObject = mEventList.get(position);
            Utils.picassoImageView(mContext, holder.ivDealsImage, dealsRealmObject.getUrl());
            holder.tvDealsTitle.setText(dealsRealmObject.getTitle());
            holder.tvDealsDiscount.setText(dealsRealmObject.getDiscount());
            // Logged-in users see the deal's liked state; guests always see the outline heart.
            // Both branches set the tint because holders are recycled.
            if(SharedPreference.isLoggedIn(mContext)){
                holder.ivDealsLike.setColorFilter(favoritesIconColor);
                if(!dealsRealmObject.isLiked()){
                    holder.ivDealsLike.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_favorite_outline));
                }else{
                    holder.ivDealsLike.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_favorite));
                }
            }else{
                holder.ivDealsLike.setColorFilter(favoritesIconColor);
                holder.ivDealsLike.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_favorite_outline));
            }

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The presenter takes this adapter as its view, so onLikeFailed and onLikeSuccessful below
        // receive its results.
        iFavoritePresenter = new FavoritePresenter(RecommendedDealsAdapter.this);

        View view = mInflater.inflate(R.layout.recyclerview_recommended_deals, parent, false);
        return new ViewHolder(view, new ViewHolder.ItemClickListener() {
            @Override
            public void onRecommendedDealClick(int position) {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // mContext is cast to Activity here and in the like handler, so the adapter needs
                // an Activity context.
                if (!Utils.isNetworkAvailable((Activity) mContext)) {
                    Toast.makeText(mContext, "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
                }else{
                    Intent intent = new Intent(new Intent(mContext, DealsInfoActivity.class));
                    intent.putExtra(Utils.KEY_DEALS_ID, mEventList.get(position).getId());
                    // The source tag "RECOMMENDED FOR YOU" tells DealsInfoActivity which list the
                    // deal came from.
                    intent.putExtra(Utils.KEY_DEST, "RECOMMENDED FOR YOU");
                    mContext.startActivity(intent);
                }

            }

            @Override
            public void onRecommendedDealLike(int position) {
                // For guests a like tap does nothing.
                if(SharedPreference.isLoggedIn((Activity) mContext)){
                    if(!Utils.isNetworkAvailable((Activity) mContext)){
                        Toast.makeText(mContext, "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
                    }else{
                        realm = Realm.getDefaultInstance();
                        // Stores the opposite of the current flag, e.g. an unliked deal becomes
                        // liked, before the server is called; notifyDataSetChanged then rebinds
                        // every row so the heart changes at once.
                        RealmUtils.updateDealsLike(realm, mEventList.get(position).getId(), !mEventList.get(position).isLiked());
                        realm.close();
                        notifyDataSetChanged();
                        // Sends the like for this deal id to the server; the outcome arrives
                        // through onLikeFailed or onLikeSuccessful.
                        iFavoritePresenter.onLike(mContext, Utils.gRestInterface, mEventList.get(position).getId());
                    }
                }

            }
        });
    }

    @Override
    public void onLikeFailed(String error) {
        // For this one error code the current activity is finished, the login screen starts in a
        // cleared task, and the stored session is dropped with the first-app flag set. Any other
        // error text is shown in an error dialog.
        if (error.equals("AUTH0008")) {
            Intent login = new Intent(mContext, LoginActivity.class);
            login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ((Activity) mContext).finish();
            mContext.startActivity(login);
            SharedPreference.setFirstApp(this.mContext,true);
            SharedPreference.loggingOut(mContext);
        } else {
            Utils.displayErrorDialog((Activity) mContext,error);
        }
        // Runs on both branches, so any progress dialog is dismissed whatever the error.
        Utils.cancelProgressDialog();
    }

    @Override
    public void onLikeSuccessful(Integer id, boolean isLiked) {

    }

    /**
     * Caches the row's views, applies the customization overlay and text colours once at creation,
     * and forwards card and heart taps to the adapter's listener.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView ivDealsImage, ivDealsLike;
        private TextView tvDealsTitle, tvDealsDiscount;
        private CardView cvDeals;
        private ItemClickListener itemClickListener;
        private LinearLayout overlay;
        Realm realm;
        private int overlayColor, discountTxt, titleTxt;

        ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView);
            ivDealsImage =  (ImageView) itemView.findViewById(R.id.rvrd_iv_recommended_deal_image);
            tvDealsTitle = (TextView) itemView.findViewById(R.id.rvrd_tv_recommended_deal_title);
            tvDealsDiscount = (TextView) itemView.findViewById(R.id.rvrd_tv_recommended_deal_discount);
            ivDealsLike = (ImageView) itemView.findViewById(R.id.rvrd_iv_deal_like);
            cvDeals = (CardView) itemView.findViewById(R.id.rvrd_cv_recommended_deals);
            overlay = (LinearLayout) itemView.findViewById(R.id.recommended_overlay);

            // Applies the overlay, discount and title colours from every CustomizationsRealm row
            // in turn, so the last row wins; with no rows the layout colours stay. The instance is
            // closed right after.
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(
                    new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            RealmResults<CustomizationsRealm> results = realm.where(CustomizationsRealm.class).findAll();
                            if (results != null) {
                                int size = results.size();

                                for (int i = 0; i < size; i++) {
                                    overlayColor = results.get(i).getDealTitleOverlayColor();
                                    discountTxt = results.get(i).getDealTitleDiscountTextColor();
                                    titleTxt = results.get(i).getDealTitleTextColor();
                                    overlay.setBackgroundColor(overlayColor);
                                    tvDealsDiscount.setTextColor(discountTxt);
                                    tvDealsTitle.setTextColor(titleTxt);
                                }
                            }
                        }
                    });
            realm.close();
            this.itemClickListener = itemClickListener;
            cvDeals.setOnClickListener(this);
            ivDealsLike.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // Dispatches by view id with the row's layout position; taps on other views are
            // ignored.
            switch (v.getId()) {
                case R.id.rvrd_cv_recommended_deals://Item Touch
                    itemClickListener.onRecommendedDealClick(getLayoutPosition());
                    break;
                case R.id.rvrd_iv_deal_like:// LIKE DEAL Button
                    itemClickListener.onRecommendedDealLike(getLayoutPosition());
                    break;
            }
        }
        /**
         * Implemented by the adapter, which receives the row position for card taps and heart
         * taps.
         */
        public interface ItemClickListener {
            void onRecommendedDealClick(int position);
            void onRecommendedDealLike(int position);
        }
    }


}
