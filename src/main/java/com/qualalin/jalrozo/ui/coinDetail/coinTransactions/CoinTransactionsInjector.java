package com.qualalin.jalrozo.ui.coinDetail.coinTransactions;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Entry point letting the FragmentComponent inject CoinTransactionsFragment's fields.
 */
@OriginatingElement(
    topLevelClass = CoinTransactionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CoinTransactionsInjector {
  void inject(CoinTransactionsFragment coinTransactionsFragment);
}
