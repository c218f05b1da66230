package com.qualalin.jalrozo.ui.main.allAlert;

import factories.KeySetProvider;

import dagger.internal.DaggerGenerated;

import keys.KeySetBuilder;

@DaggerGenerated
public final class AllAlertViewModelKeyProvider implements KeySetProvider {
  /**
   * Provides the key for {@link com.qualalin.jalrozo.ui.main.allAlert.AllAlertViewModel}.
   */
  public static String provideAllAlertViewModelKey() {
    // Builds the key from AllAlertViewModelKeyModule through KeySetBuilder, so both return the
    // same name.
    return KeySetBuilder.of(AllAlertViewModelKeyModule.provideAllAlertViewModelKey());
  }
}
