/*
 * Holds one request's targeting and native-ad settings and answers the NativeMediationRequest
 * getters from them. The constructor keeps most arguments as given and splits the string list in
 * two. Entries of the form "custom:key:value" become a key-to-boolean map, and all other entries
 * become feature ids, which h and zza test. f builds a formats-package NativeAdOptions from the
 * same NativeAdParams that e passes to NativeAdParams.A. The higher the params' b value, the more
 * builder fields f copies.
 */
package ads.client;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.NativeAdOptions;

import adsdk.NativeAdImage;
import mediation.NativeMediationRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NativeAdRequestOptions implements NativeMediationRequest {
    private final Date birthDate;
    private final int gender;
    private final Set<String> keywords;
    private final Location location;
    private final boolean designedForFamilies;
    private final NativeAdParams nativeOptions;
    private final List<String> featureIds;
    private final boolean returnUrlsForImages;
    private final int mediaAspect;
    private final Map<String, Boolean> customOptions;

    public NativeAdRequestOptions(@Nullable Date birthDate, int gender, @Nullable Set<String> keywords, @Nullable Location location, boolean designedForFamilies, int mediaAspect, NativeAdParams nativeAdParams, List<String> list, boolean returnUrlsForImages, int ignoredInt, String ignoredString) {
        this.birthDate = birthDate;
        this.gender = gender;
        this.keywords = keywords;
        this.location = location;
        this.designedForFamilies = designedForFamilies;
        this.mediaAspect = mediaAspect;
        this.nativeOptions = nativeAdParams;
        this.returnUrlsForImages = returnUrlsForImages;
        // Both collections start empty, so with a null list h and zza return false and zzb returns
        // an empty map.
        this.featureIds = new ArrayList();
        this.customOptions = new HashMap();
        if (list != null) {
            for (String entry : list) {
                // The limit of 3 keeps any later colons inside the value. "custom:k:true" gives
                // [custom, k, true] and stores k=true. "custom:k:a:true" gives the value "a:true",
                // which is dropped. "custom:k" has only two parts and is dropped as well.
                if (entry.startsWith("custom:")) {
                    String[] split = entry.split(":", 3);
                    if (split.length == 3) {
                        // Only the exact lowercase strings true and false are kept. A repeated key
                        // keeps its last valid value.
                        if ("true".equals(split[2])) {
                            this.customOptions.put(split[1], true);
                        } else if ("false".equals(split[2])) {
                            this.customOptions.put(split[1], false);
                        }
                    }
                } else {
                    // Other entries keep their order, duplicates included.
                    this.featureIds.add(entry);
                }
            }
        }
    }

    @Override
    @Nullable
    @Deprecated
    public final Date b() {
        return this.birthDate;
    }

    @Override
    public final boolean c() {
        return this.designedForFamilies;
    }

    @Override
    public final Set<String> d() {
        // Returns the same set that was passed in, which may be null.
        return this.keywords;
    }

    @Override
    @NonNull
    public final NativeAdOptions e() {
        return NativeAdParams.A(this.nativeOptions);
    }

    @Override
    public final Location i() {
        return this.location;
    }

    @Override
    public final Map<String, Boolean> zzb() {
        // Returns the internal map itself, so a caller's changes are seen by later calls.
        return this.customOptions;
    }

    @Override
    @Deprecated
    public final boolean a() {
        return this.returnUrlsForImages;
    }

    @Override
    public final boolean h() {
        // True only if some list entry was exactly "6". Entries starting with custom: never reach
        // featureIds.
        return this.featureIds.contains("6");
    }

    @Override
    public final int g() {
        return this.mediaAspect;
    }

    @Override
    @Deprecated
    public final int j() {
        return this.gender;
    }

    @Override
    public final boolean zza() {
        // True only if some list entry was exactly "3".
        return this.featureIds.contains("3");
    }

    @Override
    public final com.google.android.gms.ads.formats.NativeAdOptions f() {
        // With no params, the result is the builder's output with no field set.
        if (this.nativeOptions == null) {
            return new com.google.android.gms.ads.formats.NativeAdOptions.a_2().a();
        }
        // The cases add fields in steps. Value 2 copies r, o, p and q. Value 3 also sets an image
        // built from s. Value 4 also copies t and u.
        switch (this.nativeOptions.b) {
            case 2:
                com.google.android.gms.ads.formats.NativeAdOptions.a_2 builder2 = new com.google.android.gms.ads.formats.NativeAdOptions.a_2();
                builder2.b(this.nativeOptions.r);
                builder2.g(this.nativeOptions.o);
                builder2.c(this.nativeOptions.p);
                builder2.f(this.nativeOptions.q);
                return builder2.a();
            case 3:
                com.google.android.gms.ads.formats.NativeAdOptions.a_2 builder3 = new com.google.android.gms.ads.formats.NativeAdOptions.a_2();
                NativeImageOptions nativeImageOptions = this.nativeOptions.s;
                if (nativeImageOptions != null) {
                    // The image is set only when s is non-null; otherwise the builder keeps its
                    // default.
                    builder3.h(new NativeAdImage(nativeImageOptions));
                }
                builder3.b(this.nativeOptions.r);
                builder3.g(this.nativeOptions.o);
                builder3.c(this.nativeOptions.p);
                builder3.f(this.nativeOptions.q);
                return builder3.a();
            case 4:
                com.google.android.gms.ads.formats.NativeAdOptions.a_2 builder4 = new com.google.android.gms.ads.formats.NativeAdOptions.a_2();
                builder4.e(this.nativeOptions.t);
                builder4.d(this.nativeOptions.u);
                NativeImageOptions nativeImageOptions2 = this.nativeOptions.s;
                if (nativeImageOptions2 != null) {
                    builder4.h(new NativeAdImage(nativeImageOptions2));
                }
                builder4.b(this.nativeOptions.r);
                builder4.g(this.nativeOptions.o);
                builder4.c(this.nativeOptions.p);
                builder4.f(this.nativeOptions.q);
                return builder4.a();
            // Any other value, such as 1, copies only o, p and q, and leaves r unset.
            default:
                com.google.android.gms.ads.formats.NativeAdOptions.a_2 defaultBuilder = new com.google.android.gms.ads.formats.NativeAdOptions.a_2();
                defaultBuilder.g(this.nativeOptions.o);
                defaultBuilder.c(this.nativeOptions.p);
                defaultBuilder.f(this.nativeOptions.q);
                return defaultBuilder.a();
        }
    }
}
