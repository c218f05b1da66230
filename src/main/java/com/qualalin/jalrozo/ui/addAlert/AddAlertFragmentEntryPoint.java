/*
 * Hilt entry point in the FragmentComponent; Hilt_AddAlertFragment casts its component to this
 * type and calls inject to fill the fragment's members.
 */
package com.qualalin.jalrozo.ui.addAlert;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddAlertFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddAlertFragmentEntryPoint {
  void inject(AddAlertFragment fragment);
}
