package com.qualalin.jalrozo.ui.fullScreenChart;

import providers.KeySetProvider;

import dagger.internal.DaggerGenerated;

import keysets.KeySetBuilder;

/**
 * A static wrapper that builds the key from the module's provider method.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FullScreenChartViewModelKeyProvider implements KeySetProvider {
  public static String provideKey() {
    // Calls the module method directly, so the result always equals that method's value.
    return KeySetBuilder.build(FullScreenChartViewModelKeyModule.provideViewModelKey());
  }
}
