/*
 * Checks sorting deals by distance in two ways: through SearchPresenter with a recording view, and
 * through the search screen built from deals stored in Realm. The location helper grants
 * fine-location permission and leaves a last known fix on one provider while switching the other
 * off, so each test controls which provider a fix can come from. Without that setup no permission
 * is granted and no fix exists, and the presenter reports an error message instead of deals.
 */
package com.telrevo.ayala.Search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.BackendTestBase;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Main.Fragment.Search.Object.DealsDistanceResponse;
import com.telrevo.ayala.Search.Presenter.SearchPresenter;
import com.telrevo.ayala.Search.View.ISearchView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.realm.Realm;

/** Deals sorted by distance from the device's last known location. */
public class SearchTest extends BackendTestBase {

    /**
     * Records the single outcome of one sort. sort waits until either field is set.
     */
    static class Screen implements ISearchView {
        DealsDistanceResponse ok;
        String error;

        public void fetchDealsSuccessful(DealsDistanceResponse response) { ok = response; }
        public void fetchDealsFailed(String message) { error = message; }
    }

    /** Grants location and leaves a fix at Glorietta 4 with the given provider; the other is off. */
    public static void locatedAtGlorietta(Context context, String provider) {
        // Robolectric's shadow application grants the permission, so permission checks made by the
        // code under test pass.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String p : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            // Enables only the requested provider and disables the other, which shows whether the
            // code can fall back from network to GPS.
            shadowOf(manager).setProviderEnabled(p, p.equals(provider));
        }
        Location fix = new Location(provider);
        fix.setLatitude(14.5508);
        fix.setLongitude(121.0252);
        // Stores the fix as that provider's last known location only. No update is delivered to
        // listeners.
        shadowOf(manager).setLastKnownLocation(provider, fix);
    }

    /**
     * Returns the ids in the order the response lists them, so comparing with an expected list
     * checks the sort order.
     */
    public static List<Integer> ids(DealsDistanceResponse response) {
        List<Integer> ids = new ArrayList<>();
        for (DealsDistanceResponse.DealsDistanceObject d : response.getData()) ids.add(d.getId());
        return ids;
    }

    private Screen sort() throws InterruptedException {
        Screen screen = new Screen();
        // Deals 101 and 102 are passed in that order. The Arrays.asList view is copied into an
        // ArrayList so the presenter gets a resizable list.
        new SearchPresenter(screen).onSortByDistance(context, rest, new ArrayList<>(Arrays.asList(101, 102)));
        await(() -> screen.ok != null || screen.error != null);
        return screen;
    }

    @Test
    public void dealsComeNearestFirstFromANetworkFix() throws Exception {
        locatedAtGlorietta(context, LocationManager.NETWORK_PROVIDER);
        Screen screen = sort();
        assertNull(screen.error);
        // 102 is passed second but comes first, because its branch is nearest the fix.
        assertEquals(Arrays.asList(102, 101), ids(screen.ok));
        assertEquals("Glorietta 4", screen.ok.getData().get(0).getBranch());
    }

    @Test
    public void gpsFixIsUsedWhenTheNetworkProviderIsOff() throws Exception {
        locatedAtGlorietta(context, LocationManager.GPS_PROVIDER);
        // The same order comes out with only GPS enabled, so the GPS fix is read when the network
        // provider is off.
        assertEquals(Arrays.asList(102, 101), ids(sort().ok));
    }

    /** Stores the deals the splash screen keeps locally and opens the nearby search screen. */
    private SearchActivity openNearbySearch() {
        Realm.init(context);
        Utils.realm = Realm.getDefaultInstance();
        // Sets up Realm and the shared Utils.realm instance, then stores the full deal list
        // fetched through rest, so the screen has local deals to rank.
        RealmUtils.addDealsToRealm(Utils.realm, rest.FETCH_DEALS_DATA("full", null).blockingFirst().body(), false, context);

        Intent intent = new Intent(context, SearchActivity.class)
                .putExtra(Utils.KEY_FILTER, "DISTANCE").putExtra(Utils.KEY_TYPE, "category");
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    @Test
    public void nearbySearchScreenRanksEveryDealByItsClosestBranch() throws Exception {
        locatedAtGlorietta(context, LocationManager.NETWORK_PROVIDER);
        SearchActivity screen = openNearbySearch();
        RecyclerView grid = screen.findViewById(R.id.rv_search_main_deals);
        await(() -> grid.getAdapter() != null);
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals("Glorietta 4", RealmUtils.fetchDealsInfo(102).getBranch());
        // Every stored deal is shown, and each is saved back to Realm with its closest branch and
        // that branch's distance.
        assertTrue(RealmUtils.fetchDealsInfo(102).getDistance() < RealmUtils.fetchDealsInfo(101).getDistance());
    }

    @Test
    public void nearbySearchScreenTakesALiveFixWhenNoneIsKept() throws Exception {
        locatedAtGlorietta(context, LocationManager.NETWORK_PROVIDER);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        // Clears the kept fix so the screen finds no last known location, after saving the fix for
        // later delivery.
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, null);
        SearchActivity screen = openNearbySearch();
        // The saved fix is simulated only after the screen is set up, so it reaches the listener
        // the screen registered for a live fix.
        shadowOf(manager).simulateLocation(fix);
        RecyclerView grid = screen.findViewById(R.id.rv_search_main_deals);
        await(() -> grid.getAdapter() != null);
        assertEquals(4, grid.getAdapter().getItemCount());
    }

    @Test
    public void withoutLocationPermissionTheScreenIsTold() throws Exception {
        // With no permission granted and no provider enabled, the presenter reports failure
        // through fetchDealsFailed with a fixed message.
        assertEquals("GPS/Network is not enabled", sort().error);
    }
}
