/*
 * create returns the single shared INSTANCE, since this factory keeps no state and needs no
 * arguments.
 */
package com.salesforce.android.sos.ui.layout;

import dagger.internal.Factory;

/**
 * Builds a new LayoutCalculator on every get.
 */
public final class LayoutCalculator_Factory implements Factory<LayoutCalculator> {
  private static final LayoutCalculator_Factory INSTANCE = new LayoutCalculator_Factory();

  @Override
  public LayoutCalculator get() {
    return new LayoutCalculator();
  }

  public static Factory<LayoutCalculator> create() {
    return INSTANCE;
  }
}
