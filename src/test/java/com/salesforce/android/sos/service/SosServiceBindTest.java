package com.salesforce.android.sos.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lib.mobile.android.sos.api.SosOptions;
import sdk.sos.session.SosConfiguration;

/** A host binds the support session service with its options and configuration. */
@RunWith(RobolectricTestRunner.class)
public class SosServiceBindTest {

  private Intent sosIntent() {
    return new Intent(RuntimeEnvironment.getApplication(), SosService.class);
  }

  /**
   * One test: the SDK's activity observer is shared by the process and follows the first
   * application it is given.
   */
  @Test
  public void bindingGivesABinderOnlyWithOptionsAndConfiguration() {
    Intent bare = sosIntent();
    SosService unbound = Robolectric.buildService(SosService.class, bare).create().get();
    assertNull(unbound.onBind(bare));
    assertTrue(shadowOf(unbound).isStoppedBySelf());

    Intent intent = sosIntent();
    intent.putExtra("com.salesforce.android.sos.api.SosOptions", new SosOptions("127.0.0.1:1", "org", "deployment"));
    intent.putExtra("com.salesforce.android.sos.api.SosConfiguration", SosConfiguration.DEFAULT);
    SosService service = Robolectric.buildService(SosService.class, intent).create().get();
    Robolectric.buildActivity(Activity.class).setup();

    IBinder binder = service.onBind(intent);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(binder instanceof SosServiceBinder);
    assertFalse(shadowOf(service).isStoppedBySelf());

    // The binder's stop request reaches the service over the session's event bus.
    ((SosServiceBinder) binder).requestStop();
    assertTrue(shadowOf(service).isStoppedBySelf());
  }
}
