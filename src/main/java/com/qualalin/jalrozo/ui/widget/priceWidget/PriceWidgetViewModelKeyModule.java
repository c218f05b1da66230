/*
 * Adds the price widget settings ViewModel's class name to Hilt's ViewModel key set, which marks
 * that ViewModel as one Hilt may create.
 */
package com.qualalin.jalrozo.ui.widget.priceWidget;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class PriceWidgetViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String providePriceWidgetViewModelKey() {
    // Must equal the ViewModel's fully qualified class name exactly, or Hilt will not recognise
    // it.
    return "com.qualalin.jalrozo.ui.widget.priceWidget.PriceWidgetSettingsViewModel";
  }
}
