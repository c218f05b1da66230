package com.qualalin.jalrozo.ui.coinDetail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({r9.c_2.class})
@OriginatingElement(topLevelClass = CoinDetailFragment.class)
@GeneratedEntryPoint
public interface CoinDetailFragmentInjector {
    void injectCoinDetailFragment(CoinDetailFragment coinDetailFragment);
}
