/*
 * Activity and Fragment extensions for common UI chores: toasts, lifecycle-bound LiveData
 * observation, snackbars, a success dialog built from the dialog_success layout, and activity
 * launches with optional shared-element transitions. Each helper stands alone. The dialog and
 * launch helpers apply only the optional arguments that are non-null.
 */
package app.ext

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.snackbar.Snackbar
import com.qualalin.jalrozo.R

/* Simple Toast */
fun Activity.showToast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT) =
    Toast.makeText(this, message, duration).show()

fun <T> AppCompatActivity.observeLiveDataActivity(data: LiveData<T>, callBack: (T) -> Unit) {
    data.observe(this) { callBack(it) }
}

/**
 * Observation is tied to the view lifecycle, so it stops when the view is destroyed; a null
 * LiveData makes this a no-op.
 */
fun <T> Fragment.observeLiveDataFragment(data: LiveData<T>?, callBack: (T) -> Unit) {
    data?.observe(viewLifecycleOwner) { callBack(it) }
}


fun <T> AppCompatActivity.observeEventActivity(data: MutableLiveData<T>, callBack: (T) -> Unit) {
    data.observe(this) { callBack(it) }
}

/**
 * Unlike the fragment LiveData helper, this uses the fragment itself as owner, so observation
 * lasts until the fragment is destroyed rather than its view.
 */
fun <T> Fragment.observeEventFragment(data: MutableLiveData<T>?, callBack: (T) -> Unit) {
    data?.observe(this) { callBack(it) }
}


/* Snackbar with an optional action */
fun FragmentActivity.showSnackbar(
    message: String?,
    anchorView: View? = null,
    rootView: View? = null,
    actionText: String? = null,
    action: (() -> Unit)? = null
) {
    // Either rootView or anchorView must be non-null, otherwise the !! throws
    // NullPointerException; rootView wins when both are given.
    val snackbar = Snackbar.make(
        (rootView ?: anchorView?.rootView)!!,
        message ?: "",
        Snackbar.LENGTH_LONG
    ).setAnchorView(anchorView)

    if (action != null) {
        val actionLabel = actionText ?: getString(R.string.yes)
        snackbar.setAction(actionLabel) { action.invoke() }
    }
    snackbar.show()
}

/* Popup */
fun Activity.showSuccessDialog(
    titleRes: Int? = null,
    descRes: Int? = null,
    applyRes: Int? = null,
    iconRes: Int? = null,
    onCancel: (() -> Unit)? = null,
    onApply: (() -> Unit)? = null
): AlertDialog {
    // The dialog is created before its view is filled so the button listeners below can refer to
    // it.
    val dialog = AlertDialog.Builder(this).create()
    val view = layoutInflater.inflate(R.layout.dialog_success, null)
    titleRes?.also { view.findViewById<TextView>(R.id.tv_title).apply { text = getString(titleRes); showView() } }
    descRes?.also { view.findViewById<TextView>(R.id.tv_desc).apply { text = getString(descRes); showView() } }
    applyRes?.also {
        view.findViewById<TextView>(R.id.btn_apply).apply {
            text = getString(applyRes)
            showView()
            setOnClickListener {
                onApply?.invoke()
                // Dismiss rather than cancel, so the cancel listener does not run and onCancel does
                // not fire after onApply.
                dialog.dismiss()
            }
        }
    }
    iconRes?.also { view.findViewById<ImageView>(R.id.iv_icon).apply { setImageDrawable(ContextCompat.getDrawable(this@showSuccessDialog, iconRes)); showView() } }
    // Cancelling, from this button or from a back press, runs the cancel listener and so onCancel.
    view.findViewById<TextView>(R.id.btn_close).setOnClickListener { dialog.cancel() }
    dialog.setOnCancelListener { onCancel?.invoke() }
    dialog.setView(view)
    // A transparent window lets the inflated layout's own background show instead of the default
    // dialog frame.
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.show()
    return dialog
}

/* Start activity with transitions */
fun <A : FragmentActivity> FragmentActivity.startActivityWithTransitions(
    activityClass: Class<A>,
    bundle: Bundle? = null,
    action: String? = null,
    views: Array<View?>? = null,
    requestCode: Int? = null
) {
    val intent = Intent(this, activityClass)
    bundle?.also { intent.putExtras(bundle) }
    action?.also { intent.action = action }

    var transitionBundle: Bundle? = null
    // Shared-element options are built only when at least one view is passed; otherwise the launch
    // has no transition bundle.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !views.isNullOrEmpty()) {
        // A null view, or one without a transition name, is paired with an empty name.
        val sharedElements: Array<androidx.core.util.Pair<View?, String>> = views.map { androidx.core.util.Pair.create(it, it?.transitionName ?: "") }.toTypedArray()
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, *sharedElements)
        transitionBundle = options.toBundle()
    }

    if (requestCode != null) {
        startActivityForResult(intent, requestCode, transitionBundle)
    } else {
        // Assignment replaces any flags the intent had, leaving only NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent, transitionBundle)
    }
}
