/*
 * Shows the signed-in user's linked reward accounts as a stack of cards in an InfiniteViewPager,
 * with edit and unlink buttons that act on the card currentPos points at. Cards are read from the
 * Realm cache in plotCards. MyWalletPresenter fetches the wallet from the server,
 * onMyWalletSuccess rewrites that cache, and refreshFragment detaches and reattaches this fragment
 * so the rebuilt view plots the new data. A Timer posts updateWallet to the main-thread handler
 * every five seconds, and that tick refetches once after a fetch failed with the offline error
 * code. Unlinking goes through an RxJava call on the REST interface, then deletes the card from
 * the cache or refetches, and refreshes the same way. Order matters: onCreate begins the first
 * transaction, onCreateView binds the views, and onViewCreated builds the presenter, timer and
 * cards before it attaches the button listeners.
 */
package com.telrevo.ayala.PointsExchange.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.PointsExchange.AccountLinkingActivity;
import com.telrevo.ayala.PointsExchange.Adapter.WalletAdapter;
import com.telrevo.ayala.PointsExchange.Adapter.WalletViewPagerAdapter;
import com.telrevo.ayala.PointsExchange.Dialog.UnlinkDialog;
import com.telrevo.ayala.PointsExchange.EditProgramNameActivity;
import com.telrevo.ayala.PointsExchange.Object.Request.UnlinkBuRequest;
import com.telrevo.ayala.PointsExchange.Object.Response.UnlinkBuResponse;
import com.telrevo.ayala.PointsExchange.Object.Response.WalletResponse;
import com.telrevo.ayala.PointsExchange.Object.WalletTemp;
import com.telrevo.ayala.PointsExchange.Presenter.MyWalletPresenter;
import com.telrevo.ayala.PointsExchange.View.IMyWalletView;
import com.telrevo.ayala.PointsExchange.ViewPager.InfinitePagerAdapter;
import com.telrevo.ayala.PointsExchange.ViewPager.InfiniteViewPager;
import com.telrevo.ayala.PointsExchange.WalletBaseFragment;
import com.telrevo.ayala.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Response;

// This is the fragment wallet cards screen
public class MyWalletFragment extends WalletBaseFragment implements IMyWalletView {

    private String mParam1;
    /**
     * Host activity, captured in onCreate. Toasts, progress and result dialogs, runOnUiThread and
     * the SharedPreference reads all go through it.
     */
    private Activity mActivity;
    private static final String TAG = "MYWALLET_FRAG";
    /**
     * Set on each delete click. The unlink observer dismisses whichever dialog was built last, so
     * it is assigned before unlink can run.
     */
    private UnlinkDialog dialog;

    /**
     * These are static, yet initProps rebinds them on every onCreateView, so after each detach and
     * attach they refer to the buttons of the newest view. Static fields are shared by every
     * instance of this fragment.
     */
    public static Button btnEdit;
    public static Button btnDelete;
    public static Button btnConvert;
    private CardView cvWallet;

    // View pager
    private ViewPager mViewPager;
    /**
     * plotCards replaces it on each rebuild, and onResume and the unlink success path notify it.
     * With more than one card it is wrapped in wrappedAdapter; with one card it is installed
     * directly.
     */
    public static WalletViewPagerAdapter mWalletAdapter;
    public static InfiniteViewPager mViewPagerInfinite;

    // Wallet list
    List<WalletTemp> list;

    /**
     * Created in onViewCreated and cancelled in onDestroyView, in onDestroy and after a successful
     * fetch. A cancelled java.util.Timer cannot schedule again, so each new view gets a fresh one.
     */
    private Timer fetchWalletTimer;
    private TextView txtOffline;
    /**
     * Card count. plotCards sets it, and onViewCreated reads it to choose the empty or the filled
     * layout. vertical3 also writes it, capped at 5, each time a page is transformed.
     */
    private int size;

    private MyWalletPresenter myWalletPresenter;
    /**
     * Static, so it survives the detach and attach of a refresh. It is set only when a fetch fails
     * with code "PEUP0004" and cleared on success or once the timer issues a retry. The timer tick
     * and the page listener read it.
     */
    private static boolean isOffline;
    AccountLinkingActivity activity;
    private ImageView ivEmptyWallet;
    private LinearLayout llEmptyWallet;
    private RelativeLayout rlWalletBtns;
    /**
     * Mirrors the last enableButtons or disableButtons call. The page listener updates the offline
     * banner and the buttons' enabled state only while this is true.
     */
    private static boolean isButtonVisible;
    private boolean noInternet = false;
    public static boolean isUnlinkSuccess;
    public static boolean isUnlinkErr;
    private static UnlinkBuResponse unlinkResp;
    Response<UnlinkBuResponse> response;
    private LinearLayout llOffline;
    private int placeHolderHeight = 0;
    private int placeHolderWidth = 0;
    private boolean isRemoveTriggered = false;
    /**
     * Divisor for the five-card sizing in positionCard. Both operands there are int, so the
     * division truncates before the result is widened: a height of 670 gives 670 / 67 = 10, and
     * then expanderCardWidth = 10 * 27 * 1.5 = 405.
     */
    private int sumOfRatio = 67;
    private boolean isEdit = false;
    private int editId = 0;
    private int realPosition;
    private int tempPosition;
    private int temp = 0;
    private int temp2 = 0;
    private int currentPos2;
    /**
     * Index into list of the card the edit and delete buttons act on. plotCards and the page
     * listener translate pager positions into it, and the mapping differs by card count.
     */
    private int currentPos;

    /**
     * Helper for currentPos. In onPageScrolled, for 3 to 5 cards, a value of 0 marks the first
     * call: that call forces currentPos to 0 and sets this to 1. With more than 5 cards, a value
     * of 1 resets both to 0.
     */
    private int currentPosTemp;
    private int currentPosTemp2;
    private boolean isRefresh = false;
    /**
     * Created in onViewCreated on the main thread, so Handler() binds to the main looper.
     * updateWallet, posted from the timer thread, therefore runs where it may touch views.
     */
    private Handler handlerWallet;
    private Runnable updateWallet;
    private int count = 0;
    private static int editBuId;
    /**
     * Rebuilt on every offline tick. Only the first tick after a view is created shows it; later
     * ticks cancel it without showing it.
     */
    private Toast toastCount;
    private static boolean isPending;
    private static boolean isRemoved;
    private WalletAdapter walletAdapter;
    private ArrayAdapter<String> itemsAdapter;
    private List<String> buNameList;
    List<WalletResponse.Data> lWallet;
    List<WalletResponse.Data> lWalletTemp;
    private ViewPager vpCard;
    private PagerAdapter wrappedAdapter;
    double expanderCardWidth, expanderCardHeight;
    FragmentTransaction ft;

