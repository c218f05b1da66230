/*
 * Declares the Hilt entry point in the fragment component that the coin list fragment's base class
 * casts its component to when it injects the fragment.
 */
package com.qualalin.jalrozo.ui.main.coinList;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CoinListFragment.class)
@GeneratedEntryPoint
public interface CoinListFragmentEntryPoint {
  void inject(CoinListFragment coinListFragment);
}
