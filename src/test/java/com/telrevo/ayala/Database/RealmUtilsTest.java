/*
 * Checks RealmUtils' listing and wallet queries against the default Realm, which each test empties
 * first and also assigns to Utils.realm. Listings are written through addListingsToRealm and read
 * back as lists of names. Wallets are created directly in a transaction and read in both sort
 * orders.
 */
package com.telrevo.ayala.Database;

import static org.junit.Assert.assertEquals;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.PointsExchange.Object.WalletTemp;
import com.telrevo.ayala.Splash.Object.ListingsContent;
import com.telrevo.ayala.Splash.Object.ListingsResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class RealmUtilsTest {

  private Realm realm;

  @Before
  public void openEmptyRealm() {
    // The in-memory store outlives one test, so it is emptied first.
    Realm.init(RuntimeEnvironment.getApplication());
    realm = Realm.getDefaultInstance();
    // Only the two classes these tests read are cleared; other stored types are left as they are.
    realm.executeTransaction(r -> {
      r.where(ListingsContent.class).findAll().deleteAllFromRealm();
      r.where(WalletTemp.class).findAll().deleteAllFromRealm();
    });
    // Set after the clean-up, so code that reads Utils.realm sees the same instance the test
    // writes to.
    Utils.realm = realm;
  }

  @Test
  public void listingsAreUpsertedByHierarchyAndBlueListLeavesOutExclusives() {
    ListingsResponse response = new ListingsResponse();
    // Two entries share hierarchy 1: DINING is written first and LEISURE, written later, replaces
    // it.
    response.setData(Arrays.asList(listing("DINING", 1), listing("Full-Year Exclusives", 2), listing("LEISURE", 1)));
    RealmUtils.addListingsToRealm(realm, response);

    // hierarchy 1 was written twice: one row holding the later name
    assertEquals(Arrays.asList("LEISURE", "Full-Year Exclusives"), RealmUtils.fetchListingsFromRealm(realm));
    // Full-Year Exclusives is the entry the blue list leaves out, so only LEISURE remains.
    assertEquals(Arrays.asList("LEISURE"), RealmUtils.fetchListingsFromRealmBlue(realm));
  }

  @Test
  public void walletIsSortedByIdTempBothWays() {
    realm.executeTransaction(r -> {
      // Ids are created out of order (2, 3, 1), so each sorted read differs from the order of
      // insertion.
      for (int id : new int[]{2, 3, 1}) {
        WalletTemp wallet = r.createObject(WalletTemp.class);
        wallet.setIdTemp(id);
        wallet.setCustomName("card " + id);
      }
    });

    assertEquals(Arrays.asList("card 3", "card 2", "card 1"), names(RealmUtils.fetchWalletDesc()));
    assertEquals(Arrays.asList("card 1", "card 2", "card 3"), names(RealmUtils.fetchWalletAsc()));
  }

  /**
   * Builds a listing with only the two fields the assertions depend on.
   */
  private static ListingsContent listing(String name, int hierarchy) {
    ListingsContent listing = new ListingsContent();
    listing.setName(name);
    listing.setHierarchy(hierarchy);
    return listing;
  }

  private static List<String> names(List<WalletTemp> wallets) {
    List<String> names = new ArrayList<>();
    for (WalletTemp wallet : wallets) {
      names.add(wallet.getCustomName());
    }
    return names;
  }
}
