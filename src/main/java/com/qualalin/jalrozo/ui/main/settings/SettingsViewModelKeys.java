package com.qualalin.jalrozo.ui.main.settings;

import providers.KeySetProvider;

import dagger.internal.DaggerGenerated;

import keys.KeySetBuilder;

@DaggerGenerated
public final class SettingsViewModelKeys implements KeySetProvider {
  /**
   * Built from the same string the module provides.
   */
  public static String getViewModelKey() {
    return KeySetBuilder.build(SettingsViewModelModule.provideViewModelKey());
  }
}
