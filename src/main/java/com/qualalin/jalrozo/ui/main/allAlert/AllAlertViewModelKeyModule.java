/*
 * Adds AllAlertViewModel's fully qualified class name to the string set of Hilt view model keys in
 * the activity-retained component; AllAlertViewModelKeyProvider returns the same string.
 */
package com.qualalin.jalrozo.ui.main.allAlert;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class AllAlertViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideAllAlertViewModelKey() {
    return "com.qualalin.jalrozo.ui.main.allAlert.AllAlertViewModel";
  }
}
