/*
 * Builds these arguments from a navigation Bundle and stores them in a map keyed "coin_id" and
 * "currency". The constructor is private, so fromBundle is the only way to create an instance. The
 * getters, equals, hashCode and toString all read that same map, so two instances compare equal
 * when both keys are present or absent together and their values match.
 */
package com.qualalin.jalrozo.ui.fullScreenChart;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.qualalin.jalrozo.db.entity.CurrencyEntity;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments of the full-screen chart screen: a required coin id and an optional currency.
 */
@SuppressWarnings("unused")
public class FullScreenChartArgs implements NavArgs {
    /**
     * After fromBundle returns, both keys are present, because a missing currency is stored as
     * null rather than left out.
     */
    private final HashMap values = new HashMap();

    private FullScreenChartArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static FullScreenChartArgs fromBundle(@NonNull Bundle bundle) {
        FullScreenChartArgs result = new FullScreenChartArgs();
        // The class loader is set first so that a Parcelable or Serializable CurrencyEntity stored
        // in the bundle can be unmarshalled with this app's classes.
        bundle.setClassLoader(FullScreenChartArgs.class.getClassLoader());
        if (bundle.containsKey("coin_id")) {
            String coinId;
            coinId = bundle.getString("coin_id");
            // A coin_id key that is present but maps to null is rejected just like a missing key,
            // which lets getCoinId keep its @NonNull promise.
            if (coinId == null) {
                throw new IllegalArgumentException("Argument \"coin_id\" is marked as non-null but was passed a null value.");
            }
            result.values.put("coin_id", coinId);
        } else {
            throw new IllegalArgumentException("Required argument \"coin_id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("currency")) {
            CurrencyEntity currency;
            // This tests the CurrencyEntity class itself, not the stored value, so it gives the
            // same result on every call. The object comes back from the untyped get and is then
            // cast.
            if (Parcelable.class.isAssignableFrom(CurrencyEntity.class) || Serializable.class.isAssignableFrom(CurrencyEntity.class)) {
                currency = (CurrencyEntity) bundle.get("currency");
            } else {
                throw new UnsupportedOperationException(CurrencyEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            result.values.put("currency", currency);
        } else {
            // Storing null for an absent currency means getCurrency returns null, and the
            // key-presence checks in equals still match between instances.
            result.values.put("currency", null);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCoinId() {
        return (String) values.get("coin_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CurrencyEntity getCurrency() {
        return (CurrencyEntity) values.get("currency");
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
        FullScreenChartArgs that = (FullScreenChartArgs) object;
        // Key presence is checked before values, so a missing key and a key mapped to null count
        // as different.
        if (values.containsKey("coin_id") != that.values.containsKey("coin_id")) {
            return false;
        }
        if (getCoinId() != null ? !getCoinId().equals(that.getCoinId()) : that.getCoinId() != null) {
            return false;
        }
        if (values.containsKey("currency") != that.values.containsKey("currency")) {
            return false;
        }
        if (getCurrency() != null ? !getCurrency().equals(that.getCurrency()) : that.getCurrency() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Each step multiplies by 31 and adds the field's hash, with 0 for null. For example, with
        // both fields null the result is 31 * (31 * 1 + 0) + 0 = 961.
        result = 31 * result + (getCoinId() != null ? getCoinId().hashCode() : 0);
        result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FullScreenChartActivityArgs{"
                + "coinId=" + getCoinId()
                + ", currency=" + getCurrency()
                + "}";
    }
}
