package com.qualalin.jalrozo.ui.coinDetail.coinNews;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Entry point letting the FragmentComponent inject CoinNewsFragment's fields.
 */
@OriginatingElement(
    topLevelClass = CoinNewsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CoinNewsInjector {
  void inject(CoinNewsFragment coinNewsFragment);
}
