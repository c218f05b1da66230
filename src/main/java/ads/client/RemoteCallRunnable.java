/*
 * Runnable that converts its PendingCall with PayloadConverter.a and passes the result to S on the
 * holder's a field. A RemoteException is logged with code #007 rather than rethrown, so the thread
 * running the task carries on.
 */
package ads.client;

import android.os.RemoteException;

import calls.PendingCall;

final class RemoteCallRunnable implements Runnable {
    final RemoteServiceHolder target;
    final PendingCall payload;

    @Override
    public final void run() {
        try {
            this.target.a.S(PayloadConverter.a(payload));
        } catch (RemoteException e) {
            AdLog.i("#007 Could not call remote method.", e);
        }
    }

    RemoteCallRunnable(RemoteServiceHolder remoteServiceHolder, PendingCall pendingCall) {
        this.target = remoteServiceHolder;
        this.payload = pendingCall;
    }
}
