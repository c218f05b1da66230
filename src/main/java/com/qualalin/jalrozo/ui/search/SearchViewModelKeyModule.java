package com.qualalin.jalrozo.ui.search;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

import r9.b_2;

/**
 * Contributes the SearchViewModel class name to Hilt's view model key set.
 */
@dagger.Module
@InstallIn(b_2.class)
public final class SearchViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideSearchViewModelKey() {
        // Must match the view model's fully qualified class name; moving or renaming the class
        // requires changing this string.
        return "com.qualalin.jalrozo.ui.search.SearchViewModel";
    }
}
