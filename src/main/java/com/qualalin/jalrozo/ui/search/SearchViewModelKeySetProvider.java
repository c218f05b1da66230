package com.qualalin.jalrozo.ui.search;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SearchViewModelKeySetProvider implements aa.a_2 {
    public static String provideViewModelKeys() {
        // Wraps the single key through z9.c_2.c to expose it as this provider's value.
        return z9.c_2.c(SearchViewModelKeyModule.provideSearchViewModelKey());
    }
}
