package com.qualalin.jalrozo.ui.addAlert;

import aa.a_2;

import dagger.internal.DaggerGenerated;

import z9.c_2;

@DaggerGenerated
public final class AddAlertViewModelKeyProvider implements a_2 {
  /**
   * Passes the key from the module through c_2.c and returns the result.
   */
  public static String getViewModelKey() {
    return c_2.c(AddAlertViewModelKeyModule.key());
  }
}
