/*
 * Runnable that calls U(1) on its loader's listener, if one is set; a RemoteException is logged,
 * not rethrown.
 */
package ads.client;

import android.os.RemoteException;

final class FailedLoadNotifier implements Runnable {
    @Override
    public final void run() {
        // The listener is read when the task runs, so a w2 call made after posting still takes
        // effect.
        if (owner.listener != null) {
            try {
                owner.listener.U(1);
            } catch (RemoteException e) {
                AdLog.g("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }

    FailedLoadNotifier(LightweightAdLoader owner) {
        this.owner = owner;
    }
    final LightweightAdLoader owner;
}
