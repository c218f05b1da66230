/*
 * Reads the news screen's navigation argument news_type from a Bundle, defaulting to 2 when
 * absent, and compares instances by that value.
 */
package com.qualalin.jalrozo.ui.news;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NewsFragmentArgs implements NavArgs {
    private final HashMap values = new HashMap();

    private NewsFragmentArgs() {
    }

    @NonNull
    public static NewsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        NewsFragmentArgs newsFragmentArgs = new NewsFragmentArgs();
        bundle.setClassLoader(NewsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("news_type")) {
            int i = bundle.getInt("news_type");
            newsFragmentArgs.values.put("news_type", Integer.valueOf(i));
        } else {
            // Used when the key is missing, so an empty bundle behaves like news_type 2.
            newsFragmentArgs.values.put("news_type", 2);
        }
        return newsFragmentArgs;
    }

    public int getNewsType() {
        // Never finds the entry missing, because fromBundle, the only way to build an instance,
        // always stores one.
        return ((Integer) this.values.get("news_type")).intValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && NewsFragmentArgs.class == obj.getClass()) {
            NewsFragmentArgs newsFragmentArgs = (NewsFragmentArgs) obj;
            return this.values.containsKey("news_type") == newsFragmentArgs.values.containsKey("news_type") && getNewsType() == newsFragmentArgs.getNewsType();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For news_type 5 this gives 36; very large values wrap around in int arithmetic, which
        // still keeps hashCode consistent with equals.
        return 31 + getNewsType();
    }

    @Override
    public String toString() {
        return "NewsFragmentArgs{newsType=" + getNewsType() + "}";
    }
}
