package app.ext

import android.content.Context
import android.net.ConnectivityManager

/** True when the device has a connected network (the background workers' guard). */
@Suppress("DEPRECATION")
fun Context.isNetworkOnline(): Boolean =
    (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
