/*
 * Declares the Hilt entry point in the fragment component used to inject the settings fragment
 * from its base class.
 */
package com.qualalin.jalrozo.ui.main.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SettingsFragment.class)
@GeneratedEntryPoint
public interface SettingsFragmentEntryPoint {
  void inject(SettingsFragment settingsFragment);
}
