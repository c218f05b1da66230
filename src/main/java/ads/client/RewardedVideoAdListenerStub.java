package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.l6_2;

/**
 * Base for in-process implementations; the lookup below returns such an instance directly instead
 * of wrapping it in a proxy.
 */
public abstract class RewardedVideoAdListenerStub extends l6_2 implements IRewardedVideoAdListener {

    /**
     * Creates a new binder interface instance. This perform appropriate
     * local/remote determinations; local interface is used when the component
     * lives inside the current process, and remote interface is used when
     * the component lives in an external process.
     *
     * @param iBinder The binder object that will be wrapped in this binder interface.
     */
    public static IRewardedVideoAdListener asRewardedVideoAdListener(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        } else {
            // The descriptor string must match the one the remote side registers, or every lookup
            // falls through to a proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
            if (queryLocalInterface instanceof IRewardedVideoAdListener) {
                return (IRewardedVideoAdListener) queryLocalInterface;
            } else {
                return new RewardedVideoAdListenerProxy(iBinder);
            }
        }
    }

    /**
     * Passes null to the superclass constructor.
     */
    protected RewardedVideoAdListenerStub() {
        super(null);
    }
}
