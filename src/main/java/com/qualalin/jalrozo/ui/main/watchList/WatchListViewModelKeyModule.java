/*
 * Adds WatchListViewModel's fully qualified class name to Hilt's view model key set in the
 * activity-retained component.
 */
package com.qualalin.jalrozo.ui.main.watchList;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Contributes the WatchListViewModel class name to Hilt's view model key set.
 */
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class WatchListViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideWatchListViewModelKey() {
        // Must match the view model's real class name exactly; renaming or moving the class
        // without updating this string leaves a key that names no class.
        return "com.qualalin.jalrozo.ui.main.watchList.WatchListViewModel";
    }
}
