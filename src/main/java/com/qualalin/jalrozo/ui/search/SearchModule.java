package com.qualalin.jalrozo.ui.search;

import dagger.hilt.InstallIn;

/**
 * Empty Hilt module for the search screen.
 */
@dagger.Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class SearchModule {
}
