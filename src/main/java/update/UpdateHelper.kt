package update

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Play in-app update (flexible): checkForUpdate sets updateAvailable when Play offers a newer
 * version; startUpdate asks the user; the download's install status goes to updateState and the
 * update is installed once downloaded.
 */
class UpdateHelper {
    val updateAvailable = MutableLiveData(false)
    val updateState = MutableLiveData<Int>()
    private var appUpdateManager: AppUpdateManager? = null
    private var appUpdateInfo: AppUpdateInfo? = null
    private val installListener = InstallStateUpdatedListener { state ->
        updateState.value = state.installStatus()
        // Once downloaded, the update installs right away and restarts the app, with no further
        // prompt.
        if (state.installStatus() == InstallStatus.DOWNLOADED) appUpdateManager?.completeUpdate()
    }

    fun checkForUpdate(context: Context) {
        val manager = AppUpdateManagerFactory.create(context)
        appUpdateManager = manager
        // The listener is registered before the info request, so status updates from a flow
        // started later reach updateState.
        manager.registerListener(installListener)
        manager.appUpdateInfo.addOnSuccessListener { info ->
            appUpdateInfo = info
            // Both conditions are required. An update allowed only as an immediate update does not
            // count.
            updateAvailable.value = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        }
    }

    fun startUpdate(activity: Activity, requestCode: Int) {
        // Until checkForUpdate's result arrives, this does nothing.
        val info = appUpdateInfo ?: return
        appUpdateManager?.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, requestCode)
    }

    /** The user accepted the update: it is not offered again. */
    fun onUpdateSuccess() {
        updateAvailable.value = false
    }

    /**
     * After release, install statuses no longer reach updateState, and startUpdate does nothing.
     */
    fun release() {
        appUpdateManager?.unregisterListener(installListener)
        appUpdateManager = null
    }
}
