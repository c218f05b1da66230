/*
 * Reads the coin list screen's navigation arguments from a Bundle into a map and compares them by
 * value. fromBundle is the only way to build an instance, and it stores exist_back in every case.
 * When the bundle lacks the key it stores false, so getExistBack never unboxes a missing value;
 * for example, an empty bundle gives getExistBack() == false.
 */
package com.qualalin.jalrozo.ui.main.coinList;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CoinListFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CoinListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CoinListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CoinListFragmentArgs __result = new CoinListFragmentArgs();
    // Sets the class loader before any value is read from the bundle.
    bundle.setClassLoader(CoinListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("exist_back")) {
      boolean existBack;
      existBack = bundle.getBoolean("exist_back");
      __result.arguments.put("exist_back", existBack);
    } else {
      __result.arguments.put("exist_back", false);
    }
    return __result;
  }

  public boolean getExistBack() {
    return (boolean) arguments.get("exist_back");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CoinListFragmentArgs that = (CoinListFragmentArgs) object;
    // Every instance comes from fromBundle, which always stores the key, so this presence check
    // matches; the value comparison below decides the result.
    if (arguments.containsKey("exist_back") != that.arguments.containsKey("exist_back")) {
      return false;
    }
    if (getExistBack() != that.getExistBack()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getExistBack() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CoinListFragmentArgs{"
        + "existBack=" + getExistBack()
        + "}";
  }
}
