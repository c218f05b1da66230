/*
 * Dagger module installed in the view-model component that declares no bindings.
 */
package com.qualalin.jalrozo.ui.main.allTransaction;

import dagger.Module;
import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class AllTransactionFragmentModule {
}
