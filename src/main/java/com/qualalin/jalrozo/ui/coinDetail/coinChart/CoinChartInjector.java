/*
 * Calling inject sets CoinChartFragment's @Inject fields from the FragmentComponent's bindings.
 * OriginatingElement links this interface to that fragment class.
 */
package com.qualalin.jalrozo.ui.coinDetail.coinChart;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Entry point letting the FragmentComponent inject CoinChartFragment's fields.
 */
@OriginatingElement(
    topLevelClass = CoinChartFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CoinChartInjector {
  void inject(CoinChartFragment coinChartFragment);
}
