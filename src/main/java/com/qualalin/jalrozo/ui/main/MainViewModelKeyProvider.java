package com.qualalin.jalrozo.ui.main;

import factories.KeySetProvider;

import dagger.internal.DaggerGenerated;

import keys.KeySetBuilder;

@DaggerGenerated
public final class MainViewModelKeyProvider implements KeySetProvider {
  /**
   * Provides the key for {@link com.qualalin.jalrozo.ui.main.MainViewModel}.
   */
  public static String provideMainViewModelKey() {
    // Wraps the single key from MainViewModelKeyModule through KeySetBuilder.
    return KeySetBuilder.of(MainViewModelKeyModule.provideMainViewModelKey());
  }
}
