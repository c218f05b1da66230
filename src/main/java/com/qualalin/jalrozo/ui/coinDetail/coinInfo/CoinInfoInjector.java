/*
 * Calling inject fills CoinInfoFragment's @Inject fields from the FragmentComponent's bindings.
 * OriginatingElement links this interface to that fragment class.
 */
package com.qualalin.jalrozo.ui.coinDetail.coinInfo;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Entry point letting the FragmentComponent inject CoinInfoFragment's fields.
 */
@OriginatingElement(
    topLevelClass = CoinInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CoinInfoInjector {
  void inject(CoinInfoFragment coinInfoFragment);
}
