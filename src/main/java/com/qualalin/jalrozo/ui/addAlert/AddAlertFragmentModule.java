/*
 * An empty module installed in ViewModelComponent; it contributes no bindings.
 */
package com.qualalin.jalrozo.ui.addAlert;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class AddAlertFragmentModule {
}
