/*
 * Binder interface with no methods, returned by its stub's IBinder conversion.
 */
package ads.client;

import android.os.IInterface;

public interface IRewardedVideoAdListener extends IInterface {
}
