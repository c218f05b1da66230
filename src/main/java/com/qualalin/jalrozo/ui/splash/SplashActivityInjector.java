/*
 * Entry point on the activity component through which the splash activity base injects members
 * into a SplashActivity.
 */
package com.qualalin.jalrozo.ui.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = SplashActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SplashActivityInjector {
  void inject(SplashActivity splashActivity);
}
