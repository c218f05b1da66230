package com.qualalin.jalrozo.ui.widget.trackerWidget;

import dagger.Module;
import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

/**
 * Hilt module of the tracker widget settings view model, installed in the view model component.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class TrackerWidgetSettingsModule {
}
