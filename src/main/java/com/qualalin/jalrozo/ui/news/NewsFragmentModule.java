package com.qualalin.jalrozo.ui.news;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

/**
 * Empty Hilt module for the news screen.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class NewsFragmentModule {
}
