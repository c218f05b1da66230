/*
 * Supplies the settings view-model key by calling the module's provider and fails instead of
 * returning null.
 */
package com.qualalin.jalrozo.ui.main.settings;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;

import dagger.internal.Preconditions;

@DaggerGenerated
public final class SettingsViewModelKeys implements Factory<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(SettingsViewModelModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
