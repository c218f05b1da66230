/*
 * Declares the activity-component entry point that Hilt_MainActivity casts its component to and
 * uses to inject MainActivity.
 */
package com.qualalin.jalrozo.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MainActivity.class
)
public interface MainActivityInjector {
  void inject(MainActivity mainActivity);
}
