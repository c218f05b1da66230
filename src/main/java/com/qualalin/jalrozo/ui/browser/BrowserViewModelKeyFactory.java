/*
 * Serves the browser view-model key from BrowserViewModelModule as a Dagger Factory; get and the
 * static provideKey return the same string.
 */
package com.qualalin.jalrozo.ui.browser;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;

import dagger.internal.Preconditions;

@DaggerGenerated
public final class BrowserViewModelKeyFactory implements Factory<String> {

    /**
     * Passes the module's key through Preconditions.checkNotNullFromProvides before returning it.
     */
    public static String provideKey() {
        // checkNotNullFromProvides fails on a null key, so a null never enters the key set.
        return Preconditions.checkNotNullFromProvides(BrowserViewModelModule.provideBrowserViewModelKey());
    }

    @Override
    public String get() {
        return provideKey();
    }
}