    /**
     * Called from onCreateView, so each reattach rebinds every view reference to the newly
     * inflated layout, including the static buttons and pager.
     */
    private void initProps(View view) {

        mViewPagerInfinite = view.findViewById(R.id.vp_infinite);
        cvWallet = view.findViewById(R.id.cvWallet);
        btnEdit = view.findViewById(R.id.btn_edit);
        btnDelete = view.findViewById(R.id.btn_delete);
        btnConvert = view.findViewById(R.id.btn_convert);
        txtOffline = view.findViewById(R.id.tv_offline);
        llEmptyWallet = view.findViewById(R.id.ll_emtpy_wallet);
        llOffline = view.findViewById(R.id.ll_offline);
        rlWalletBtns = view.findViewById(R.id.rl_wallet_btns);
        ivEmptyWallet = view.findViewById(R.id.iv_empty_wallet_ic);

    }

    // This is for initialization of new instance of this fragment
    public static MyWalletFragment newInstance() {
        MyWalletFragment fragment = new MyWalletFragment();
        return fragment;

    }

    /**
     * plotCards installs this only when there are two or more cards. Each page gets a minimum
     * height of 230 px before vertical3 places it in the stack.
     */
    private class ViewPagerStack implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {
            page.setMinimumHeight(230);
            vertical3(page, position);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // Appends a timestamped entry to the app's log file each time the fragment is created.
        Utils.writeFile("Wallet Page - " + Utils.sdfmtForLog.format(new Date()));
        mActivity = getActivity();
        // Begun here for the first refreshFragment, which begins the next one after each commit, as
        // a transaction commits only once; reLoadFragment builds a new one on every call instead.
        ft = getFragmentManager().beginTransaction();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_my_wallet, container, false);
        initProps(v);
        // Resets the shared tab index on WalletFragment to 0 on every view creation, including
        // those caused by refreshFragment.
        WalletFragment.TABULAR_POSITION = 0;
        fragmentManager = getFragmentManager();
        return v;
    }

    @Override
    public void onDestroy() {
        // Removes any updateWallet post still queued, so no tick touches views after destruction.
        // onDestroyView runs before onDestroy and has already cancelled the timer; cancelling a
        // java.util.Timer a second time has no effect.
        handlerWallet.removeCallbacks(updateWallet);
        fetchWalletTimer.cancel();
        count = 0;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Runs on every detach done by refreshFragment or reLoadFragment. Polling stops here, and
        // onViewCreated starts a new timer on reattach. Resetting count lets the next view show
        // its first offline toast again.
        handlerWallet.removeCallbacks(updateWallet);
        fetchWalletTimer.cancel();
        count = 0;
        super.onDestroyView();
    }

    @Override
    public void onMyWalletFetchFailed(String error) {
        Utils.cancelProgressDialog();
        try {
            // A null error is ignored. Only "PEUP0004" sets isOffline, which makes the next timer
            // tick refetch; any other code is only logged.
            if (error != null) {
                if (error.equals("PEUP0004")) {
                    isOffline = true;
                }
                Log.d(TAG, "error: " + error);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onMyWalletSuccess(WalletResponse walletResponse) {

        Log.d(TAG, "onMyWalletSuccess");
        Utils.cancelProgressDialog();
        // The network check runs on the UI thread so the toast can be shown. The response below is
        // still handled when the check fails.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!Utils.isNetworkAvailable(mActivity)) {
                    Toast.makeText(mActivity, "There is no internet connection available. Please try again later.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // A null response changes nothing: the cache, isOffline and the timer stay as they are.
        if (walletResponse != null) {
            isOffline = false;
            // Stops polling once data has arrived. refreshFragment below recreates the view, and
            // onViewCreated then schedules a new timer.
            fetchWalletTimer.cancel();
            // deleteWalletTemp runs before any entry is added, so the cache is rebuilt from this
            // response alone, in response order. Each account is stored as its own one-item
            // WalletResponse under index i. The view is then rebuilt while the fragment is shown,
            // so plotCards draws the new data.
            RealmUtils.deleteWalletTemp();

            // Fields are copied one by one into a fresh Data. With three accounts the cache gets
            // keys 0, 1 and 2, each holding a one-item list.
            for (int i = 0; i < walletResponse.getData().size(); i++) {
                WalletResponse response = new WalletResponse();
                List<WalletResponse.Data> wresponse = new ArrayList<>();
                WalletResponse.Data data = new WalletResponse.Data();
                data.setBuAccountid(walletResponse.getData().get(i).getBuAccountid());
                data.setBuAccountid(walletResponse.getData().get(i).getBuAccountid());
                data.setBuAccountSfId(walletResponse.getData().get(i).getBuAccountSfId());
                data.setBusinessUnitSfid(walletResponse.getData().get(i).getBusinessUnitSfid());
                data.setBusinessUnit(walletResponse.getData().get(i).getBusinessUnit());
                data.setCustomName(walletResponse.getData().get(i).getCustomName());
                data.setStatus(walletResponse.getData().get(i).getStatus());
                data.setPoints(walletResponse.getData().get(i).getPoints());
                data.setPointsLastUpdate(walletResponse.getData().get(i).getPointsLastUpdate());
                data.setAccountNumber(walletResponse.getData().get(i).getAccountNumber());
                data.setTier(walletResponse.getData().get(i).getTier());
                data.setRewardsType(walletResponse.getData().get(i).getRewardsType());
                data.setMessage(walletResponse.getData().get(i).getMessage());
                wresponse.add(data);
                response.setData(wresponse);
                RealmUtils.addWalletTemp(Utils.realm, i, response);
            }
            // refreshFragment needs this fragment's manager, so the rebuild is skipped once the
            // fragment is no longer added to an activity. The cache has still been rewritten.
            if (isAdded()) refreshFragment();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (SharedPreference.isLoggedIn(mActivity)) {

                // With 2 to 5 cards, both adapters are notified and the pager is moved without
                // animation. It goes to the last page when currentPos is 0, otherwise to the page
                // it already shows. Other counts are left as plotCards set them.
                if (list.size() >= 2 && list.size() <= 5) {
                    mViewPagerInfinite.getAdapter().notifyDataSetChanged();
                    mWalletAdapter.notifyDataSetChanged();
                    if (currentPos == 0) {
                        mViewPagerInfinite.setCurrentItem(list.size() - 1, false);
                    } else {
                        currentPosTemp = mViewPagerInfinite.getCurrentItem();
                        mViewPagerInfinite.setCurrentItem(mViewPagerInfinite.getCurrentItem(), false);
                    }
                }


                // Only logs the first custom name in descending order. The non-empty check guards
                // the get(0).
                if (!RealmUtils.fetchWalletDesc().isEmpty()) {
                    Log.d(TAG, "customName" + RealmUtils.fetchWalletDesc().get(0).getCustomName());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "isGuest: " + Utils.isGuestMode);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {

        // The presenter reports back through onMyWalletSuccess and onMyWalletFetchFailed. The link
        // button stays disabled until plotCards has run for a signed-in user.
        myWalletPresenter = new MyWalletPresenter(this);
        WalletFragment.btnLinkAcct.setEnabled(false);
        fetchWalletTimer = new Timer();
        handlerWallet = new Handler();
        // Body of each timer tick. It first hides the offline banner and re-enables edit and
        // delete. It refetches only if the network is up and isOffline is set. Clearing the flag
        // and cancelling the timer right after the call makes that retry happen once per view.
        updateWallet = new Runnable() {
            public void run() {
                llOffline.setVisibility(View.INVISIBLE);
                btnDelete.setEnabled(true);
                btnEdit.setEnabled(true);
                if (Utils.isNetworkAvailable(mActivity)) {
                    Log.d(TAG, "isOffline: " + isOffline);
                    if (isOffline) {
                        // This already runs on the main thread through handlerWallet, so
                        // runOnUiThread runs it at once. Exceptions from the fetch call are caught
                        // here, so a failing call does not crash the main thread.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    myWalletPresenter.fetchMyWallet(getContext(), Utils.gRestInterface, SharedPreference.getLoginToken(mActivity));
                                    isOffline = false;
                                    fetchWalletTimer.cancel();

                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        });
                    }
                } else {
                    // Example: offline for three ticks gives count 0, 1, 1, so only the first tick
                    // shows a toast. count is reset only in onDestroyView and onDestroy.
                    toastCount = Toast.makeText(getActivity(), "There is no internet connection available. Please try again later.", Toast.LENGTH_SHORT);
                    if (count == 0) {
                        toastCount.show();
                    } else {
                        toastCount.cancel();
                    }
                    count = 1;
                }
            }
        };

        // Cards, the enabled link button and polling exist only for a signed-in user. Otherwise
        // list stays unset and size stays 0.
        if (SharedPreference.isLoggedIn(mActivity)) {
            plotCards();
            WalletFragment.btnLinkAcct.setEnabled(true);
            // The TimerTask runs on the Timer's own thread, so it only posts updateWallet to
            // handlerWallet. The first run comes after 1000 ms, then every 5000 ms at a fixed
            // delay.
            fetchWalletTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Log.d(TAG, "updateWallet");
                    handlerWallet.post(updateWallet);
                }

            }, 1000, 5000);
        }


        // A size of 0 shows the empty-wallet layout and removes the button row. Otherwise the
        // pager is shown together with the buttons.
        if (size == 0) {
            llEmptyWallet.setVisibility(View.VISIBLE);
            rlWalletBtns.setVisibility(View.GONE);
        } else {
            mViewPagerInfinite.setVisibility(View.VISIBLE);
            llEmptyWallet.setVisibility(View.GONE);
            rlWalletBtns.setVisibility(View.VISIBLE);
        }

        Log.d(TAG, "isPending: " + isPending);

        // The click handlers read list and currentPos at click time, not when they are attached.
        updateCard();
        removeCard();
        super.onViewCreated(v, savedInstanceState);
    }

    /**
     * Shrinks the pager from its layout height by a share that falls as the card count rises: 40%
     * for one card, 20% for two, 10% for three and 5% for four. Example: a height of 1000 becomes
     * 600, 800, 900 or 950. Each call starts from the params of a freshly inflated layout, because
     * plotCards runs only from onViewCreated.
     */
    private void positionCard(int size) {

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mViewPagerInfinite.getLayoutParams();
        RelativeLayout.LayoutParams rlParam = (RelativeLayout.LayoutParams) rlWalletBtns.getLayoutParams();

        switch (size) {
            case 1:
                placeHolderHeight = (int) (params.height - (params.height * 0.4));
                params.height = placeHolderHeight;
                // A single card also moves the pager and the button row down by 100 px.
                params.setMargins(0, 100, 0, 0);
                mViewPagerInfinite.setLayoutParams(params);
                mViewPagerInfinite.requestLayout();

                rlParam.setMargins(0, 100, 0, 0);
                rlWalletBtns.setLayoutParams(rlParam);
                rlWalletBtns.requestLayout();

                break;
            case 2:
                placeHolderHeight = (int) (params.height - (params.height * 0.2));
                params.height = placeHolderHeight;
                mViewPagerInfinite.setLayoutParams(params);
                mViewPagerInfinite.requestLayout();

                break;
            case 3:
                placeHolderHeight = (int) (params.height - (params.height * 0.1));
                params.height = placeHolderHeight;
                mViewPagerInfinite.setLayoutParams(params);
                mViewPagerInfinite.requestLayout();
                break;
            case 4:
                placeHolderHeight = (int) (params.height - (params.height * 0.05));
                params.height = placeHolderHeight;
                mViewPagerInfinite.setLayoutParams(params);
                mViewPagerInfinite.requestLayout();

                break;
            case 5:
                // Five cards keep the layout height but clamp it: 700 or less gains 100, and 1000
                // or more becomes 1040. Example: 650 gives 750, 1200 gives 1040, and 850 stays
                // 850. The expanderCard fields are only computed here.
                placeHolderHeight = params.height;
                placeHolderWidth = params.width;
                double cardHeightUnit = placeHolderHeight / sumOfRatio;
                double cardWidthUnit = (placeHolderWidth / sumOfRatio) * 40;
                expanderCardWidth = (cardHeightUnit * 27) * 1.5;
                expanderCardHeight = cardWidthUnit * 1.5;
                params.setMargins(0, 10, 0, 0);
                placeHolderHeight = params.height;
                params.height = placeHolderHeight;
                if (params.height <= 700) {
                    params.height = params.height + 100;

                } else if (params.height >= 1000) {
                    params.height = 1040;
                }
                mViewPagerInfinite.setLayoutParams(params);
                mViewPagerInfinite.requestLayout();
                break;
            // No cards, or more than five: the layout height is kept.
            default:
                placeHolderHeight = params.height;
                params.height = placeHolderHeight;
                mViewPagerInfinite.setLayoutParams(params);
                mViewPagerInfinite.requestLayout();
                break;

        }
    }

    private void disableButtons() {

        // INVISIBLE keeps the buttons' space, so the layout does not change when a card with
        // status "PV" or "PD" hides them.
        btnEdit.setVisibility(View.INVISIBLE);
        btnDelete.setVisibility(View.INVISIBLE);
        isButtonVisible = false;

    }

    private void enableButtons() {

        btnEdit.setVisibility(View.VISIBLE);
        btnDelete.setVisibility(View.VISIBLE);
        isButtonVisible = true;

    }

    // Method for updating card
    private void updateCard() {

        // Attaches the edit click handler. It builds a colon-joined list of every custom name,
        // such as "A:B:C:", and sends it as buCustomNameList to EditProgramNameActivity for the
        // selected card.
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    StringBuilder names = new StringBuilder();
                    for (WalletTemp wallet : MyWalletFragment.this.list) {
                        names.append(wallet.getCustomName()).append(":");
                    }

                    // With one card the only index is 0. The edit screen opens only when that
                    // card's status is neither "PV" nor "PD"; otherwise the click does nothing.
                    if (MyWalletFragment.this.list.size() == 1) {
                        editBuId = 0;
                        if (!MyWalletFragment.this.list.get(0).getStatus().equals("PV")
                                && !MyWalletFragment.this.list.get(0).getStatus().equals("PD")) {

                            Intent intent = new Intent(getContext(), EditProgramNameActivity.class);
                            intent.putExtra("BUnit", MyWalletFragment.this.list.get(0).getBusinessUnit());
                            intent.putExtra("ProgramName", MyWalletFragment.this.list.get(0).getCustomName());
                            intent.putExtra("AcctNo", MyWalletFragment.this.list.get(0).getAccountNumber());
                            intent.putExtra("Points", MyWalletFragment.this.list.get(0).getPoints());
                            intent.putExtra("LastUpdatePoints", MyWalletFragment.this.list.get(0).getPointsLastUpdate());
                            intent.putExtra("BuAccountSfId", MyWalletFragment.this.list.get(0).getBuAccountSfId());
                            intent.putExtra("buCustomNameList", names.toString());
                            intent.putExtra("rewardsType", MyWalletFragment.this.list.get(0).getRewardsType());
                            startActivity(intent);
                            isEdit = true;
                        }

                    } else {
                        currentPosTemp = currentPos;


                            Log.d(TAG, "edit cur" + currentPosTemp);
                            // The index is clamped only when there are more than five cards: a
                            // currentPos at or past the list size falls back to 0, so 7 cards and
                            // currentPos 7 give 0. For two to five cards currentPos is used as it
                            // is.
                            if (MyWalletFragment.this.list.size() > 5) {
                                if (currentPosTemp >= (MyWalletFragment.this.list.size())) {
                                    currentPosTemp = 0;
                                } else if (currentPos != 0) {
                                    currentPosTemp = currentPos;
                                } else {
                                    currentPosTemp = 0;
                                }
                                currentPos = currentPosTemp;
                            }


                        Log.d(TAG, "currentPosTemp: " + currentPosTemp);

                        Intent intent = new Intent(getContext(), EditProgramNameActivity.class);
                        intent.putExtra("BUnit", MyWalletFragment.this.list.get(currentPosTemp).getBusinessUnit());
                        intent.putExtra("ProgramName", MyWalletFragment.this.list.get(currentPosTemp).getCustomName());
                        intent.putExtra("AcctNo", MyWalletFragment.this.list.get(currentPosTemp).getAccountNumber());
                        intent.putExtra("Points", MyWalletFragment.this.list.get(currentPosTemp).getPoints());
                        intent.putExtra("LastUpdatePoints", MyWalletFragment.this.list.get(currentPosTemp).getPointsLastUpdate());
                        intent.putExtra("BuAccountSfId", MyWalletFragment.this.list.get(currentPosTemp).getBuAccountSfId());
                        intent.putExtra("buCustomNameList", names.toString());
                        intent.putExtra("rewardsType", MyWalletFragment.this.list.get(currentPosTemp).getRewardsType());
                        // Only the multi-card path passes currentPosition. Any exception, such as
                        // an index outside list, is caught and the click is dropped.
                        intent.putExtra("currentPosition", currentPosTemp);
                        startActivity(intent);


                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });

    }

    private void removeCard() {

        // Attaches the delete click handler. It shows an unlink confirmation for the card at
        // currentPos, with that card's custom name.
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d(TAG, "del : " + currentPos);
                // With one card the index is forced to 0 before the dialog reads the name.
                if (MyWalletFragment.this.list.size() == 1) {
                    currentPos = 0;
                }

                try {

                    dialog = new UnlinkDialog(mActivity, new UnlinkDialog.UnlinkCardDlgListener() {

                        @Override
                        public void unlinkCard() {
                            try {
                                int id;
                                // Runs when the user confirms, so it reads list and currentPos as
                                // they are then, not as they were when the dialog was built.
                                if (list.size() == 1) {
                                    id = list.get(0).getBuAccountid();
                                    unlink(id);
                                } else {
                                    id = list.get(currentPos).getBuAccountid();
                                    Log.d(TAG, "unlink id" + id);
                                    unlink(id);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }, MyWalletFragment.this.list.get(currentPos).getCustomName());

                    // Pending cards get the same unlink dialog
                    if (MyWalletFragment.this.list.get(currentPos).getStatus().equals("PV")
                            || MyWalletFragment.this.list.get(currentPos).getStatus().equals("PD")) {
                        dialog.show();
                    } else {
                        dialog.show();
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });


    }

    // Method for unlinking
    private void unlink(final int buAccountId) {

        // Without a network, no request is made and the user gets a toast.
        if (!Utils.isNetworkAvailable(mActivity)) {
            Utils.cancelProgressDialog();
            Toast.makeText(getContext(), "There is no internet connection available. Please try again later.", Toast.LENGTH_SHORT).show();
            return;
        } else {
            try {

                // The progress dialog is cancelled by whichever of onNext, onError or onComplete
                // runs first.
                Utils.displayProgressDialog(mActivity);

                UnlinkBuRequest unlinkBuRequest = new UnlinkBuRequest();
                unlinkBuRequest.setLinkedAccountId(buAccountId);

                Observable<UnlinkBuResponse> response = Utils.gRestInterface.unlinkCard(SharedPreference.getLoginToken(getActivity()), unlinkBuRequest);

                CompositeDisposable disposable = new CompositeDisposable();

                // onNext decides the outcome from the response message code alone. A null message
                // does nothing beyond closing the progress dialog, and "PEUL0001" removes the
                // card. Any other code is shown in an error dialog, and the confirmation dialog is
                // dismissed.
                DisposableObserver<UnlinkBuResponse> observer = new DisposableObserver<UnlinkBuResponse>() {

                            @Override
                            public void onNext(UnlinkBuResponse response) {
                                Utils.cancelProgressDialog();
                                Log.d(TAG, "onNext");

                                try {
                                    if (response.getMessage() != null) {
                                        Log.d(TAG, "unlink error: " + response.getMessage());
                                        unlinkResp = response;
                                        if (response.getMessage().equals("PEUL0001")) {
                                            Log.d(TAG, "unlink resp: " + response.getMessage());

                                            // A count of 1 is checked on whichever adapter is
                                            // installed. With one card, plotCards installs
                                            // mWalletAdapter directly, so index 0 is used;
                                            // otherwise list.get(currentPos) is used.
                                            if (mViewPagerInfinite.getAdapter().getCount() == 1) {
                                                // For every business unit except the one named here,
                                                // the card is removed from the cache by buAccountId
                                                // and the view is rebuilt at once. For that unit
                                                // nothing is deleted locally: a fresh fetch starts,
                                                // and its onMyWalletSuccess rewrites the cache and
                                                // refreshes again.
                                                if (!list.get(0).getBusinessUnit().equals("BPI")) {
                                                    RealmUtils.deleteCard(buAccountId);
                                                    refreshFragment();
                                                    // The success dialog is shown on mActivity rather
                                                    // than on this fragment's view, which the queued
                                                    // refresh will detach.
                                                    Utils.displaySuccessDialog(mActivity, response.getMessage(), false);
                                                } else {
                                                    myWalletPresenter.fetchMyWallet(getContext(), Utils.gRestInterface, SharedPreference.getLoginToken(mActivity));
                                                    refreshFragment();
                                                }
                                            } else {
                                                if (!list.get(currentPos).getBusinessUnit().equals("BPI")) {
                                                    RealmUtils.deleteCard(buAccountId);
                                                    refreshFragment();
                                                    mWalletAdapter.notifyDataSetChanged();
                                                    Utils.displaySuccessDialog(mActivity, response.getMessage(), false);
                                                } else {
                                                    myWalletPresenter.fetchMyWallet(getContext(), Utils.gRestInterface, SharedPreference.getLoginToken(mActivity));
                                                    refreshFragment();
                                                }
                                            }
                                            dialog.dismiss();
                                        } else {
                                            Utils.displayErrorDialogDynamic(mActivity, response.getMessage(), "");
                                            dialog.dismiss();
                                        }
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                Utils.cancelProgressDialog();
                                Log.d(TAG, "onError");
                                // An error with a null message closes only the progress dialog.
                                // Otherwise the confirmation dialog is dismissed, the fixed code
                                // "PEUL0003" is shown and the failure is written to the log file.
                                if (e.getMessage() != null) {
                                    Log.d(TAG, "error111: " + e.getMessage());
                                    dialog.dismiss();
                                    Utils.displayErrorDialogDynamic(mActivity, "PEUL0003", "");
                                    Utils.writeFile("Unlinking: failed - " + e.getMessage());
                                }
                            }

                            @Override
                            public void onComplete() {
                                Utils.cancelProgressDialog();
                                Log.d(TAG, "onComplete");
                            }
                        };

                // The request runs on the io scheduler, and results arrive on the main thread,
                // where the observer touches views and dialogs.
                response.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer);

                disposable.add(observer);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Reads the cached cards into list in ascending order, sizes the pager, and installs the
     * adapter and the transformer. It then picks the starting page and the button state, and
     * attaches the page listener that keeps currentPos in step with scrolling.
     */
    private void plotCards() {

        try {

            if (RealmUtils.fetchWalletAsc() == null && RealmUtils.fetchWalletAsc().isEmpty()) {
                return;
            }

            list = RealmUtils.fetchWalletAsc();
            size = list.size();
            Log.d(TAG, "size: " + size);
            positionCard(size);

            mWalletAdapter = new WalletViewPagerAdapter(list, getContext());
            wrappedAdapter = new InfinitePagerAdapter(mWalletAdapter);

            // With at most five cards, the offscreen limit is the adapter's count, so every
            // stacked card stays laid out. Larger wallets keep five pages on each side.
            if (list.size() <= 5) {
                mViewPagerInfinite.setOffscreenPageLimit(mWalletAdapter.getCount());
            } else {
                mViewPagerInfinite.setOffscreenPageLimit(5);
            }

            for (WalletTemp walletTemp : list) {
                Log.d(TAG, "realm: " + walletTemp.getIdTemp() + " | " + walletTemp.getBuAccountid() + " | " + walletTemp.getCustomName());
            }


            // Two or more cards use the wrapped infinite adapter with the stack transformer; one
            // card uses the plain adapter with no transformer.
            if (size > 1) {
                mViewPagerInfinite.setPageTransformer(true, new ViewPagerStack());
                mViewPagerInfinite.setAdapter(wrappedAdapter);
                mViewPagerInfinite.getAdapter().notifyDataSetChanged();
                WalletFragment.btnLinkAcct.setBackground(getResources().getDrawable(R.drawable.button_secondary));
                WalletFragment.btnLinkAcct.setText("Link More Accounts");

            } else if (size == 1) {
                WalletFragment.btnLinkAcct.setText("Link More Accounts");
                mViewPagerInfinite.setAdapter(mWalletAdapter);
                enableButtons();
            }

            try {
                if (list.size() == 1) {
                    enableButtons();
                    if (list.get(0).getStatus().equals("PV") || list.get(0).getStatus().equals("PD")) {
                        disableButtons();
                    } else {
                        enableButtons();
                    }
                } else if (list.size() == 2) {
                    // With two cards, page 1 pairs with list index 0 and page 0 with index 1, so
                    // the page is chosen from currentPos.
                    if (currentPos == 0) {
                        mViewPagerInfinite.setCurrentItem(1, false);
                        currentPos = 0;
                    } else {
                        mViewPagerInfinite.setCurrentItem(0, false);
                        currentPos = 1;
                    }

                    if (list.get(currentPos).getStatus().equals("PV") || list.get(currentPos).getStatus().equals("PD")) {
                        disableButtons();
                    } else {
                        enableButtons();
                    }
                } else {

                    // A currentPos equal to the list size wraps to 0 before it is used as an
                    // index.
                    if (currentPos == list.size()) {
                        currentPos = 0;
                    }

                    if (list.size() >= 3) {
                        Log.d(TAG, "test currentPos: " + currentPos);
                        if (list.get(currentPos).getStatus().equals("PV") || list.get(currentPos).getStatus().equals("PD")) {
                            disableButtons();
                        } else {
                            enableButtons();
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            Log.d(TAG, "plot cards isEdited: " + Utils.isEdited);
            Log.d(TAG, "plot cards currentPos: " + currentPos);

            // After an edit, the selection returns to the index that
            // EditProgramNameActivity.current reported, mapped to a page by card count. With three
            // cards, indexes 0, 1 and 2 map to pages 2, 0 and 1. With four or more, index 0 maps
            // to the last page and index k to page k − 1, so index 3 of five goes to page 2.
            if (Utils.isEdited) {
                enableButtons();

                Log.d(TAG, "test current: " + EditProgramNameActivity.current);

                if (list.size() == 1) {
                    wrappedAdapter.notifyDataSetChanged();
                } else if (list.size() == 2) {
                    if (EditProgramNameActivity.current == 0) {
                        mViewPagerInfinite.setCurrentItem(1, false);
                        currentPos = 0;
                    } else {
                        mViewPagerInfinite.setCurrentItem(0, false);
                        currentPos = 1;
                    }
                } else if (list.size() == 3) {
                    if (EditProgramNameActivity.current == 0) {
                        mViewPagerInfinite.setCurrentItem(list.size() - 1, false);
                        currentPos = 0;
                    } else if (EditProgramNameActivity.current == 1) {
                        mViewPagerInfinite.setCurrentItem(0, false);
                        currentPos = 1;
                    } else {
                        mViewPagerInfinite.setCurrentItem(1, false);
                        currentPos = EditProgramNameActivity.current;
                    }
                } else if (list.size() >= 4) {
                    if (EditProgramNameActivity.current == 0) {
                        mViewPagerInfinite.setCurrentItem(list.size() - 1, false);
                        currentPos = 0;
                        Log.d(TAG, "test01 currentItem: " + mViewPagerInfinite.getCurrentItem());

                    } else if (EditProgramNameActivity.current >= 1) {
                        mViewPagerInfinite.setCurrentItem(EditProgramNameActivity.current - 1, false);
                        currentPos = EditProgramNameActivity.current;
                        Log.d(TAG, "test02 currentItem: " + mViewPagerInfinite.getCurrentItem());

                    } else {
                        mViewPagerInfinite.setCurrentItem(0, false);
                        currentPos = 0;
                        Log.d(TAG, "test03 currentItem: " + mViewPagerInfinite.getCurrentItem());

                    }
                    Log.d(TAG, "test currentItem: " + mViewPagerInfinite.getCurrentItem());
                }
            } else {

                        // Without an edit, three to five cards reset currentPos to 0 without
                        // moving the pager. More than five cards jump to page 0, with
                        // currentPosTemp set to the last index.
                        Log.d(TAG, "test else: " + currentPos);
                        if (list.size() == 1) {
                            mViewPagerInfinite.setCurrentItem(0, false);
                        } else if (list.size() >= 3 && list.size() <= 5) {
                             currentPosTemp = 0;
                            currentPos = 0;
                            Log.d(TAG, "mj00: " + currentPos);
                        } else if (list.size() > 5) {
                            currentPosTemp = list.size() - 1;
                            Log.d(TAG, "test mj: " + currentPos);
                            mViewPagerInfinite.setCurrentItem(0, false);
                        }
            }

            // Flips the pager upside down for a stack. vertical3 sets each page's scaleY to -1,
            // which turns the card content upright again inside the flipped pager.
            if (list.size() > 1) {
                mViewPagerInfinite.setRotationX(180);
            }

            Log.d(TAG, "onPageScrolled out currentPos: " + currentPos);

            // onPageScrolled fires repeatedly during a swipe and after each setCurrentItem, so the
            // mapping below recomputes currentPos many times per swipe.
            mViewPagerInfinite.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    Log.d(TAG, "onPageScrolled: " + currentPos);

                    // Two cards are held in place: the pager is set back to the page paired with
                    // currentPos, page 1 for index 0 and page 0 for index 1. The buttons then
                    // follow that card's status.
                    if (list.size() == 2) {
                        mViewPagerInfinite.setOffscreenPageLimit(3);

                        if (currentPos == 0) {
                            mViewPagerInfinite.setCurrentItem(list.size() - 1, false);
                            currentPos = 0;
                        } else {
                            mViewPagerInfinite.setCurrentItem(0, false);
                            currentPos = 1;
                        }

                        if (list.get(currentPos).getStatus().equals("PV")) {
                            disableButtons();
                        } else if (list.get(currentPos).getStatus().equals("PD")) {
                            disableButtons();
                        } else {
                            enableButtons();
                        }
                    } else {
                        if (list.size() >= 3 && list.size() <= 5) {
                            if (currentPos == 0) {
                                mViewPagerInfinite.setCurrentItem(list.size() - 1, false);
                            } else {
                                mViewPagerInfinite.setCurrentItem(mViewPagerInfinite.getCurrentItem());
                            }
                        }
                        // For three to five cards, the index comes from
                        // InfiniteViewPager.getCurrent(). Three cards: 2 gives 0, 1 gives 2,
                        // anything else gives 1. Four: 3 gives 0, 2 gives 3, 1 gives 2, otherwise
                        // 1. Five: 1 gives 2, 2 gives 3, 3 gives 4, 4 gives 0, otherwise 1. The
                        // first call, while currentPosTemp is 0, forces index 0 and sets
                        // currentPosTemp to 1, so later calls use the mapping.
                        if (list.size() == 3) {
                            if (currentPosTemp == 0) {
                                currentPos = 0;
                                currentPosTemp = 1;
                            } else {
                                if (InfiniteViewPager.getCurrent() == 2) {
                                    currentPos = 0;
                                } else if (InfiniteViewPager.getCurrent() == 1) {
                                    currentPos = 2;
                                } else {
                                    currentPos = 1;
                                }
                            }
                        } else if (list.size() == 4) {
                                if (currentPosTemp == 0) {
                                    currentPos = 0;
                                    currentPosTemp = 1;
                                } else {
                                    if (InfiniteViewPager.getCurrent() == 3) {
                                        currentPos = 0;
                                    } else if (InfiniteViewPager.getCurrent() == 2) {
                                        currentPos = 3;
                                    } else if (InfiniteViewPager.getCurrent() == 1) {
                                        currentPos = 2;
                                    } else {
                                        currentPos = 1;
                                    }
                                }
                                Log.d(TAG, "mj currentPostemp: " + currentPosTemp);
                                Log.d(TAG, "mj currentPos: " + currentPos);
                        } else if (list.size() == 5) {

                            if (currentPosTemp == 0) {
                                currentPos = 0;
                                currentPosTemp = 1;
                            } else {
                                if (InfiniteViewPager.getCurrent() == 1) {
                                    currentPos = 2;
                                } else if (InfiniteViewPager.getCurrent() == 2) {
                                    currentPos = 3;
                                } else if (InfiniteViewPager.getCurrent() == 3) {
                                    currentPos = 4;
                                } else if (InfiniteViewPager.getCurrent() == 4) {
                                    currentPos = 0;
                                } else {
                                    currentPos = 1;
                                }
                            }

                        } else if (list.size() > 5) {

                            // More than five cards use the pager item plus one. Example with seven
                            // cards: item 3 gives index 4, and item 6 gives 7, which equals the
                            // size and wraps to 0. The status check runs inside its own catch.
                            mViewPagerInfinite.setOffscreenPageLimit(6);
                            if (currentPosTemp == 1) {
                                currentPos = 0;
                                currentPosTemp = 0;
                            } else {
                                currentPos = mViewPagerInfinite.getCurrentItem();
                                if (currentPos >= 1 && currentPos <= list.size()) {
                                    currentPos = currentPos + 1;
                                } else if (currentPos >= list.size()) {
                                    currentPos = 0;
                                } else {
                                    currentPos = 1;
                                }

                                try {
                                    Log.d(TAG, "more: currentPos: " + currentPos);
                                    if (currentPos == list.size()) {
                                        Log.d(TAG, "more in: currentPos: " + currentPos);
                                        currentPos = 0;
                                        if (list.get(currentPos).getStatus().equals("PV") || list.get(currentPos).getStatus().equals("PD")) {
                                            disableButtons();
                                        } else {
                                            enableButtons();
                                        }
                                    } else {
                                        if (list.get(currentPos).getStatus().equals("PV") || list.get(currentPos).getStatus().equals("PD")) {
                                            disableButtons();
                                        } else {
                                            enableButtons();
                                        }
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                            }

                        }
                        Log.d(TAG, "onPageScrolled cur" + currentPos);
                        // An edit overrides the mapped index once with
                        // EditProgramNameActivity.current. Clearing Utils.isEdited makes later
                        // scrolls use the mapping again.
                        if (Utils.isEdited) {
                            currentPos = EditProgramNameActivity.current;
                            Utils.isEdited = false;
                        }
                        Log.d(TAG, "onPageScrolled isEdited" + Utils.isEdited);

                        if (list.size() >= 3 && list.size() <= 5) {
                            if (list.get(currentPos).getStatus().equals("PV")) {
                                disableButtons();
                            } else if (list.get(currentPos).getStatus().equals("PD")) {
                                disableButtons();
                            } else {
                                enableButtons();
                            }
                        }
                    }

                    Log.d(TAG, "mj01: " + currentPos);

                    // Applies only while the buttons are visible. Offline shows the banner and
                    // disables both buttons; online hides the banner and re-enables them.
                    if (isButtonVisible) {
                        if (isOffline) {
                            llOffline.setVisibility(View.VISIBLE);
                            btnDelete.setEnabled(false);
                            btnEdit.setEnabled(false);
                        } else {
                            llOffline.setVisibility((View.INVISIBLE));
                            btnDelete.setEnabled(true);
                            btnEdit.setEnabled(true);
                        }
                    }

                }

                @Override
                public void onPageSelected(int position) {
                    // For up to two cards the index comes from InfiniteViewPager.getCurrent(); for
                    // more cards it is replaced by InfinitePagerAdapter.getPosition().
                    // onPageScrolled can still overwrite it afterwards.
                    currentPos = InfiniteViewPager.getCurrent();
                    if (list.size() > 2) {
                        currentPos = InfinitePagerAdapter.getPosition();
                        return;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // At the start of a drag, two cards are held in place as in onPageScrolled,
                    // and three to five cards copy the pager item into currentPos. More than five
                    // cards lower the offscreen limit to 5, which onPageScrolled raises back to 6.
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        if (list.size() == 2) {
                            currentPos = InfiniteViewPager.getCurrent();
                            mViewPagerInfinite.setOffscreenPageLimit(3);
                            if (currentPos == 0) {
                                mViewPagerInfinite.setCurrentItem(list.size() - 1, false);
                                currentPos = 0;
                            } else {
                                mViewPagerInfinite.setCurrentItem(0, false);
                                currentPos = 1;
                            }
                        } else if (list.size() >= 3 && list.size() <= 5) {
                            currentPos = mViewPagerInfinite.getCurrentItem();
                        } else if (list.size() > 5) {
                            mViewPagerInfinite.setOffscreenPageLimit(5);
                        }
                    }

                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private void hideButtons() {

        rlWalletBtns.setVisibility(View.GONE);
        btnDelete.setVisibility(View.GONE);
        btnEdit.setVisibility(View.GONE);
        btnConvert.setVisibility(View.GONE);

    }

    public void reLoadFragment() {
        // Does the same detach and attach as refreshFragment, but on a new transaction each call.
        // It uses commit(), which throws IllegalStateException if the activity has already saved
        // its state.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.detach(this);
        ft.attach(this);
        ft.commit();
    }

    /**
     * isRefresh is set before the view is rebuilt, and the transaction used is the one begun in
     * onCreate or after the previous refresh's commit.
     */
    private void refreshFragment() {
        Log.d(TAG, "refreshFragment");
        isRefresh = true;
        // With reordering allowed, the FragmentManager may drop a detach followed by an attach as
        // redundant. Turning it off keeps both, so the view is rebuilt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ft.setReorderingAllowed(false);
        }

        // Detach then attach destroys and recreates the view: onDestroyView, onCreateView and
        // onViewCreated run again, so plotCards reads the updated cache. commitAllowingStateLoss
        // does not throw after state is saved, but the change can then be lost if the activity is
        // restored.
        ft.detach(this);
        ft.attach(this);
        ft.commitAllowingStateLoss();
        // A committed transaction cannot be reused, so the next one is begun now for the following
        // refresh.
        ft = getFragmentManager().beginTransaction();
    }

    private void vertical(View page, float position) {
        if (position < -1 || !(position <= 1)) {
            page.setAlpha(0);
        } else {
            page.setAlpha(1);
            page.setTranslationX(page.getWidth() * -position);
            float yPosition = position * page.getHeight();
            page.setTranslationY(yPosition);
        }
    }

    private void testing0(View page, float position) {
        if (position < -1 || !(position >= 0)) {
            page.setAlpha(0);
        } else {
            page.setScaleX(0.9f - 0.05f * position);
            page.setScaleY(0.9f);
            page.setTranslationX(-page.getWidth() * position);
            float yPosition = 85 * position;
            page.setTranslationY(yPosition);
        }
    }

    private void cardStackLayout(View page, float position) {
        if (position <= -1 || !(position > 0) || !(position <= lWallet.size())) {
            page.setAlpha(0);
        } else {
            page.setAlpha(1 * position);
            page.setScaleX(1 - 0.05f * position);
            page.setScaleY(-1);
            page.setTranslationX(-page.getWidth() * position);
            page.getHeight();
            float yPosition = lWallet.size() == 2 ? 53 : 60;
            page.setTranslationY(yPosition * position);
        }
    }
    private void vertical3(View page, float position) {
        // Stack transformer used through ViewPagerStack. Each call resets size to the cached card
        // count, capped at 5. Only pages whose position lies from 0 up to the full cached count
        // are drawn; pages to the left get alpha 0.
        if (RealmUtils.fetchWalletDesc().size() <= 5) {
            size = RealmUtils.fetchWalletDesc().size();
        } else {
            size = 5;
        }
        if (position <= -1 || !(position >= 0) || !(position <= RealmUtils.fetchWalletDesc().size())) {
            page.setAlpha(0);
        } else {
            page.setAlpha(1 * position);
            // Each step back shrinks the width by 5%, and the X translation cancels the pager's
            // horizontal offset, so later pages sit behind the current one. Example: position 2
            // gives scaleX 0.9.
            page.setScaleX(1 - 0.05f * position);
            page.setScaleY(-1);
            page.setTranslationX(-page.getWidth() * position);
            page.getHeight();
            try {
                int dpi = Utils.getDpi(getContext());
                Log.d(TAG, "dpi: " + dpi);
                // The vertical gap per step depends on Utils.getDpi and on whether exactly two
                // cards are stacked. It is 58 or 48 px when getDpi reports 2 or more, otherwise 55
                // or 45. Example: three cards on the larger setting put position 2 at 96 px.
                if (dpi >= 2) {
                    float yPosition = size == 2 ? 58 : 48;
                    page.setTranslationY(yPosition * position);
                } else {
                    float yPosition = size == 2 ? 55 : 45;
                    page.setTranslationY(yPosition * position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void cardFormation0(View page, float position) {
        if (position <= -1) {
            page.setAlpha(1);
        } else if (position > 0) {

            page.setScaleX(1 - 0.05f * position);
            page.setScaleY(-1);
            page.setAlpha(1 * position);
            page.setTranslationX(-page.getWidth() * position);
            float ypos = position * 80;
            page.setTranslationY(ypos);
        } else {
            page.setAlpha(0);
        }
    }

    private void vertical0(View page, float position) {

        if (position < -1 || !(position >= 0) || !(position <= lWallet.size())) {
            page.setAlpha(0);
        } else {
            page.setAlpha(1 * position);
            page.setScaleY(1 - 0.05f * position);
            page.setScaleY(-1);
            page.setTranslationX(page.getWidth() * -position);
            page.getHeight();
            float yPosition = lWallet.size() == 2 ? 53 : 68;
            page.setTranslationY(yPosition * position);
        }
    }

    private void verticalLayout(View page, float position) {
        if (position < -1 || !(position <= 1)) {
            page.setAlpha(0);
        } else {
            page.setAlpha(1);
            page.setTranslationX(page.getWidth() * -position);
            float yPosition = position * page.getHeight();
            page.setTranslationY(yPosition);
        }
    }

}
