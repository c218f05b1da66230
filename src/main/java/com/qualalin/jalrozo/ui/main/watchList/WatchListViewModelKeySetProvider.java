package com.qualalin.jalrozo.ui.main.watchList;

import aa.a_2;

import dagger.internal.DaggerGenerated;

import z9.c_2;

@DaggerGenerated
public final class WatchListViewModelKeySetProvider implements a_2 {
    public static String provideViewModelKeys() {
        // Wraps the single key through c_2.c to expose it as this provider's value.
        return c_2.c(WatchListViewModelKeyModule.provideWatchListViewModelKey());
    }

}
