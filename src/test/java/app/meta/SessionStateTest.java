/*
 * Collects every SessionState whose isActive() is true and checks that exactly Created,
 * Established and Reconnecting count as active.
 */
package app.meta;

import static org.junit.Assert.assertEquals;

import java.util.EnumSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionStateTest {

  @Test
  public void onlyConnectedStatesAreActive() {
    EnumSet<SessionState> active = EnumSet.noneOf(SessionState.class);
    for (SessionState state : SessionState.values()) {
      if (state.isActive()) {
        active.add(state);
      }
    }
    // Set equality fails both when another state starts reporting active and when one of these
    // three stops.
    assertEquals(EnumSet.of(SessionState.Created, SessionState.Established, SessionState.Reconnecting), active);
  }
}
