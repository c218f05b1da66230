package app.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.LoadState
import com.facebook.shimmer.ShimmerFrameLayout
import com.qualalin.jalrozo.R
import w0.f_2
import w0.t_2
import w2.b
import w2.d_2

fun <T : ViewDataBinding> ViewGroup.inflate(@LayoutRes layoutId: Int): T =
    DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, false)

fun showShimmer(view: RecyclerView?, @LayoutRes layoutResId: Int): d_2? =
    view?.let { it.b(layoutResId, 20) }?.apply {
        // Colors and animation are set only while the view still has a context; a null view gives
        // a null result.
        view?.context?.let { ctx ->
            maskColor = ContextCompat.getColor(ctx, R.color.transparant_bg)
            shimmerColor = ContextCompat.getColor(ctx, R.color.color_shimmer)
            shimmerDurationInMillis = 1000
            // Shimmer sweeps once per second at a 315 degree angle.
            shimmerAngle = 315
        }
    }


fun View.hideView() {
    visibility = View.GONE
}

fun ShimmerFrameLayout.setShimmerActive(active: Boolean) {
    if (active) {
        showShimmer(true)
    } else {
        a()
    }
}

fun d_2?.applyLoadStatus(status: LoadState) {
    status.let {
        when (it) {

            LoadState.SUCCESS -> {
                this?.run {
                    // Loading starts the shimmer; every finished state stops it only if a()
                    // reports it running, so repeated stops are skipped.
                    if (a()) c()
                }
            }
            LoadState.LOADING -> this?.run {
                b()
            }
            LoadState.ERROR -> this?.run {
                if (a()) c()
            }
            LoadState.EMPTY -> this?.run {
                if (a()) c()
            }
            else -> {
            }
        }
    }
}

fun d_2?.applyState(state: f_2) {
    when (state.e()) {
        is t_2.c_2 -> {
            this?.run {
                if (a()) c()
            }
        }
        is t_2.b_2 -> {
            // Starts the shimmer only when neither d() nor b() of the state reports true.
            if (!(state.d().a() || state.b().a()))
                this?.run {
                    b()
                }
        }
        else -> {
        }
    }
}

fun View.showView() {
    visibility = View.VISIBLE
}
