/*
 * Adds NewsViewModel's fully qualified class name to Hilt's view model key set in the
 * activity-retained component.
 */
package com.qualalin.jalrozo.ui.news;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Contributes the NewsViewModel class name to Hilt's view model key set.
 */
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class NewsViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideNewsViewModelKey() {
        // Has to equal NewsViewModel's real class name; a rename leaves this key stale.
        return "com.qualalin.jalrozo.ui.news.NewsViewModel";
    }
}
