package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.l6_2;

/**
 * Base for in-process listeners; the lookup below returns them without a proxy.
 */
public abstract class CustomRenderedAdLoadedListenerStub extends l6_2 implements CustomRenderedAdLoadedListener {

    /**
     * Creates a new binder interface instance. This perform appropriate
     * local/remote determinations; local interface is used when the component
     * lives inside the current process, and remote interface is used when
     * the component lives in an external process.
     *
     * @param iBinder The binder object that will be wrapped in this binder interface.
     */
    public static CustomRenderedAdLoadedListener asCustomRenderedAdLoadedListener(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        } else {
            // The descriptor must match the one the remote side registers, or every lookup falls
            // through to a proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
            if (queryLocalInterface instanceof CustomRenderedAdLoadedListener) {
                return (CustomRenderedAdLoadedListener) queryLocalInterface;
            } else {
                return new CustomRenderedAdLoadedProxy(iBinder);
            }
        }
    }

    /**
     * Passes null to the superclass constructor.
     */
    protected CustomRenderedAdLoadedListenerStub() {
        super(null);
    }
}
