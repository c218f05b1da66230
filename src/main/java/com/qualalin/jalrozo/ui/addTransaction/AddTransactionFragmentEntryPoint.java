/*
 * Hilt entry point in the FragmentComponent; Hilt_AddTransactionFragment casts its component to
 * this interface and calls inject to populate the fragment.
 */
package com.qualalin.jalrozo.ui.addTransaction;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddTransactionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddTransactionFragmentEntryPoint {
  void inject(AddTransactionFragment fragment);
}
