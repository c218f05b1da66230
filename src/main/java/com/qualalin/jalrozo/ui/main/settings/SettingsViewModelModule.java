/*
 * Adds the settings view model's fully qualified class name to Hilt's view-model key set in the
 * activity-retained component, so the default factory can recognize it by that key.
 */
package com.qualalin.jalrozo.ui.main.settings;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class SettingsViewModelModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideViewModelKey() {
    // Must equal the view model's class name exactly, because this string is matched as a key.
    return "com.qualalin.jalrozo.ui.main.settings.SettingsViewModel";
  }
}
