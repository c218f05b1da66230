package com.qualalin.jalrozo.ui.main.coinList;

import providers.KeySetProvider;

import dagger.internal.DaggerGenerated;

import keys.KeySetBuilder;

@DaggerGenerated
public final class CoinListViewModelKeys implements KeySetProvider {
  /**
   * Built from the same string the module provides.
   */
  public static String getViewModelKey() {
    return KeySetBuilder.build(CoinListViewModelModule.provideViewModelKey());
  }
}
