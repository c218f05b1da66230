/*
 * Reads the screen's navigation arguments from a Bundle into a private map, with exist_back
 * defaulting to false, and compares instances by that value.
 */
package com.qualalin.jalrozo.ui.main.watchList;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WatchListFragmentArgs implements NavArgs {
    /**
     * Only fromBundle builds instances, and it always stores exist_back, so getExistBack never
     * unboxes a missing entry.
     */
    private final HashMap values = new HashMap();

    private WatchListFragmentArgs() {
    }

    @NonNull
    public static WatchListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        WatchListFragmentArgs watchListFragmentArgs = new WatchListFragmentArgs();
        // Lets the bundle unparcel its values with this app's class loader before they are read.
        bundle.setClassLoader(WatchListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("exist_back")) {
            boolean z = bundle.getBoolean("exist_back");
            watchListFragmentArgs.values.put("exist_back", Boolean.valueOf(z));
        } else {
            // An absent key and an explicit false produce equal args.
            watchListFragmentArgs.values.put("exist_back", Boolean.valueOf(false));
        }
        return watchListFragmentArgs;
    }

    public boolean getExistBack() {
        return (Boolean) this.values.get("exist_back");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && WatchListFragmentArgs.class == obj.getClass()) {
            WatchListFragmentArgs watchListFragmentArgs = (WatchListFragmentArgs) obj;
            return this.values.containsKey("exist_back") == watchListFragmentArgs.values.containsKey("exist_back") && getExistBack() == watchListFragmentArgs.getExistBack();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Gives 31 for false and 32 for true, matching equals, which compares only this flag.
        return 31 + (getExistBack() ? 1 : 0);
    }

    @Override
    public String toString() {
        return "WatchListFragmentArgs{existBack=" + getExistBack() + "}";
    }
}
