/*
 * Tests how the permission manager decides what is granted or permanently denied, and when it
 * shows the denied dialog. The manager is built through its provider and injector and handed out
 * by the onboarding module. Each test builds its own manager with manager(). The activity the
 * manager sees is whatever the current field holds at the moment of each call, so a test can set
 * it before or after building. Grants are made on the shadow application and denials through
 * recordDenied.
 */
package com.salesforce.android.sos.onboarding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Permission checks against the tracked activity and the recorded denials. */
@RunWith(RobolectricTestRunner.class)
public class DefaultPermissionManagerTest {
  /**
   * Both names are in the set given to the manager, so areAllGranted needs both of them granted.
   */
  private static final String CAMERA = "android.permission.CAMERA";
  private static final String AUDIO = "android.permission.RECORD_AUDIO";

  /**
   * Read afresh on every lookup through the tracker lambda; it stays null, meaning no activity,
   * until a test assigns it.
   */
  private Activity current;
  /**
   * Private preferences of the test application, supplied to the manager as its store.
   */
  private final SharedPreferences preferences =
      RuntimeEnvironment.getApplication().getSharedPreferences("sos-test", 0);

  private PermissionManager manager() {
    // The suppliers, in order, are: a new event bus, the application, null, a tracker whose lookup
    // returns current, the preferences and the permission set.
    DefaultPermissionManager manager = DefaultPermissionManagerProvider.create(
        DefaultPermissionManagerInjector.create(EventBus::new, RuntimeEnvironment::getApplication,
            () -> null, () -> () -> current, () -> preferences, () -> Set.of(CAMERA, AUDIO))).get();
    // The module's provider method returns the manager typed as the PermissionManager interface
    // the tests call.
    return new SosOnboardingModule().providePermissionsState(manager);
  }

  @Test
  public void withoutAnActivityNothingCountsAsGrantedOrPermanentlyDenied() {
    PermissionManager manager = manager();
    // With no activity, even a recorded denial does not count as permanent.
    manager.recordDenied(CAMERA);
    assertFalse(manager.isGranted(CAMERA));
    assertFalse(manager.areAllGranted());
    assertFalse(manager.isPermanentlyDenied(CAMERA));
  }

  @Test
  public void allGrantedNeedsEveryPermissionOfTheSet() {
    current = Robolectric.buildActivity(Activity.class).setup().get();
    PermissionManager manager = manager();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
    assertTrue(manager.isGranted(CAMERA));
    assertFalse(manager.areAllGranted());
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AUDIO);
    assertTrue(manager.areAllGranted());
  }

  /** Only a recorded denial tells a final denial from a permission never asked for. */
  @Test
  public void permanentDenialNeedsARecordedDenialAndNoGrant() {
    current = Robolectric.buildActivity(Activity.class).setup().get();
    PermissionManager manager = manager();
    assertFalse(manager.isPermanentlyDenied(CAMERA));

    // The same denial is recorded twice, and the check after it still reads true.
    manager.recordDenied(CAMERA);
    manager.recordDenied(CAMERA);
    // Runs anything the manager posted to the main looper before the check.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(manager.isPermanentlyDenied(CAMERA));
    assertFalse(manager.isPermanentlyDenied(AUDIO));

    // A later grant outweighs the recorded denial.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
    assertFalse(manager.isPermanentlyDenied(CAMERA));
  }

  /** One manager shows the denied dialog at most once, and only over a current activity. */
  @Test
  public void deniedDialogShowsOnceOverTheCurrentActivity() {
    PermissionManager manager = manager();
    manager.showDeniedDialog();
    // With no current activity, no dialog is created at all.
    assertNull(ShadowDialog.getLatestDialog());

    current = Robolectric.buildActivity(Activity.class).setup().get();
    manager.showDeniedDialog();
    Dialog shown = ShadowDialog.getLatestDialog();
    assertTrue(shown.isShowing());
    manager.showDeniedDialog();
    // A second call while the first dialog is up shows no new one.
    assertSame(shown, ShadowDialog.getLatestDialog());

    // The button dismisses it; the tracked activity is not the manager's own, so it stays.
    ((AlertDialog) shown).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Runs the dismissal posted by the button click.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(shown.isShowing());
    assertFalse(current.isFinishing());
    // Even after the dialog is dismissed, this manager never shows another.
    manager.showDeniedDialog();
    assertSame(shown, ShadowDialog.getLatestDialog());
  }
}
