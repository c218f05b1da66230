/*
 * Declares the method the Hilt fragment component implements; Hilt_WatchListFragment.inject casts
 * its component to this type and calls it once to fill WatchListFragment's injected members.
 */
package com.qualalin.jalrozo.ui.main.watchList;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Entry point used to inject WatchListFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WatchListFragment.class)
@GeneratedEntryPoint
public interface WatchListFragmentInjector {
    void inject(WatchListFragment watchListFragment);
}
