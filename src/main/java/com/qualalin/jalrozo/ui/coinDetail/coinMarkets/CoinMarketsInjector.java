package com.qualalin.jalrozo.ui.coinDetail.coinMarkets;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Entry point letting the FragmentComponent inject CoinMarketsFragment's fields.
 */
@OriginatingElement(
    topLevelClass = CoinMarketsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CoinMarketsInjector {
  void inject(CoinMarketsFragment coinMarketsFragment);
}
