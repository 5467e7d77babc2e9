package com.telrevo.ayala.Main.Fragment.Search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.location.LocationManager;

import com.telrevo.ayala.BackendTestBase;
import com.telrevo.ayala.Main.Fragment.Search.Object.DealsDistanceResponse;
import com.telrevo.ayala.Main.Fragment.Search.Presenter.SearchFragPresenter;
import com.telrevo.ayala.Main.Fragment.Search.View.ISearchFragView;
import com.telrevo.ayala.Search.SearchTest;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** The search tab sorts deals by distance from the network provider's fix. */
public class SearchFragTest extends BackendTestBase {

    static class Screen implements ISearchFragView {
        DealsDistanceResponse ok;
        String error;

        public void fetchDealsSuccessful(DealsDistanceResponse response) { ok = response; }
        public void fetchDealsFailed(String message) { error = message; }
        public void noConnectionAvailable(boolean isConnected) { }
    }

    private Screen sort() throws InterruptedException {
        Screen screen = new Screen();
        new SearchFragPresenter(screen).onSortByDistance(context, rest, new ArrayList<>(Arrays.asList(101, 102)));
        await(() -> screen.ok != null || screen.error != null);
        return screen;
    }

    @Test
    public void networkFixSortsTheDealsWithoutALocationError() throws Exception {
        SearchTest.locatedAtGlorietta(context, LocationManager.NETWORK_PROVIDER);
        Screen screen = sort();
        await(() -> screen.ok != null);
        assertNull(screen.error);
        assertEquals(Arrays.asList(102, 101), SearchTest.ids(screen.ok));
    }

    @Test
    public void withoutLocationPermissionTheScreenIsTold() throws Exception {
        assertEquals("GPS/Network is not enabled", sort().error);
    }
}
