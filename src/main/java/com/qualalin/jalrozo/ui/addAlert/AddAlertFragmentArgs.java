/*
 * Reads the optional "alert" and "currency" navigation arguments from a Bundle into a map and
 * exposes them through typed getters, with value equality, hashing and a readable string form.
 * Instances come only from fromBundle, which always fills both keys and stores null for any key
 * the Bundle lacks. Because of that, the getters never hit a missing key and simply return null
 * for an absent argument.
 */
package com.qualalin.jalrozo.ui.addAlert;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.qualalin.jalrozo.db.entity.AlertItem;
import com.qualalin.jalrozo.db.entity.CurrencyEntity;

import java.io.Serializable;
import java.util.HashMap;

public class AddAlertFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value; after fromBundle it always holds both keys, possibly
   * mapped to null.
   */
  private final HashMap arguments = new HashMap();

  private AddAlertFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddAlertFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddAlertFragmentArgs __result = new AddAlertFragmentArgs();
    // Points the Bundle at this app's class loader so that Parcelable or Serializable entities
    // under these keys can be unmarshalled when read.
    bundle.setClassLoader(AddAlertFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("alert")) {
      // The interface check is fixed per class, so if AlertItem implemented neither interface,
      // every Bundle carrying "alert" would throw; a value of some other type under the key fails
      // at the cast instead.
      if (Parcelable.class.isAssignableFrom(AlertItem.class) || Serializable.class.isAssignableFrom(AlertItem.class)) {
        AlertItem alert = (AlertItem) bundle.get("alert");
        __result.arguments.put("alert", alert);
      } else {
        throw new UnsupportedOperationException(AlertItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("alert", null);
    }
    if (bundle.containsKey("currency")) {
      if (Parcelable.class.isAssignableFrom(CurrencyEntity.class) || Serializable.class.isAssignableFrom(CurrencyEntity.class)) {
        CurrencyEntity currency = (CurrencyEntity) bundle.get("currency");
        __result.arguments.put("currency", currency);
      } else {
        throw new UnsupportedOperationException(CurrencyEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("currency", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public AlertItem getAlert() {
    return (AlertItem) arguments.get("alert");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public CurrencyEntity getCurrency() {
    return (CurrencyEntity) arguments.get("currency");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddAlertFragmentArgs that = (AddAlertFragmentArgs) object;
    if (arguments.containsKey("alert") != that.arguments.containsKey("alert")) {
      return false;
    }
    // Null-safe comparison: two null alerts are equal, a null and a non-null alert are not, and
    // otherwise AlertItem.equals decides.
    if (getAlert() != null ? !getAlert().equals(that.getAlert()) : that.getAlert() != null) {
      return false;
    }
    if (arguments.containsKey("currency") != that.arguments.containsKey("currency")) {
      return false;
    }
    if (getCurrency() != null ? !getCurrency().equals(that.getCurrency()) : that.getCurrency() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with both arguments null, the result is 31 * (31 * 1 + 0) + 0 = 961, which agrees
    // with equals treating the two nulls as equal.
    int result = 1;
    result = 31 * result + (getAlert() != null ? getAlert().hashCode() : 0);
    result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddAlertFragmentArgs{"
        + "alert=" + getAlert()
        + ", currency=" + getCurrency()
        + "}";
  }
}
