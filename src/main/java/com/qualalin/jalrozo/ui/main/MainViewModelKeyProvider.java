package com.qualalin.jalrozo.ui.main;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;

import dagger.internal.Preconditions;

@DaggerGenerated
public final class MainViewModelKeyProvider implements Factory<String> {
  /**
   * Provides the key for {@link com.qualalin.jalrozo.ui.main.MainViewModel}.
   */
  public static String provideMainViewModelKey() {
    // Wraps the single key from MainViewModelKeyModule through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(MainViewModelKeyModule.provideMainViewModelKey());
  }

  @Override
  public String get() {
    return provideMainViewModelKey();
  }
}
