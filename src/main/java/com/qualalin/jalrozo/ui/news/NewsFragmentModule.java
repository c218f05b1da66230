package com.qualalin.jalrozo.ui.news;

import dagger.hilt.InstallIn;

import r9.e_2;

/**
 * Empty Hilt module for the news screen.
 */
@dagger.Module
@InstallIn(e_2.class)
public abstract class NewsFragmentModule {
}
