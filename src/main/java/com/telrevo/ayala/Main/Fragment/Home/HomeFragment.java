package com.telrevo.ayala.Main.Fragment.Home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Dialogs.LogDialog;
import com.telrevo.ayala.Main.Fragment.Home.Adapter.DealsDynamicChildAdapter;
import com.telrevo.ayala.Main.Fragment.Home.Adapter.DealsDynamicParentAdapter;
import com.telrevo.ayala.Main.Fragment.Home.Adapter.EventsDealsAdapter;
import com.telrevo.ayala.Main.Fragment.Home.Adapter.FeatureDealsAdapter;
import com.telrevo.ayala.Main.Fragment.Home.Adapter.RecommendedDealsAdapter;
import com.telrevo.ayala.Main.Fragment.Home.Object.AccountResponse;
import com.telrevo.ayala.Main.Fragment.Home.Presenter.HomeFragPresenter;
import com.telrevo.ayala.Main.Fragment.Home.Presenter.IHomeFragPresenter;
import com.telrevo.ayala.Main.Fragment.Home.View.IHomeFragView;
import com.telrevo.ayala.Notifications.NotificationActivity;
import com.telrevo.ayala.Notifications.Object.NotificationInfoResponse;
import com.telrevo.ayala.Notifications.Object.NotificationObjects;
import com.telrevo.ayala.Notifications.Object.NotificationResponse;
import com.telrevo.ayala.Notifications.Presenter.INotificationPresenter;
import com.telrevo.ayala.Notifications.Presenter.NotificationPresenter;
import com.telrevo.ayala.Notifications.View.INotificationView;
import com.telrevo.ayala.PointsExchange.AccountLinkingActivity;
import com.telrevo.ayala.PointsExchange.Dialog.LinkAccountPromptDialog;
import com.telrevo.ayala.PointsExchange.Model.CheckWalletModel;
import com.telrevo.ayala.PointsExchange.Object.Response.CheckEmptyResponse;
import com.telrevo.ayala.PointsExchange.Object.Response.WalletResponse;
import com.telrevo.ayala.PointsExchange.Presenter.MyWalletPresenter;
import com.telrevo.ayala.PointsExchange.View.ICheckWalletView;
import com.telrevo.ayala.PointsExchange.View.IMyWalletView;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Object.DealsRealmObject;
import com.telrevo.ayala.StatusPoints.Object.Milestone;
import com.telrevo.ayala.StatusPoints.Object.PointsData;
import com.telrevo.ayala.StatusPoints.Object.PointsGraph;
import com.telrevo.ayala.StatusPoints.Presenter.PointsDataPresenter;
import com.telrevo.ayala.StatusPoints.Presenter.PointsGraphPresenter;
import com.telrevo.ayala.StatusPoints.View.IPointsDataView;
import com.telrevo.ayala.StatusPoints.View.IPointsGraphView;
import com.telrevo.ayala.Survey.SurveyDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

/**
 * Home tab: the featured carousel, recommended deals, events and one row of deals per listing,
 * all read from Realm. A logged-in member also gets a greeting, the activation survey until it is
 * done, and a banner with the most recent unopened notification; a points notification opens as
 * a prompt, any other on its own screen. The member's points and linked accounts are loaded here
 * too, for the points screens and the wallet.
 */
