package com.qualalin.jalrozo.ui.browser;

import dagger.Module;
import dagger.hilt.InstallIn;

import r9.e_2;

@InstallIn({e_2.class})
@Module
public abstract class BrowserSingletonModule {
}
