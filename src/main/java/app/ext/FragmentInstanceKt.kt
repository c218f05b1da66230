package app.ext

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * A new fragment of type F with the arguments the block puts into its bundle.
 */
inline fun <reified F : Fragment> newFragmentInstance(args: Bundle.() -> Unit): F =
    F::class.java.newInstance().apply { arguments = Bundle().apply(args) }
