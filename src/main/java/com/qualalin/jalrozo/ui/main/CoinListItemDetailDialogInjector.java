/*
 * Declares the fragment-component entry point that Hilt_CoinListItemDetailDialog casts its
 * component to and calls to fill the dialog's injected fields.
 */
package com.qualalin.jalrozo.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CoinListItemDetailDialog.class
)
public interface CoinListItemDetailDialogInjector {
  void inject(CoinListItemDetailDialog coinListItemDetailDialog);
}
