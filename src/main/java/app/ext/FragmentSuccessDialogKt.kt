package app.ext

import androidx.fragment.app.Fragment

/* Success popup from a fragment: the action button runs onAction */
fun Fragment.showSuccessDialog(titleResId: Int, messageResId: Int, actionBtnStringId: Int, actionBtnIconId: Int, onAction: () -> Unit) =
    requireActivity().showSuccessDialog(titleResId, messageResId, actionBtnStringId, actionBtnIconId, onApply = onAction)
