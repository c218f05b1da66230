/*
 * Empty Dagger module in the view-model component that declares no bindings.
 */
package com.qualalin.jalrozo.ui.coinDetail;

import dagger.Module;
import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

@InstallIn({ViewModelComponent.class})
@Module
public abstract class CoinDetailSingletonModule {
}
