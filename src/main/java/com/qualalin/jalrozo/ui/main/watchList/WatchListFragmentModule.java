package com.qualalin.jalrozo.ui.main.watchList;

import dagger.hilt.InstallIn;

import r9.e_2;

/**
 * Empty Hilt module for the watch list screen.
 */
@dagger.Module
@InstallIn(e_2.class)
public abstract class WatchListFragmentModule {
}
