package com.qualalin.jalrozo.ui.addAlert;

import dagger.hilt.InstallIn;

import r9.e_2;

/**
 * Empty module; it adds no bindings to the component it is installed in.
 */
@dagger.Module
@InstallIn(e_2.class)
public abstract class AddAlertFragmentModule {
}
