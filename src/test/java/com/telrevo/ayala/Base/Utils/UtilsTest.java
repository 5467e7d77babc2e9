/*
 * Checks Utils' month-list parsing and its inclusive date and expiry windows. The geofence checks
 * build every date from fixed strings. The expiry checks build theirs from today's date through
 * addDaysToCurrentDate.
 */
package com.telrevo.ayala.Base.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

  /**
   * Parses to the minute with the US locale, so the boundary checks can reach the last minute of a
   * day.
   */
  private static Date at(String dateTime) throws Exception {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(dateTime);
  }

  // The geofence job sends a deal notification only inside the deal's months and dates.
  @Test
  public void geofenceWindowCoversListedMonthsAndTheWholeEndDay() throws Exception {
    // Full and short month names both become month numbers as strings, and the empty piece after
    // the last comma adds nothing: "January, Mar, " gives [1, 3].
    assertEquals(Arrays.asList("1", "3"), Utils.getMonths("January, Mar, "));
    assertTrue(Utils.isWithinMonths(Utils.getMonths("January, March, "), "3"));
    assertFalse(Utils.isWithinMonths(Utils.getMonths("January, March, "), "2"));

    Date start = Utils.sdf.parse("2021-03-01");
    Date end = Utils.sdf.parse("2021-03-31");
    assertTrue(Utils.isWithinDateRange(at("2021-03-01 00:00"), start, end));
    // 23:59 on the end date still counts as inside, so the whole end day belongs to the window;
    // one minute later, April 1 at 00:00, is outside.
    assertTrue(Utils.isWithinDateRange(at("2021-03-31 23:59"), start, end));
    assertFalse(Utils.isWithinDateRange(at("2021-04-01 00:00"), start, end));
    assertFalse(Utils.isWithinDateRange(at("2021-02-28 23:59"), start, end));
  }

  // Expiring rewards are those ending on or before the limit 120 days ahead.
  @Test
  public void rewardsExpireUpToTheLimitDay() throws Exception {
    Date limit = Utils.sdf.parse(Utils.addDaysToCurrentDate(120));
    // The date and the limit come from the same 120-day offset, so equal dates count as expiring;
    // 121 days is one past the limit and does not.
    assertTrue(Utils.isExpiring(Utils.addDaysToCurrentDate(120), limit));
    assertTrue(Utils.isExpiring(Utils.addDaysToCurrentDate(3), limit));
    assertFalse(Utils.isExpiring(Utils.addDaysToCurrentDate(121), limit));
  }
}
