/*
 * Adds the coin detail view model's fully qualified class name to the String set marked
 * HiltViewModelMap.KeySet, bound in the activity-retained component.
 */
package com.qualalin.jalrozo.ui.coinDetail;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

import dagger.hilt.android.components.ActivityRetainedComponent;

@InstallIn({ActivityRetainedComponent.class})
@Module
public final class CoinDetailViewModelModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideCoinDetailViewModelKey() {
        return "com.qualalin.jalrozo.ui.coinDetail.CoinDetailViewModel";
    }
}
