package com.qualalin.jalrozo.ui.main.allTransaction;

import providers.KeySetProvider;

import dagger.internal.DaggerGenerated;

import keys.KeySetBuilder;

@DaggerGenerated
public final class AllTransactionViewModelKeys implements KeySetProvider {
  /**
   * Builds the key from the same string the module provides.
   */
  public static String getViewModelKey() {
    return KeySetBuilder.build(AllTransactionViewModelModule.provideViewModelKey());
  }
}
