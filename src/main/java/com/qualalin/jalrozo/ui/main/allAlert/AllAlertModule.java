package com.qualalin.jalrozo.ui.main.allAlert;

import dagger.Module;
import dagger.hilt.InstallIn;

import components.ActivityComponent2;

/**
 * Empty module installed in ActivityComponent2; it contributes no bindings.
 */
@Module
@InstallIn(ActivityComponent2.class)
public abstract class AllAlertModule {
}
