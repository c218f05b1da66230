/*
 * Adds the string naming AddAlertViewModel in this package to Hilt's ViewModel key set, bound in
 * ActivityRetainedComponent.
 */
package com.qualalin.jalrozo.ui.addAlert;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

import dagger.hilt.android.components.ActivityRetainedComponent;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class AddAlertViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String key() {
    return "com.qualalin.jalrozo.ui.addAlert.AddAlertViewModel";
  }
}
