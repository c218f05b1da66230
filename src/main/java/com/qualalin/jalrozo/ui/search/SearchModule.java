package com.qualalin.jalrozo.ui.search;

import dagger.hilt.InstallIn;

/**
 * Empty Hilt module for the search screen.
 */
@dagger.Module
@InstallIn(r9.e_2.class)
public abstract class SearchModule {
}
