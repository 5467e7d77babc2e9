/*
 * Shows one merchant's deals in a two-column grid and lets the user re-sort them from a dialog.
 * The merchant key comes from the intent extras and is used to load that merchant's deals through
 * RealmUtils. The deals are then copied into a second list, which the grid and the sort both use.
 * Choosing a sort option sorts that copy in place with one of the three inner comparators, logs
 * the choice through Utils, and sets a new adapter on the grid. A new dialog is built on each
 * press of the sort button.
 */
package com.telrevo.ayala.Main.Fragment.Scan.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Main.Adapter.SearchFragmentAdapter;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Object.DealsRealmObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MerchantActivity extends BaseActivity {

    /**
     * displayDeals keeps the list as fetched. showDisplayDeals is the copy that gets sorted and
     * displayed, so sorting never reorders displayDeals.
     */
    private List<DealsRealmObject> displayDeals, showDisplayDeals;
    private String dealsId;

    private RecyclerView rvDealsInfo;
    private TextView tvMerchantName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchants);
        // getExtras() must not be null here. If the merchant key is absent, the default "" is used
        // for the lookup.
        dealsId = getIntent().getExtras().getString(Utils.KEY_MERCHANT, "");
        displayDeals = RealmUtils.fetchMerchantDeals(dealsId);
        showDisplayDeals = new ArrayList<>(displayDeals);

        //Sort
        findViewById(R.id.merchant_btn_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MerchantActivity.this);
                builder.setTitle("SORT BY");
                // The order of the three add calls fixes the item positions 0, 1 and 2, which the
                // switch below maps to comparators, so both must change together.
                final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(MerchantActivity.this, android.R.layout.select_dialog_singlechoice);
                arrayAdapter.add("Most Recent");
                arrayAdapter.add("Ascending (A to Z)");
                arrayAdapter.add("Descending (Z to A)");
                builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Any other position leaves the order unchanged, but the adapter is still
                        // rebuilt.
                        switch (which) {
                            case 0:
                                Utils.mixPanelActivityClicked("Sort By (Most Recent)");
                                // Reversing the ascending start-string order puts the greatest
                                // startsAt string first. Deals with a null start count as "" and
                                // so come last.
                                Collections.sort(showDisplayDeals, Collections.reverseOrder(new DataComparator()));
                                break;
                            case 1:
                                Utils.mixPanelActivityClicked("Sort By (Ascending)");
                                Collections.sort(showDisplayDeals, new CustomComparator());
                                break;
                            case 2:
                                Utils.mixPanelActivityClicked("Sort By (Descending)");
                                Collections.sort(showDisplayDeals, new CustomReversedComparator());
                                break;
                        }
                        // A new adapter over the same list is set instead of notifying the old
                        // one. rvDealsInfo is assigned later in onCreate, but this runs only on a
                        // click, after onCreate has finished.
                        SearchFragmentAdapter searchFragmentAdapter = new SearchFragmentAdapter(MerchantActivity.this, showDisplayDeals, false, "QR");
                        rvDealsInfo.setAdapter(searchFragmentAdapter);


                    }
                });
                builder.show();
            }
        });

        //Set Adapter
        rvDealsInfo = (RecyclerView) findViewById(R.id.rv_merchant_deals);
        // The 2 is the number of grid columns, so deals fill the grid two per row.
        rvDealsInfo.setLayoutManager(new GridLayoutManager(this, 2));
        SearchFragmentAdapter searchFragmentAdapter = new SearchFragmentAdapter(this, showDisplayDeals, false, "QR");
        rvDealsInfo.setAdapter(searchFragmentAdapter);
    }

    /**
     * Orders by startsAt as plain strings, with null counted as "", so null starts sort first.
     */
    class DataComparator implements Comparator<DealsRealmObject> {
        @Override
        public int compare(DealsRealmObject left, DealsRealmObject right) {
            return (left.getStartsAt() != null ? left.getStartsAt() : "").compareTo((right.getStartsAt() != null ? right.getStartsAt() : ""));
        }
    }

    /**
     * String.compareTo is case-sensitive, so "Zoo" sorts before "apple". Null titles count as ""
     * and come first.
     */
    class CustomComparator implements Comparator<DealsRealmObject> {
        @Override
        public int compare(DealsRealmObject o1, DealsRealmObject o2) {
            return (o1.getTitle() != null ? o1.getTitle() : "").compareTo((o2.getTitle() != null ? o2.getTitle() : ""));
        }
    }

    /**
     * Swapping the arguments gives the reverse of the title order, so null titles come last.
     */
    class CustomReversedComparator implements Comparator<DealsRealmObject> {
        @Override
        public int compare(DealsRealmObject o1, DealsRealmObject o2) {
            return (o2.getTitle() != null ? o2.getTitle() : "").compareTo((o1.getTitle() != null ? o1.getTitle() : ""));
        }
    }

}
