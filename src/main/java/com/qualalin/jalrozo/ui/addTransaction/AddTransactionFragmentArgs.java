/*
 * Reads the optional "transaction" and "coin" navigation arguments from a Bundle into a map and
 * exposes them through typed getters, with value equality, hashing and a readable string form. The
 * private constructor is used only by fromBundle, which always stores both keys, putting null for
 * any key the Bundle lacks. As a result, the containsKey checks in equals always agree between two
 * instances, and the getters return null for absent arguments.
 */
package com.qualalin.jalrozo.ui.addTransaction;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.qualalin.jalrozo.db.entity.CurrencyEntity;
import com.qualalin.jalrozo.db.entity.TransactionItem;

import java.io.Serializable;
import java.util.HashMap;

public class AddTransactionFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value; "transaction" and "coin" are both present after
   * fromBundle, each possibly null.
   */
  private final HashMap arguments = new HashMap();

  private AddTransactionFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddTransactionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddTransactionFragmentArgs __result = new AddTransactionFragmentArgs();
    // Sets the app's class loader on the Bundle so that stored entity classes can be resolved when
    // the values are unmarshalled.
    bundle.setClassLoader(AddTransactionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("transaction")) {
      // This check gives the same answer for every call, so TransactionItem lacking both
      // interfaces would make any Bundle with "transaction" throw; a wrongly typed value under the
      // key fails at the cast.
      if (Parcelable.class.isAssignableFrom(TransactionItem.class) || Serializable.class.isAssignableFrom(TransactionItem.class)) {
        TransactionItem transaction = (TransactionItem) bundle.get("transaction");
        __result.arguments.put("transaction", transaction);
      } else {
        throw new UnsupportedOperationException(TransactionItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("transaction", null);
    }
    if (bundle.containsKey("coin")) {
      if (Parcelable.class.isAssignableFrom(CurrencyEntity.class) || Serializable.class.isAssignableFrom(CurrencyEntity.class)) {
        CurrencyEntity coin = (CurrencyEntity) bundle.get("coin");
        __result.arguments.put("coin", coin);
      } else {
        throw new UnsupportedOperationException(CurrencyEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A Bundle without "coin" still leaves the key in the map, mapped to null, so getCoin
      // returns null rather than failing.
      __result.arguments.put("coin", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public CurrencyEntity getCoin() {
    return (CurrencyEntity) arguments.get("coin");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public TransactionItem getTransaction() {
    return (TransactionItem) arguments.get("transaction");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddTransactionFragmentArgs that = (AddTransactionFragmentArgs) object;
    if (arguments.containsKey("transaction") != that.arguments.containsKey("transaction")) {
      return false;
    }
    if (getTransaction() != null ? !getTransaction().equals(that.getTransaction()) : that.getTransaction() != null) {
      return false;
    }
    if (arguments.containsKey("coin") != that.arguments.containsKey("coin")) {
      return false;
    }
    // Null-safe: two null coins are equal, and otherwise CurrencyEntity.equals decides.
    if (getCoin() != null ? !getCoin().equals(that.getCoin()) : that.getCoin() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: if the transaction hashes to 5 and coin is null, the result is 31 * (31 * 1 + 5) +
    // 0 = 1116.
    int result = 1;
    result = 31 * result + (getTransaction() != null ? getTransaction().hashCode() : 0);
    result = 31 * result + (getCoin() != null ? getCoin().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddTransactionFragmentArgs{"
        + "transaction=" + getTransaction()
        + ", coin=" + getCoin()
        + "}";
  }
}
