/*
 * Entry point in the fragment component that lets Hilt_CoinDetailFragment inject
 * CoinDetailFragment's members by casting its component to this interface.
 */
package com.qualalin.jalrozo.ui.coinDetail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@OriginatingElement(topLevelClass = CoinDetailFragment.class)
@GeneratedEntryPoint
public interface CoinDetailFragmentInjector {
    void inject(CoinDetailFragment coinDetailFragment);
}
