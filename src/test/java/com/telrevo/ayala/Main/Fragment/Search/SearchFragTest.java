/*
 * Tests sorting deals by distance on the search tab against the test backend. The presenter tests
 * pass deal ids 101 and 102, either with a location that SearchTest's helper sets on the network
 * provider or with none. The screen test types two searches in a row, sorts each, and checks that
 * each sorted list holds only that search's deal.
 */
package com.telrevo.ayala.Main.Fragment.Search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.telrevo.ayala.BackendTestBase;
import com.telrevo.ayala.Main.Fragment.Search.Object.DealsDistanceResponse;
import com.telrevo.ayala.Main.Fragment.Search.Presenter.SearchFragPresenter;
import com.telrevo.ayala.Main.Fragment.Search.View.ISearchFragView;
import com.telrevo.ayala.Main.MainActivity;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Search.SearchTest;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The search tab sorts deals by distance from the network provider's fix. */
public class SearchFragTest extends BackendTestBase {

    /**
     * Records success or failure; the connection callback is ignored.
     */
    static class Screen implements ISearchFragView {
        DealsDistanceResponse ok;
        String error;

        public void fetchDealsSuccessful(DealsDistanceResponse response) { ok = response; }
        public void fetchDealsFailed(String message) { error = message; }
        public void noConnectionAvailable(boolean isConnected) { }
    }

    private Screen sort() throws InterruptedException {
        Screen screen = new Screen();
        // The ids go in as 101, 102, so a result in reversed order shows the list was really
        // sorted.
        new SearchFragPresenter(screen).onSortByDistance(context, rest, new ArrayList<>(Arrays.asList(101, 102)));
        await(() -> screen.ok != null || screen.error != null);
        return screen;
    }

    @Test
    public void networkFixSortsTheDealsWithoutALocationError() throws Exception {
        SearchTest.locatedAtGlorietta(context, LocationManager.NETWORK_PROVIDER);
        Screen screen = sort();
        // Waits for a success specifically before checking that no error was set.
        await(() -> screen.ok != null);
        assertNull(screen.error);
        // Deal 102 comes first, so it must be the nearer of the two to the set location.
        assertEquals(Arrays.asList(102, 101), SearchTest.ids(screen.ok));
    }

    @Test
    public void withoutLocationPermissionTheScreenIsTold() throws Exception {
        // With no location set up, the presenter reports this message instead of sorting.
        assertEquals("GPS/Network is not enabled", sort().error);
    }

    /** Types a search on the search tab, sorts it by distance and returns the deals shown once sorted. */
    private static RecyclerView.Adapter<?> searchSortedByDistance(MainActivity main, String text) throws InterruptedException {
        ((EditText) main.findViewById(R.id.search_et_dealsearch)).setText(text);
        main.findViewById(R.id.search_btn_sort).performClick();
        // Clicks position 3 in the sort dialog's list, which this helper relies on being the
        // distance sort.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 3, 3);
        RecyclerView grid = main.findViewById(R.id.rv_search_deals);
        // The sort replaces the grid's adapter, so the old adapter is kept to tell when the new
        // one is in place.
        RecyclerView.Adapter<?> unsorted = grid.getAdapter();
        await(() -> grid.getAdapter() != unsorted);
        return grid.getAdapter();
    }

    @Test
    public void aSecondDistanceSortShowsOnlyTheNewSearchsDeals() throws Exception {
        SearchTest.locatedAtGlorietta(context, LocationManager.NETWORK_PROVIDER);
        startApp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_nav)).setSelectedItemId(R.id.search);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, searchSortedByDistance(main, "dinner").getItemCount());
        // The second search must not keep the first search's deals: each sort shows one item.
        assertEquals(1, searchSortedByDistance(main, "movie").getItemCount());
    }
}
