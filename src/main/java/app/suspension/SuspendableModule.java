/*
 * Dagger module that binds Suspendable to the injected SuspendableMonitor and returns a new, empty
 * SparseBooleanArray on each call.
 */
package app.suspension;

import android.util.SparseBooleanArray;
import dagger.Module;
import dagger.Provides;

@Module
public class SuspendableModule {
  @Provides Suspendable provideSuspendable(SuspendableMonitor monitor) {
    return monitor;
  }

  @Provides SparseBooleanArray createStates() {
    return new SparseBooleanArray();
  }
}
