/*
 * Adds the view model's fully qualified class name to Hilt's view model key set in the
 * activity-retained component, so that Hilt's view model factory treats that class as injectable.
 */
package com.qualalin.jalrozo.ui.fullScreenChart;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

import dagger.hilt.android.components.ActivityRetainedComponent;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class FullScreenChartViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
        return "com.qualalin.jalrozo.ui.fullScreenChart.FullScreenChartViewModel";
    }
}
