/*
 * Declares the fragment-component entry point that Hilt_AllAlertFragment casts its component to
 * and uses to inject AllAlertFragment's fields.
 */
package com.qualalin.jalrozo.ui.main.allAlert;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AllAlertFragment.class
)
public interface AllAlertFragmentInjector {
  void inject(AllAlertFragment allAlertFragment);
}
