/*
 * Supplies a SparseBooleanArray by calling the module's createStates on every get, so each request
 * receives a new, empty array rather than a shared one.
 */
package app.suspension;

import android.util.SparseBooleanArray;
import dagger.internal.Factory;

public final class SuspendableModule_ProvideSparseBooleanArrayFactory
    implements Factory<SparseBooleanArray> {
  private final SuspendableModule module;

  public SuspendableModule_ProvideSparseBooleanArrayFactory(SuspendableModule module) {
    this.module = module;
  }

  @Override
  public SparseBooleanArray get() {
    SparseBooleanArray provided = module.createStates();
    // A null from the module is rejected with a NullPointerException because the provides method
    // is not marked nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SparseBooleanArray> create(SuspendableModule module) {
    return new SuspendableModule_ProvideSparseBooleanArrayFactory(module);
  }
}
