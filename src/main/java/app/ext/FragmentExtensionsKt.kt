/*
 * Gives fragments short helpers for navigation, snackbars, dialogs, toasts and view binding.
 * Helpers that go through activity? do nothing and return null when the fragment has no activity.
 * Those that call requireView or requireActivity throw instead.
 */
package app.ext

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.util.DetailNavigator
import com.google.android.material.snackbar.Snackbar
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.utils.ui.FragmentViewBindingDelegate

inline fun <T> Fragment.applyToViews(
    item: T?,
    constraints: Array<out View?>?
) {
    DetailNavigator.navigateToItem(this, item, constraints)
}

fun Fragment.showSnackbar(
    message: String?,
    anchor: View? = null,
    actionText: String? = null,
    action: (() -> Unit)? = null
) {
    // A null message shows an empty snackbar. The action button appears only when action is given,
    // and it is labelled with actionText or, by default, the yes string.
    Snackbar.make(requireView(), message.orEmpty(), Snackbar.LENGTH_LONG)
        .apply { anchor?.let { setAnchorView(it) } }
        .apply {
            action?.let { onClick ->
                setAction(actionText ?: getString(R.string.yes)) { onClick() }
            }
        }.show()
}

/**
 * Returns the dialog from showSuccessDialog, or null when there is no activity. onCancel receives
 * negativeAction and onApply receives positiveAction. When negativeResId is set, it relabels the
 * view with id btn_close inside that dialog.
 */
fun Fragment.showDialog(
    titleResId: Int? = null,
    messageResId: Int? = null,
    positiveResId: Int? = null,
    negativeResId: Int? = null,
    positiveAction: (() -> Unit)? = null,
    negativeAction: (() -> Unit)? = null
): AlertDialog? = activity?.showSuccessDialog(
    titleResId, messageResId, positiveResId,
    onCancel = negativeAction,
    onApply = positiveAction
)?.apply { negativeResId?.let { findViewById<TextView>(R.id.btn_close)?.setText(it) } }

fun <A : FragmentActivity> Fragment.startActivityWithTransitions(
    activityClass: Class<A>,
    bundle: Bundle? = null,
    action: String? = null,
    constraints: Array<out View?>? = null,
    requestCode: Int? = null
) {
    val intent = Intent(requireActivity(), activityClass)
    bundle?.let { intent.putExtras(it) }
    action?.let { intent.action = it }
    // Scene transitions are built only on Lollipop or newer and with at least one view. Each view
    // is paired with its transitionName, or with an empty name when it is null or has none.
    // Otherwise options stay null and the activity starts with no shared elements.
    val options =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !constraints.isNullOrEmpty()) {
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                requireActivity(),
                *constraints.map { Pair(it, it?.transitionName.orEmpty()) }.toTypedArray()
            ).toBundle()
        } else null
    // With a requestCode, the result comes back to this fragment. Without one, the intent's flags
    // are set to FLAG_ACTIVITY_NEW_TASK and the activity is started normally.
    requestCode?.let {
        startActivityForResult(intent, it, options)
    } ?: run {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent, options)
    }
}

fun Fragment.showToast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT) =
    activity?.showToast(message, duration)

/**
 * The delegate gets the fragment and the factory that turns a root view into a binding. noinline
 * keeps the factory as a lambda the delegate can store.
 */
inline fun <T : ViewBinding> Fragment.viewBinding(
    noinline viewBindingFactory: (View) -> T
): FragmentViewBindingDelegate<T> = FragmentViewBindingDelegate(this, viewBindingFactory)
