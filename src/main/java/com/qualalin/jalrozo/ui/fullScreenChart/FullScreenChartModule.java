package com.qualalin.jalrozo.ui.fullScreenChart;

import dagger.hilt.InstallIn;

import components.BindingsComponent;

/**
 * An empty module installed in BindingsComponent; it contributes no bindings.
 */
@dagger.Module
@InstallIn(BindingsComponent.class)
public abstract class FullScreenChartModule {
}