public class HomeFragment extends Fragment implements IHomeFragView, INotificationView, IDismiss,
        IPointsDataView, IPointsGraphView, ICheckWalletView, IMyWalletView, LinkAccountPromptDialog.LinkAccountPromptDialogListener {

    private static final String TAG = "HOME_FRAGMENT";

    Activity mActivity;
    // Set by RecentNotificationObserver.onNext and read back in its onComplete.
    Response<NotificationInfoResponse> notificationInfoResponse;

    private IHomeFragPresenter iHomeFragPresenter;
    private INotificationPresenter iNotificationPresenter;
    private TextView tvGreeting;
    private LinearLayout llRecent;
    private TextView tvRecentHeading;
    private String sub, head, btnText, type;
    private RecommendedDealsAdapter recommendedDealsAdapter;
    private DealsDynamicParentAdapter dealsDynamicParentAdapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iHomeFragPresenter = new HomeFragPresenter(this);
        iNotificationPresenter = new NotificationPresenter(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home, container, false);

        tvGreeting = v.findViewById(R.id.home_tv_greeting);
        llRecent = v.findViewById(R.id.home_ll_recent);
        tvRecentHeading = v.findViewById(R.id.home_tv_recent_heading);
        // The header's way to the member's notification list; a guest is asked to log in first.
        v.findViewById(R.id.home_tv_notifications).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SharedPreference.isLoggedIn(mActivity)) {
                    startActivity(new Intent(mActivity, NotificationActivity.class));
                } else {
                    new LogDialog(mActivity).show();
                }
            }
        });

        ViewPager vpFeatured = v.findViewById(R.id.home_vp_featured);
        vpFeatured.setAdapter(new FeatureDealsAdapter(mActivity, RealmUtils.fetchFeatureContentFromRealmDB(Utils.realm)));

        // One child adapter per listing; the parent pairs each with its title by position.
        List<String> listings = RealmUtils.fetchListingsFromRealm(Utils.realm);
        List<DealsDynamicChildAdapter> childAdapterList = new ArrayList<>();
        for (int i = 0; i < listings.size(); i++) {
            childAdapterList.add(new DealsDynamicChildAdapter(mActivity, RealmUtils.fetchListingsDealsFromRealmNoCarousel(Utils.realm, i), i));
        }

        RecyclerView rvRecommended = v.findViewById(R.id.home_rv_recommended);
        rvRecommended.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recommendedDealsAdapter = new RecommendedDealsAdapter(mActivity, RealmUtils.fetchRecommendedDealsFromRealm(Utils.realm), childAdapterList);
        rvRecommended.setAdapter(recommendedDealsAdapter);

        RecyclerView rvEvents = v.findViewById(R.id.home_rv_events);
        rvEvents.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        List<DealsRealmObject> events = RealmUtils.fetchEventsDealsFromRealmEvents(Utils.realm, "Events");
        rvEvents.setAdapter(new EventsDealsAdapter(mActivity, events));

        RecyclerView rvListings = v.findViewById(R.id.home_rv_listings);
        rvListings.setLayoutManager(new LinearLayoutManager(mActivity));
        dealsDynamicParentAdapter = new DealsDynamicParentAdapter(mActivity, childAdapterList, listings, recommendedDealsAdapter);
        rvListings.setAdapter(dealsDynamicParentAdapter);

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (SharedPreference.isLoggedIn(mActivity) && !SharedPreference.getSurveyStatus(mActivity)) {
            new SurveyDialog(mActivity, this).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also on the way back from the Login screen that a tab's "Log in" dialog opened over this one.
        setGreeting();

        if (SharedPreference.isLoggedIn(mActivity)) {
            // Refreshes favourites, account and deals; the lists redraw in fetchLoginDataSuccessful.
            iHomeFragPresenter.fetchLoginData(mActivity, Utils.gRestInterface, SharedPreference.getLoginToken(mActivity));
            iNotificationPresenter.onFetchNotification(mActivity, Utils.gRestInterface, SharedPreference.getLoginToken(mActivity));
            // The points data fills the points screens' tables; the graph gives the figures they show.
            new PointsDataPresenter(this).onFetchPointsData(mActivity, Utils.gRestInterface, SharedPreference.getLoginToken(mActivity), false);
            new PointsGraphPresenter(this).onFetchPointsGraph(mActivity, Utils.gRestInterface, SharedPreference.getLoginToken(mActivity));
            new CheckWalletModel(mActivity, Utils.gRestInterface).checkWallet(this, SharedPreference.getLoginToken(mActivity));
        }
    }

    private void setGreeting() {
        AccountResponse accountResponse = SharedPreference.fetchAccount(mActivity);
        if (SharedPreference.isLoggedIn(mActivity) && accountResponse != null && accountResponse.getData() != null) {
            Utils.firstName = Utils.capitalize(accountResponse.getData().getFirstName().toLowerCase());
            tvGreeting.setText("Hi, " + Utils.firstName + "!");
        } else {
            tvGreeting.setText("Hi, Guest!");
        }
    }

    @Override
    public void fetchLoginDataSuccessful(AccountResponse accountResponse) {
        setGreeting();
        // The refreshed favourites change the like marks on the cards.
        recommendedDealsAdapter.notifyDataSetChanged();
        dealsDynamicParentAdapter.notifyDataSetChanged();
    }

    @Override
    public void fetchLoginDataFailed(String message) {
        Utils.logger(TAG, "fetchLoginDataFailed: " + message);
    }

    @Override
    public void onNotificationFetchSuccessful(NotificationResponse notificationResponse) {
        // The first unopened notification in the list is offered on the banner.
        for (final NotificationObjects notification : notificationResponse.getData()) {
            if (!notification.isOpened()) {
                tvRecentHeading.setText(notification.getHeading());
                llRecent.setVisibility(View.VISIBLE);
                llRecent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!Utils.isNetworkAvailable(mActivity)) {
                            Toast.makeText(mActivity, "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Marked opened in Realm as the notification list does, and the banner
                        // goes away.
                        RealmUtils.updateNotificationList(notification.getId());
                        llRecent.setVisibility(View.GONE);
                        openRecentNotification(notification);
                    }
                });
                return;
            }
        }
        llRecent.setVisibility(View.GONE);
    }

    @Override
    public void onNotificationFetchFailed(String message) {
        Utils.logger(TAG, "onNotificationFetchFailed: " + message);
    }

    /**
     * Fetches the notification's details; RecentNotificationObserver shows a points notification
     * in place through setPrompt and opens any other one on its own screen.
     */
    private void openRecentNotification(NotificationObjects recentNotif) {
        Utils.gRestInterface.FETCH_NOTIFICATIONS_INFO(SharedPreference.getLoginToken(mActivity), recentNotif.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecentNotificationObserver(this, recentNotif));
    }

    /**
     * Same prompt as the notification list shows: the heading picks the title, button text and
     * type, and the content becomes the text.
     */
    void setPrompt(String heading, int notificationID, String content, String sentAt) {
        if (heading.toLowerCase().contains("quest points earned")) {
            head = "GREAT WORK!";
            sub = content;
            btnText = "open details";
            type = "great work";
        } else if (heading.toLowerCase().contains("expiring")) {
            head = "OH NO! YOUR POINTS ARE EXPIRING!";
            sub = content;
            btnText = "open details";
            type = "expiring";
        } else if (heading.toLowerCase().contains("completed")) {
            head = "CONGRATULATIONS!";
            sub = content;
            btnText = "Open details";
            type = "congrats";
        } else if (heading.toLowerCase().contains("received!")) {
            head = "CONGRATULATIONS!";
            sub = content;
            btnText = "Open details";
            type = "bonus";
        }

        Utils.displayPromptDialog(mActivity, head, sub, btnText, type, notificationID, sentAt);
    }

    /**
     * Returns the message of the error body of a failed notification lookup. Reading the body may
     * throw; RecentNotificationObserver catches it.
     */
    String responseInfoFailed(Response<NotificationInfoResponse> response) throws IOException {
        return new Gson().fromJson(response.errorBody().string(), ErrorResponse.class).getMessage();
    }

    @Override
    public void onPointsDataSucess(PointsData pointsData) {
        // PointsDataModel has stored its parts.
        Utils.logger(TAG, "points data stored");
    }

    @Override
    public void onPointsDataFailed(String message) {
        Utils.logger(TAG, "onPointsDataFailed: " + message);
    }

    /**
     * The milestone being worked on is the first whose limit the points have not passed; the
     * percentage is how far the points are from the limit before it to its own.
     */
    @Override
    public void onPointsGraphSuccess(PointsGraph pointsGraph) {
        List<Milestone> milestones = pointsGraph.getPointsGraphData().getMilestones();
        double points = pointsGraph.getPointsGraphData().getTotalPoints();
        int current = 0;
        while (current < milestones.size() - 1 && points > milestones.get(current).getMilestonePointLimit()) current++;
        int limit = milestones.get(current).getMilestonePointLimit();
        int previous = current == 0 ? 0 : milestones.get(current - 1).getMilestonePointLimit();
        Utils.tier = pointsGraph.getPointsGraphData().getTier();
        Utils.curPoints = points;
        Utils.dMasterTotal = points;
        Utils.currentMilestone = current;
        Utils.milestonePoint = limit;
        Utils.isEqualToMilestone = points == limit;
        Utils.dPercentage = Math.min(100, (points - previous) * 100 / (limit - previous));
        Utils.dEqualPoints = current + 1 < milestones.size() ? milestones.get(current + 1).getMilestonePointLimit() - limit : 0;
        Utils.sum = milestones.get(milestones.size() - 1).getMilestonePointLimit();
    }

    @Override
    public void onPointsGraphFailed(String message) {
        Utils.logger(TAG, "onPointsGraphFailed: " + message);
    }

    /**
     * Linked accounts are loaded for the wallet; a member with none is asked once to link one.
     */
    @Override
    public void onCheckWalletSuccess(CheckEmptyResponse response) {
        if (!response.getData().isBUAccountListEmpty()) {
            new MyWalletPresenter(this).fetchMyWallet(mActivity, Utils.gRestInterface, SharedPreference.getLoginToken(mActivity));
        } else if (!response.getData().isUserWalletEmptyNotified()) {
            new LinkAccountPromptDialog(mActivity, this).show();
        }
    }

    @Override
    public void onCheckWalletFailed(String message) {
        Utils.logger(TAG, "onCheckWalletFailed: " + message);
    }

    @Override
    public void gotoLinkAccount() {
        Utils.isTriggeredFromHome = true;
        startActivity(new Intent(mActivity, AccountLinkingActivity.class).putExtra("TriggeredFromHome", true));
    }

    /**
     * Kept as the wallet screen draws them: one account a row, in the server's order.
     */
    @Override
    public void onMyWalletSuccess(WalletResponse walletResponse) {
        RealmUtils.deleteWalletTemp();
        for (int i = 0; i < walletResponse.getData().size(); i++) {
            WalletResponse one = new WalletResponse();
            one.setData(Collections.singletonList(walletResponse.getData().get(i)));
            RealmUtils.addWalletTemp(Utils.realm, i, one);
        }
    }

    @Override
    public void onMyWalletFetchFailed(String message) {
        Utils.logger(TAG, "onMyWalletFetchFailed: " + message);
    }

    @Override
    public void onDismissMe() {
        // The survey is done; nothing else on this screen depends on it.
        Utils.logger(TAG, "survey done");
    }

    /**
     * The field has no SerializedName, so its name must match the key "message".
     */
    class ErrorResponse {
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
