/*
 * Reads the search screen's navigation argument search_type from a Bundle, defaulting to -1 when
 * absent, and compares instances by that value.
 */
package com.qualalin.jalrozo.ui.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchFragmentArgs implements NavArgs {
    private final HashMap values = new HashMap();

    private SearchFragmentArgs() {
    }

    @NonNull
    public static SearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SearchFragmentArgs searchFragmentArgs = new SearchFragmentArgs();
        bundle.setClassLoader(SearchFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("search_type")) {
            searchFragmentArgs.values.put("search_type", Integer.valueOf(bundle.getInt("search_type")));
        } else {
            // Chosen when the key is absent, so a bundle without search_type and one holding -1
            // give equal args.
            searchFragmentArgs.values.put("search_type", -1);
        }
        return searchFragmentArgs;
    }

    public int getSearchType() {
        return ((Integer) this.values.get("search_type")).intValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && SearchFragmentArgs.class == obj.getClass()) {
            SearchFragmentArgs searchFragmentArgs = (SearchFragmentArgs) obj;
            // Both sides always hold the key, as fromBundle is the only way to build an instance,
            // so equality rests on the two ints.
            return this.values.containsKey("search_type") == searchFragmentArgs.values.containsKey("search_type") && getSearchType() == searchFragmentArgs.getSearchType();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For the default -1 this yields 30; equal args always share a hash.
        return 31 + getSearchType();
    }

    @Override
    public String toString() {
        return "SearchFragmentArgs{searchType=" + getSearchType() + "}";
    }
}
