package com.qualalin.jalrozo.ui.main.allAlert;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;

import dagger.internal.Preconditions;

@DaggerGenerated
public final class AllAlertViewModelKeyProvider implements Factory<String> {
  /**
   * Provides the key for {@link com.qualalin.jalrozo.ui.main.allAlert.AllAlertViewModel}.
   */
  public static String provideAllAlertViewModelKey() {
    // Builds the key from AllAlertViewModelKeyModule through Preconditions.checkNotNullFromProvides, so both return the
    // same name.
    return Preconditions.checkNotNullFromProvides(AllAlertViewModelKeyModule.provideAllAlertViewModelKey());
  }

  @Override
  public String get() {
    return provideAllAlertViewModelKey();
  }
}
