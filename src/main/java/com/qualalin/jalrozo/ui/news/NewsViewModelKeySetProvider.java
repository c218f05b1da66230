package com.qualalin.jalrozo.ui.news;

import aa.a_2;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class NewsViewModelKeySetProvider implements a_2 {
    public static String provideViewModelKeys() {
        // Wraps the single key through z9.c_2.c to expose it as this provider's value.
        return z9.c_2.c(NewsViewModelKeyModule.provideNewsViewModelKey());
    }
}
