/*
 * Gives views helpers for data-binding inflation, visibility and loading placeholders. showShimmer
 * lays a skeleton over a RecyclerView. applyLoadStatus and applyState then show or hide that
 * skeleton, the first from the app's LoadState and the second from the paging refresh state. Both
 * accept a null Skeleton and do nothing in that case.
 */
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
import androidx.paging.CombinedLoadStates
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton

/**
 * Inflates with this group as parent so layout params apply, but does not attach, so the caller
 * must add the returned root itself.
 */
fun <T : ViewDataBinding> ViewGroup.inflate(@LayoutRes layoutId: Int): T =
    DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, false)

/**
 * Returns null when view is null. Otherwise the skeleton shows 20 placeholder items of
 * layoutResId, with mask and shimmer colours from resources and a one-second sweep at a 315 degree
 * angle.
 */
fun showShimmer(view: RecyclerView?, @LayoutRes layoutResId: Int): Skeleton? =
    view?.let { it.applySkeleton(layoutResId, 20) }?.apply {
        view?.context?.let { ctx ->
            maskColor = ContextCompat.getColor(ctx, R.color.transparant_bg)
            shimmerColor = ContextCompat.getColor(ctx, R.color.color_shimmer)
            shimmerDurationInMillis = 1000
            shimmerAngle = 315
        }
    }


fun View.hideView() {
    visibility = View.GONE
}

/**
 * When active, shows the shimmer with its animation started; otherwise hides it.
 */
fun ShimmerFrameLayout.setShimmerActive(active: Boolean) {
    if (active) {
        showShimmer(true)
    } else {
        hideShimmer()
    }
}

/**
 * Any LoadState other than the four handled cases leaves the skeleton as it is.
 */
fun Skeleton?.applyLoadStatus(status: LoadState) {
    status.let {
        when (it) {

            LoadState.SUCCESS -> {
                this?.run {
                    // Loading starts the shimmer; every finished state stops it only if isSkeleton()
                    // reports it running, so repeated stops are skipped.
                    if (isSkeleton()) showOriginal()
                }
            }
            LoadState.LOADING -> this?.run {
                showSkeleton()
            }
            LoadState.ERROR -> this?.run {
                if (isSkeleton()) showOriginal()
            }
            LoadState.EMPTY -> this?.run {
                if (isSkeleton()) showOriginal()
            }
            else -> {
            }
        }
    }
}

fun Skeleton?.applyState(state: CombinedLoadStates) {
    // NotLoading reveals the content. Error and any other refresh state fall through unchanged, so
    // a skeleton shown while loading stays up after a failed refresh.
    when (state.refresh) {
        is androidx.paging.LoadState.NotLoading -> {
            this?.run {
                if (isSkeleton()) showOriginal()
            }
        }
        is androidx.paging.LoadState.Loading -> {
            // Starts the shimmer only when neither prepend nor append has reached the end of pagination.
            if (!(state.prepend.endOfPaginationReached || state.append.endOfPaginationReached))
                this?.run {
                    showSkeleton()
                }
        }
        else -> {
        }
    }
}

fun View.showView() {
    visibility = View.VISIBLE
}
