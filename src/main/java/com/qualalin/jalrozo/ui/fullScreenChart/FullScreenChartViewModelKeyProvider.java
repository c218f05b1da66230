/*
 * Dagger factory that returns the key string from the module's @Provides method.
 * checkNotNullFromProvides throws if that method returns null, and get simply delegates to the
 * static provideKey.
 */
package com.qualalin.jalrozo.ui.fullScreenChart;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;

import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FullScreenChartViewModelKeyProvider implements Factory<String> {
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(FullScreenChartViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return provideKey();
  }
}
