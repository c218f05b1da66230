package com.qualalin.jalrozo.ui.main.watchList;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;

import dagger.internal.Preconditions;

@DaggerGenerated
public final class WatchListViewModelKeySetProvider implements Factory<String> {
    public static String provideViewModelKeys() {
        // Wraps the single key through Preconditions.checkNotNullFromProvides to expose it as this provider's value.
        return Preconditions.checkNotNullFromProvides(WatchListViewModelKeyModule.provideWatchListViewModelKey());
    }


    @Override
    public String get() {
        return provideViewModelKeys();
    }
}
