package com.qualalin.jalrozo.ui.search;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SearchViewModelKeySetProvider implements dagger.internal.Factory<String> {
    public static String provideViewModelKeys() {
        // Wraps the single key through Preconditions.checkNotNullFromProvides to expose it as this provider's value.
        return dagger.internal.Preconditions.checkNotNullFromProvides(SearchViewModelKeyModule.provideSearchViewModelKey());
    }

    @Override
    public String get() {
        return provideViewModelKeys();
    }
}
