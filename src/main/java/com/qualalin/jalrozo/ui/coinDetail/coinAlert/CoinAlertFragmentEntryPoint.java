/*
 * inject takes a fragment the framework has already created and fills its @Inject fields from the
 * FragmentComponent. OriginatingElement ties this interface to CoinAlertFragment.
 */
package com.qualalin.jalrozo.ui.coinDetail.coinAlert;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Entry point letting the FragmentComponent inject CoinAlertFragment's fields.
 */
@OriginatingElement(
    topLevelClass = CoinAlertFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CoinAlertFragmentEntryPoint {
  void inject(CoinAlertFragment coinAlertFragment);
}
