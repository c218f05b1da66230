package com.qualalin.jalrozo.ui.main.watchList;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

/**
 * Empty Hilt module for the watch list screen.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class WatchListFragmentModule {
}
