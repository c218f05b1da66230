/*
 * Holds the navigation arguments of the coin detail screen, read from a Bundle into a private map
 * under the keys "coin" and "currency". fromBundle is the only way to build an instance, and it
 * stores both keys, with null for any key the bundle lacks. The typed getters cast the map values
 * back, and equals, hashCode and toString work from those values.
 */
package com.qualalin.jalrozo.ui.coinDetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.qualalin.jalrozo.db.entity.CoinEntity;
import com.qualalin.jalrozo.db.entity.CurrencyEntity;

import java.io.Serializable;
import java.util.HashMap;

public class CoinDetailFragmentArgs implements NavArgs {
    private final HashMap values = new HashMap();

    private CoinDetailFragmentArgs() {
    }

    @NonNull
    public static CoinDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CoinDetailFragmentArgs coinDetailFragmentArgs = new CoinDetailFragmentArgs();
        // The class loader is set so the bundle can resolve the entity classes when it unparcels
        // or deserializes the stored values.
        bundle.setClassLoader(CoinDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("coin")) {
            // The check is on the class, not the value, so if CoinEntity implemented neither
            // interface every bundle holding "coin" would throw; a null value under the key passes
            // and is stored as null.
            if (Parcelable.class.isAssignableFrom(CoinEntity.class) || Serializable.class.isAssignableFrom(CoinEntity.class)) {
                coinDetailFragmentArgs.values.put("coin", (CoinEntity) bundle.get("coin"));
            } else {
                throw new UnsupportedOperationException(CoinEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent key still stores a null entry, so every instance holds both keys and
            // getCoin returns null rather than failing.
            coinDetailFragmentArgs.values.put("coin", null);
        }
        if (bundle.containsKey("currency")) {
            if (Parcelable.class.isAssignableFrom(CurrencyEntity.class) || Serializable.class.isAssignableFrom(CurrencyEntity.class)) {
                coinDetailFragmentArgs.values.put("currency", (CurrencyEntity) bundle.get("currency"));
            } else {
                throw new UnsupportedOperationException(CurrencyEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            coinDetailFragmentArgs.values.put("currency", null);
        }
        return coinDetailFragmentArgs;
    }

    @Nullable
    public CoinEntity getCoin() {
        return (CoinEntity) this.values.get("coin");
    }

    @Nullable
    public CurrencyEntity getCurrency() {
        return (CurrencyEntity) this.values.get("currency");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CoinDetailFragmentArgs coinDetailFragmentArgs = (CoinDetailFragmentArgs) object;
        if (this.values.containsKey("coin") != coinDetailFragmentArgs.values.containsKey("coin")) {
            return false;
        }
        if (getCoin() == null ? coinDetailFragmentArgs.getCoin() != null : !getCoin().equals(coinDetailFragmentArgs.getCoin())) {
            return false;
        }
        if (this.values.containsKey("currency") != coinDetailFragmentArgs.values.containsKey("currency")) {
            return false;
        }
        return getCurrency() == null ? coinDetailFragmentArgs.getCurrency() == null : getCurrency().equals(coinDetailFragmentArgs.getCurrency());
    }

    @Override
    public int hashCode() {
        // Seeds with 31, then multiplies: coin hash 5 and currency hash 2 give (5 + 31) * 31 + 2 =
        // 1118, and both null give 961.
        return (((getCoin() != null ? getCoin().hashCode() : 0) + 31) * 31) + (getCurrency() != null ? getCurrency().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CoinDetailFragmentArgs{coin=" + getCoin() + ", currency=" + getCurrency() + "}";
    }
}
