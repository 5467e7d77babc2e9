/*
 * Shows a two-column grid of deals read from the local Realm store, filtered by a text query and
 * by toggleable category chips, and lets the user re-sort it. onCreate reads the launching
 * intent's filter name and type, styles the header, builds the chips, and then either queries
 * Realm directly or, for the DISTANCE filter, asks the presenter for nearby deals; that answer
 * arrives later in fetchDealsSuccessful or fetchDealsFailed. showDisplayList holds the current
 * result. Text changes, chip taps and the sort dialog each rebuild or reorder it and then hand it
 * to refreshDealsGrid. The Realm opened in onCreate serves every query and is closed in onDestroy.
 */
package com.telrevo.ayala.Search;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Main.Adapter.CategoryAdapter;
import com.telrevo.ayala.Main.Adapter.SearchFragmentAdapter;
import com.telrevo.ayala.Main.Fragment.Search.Object.DealsDistanceResponse;
import com.telrevo.ayala.Main.Object.CategoryObject;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Search.Presenter.ISearchPresenter;
import com.telrevo.ayala.Search.Presenter.SearchPresenter;
import com.telrevo.ayala.Search.View.ISearchView;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;
import com.telrevo.ayala.Splash.Object.DealsRealmObject;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SearchActivity extends BaseActivity implements ISearchView {

    /**
     * Opened in onCreate and closed in onDestroy. Every query, sort callback and listener below
     * reads through it, so none of them may run after onDestroy.
     */
    Realm realm;

    /**
     * Main-thread handler used only to debounce the search analytics event posted by the text
     * watcher.
     */
    private Handler handler = new Handler();

    /**
     * Logs the query as it stands when the delayed post finally runs, not as it stood when the
     * post was scheduled.
     */
    Runnable r = new Runnable() {
        @Override
        public void run() {
            Utils.mixPanelActivitySearch("Search Performed", etSearchDeals.getText().toString());

        }
    };
    private RecyclerView rvDealsInfo;
    private EditText etSearchDeals;
    private TextView tvErrorTitle, tvErrorDesc;
    private RelativeLayout rlNoDeals, rlWithDeals;
    private SearchFragmentAdapter searchFragmentAdapter;
    /**
     * False until the first nearby-deals response has been handled; while false, each returned id
     * is also recorded in primaryNearbyIds.
     */
    private boolean isNotFirstNearby;
    private TextView tvDealName;

    private ISearchPresenter iSearchPresenter;
    private ArrayList<CategoryObject> categoryObjects;
    private Drawable auto, dining, events, leisure, lifestyle, wellness, shopping;
    /**
     * Ids of the deals in the latest distance result. fetchDealsSuccessful rebuilds this list, and
     * the distance searches receive it as a filter.
     */
    private List<Integer> ids;
    private int categoryPosition;
    /**
     * The list currently shown in the grid. The sort dialog reorders it in place and bases its id
     * list on it.
     */
    private List<DealsRealmObject> showDisplayList;
    /**
     * The ids from the first nearby response. Each later text or chip change starts its distance
     * search from a fresh copy of this list.
     */
    private List<Integer> primaryNearbyIds;
    private CategoryAdapter categoryAdapter;
    private RelativeLayout searchHeader;
    private TextView headerTitle;
    private int headerColor;
    private int headerTxtColor;
    private List<String> categories;
    /**
     * Positions of the selected chips in categoryObjects, stored as boxed Integers so they can be
     * removed by value.
     */
    private List<Integer> selectedCategories;
    private String categoryType;
    private String categoryName;
    private boolean isCategoriesEmptied;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        SharedPreference.setFromLocalNotif(getApplicationContext(), false);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        realm = io.realm.Realm.getDefaultInstance();

        // When several customization rows exist, the loop lets the last row's colors win. With no
        // rows, both colors keep the int default of 0.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<CustomizationsRealm> results = realm.where(CustomizationsRealm.class).findAll();

                if (results != null) {

                    for (int i = 0; i < results.size(); i++) {
                        headerColor = results.get(i).getBgTitleColor();
                        headerTxtColor = results.get(i).getTxtHeaderColor();
                    }
                }
            }
        });

        searchHeader = (RelativeLayout) findViewById(R.id.search_header);
        searchHeader.setBackgroundColor(headerColor);

        headerTitle = (TextView) findViewById(R.id.search_title);
        headerTitle.setTextColor(headerTxtColor);

        iSearchPresenter = new SearchPresenter(this);

        // The activity must be launched with intent extras, because getExtras() is dereferenced
        // directly. A missing filter or type falls back to an empty string.
        categoryName = getIntent().getExtras().getString(Utils.KEY_FILTER, "");
        categoryType = getIntent().getExtras().getString(Utils.KEY_TYPE, "");
        // The title capitalizes only the first character of the whole name, so "DINING" becomes
        // "Dining" and "NEW DEALS" becomes "New deals".
        String title = categoryName.isEmpty() ? ""
                : categoryName.substring(0, 1).toUpperCase() + categoryName.substring(1).toLowerCase();

        if (title.contains("exclusives")) {
            title = "Full-Year Exclusives";
        }

        // Builds a word-by-word capitalized name for analytics. For example, "NEW DEALS" is split
        // into "new" and "deals", each word is capitalized, and the result is "New Deals". Empty
        // pieces from doubled spaces are skipped.
        if (!categoryName.equals("RECOMMENDED FOR YOU")) {
            StringBuffer sb = new StringBuffer();
            String[] cat = categoryName.toLowerCase().split(" ");
            for (String s : cat) {
                char[] chars = s.trim().toCharArray();
                if (chars.length == 0)
                    continue;
                chars[0] = Character.toUpperCase(chars[0]);
                sb.append(new String(chars)).append(" ");
            }

            String str = sb.toString().trim();

            // A "listings" launch is logged as a See All click; any other type is logged as a
            // category opened from Home.
            if (this.categoryType.equals("listings")) {
                if (str.toLowerCase().contains("exclusives")) {
                    str = "Full-Year Exclusives";
                }

                Utils.mixPanelActivityClicked("See All" + " (" + str + ")");
            } else {
                Utils.mixPanelActivityCategories("Category Opened", "Home", str);
            }
        }

        tvErrorTitle = (TextView) findViewById(R.id.search_tv_title);
        tvErrorDesc = (TextView) findViewById(R.id.search_tv_desc);
        tvDealName = (TextView) findViewById(R.id.search_main_tv_title_result);

        // Checked after the capitalization above, so the DISTANCE filter always shows this fixed
        // title instead of "Distance".
        if (categoryName.equals("DISTANCE"))
            title = "Deals Near You";

        tvDealName.setText(title);

        if (categoryType.equals("category")) {
            tvDealName.setVisibility(View.GONE);
        }

        categories = RealmUtils.fetchCategoriesFromRealm(realm);
        selectedCategories = new ArrayList<>();
        ids = new ArrayList<>();
        primaryNearbyIds = new ArrayList<>();


        etSearchDeals = (EditText) findViewById(R.id.search_main_et_dealsearch);
        rlNoDeals = (RelativeLayout) findViewById(R.id.search_lay_init);
        rlWithDeals = (RelativeLayout) findViewById(R.id.search_main_lay_search);

        auto = getResources().getDrawable(R.drawable.logo_automotive);
        dining = getResources().getDrawable(R.drawable.logo_dining);
        events = getResources().getDrawable(R.drawable.logo_event);
        leisure = getResources().getDrawable(R.drawable.logo_leisure);
        lifestyle = getResources().getDrawable(R.drawable.logo_lifestyle);
        wellness = getResources().getDrawable(R.drawable.logo_wellness);
        shopping = getResources().getDrawable(R.drawable.logo_shopping);

        categoryObjects = new ArrayList<>();

        // Only the seven category names listed here get a chip, each with its matching logo. Any
        // other name from Realm produces no chip.
        for (String category : RealmUtils.fetchCategoriesFromRealm(realm)) {
            if (category.equals("EVENTS")) {
                categoryObjects.add(new CategoryObject(category, events));
            } else if (category.equals("DINING")) {
                categoryObjects.add(new CategoryObject(category, dining));
            } else if (category.equals("LEISURE")) {
                categoryObjects.add(new CategoryObject(category, leisure));
            } else if (category.equals("LIFESTYLE")) {
                categoryObjects.add(new CategoryObject(category, lifestyle));
            } else if (category.equals("SHOPPING")) {
                categoryObjects.add(new CategoryObject(category, shopping));
            } else if (category.equals("AUTOMOTIVE")) {
                categoryObjects.add(new CategoryObject(category, auto));
            } else if (category.equals("WELLNESS")) {
                categoryObjects.add(new CategoryObject(category, wellness));
            }
        }

        // indexOf returns -1 when the name is not a known category. The check below uses contains,
        // so -1 is never used as an index.
        categoryPosition = categories.indexOf(categoryName);

        // A "category" launch starts with its own chip preselected, so the first query is already
        // restricted to that category.
        if (categoryType.equals("category") && !categoryName.equals("") && categories.contains(categoryName)) {
            selectedCategories.add(categoryPosition);
            categoryObjects.get(categoryPosition).setSelected(true);
        }

        findViewById(R.id.search_main_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.search_main_btn_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sorting an empty or not-yet-loaded result is ignored, and no dialog is shown.
                if (showDisplayList == null || showDisplayList.size() == 0)
                    return;

                AlertDialog.Builder builder = new AlertDialog.Builder(SearchActivity.this);
                builder.setTitle("SORT BY");

                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(SearchActivity.this, android.R.layout.select_dialog_item);
                arrayAdapter.add("Most Recent");
                arrayAdapter.add("Ascending (A to Z)");
                arrayAdapter.add("Descending (Z to A)");
                arrayAdapter.add("Distance (Nearest to Farthest)");

                builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                // The `which` index follows the order in which the four options were added above.
                builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String searchQuery = etSearchDeals.getText().toString();

                        switch (which) {
                            case 0:
                                Utils.mixPanelActivityClicked("Sort By (Most Recent)");
                                // "Most Recent" does not sort in memory. It re-runs the same query
                                // as the current screen, so the list returns in the order
                                // RealmUtils gives.
                                if (categoryName.equals("DISTANCE"))
                                    showDisplayList = RealmUtils.returnDealsSearchByDistance(realm, searchQuery, selectedCategories, ids);
                                else
                                    showDisplayList = returnShowDeals(etSearchDeals.getText().toString(), categoryType);

                                break;
                            case 1:
                                Utils.mixPanelActivityClicked("Sort By (Ascending)");
                                // String.compareTo orders by character code and is case-sensitive,
                                // so "Zoo" sorts before "apple".
                                Collections.sort(showDisplayList, new CustomComparator());

                                break;
                            case 2:
                                Utils.mixPanelActivityClicked("Sort By (Descending)");
                                Collections.sort(showDisplayList, new CustomReversedComparator());

                                break;
                            case 3:
                                Utils.mixPanelActivityClicked("Sort By (Distance)");

                                // Without a network, the handler returns before refreshDealsGrid,
                                // so the grid is left as it was.
                                if (!Utils.isNetworkAvailable(SearchActivity.this)) {
                                    Toast.makeText(SearchActivity.this, "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
                                    return;
                                }

                                // A permission request is made only when both fine and coarse
                                // location are denied. Request code 1 must match the check in
                                // onRequestPermissionsResult.
                                if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                                } else {
                                    Utils.displayProgressDialog(SearchActivity.this);
                                    // This local list shadows the ids field. The presenter
                                    // receives the ids of the deals now shown, in their current
                                    // order.
                                    ArrayList<Integer> ids = new ArrayList<>();

                                    for (DealsRealmObject dealsRealmObject : showDisplayList) {
                                        ids.add(dealsRealmObject.getId());
                                    }

                                    iSearchPresenter.onSortByDistance(getApplicationContext(), bRestInterface, ids);
                                }

                                break;
                        }

                        // For the distance option, this runs before the presenter answers, so it
                        // redraws the old list. fetchDealsSuccessful later installs the
                        // distance-ordered result.
                        refreshDealsGrid(showDisplayList);
                    }
                });

                builder.show();

            }
        });

        // Tapping the drawable at the right end of the field clears the search text
        etSearchDeals.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The hit area is the right drawable's width plus a 50-pixel margin. With a
                    // 600-pixel field and a 48-pixel icon, a release at x ≥ 502 clears the field.
                    if (event.getX() >= (etSearchDeals.getWidth() - etSearchDeals.getCompoundDrawables()[2].getBounds().width() - 50)) {
                        etSearchDeals.setText("");

                        // Returning true consumes the release, so tapping the icon does not also
                        // place the cursor.
                        return true;
                    }
                }
                return false;
            }
        });

        etSearchDeals.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit cancels the pending analytics post and schedules a new one. The event
                // fires once, 2 seconds after the last keystroke.
                handler.removeCallbacks(r);
                handler.postDelayed(r, 2000);

                // Any text change, including the clear from the icon tap, drops every chip
                // selection, so a new query always searches all categories.
                selectedCategories.clear();
                for (int i = 0; i < categoryObjects.size(); i++) {
                    categoryObjects.get(i).setSelected(false);
                }

                categoryAdapter.notifyDataSetChanged();
                String searchQuery = s.toString();

                if (categoryName.equals("DISTANCE")) {
                    // ids is reset to the first nearby result before each distance search, so
                    // filtering always starts from the original nearby set rather than the last
                    // narrowed one.
                    ids = new ArrayList<>(primaryNearbyIds);
                    showDisplayList = RealmUtils.returnDealsSearchByDistance(realm, s.toString(), selectedCategories, ids);
                } else
                    showDisplayList = returnShowDeals(s.toString(), categoryType);

                refreshDealsGrid(showDisplayList);
                checkDeals(s.toString());
            }
        });

        // categoryAdapter is created here, after the text watcher that calls it is registered.
        // This is safe because the watcher only fires on later edits.
        RecyclerView categoryView = (RecyclerView) findViewById(R.id.search_main_rv_categories);
        categoryView.setLayoutManager(new LinearLayoutManager(SearchActivity.this, LinearLayoutManager.HORIZONTAL, false));

        categoryAdapter = new CategoryAdapter(SearchActivity.this, categoryObjects);
        categoryView.setAdapter(categoryAdapter);

        categoryAdapter.setOnItemClickListener(new CategoryAdapter.ClickListener() {
            @Override
            public void onItemClick(int position, View v) {

                // Toggles the tapped chip. Unlike a text change, this keeps the query text and
                // other selections, so filters combine.
                setSelectedCategories(position);
                categoryAdapter.notifyDataSetChanged();

                String searchQuery = etSearchDeals.getText().toString();

                if (categoryName.equals("DISTANCE")) {
                    ids = new ArrayList<>(primaryNearbyIds);
                    showDisplayList = RealmUtils.returnDealsSearchByDistance(realm, searchQuery, selectedCategories, ids);
                } else
                    showDisplayList = returnShowDeals(searchQuery, categoryType);

                refreshDealsGrid(showDisplayList);
                checkDeals(searchQuery);
            }
        });

        rvDealsInfo = (RecyclerView) findViewById(R.id.rv_search_main_deals);
        rvDealsInfo.setLayoutManager(new GridLayoutManager(this, 2));

        // The DISTANCE screen shows nothing until the presenter answers. Passing null ids asks for
        // nearby deals without restricting to a list.
        if (categoryName.equals("DISTANCE")) {
            Utils.displayProgressDialog(this);
            iSearchPresenter.onSortByDistance(this, bRestInterface, null);
        } else {
            showDisplayList = returnShowDeals("", categoryType);
            refreshDealsGrid(showDisplayList);
        }
    }

    /**
     * Rebinds the existing grid adapter on each resume, so rows redraw from the deal objects they
     * hold.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();

        if (searchFragmentAdapter != null)
            searchFragmentAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Repeats the distance-sort request from the sort dialog once location access is granted.
        // A denial does nothing.
        if (requestCode == 1
                && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            Utils.displayProgressDialog(this);
            ArrayList<Integer> ids = new ArrayList<>();

            for (DealsRealmObject dealsRealmObject : showDisplayList) {
                ids.add(dealsRealmObject.getId());
            }

            iSearchPresenter.onSortByDistance(getApplicationContext(), bRestInterface, ids);
        }
    }

    /**
     * Builds a new adapter on each call rather than updating the old one. The boolean tells the
     * adapter whether this is the distance screen.
     */
    void refreshDealsGrid(List<DealsRealmObject> dealsRealmObjects) {
        if (categoryName.equals("DISTANCE"))
            searchFragmentAdapter = new SearchFragmentAdapter(this, dealsRealmObjects, true, categoryName);
        else
            searchFragmentAdapter = new SearchFragmentAdapter(this, dealsRealmObjects, false, categoryName);

        rvDealsInfo.setAdapter(searchFragmentAdapter);
    }

    /**
     * Chooses between the no-results panel, which quotes the query, and the results panel, based
     * only on whether showDisplayList is empty.
     */
    private void checkDeals(String query) {

        if (showDisplayList.size() == 0) {
            tvErrorTitle.setText("No results found");
            tvErrorDesc.setText("Sorry, we could not find a match \nfor \"" + query + "\"");
            rlNoDeals.setVisibility(View.VISIBLE);
            rlWithDeals.setVisibility(View.GONE);
        } else {
            tvErrorTitle.setText("Search ARC");
            tvErrorDesc.setText("Find exclusive deals at stores, restaurants\nand more!");
            rlNoDeals.setVisibility(View.GONE);
            rlWithDeals.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Keeps the server's order. For each returned deal, it loads the deal from Realm, stores its
     * distance and branch, and records its id. Unlike the text and chip paths, it does not call
     * checkDeals.
     */
    @Override
    public void fetchDealsSuccessful(DealsDistanceResponse response) {
        List<DealsRealmObject> tempDealsData = new ArrayList<>();
        List<DealsDistanceResponse.DealsDistanceObject> distanceList = response.getData();
        ids.clear();
        for (DealsDistanceResponse.DealsDistanceObject distanceObject : distanceList) {
            tempDealsData.add(RealmUtils.fetchDealsInfo(distanceObject.getId()));
            RealmUtils.addDistance(distanceObject.getId(), distanceObject.getDistance());
            RealmUtils.addBranch(distanceObject.getId(), distanceObject.getBranch());
            ids.add(distanceObject.getId());

            if (!isNotFirstNearby)
                primaryNearbyIds.add(distanceObject.getId());
        }

        // Set after the loop, so only the very first response fills primaryNearbyIds.
        isNotFirstNearby = true;

        searchFragmentAdapter = new SearchFragmentAdapter(this, tempDealsData, true, categoryName);

        // A mutable copy, so the in-place title sorts in the dialog can reorder it.
        showDisplayList = new ArrayList<>(tempDealsData);
        rvDealsInfo.setAdapter(searchFragmentAdapter);

        Utils.cancelProgressDialog();
    }

    @Override
    public void fetchDealsFailed(String errorMessage) {
        // The progress dialog shown before the request is closed on failure as well as on success.
        displayErrorDialog(errorMessage, SearchActivity.this);
        Utils.cancelProgressDialog();
    }

    /**
     * Compares start dates as plain strings, with a missing date treated as "" so it sorts first.
     * The ordering is chronological only if the strings share a sortable format.
     */
    class DataComparator implements Comparator<DealsRealmObject> {
        @Override
        public int compare(DealsRealmObject object1, DealsRealmObject object2) {
            String date1 = object1.getStartsAt() != null ? object1.getStartsAt() : "";
            String date2 = object2.getStartsAt() != null ? object2.getStartsAt() : "";

            return date1.compareTo(date2);
        }
    }

    /**
     * Null titles count as "" and therefore sort before any named deal.
     */
    class CustomComparator implements Comparator<DealsRealmObject> {
        @Override
        public int compare(DealsRealmObject object1, DealsRealmObject object2) {
            String o1 = object1.getTitle() != null ? object1.getTitle() : "";
            String o2 = object2.getTitle() != null ? object2.getTitle() : "";

            return o1.compareTo(o2);
        }
    }

    /**
     * Compares with the arguments swapped to give Z-to-A order. Null titles still count as "", so
     * they end up last.
     */
    class CustomReversedComparator implements Comparator<DealsRealmObject> {
        @Override
        public int compare(DealsRealmObject object1, DealsRealmObject object2) {
            String o1 = object1.getTitle() != null ? object1.getTitle() : "";
            String o2 = object2.getTitle() != null ? object2.getTitle() : "";

            return o2.compareTo(o1);
        }
    }

    /**
     * Orders by stored distance, nearest first, using Float comparison.
     */
    class DistanceComparator implements Comparator<DealsRealmObject> {
        @Override
        public int compare(DealsRealmObject o1, DealsRealmObject o2) {
            Float distance1 = o1.getDistance();
            Float distance2 = o2.getDistance();

            return distance1.compareTo(distance2);
        }
    }

    /**
     * A "category" launch passes an empty filter name, so only the query and selected chips narrow
     * the results. Other launch types also restrict results to the launching filter name.
     */
    private List<DealsRealmObject> returnShowDeals(String searchQuery,String type) {
        List<DealsRealmObject> tempDealsData;
        if(type.equals("category"))
            tempDealsData = RealmUtils.returnDealsSearch(realm, searchQuery, selectedCategories, "");
        else
            tempDealsData = RealmUtils.returnDealsSearch(realm, searchQuery, selectedCategories, categoryName);

        return tempDealsData;
    }

    void setSelectedCategories(int position) {
        if(selectedCategories.contains(position)) {
            // Boxing matters here: remove(int) would delete by index, while remove(Integer)
            // deletes the matching position value.
            selectedCategories.remove(new Integer(position));
            categoryObjects.get(position).setSelected(false);
        } else {
            selectedCategories.add(new Integer(position));
            categoryObjects.get(position).setSelected(true);

            // Analytics are logged only when a chip is selected, not when it is cleared.
            Utils.mixPanelActivityCategories("Category Opened", "Filter", RealmUtils.fetchCategoriesFromRealm(realm).get(position));
        }
    }
}
