/*
 * Wraps CoinDetailViewModelModule's key provider as a Dagger Factory; get delegates to the static
 * provideKey.
 */
package com.qualalin.jalrozo.ui.coinDetail;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;

import dagger.internal.Preconditions;

@DaggerGenerated
public final class CoinDetailViewModelKeyFactory implements Factory<String> {

    /**
     * Returns the module's key after passing it through Preconditions.checkNotNullFromProvides.
     */
    public static String provideKey() {
        // A null key fails here in checkNotNullFromProvides instead of entering the key set.
        return Preconditions.checkNotNullFromProvides(CoinDetailViewModelModule.provideCoinDetailViewModelKey());
    }

    @Override
    public String get() {
        return provideKey();
    }
}
