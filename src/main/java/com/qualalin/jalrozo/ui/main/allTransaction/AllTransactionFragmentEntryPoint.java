/*
 * Declares the Hilt entry point in the fragment component that the transaction fragment's base
 * class casts its component to, so the component can fill the fragment's injected members.
 */
package com.qualalin.jalrozo.ui.main.allTransaction;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AllTransactionFragment.class)
@GeneratedEntryPoint
public interface AllTransactionFragmentEntryPoint {
  void inject(AllTransactionFragment allTransactionFragment);
}
