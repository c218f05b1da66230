package com.qualalin.jalrozo.ui.fullScreenChart;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

/**
 * Dagger module installed in the view model component; it declares no bindings.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class FullScreenChartModule {
}
