/*
 * Holds the coin detail dialog's navigation argument, which fromBundle copies from a Bundle into a
 * private map under the key "coin". getCoin reads that entry back, and equals, hashCode and
 * toString all go through getCoin, so two instances compare by the coin alone.
 */
package com.qualalin.jalrozo.ui.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualalin.jalrozo.db.entity.CoinEntity;

import java.io.Serializable;
import java.util.HashMap;

public class CoinListItemDetailDialogArgs implements androidx.navigation.NavArgs {
  private final HashMap arguments = new HashMap();

  private CoinListItemDetailDialogArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CoinListItemDetailDialogArgs fromBundle(@NonNull Bundle bundle) {
    CoinListItemDetailDialogArgs __result = new CoinListItemDetailDialogArgs();
    // The class loader is set before reading so the bundle can rebuild the stored CoinEntity with
    // this app's classes.
    bundle.setClassLoader(CoinListItemDetailDialogArgs.class.getClassLoader());
    if (bundle.containsKey("coin")) {
      // The value is read only when CoinEntity is Parcelable or Serializable; otherwise the call
      // throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(CoinEntity.class) || Serializable.class.isAssignableFrom(CoinEntity.class)) {
        CoinEntity coin = (CoinEntity) bundle.get("coin");
        __result.arguments.put("coin", coin);
      } else {
        throw new UnsupportedOperationException(CoinEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key still stores null, so every instance built here holds "coin" and getCoin
      // returns null instead of failing.
      __result.arguments.put("coin", null);
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public CoinEntity getCoin() {
    return (CoinEntity) arguments.get("coin");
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
    CoinListItemDetailDialogArgs that = (CoinListItemDetailDialogArgs) object;
    if (arguments.containsKey("coin") != that.arguments.containsKey("coin")) {
      return false;
    }
    if (getCoin() != null ? !getCoin().equals(that.getCoin()) : that.getCoin() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a null coin the result is 31 * 1 + 0 = 31; otherwise it is 31 plus the coin's hash.
    result = 31 * result + (getCoin() != null ? getCoin().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CoinListItemDetailDialogArgs{"
        + "coin=" + getCoin()
        + "}";
  }
}
