/*
 * Adds MainViewModel's fully qualified class name to the string set marked as Hilt view model
 * keys, installed in the activity-retained component.
 */
package com.qualalin.jalrozo.ui.main;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class MainViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideMainViewModelKey() {
    return "com.qualalin.jalrozo.ui.main.MainViewModel";
  }
}
