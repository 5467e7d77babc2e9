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
import org.robolectric.android.controller.ServiceController;

import lib.mobile.android.sos.api.SosOptions;
import sdk.sos.session.SosConfiguration;

/** A host binds the support session service, from its current screen, with its options and configuration. */
@RunWith(RobolectricTestRunner.class)
public class SosServiceBindTest {

  @Test
  public void bindingGivesABinderOnlyWithOptionsAndConfiguration() {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    // Without the configuration the bind is refused; the unbind and the service's end crash nothing.
    Intent missing = new Intent(host, SosService.class);
    missing.putExtra("com.salesforce.android.sos.api.SosOptions", new SosOptions("127.0.0.1:1", "org", "deployment"));
    ServiceController<SosService> refused = Robolectric.buildService(SosService.class, missing).create();
    assertNull(refused.get().onBind(missing));
    assertTrue(shadowOf(refused.get()).isStoppedBySelf());
    refused.unbind().destroy();

    Intent intent = new Intent(host, SosService.class);
    intent.putExtra("com.salesforce.android.sos.api.SosOptions", new SosOptions("127.0.0.1:1", "org", "deployment"));
    intent.putExtra("com.salesforce.android.sos.api.SosConfiguration", SosConfiguration.DEFAULT);
    SosService service = Robolectric.buildService(SosService.class, intent).create().get();

    IBinder binder = service.onBind(intent);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(binder instanceof SosServiceBinder);
    assertFalse(shadowOf(service).isStoppedBySelf());

    // The binder's stop request reaches the service over the session's event bus.
    ((SosServiceBinder) binder).requestStop();
    assertTrue(shadowOf(service).isStoppedBySelf());
  }
}
