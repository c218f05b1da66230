package com.qualalin.jalrozo.ui.coinDetail;

import aa.a_2;

import dagger.internal.DaggerGenerated;

import z9.c_2;

@DaggerGenerated
public final class CoinDetailViewModelKeyFactory implements a_2 {

    /**
     * Returns the module's key after passing it through c_2.c.
     */
    public static String provideKey() {
        return c_2.c(CoinDetailViewModelModule.provideCoinDetailViewModelKey());
    }
}
