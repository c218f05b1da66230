package notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.qualalin.jalrozo.R

/**
 * A notification on one of NotificationHelper's channels (channel id = name). A tap starts the
 * app's launcher activity (SplashActivity) with the intent's action and extras, which it hands on
 * to MainActivity.
 */
abstract class ChannelNotification(private val channelId: String) {
    protected var id = 0
    protected var title = ""
    protected var text = ""
    protected val intent = Intent()

    /** Sets title and text from the message given to initMessage. */
    protected abstract fun compose(context: Context)

    fun executeOperation(context: Context) {
        // compose runs first so title and text are set before the notification is built.
        compose(context)
        // The explicit component makes the tap open the launcher activity.
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.component?.let { intent.component = it }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // The notification id is the request code. With FLAG_UPDATE_CURRENT, notices sharing an id
        // share one PendingIntent, and the latest extras win.
        val contentIntent = PendingIntent.getActivity(
            context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification_bg)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .build()
        try {
            // Tagging with channelId keeps equal ids on different channels from replacing each
            // other.
            NotificationManagerCompat.from(context).notify(channelId, id, notification)
        } catch (e: SecurityException) {
            // Notification permission not granted (API 33+): nothing is shown.
        }
    }
}
