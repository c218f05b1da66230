/*
 * Declares an empty module installed in the view model component; it adds no bindings.
 */
package com.qualalin.jalrozo.ui.main;

import dagger.Module;
import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class MainUiModule {
}
