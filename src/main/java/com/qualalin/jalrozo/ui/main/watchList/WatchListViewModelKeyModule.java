package com.qualalin.jalrozo.ui.main.watchList;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

import r9.b_2;

/**
 * Contributes the WatchListViewModel class name to Hilt's view model key set.
 */
@dagger.Module
@InstallIn(b_2.class)
public final class WatchListViewModelKeyModule {
    /**
     * The string must equal the view model's fully qualified class name, since it is the key Hilt
     * matches on; renaming or moving the class without updating it breaks lookup.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideWatchListViewModelKey() {
        return "com.qualalin.jalrozo.ui.main.watchList.WatchListViewModel";
    }
}
