/*
 * Holds a typed listener and one ad value. L2 passes the value of error.I() to the listener. zzb
 * hands over the stored value, and only when both the listener and the value are non-null.
 */
package ads.client;

import adsdk.TypedAdListener;

public final class LoadCallbackAdapter<AdT> extends com.google.android.gms.internal.ads.a0_2 {
    private final TypedAdListener<AdT> listener;
    private final AdT value;

    public LoadCallbackAdapter(TypedAdListener<AdT> typedAdListener, AdT t) {
        this.listener = typedAdListener;
        this.value = t;
    }

    @Override
    public final void L2(com.google.android.gms.internal.ads.a_2 error) {
        if (this.listener != null) {
            this.listener.a(error.I());
        }
    }

    @Override
    public final void zzb() {
        if (this.listener != null && this.value != null) {
            this.listener.b(this.value);
        }
    }
}
