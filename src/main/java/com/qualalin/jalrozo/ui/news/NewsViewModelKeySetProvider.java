package com.qualalin.jalrozo.ui.news;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class NewsViewModelKeySetProvider implements Factory<String> {
    public static String provideViewModelKeys() {
        // Wraps the single key through Preconditions.checkNotNullFromProvides to expose it as this provider's value.
        return dagger.internal.Preconditions.checkNotNullFromProvides(NewsViewModelKeyModule.provideNewsViewModelKey());
    }

    @Override
    public String get() {
        return provideViewModelKeys();
    }
}
