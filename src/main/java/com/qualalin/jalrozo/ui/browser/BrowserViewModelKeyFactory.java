package com.qualalin.jalrozo.ui.browser;

import aa.a_2;

import dagger.internal.DaggerGenerated;

import z9.c_2;

@DaggerGenerated
public final class BrowserViewModelKeyFactory implements a_2 {

    /**
     * Passes the module's key through c_2.c before returning it.
     */
    public static String provideKey() {
        return c_2.c(BrowserViewModelModule.provideBrowserViewModelKey());
    }
}
