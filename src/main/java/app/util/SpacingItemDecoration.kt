/*
 * Adds spacing around RecyclerView items, shared evenly between grid columns or placed around each
 * item of a list. The spacing is in dp, and null picks a default.
 */
package app.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int?) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        // GridLayoutManager extends LinearLayoutManager, so the grid test must come first or grids
        // would get list spacing.
        if (parent.layoutManager is GridLayoutManager) {
            val layoutManager = parent.layoutManager as GridLayoutManager
            val mItemCount: Int = layoutManager.spanCount
            val sp: Int = if (spacing != null) { // set custom value
                NumberFormatter.dpToPx(spacing)
            } else { // default spacing depends on the span count
                when (mItemCount) {
                    1 -> NumberFormatter.dpToPx(8)
                    2 -> NumberFormatter.dpToPx(8)
                    3 -> NumberFormatter.dpToPx(4)
                    else -> {
                        NumberFormatter.dpToPx(4)
                    }
                }
            }

            outRect.apply {
                val mItemPosition: Int = parent.getChildAdapterPosition(view)
                // The left and right shares add up to sp between neighbours and leave sp at both
                // edges. With 3 columns and sp 12, columns 0, 1 and 2 get left/right of 12/4, 8/8
                // and 4/12.
                val mColumn = mItemPosition % mItemCount
                left = sp - mColumn * sp / mItemCount
                right = (mColumn + 1) * sp / mItemCount
                // Only the first row gets a top inset, so each lower row is spaced by the bottom
                // inset of the row above it.
                if (mItemPosition < mItemCount) {
                    top = sp
                }
                bottom = sp
            }
        } else {
            // A layout manager that is neither grid nor linear gets no offsets.
            if (parent.layoutManager is LinearLayoutManager) {
                val sp: Int = if (spacing != null) { // set custom value
                    NumberFormatter.dpToPx(spacing)
                } else {
                    NumberFormatter.dpToPx(8)
                }

                if ((parent.layoutManager as LinearLayoutManager).orientation == LinearLayoutManager.VERTICAL) {

                    outRect.set(
                        sp,
                        0,
                        sp,
                        sp
                    )

                    // Only the first item gets a top inset, so sp separates the top edge and each
                    // pair of rows exactly once.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = sp
                    }
                } else if ((parent.layoutManager as LinearLayoutManager).orientation == LinearLayoutManager.HORIZONTAL) {
                    // Each item has sp on both sides, so neighbours sit 2 × sp apart, with no
                    // vertical inset.
                    outRect.set(
                        sp,
                        0,
                        sp,
                        0
                    )
                }
            }
        }
    }
}
