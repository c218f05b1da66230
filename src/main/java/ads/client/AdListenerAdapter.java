/*
 * Adapts one callback interface onto a wrapped h4.a_2 listener. Each override calls one method of
 * that listener, and does nothing when the listener is null. W1 passes on the value of error.I(),
 * not the error object. U accepts an int and forwards nothing.
 */
package ads.client;

public final class AdListenerAdapter extends com.google.android.gms.internal.ads.x_2 {
    private final h4.a_2 listener;

    public AdListenerAdapter(h4.a_2 adListener) {
        this.listener = adListener;
    }

    @Override
    public final void W1(com.google.android.gms.internal.ads.a_2 error) {
        if (this.listener != null) {
            this.listener.g(error.I());
        }
    }

    @Override
    public final void b() {
        if (this.listener != null) {
            this.listener.i();
        }
    }

    @Override
    public final void c() {
        if (this.listener != null) {
            this.listener.a();
        }
    }

    @Override
    public final void d() {
        if (this.listener != null) {
            this.listener.j();
        }
    }

    @Override
    public final void f() {
        if (this.listener != null) {
            this.listener.h();
        }
    }

    @Override
    public final void zzb() {
        if (this.listener != null) {
            this.listener.f();
        }
    }

    /**
     * The int argument is ignored, and no listener method is called, unlike every other override
     * here.
     */
    @Override
    public final void U(int i2) {
    }
}
