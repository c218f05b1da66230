/*
 * Finds the 26 views of the coin info layout and passes them to FragmentCoinInfoBinding, but binds
 * no data to them. The binding observes no fields, setViewModel only stores the model, and
 * executeBindings only clears the dirty flags. Bit 1 (0x2), set by invalidateAll, is the only flag
 * it raises, and it stays pending until the next executeBindings.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.qualalin.jalrozo.R;
import com.qualalin.jalrozo.ui.coinDetail.coinInfo.CoinInfoViewModel;

public class FragmentCoinInfoBindingImpl extends FragmentCoinInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentCoinInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, slots 0 through 25.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        // Covers slots 1 to 25. Slot 0 is the root NestedScrollView, which is mapped by its tag
        // rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_coin_info, 1);
        sViewsWithIds.put(R.id.layout_chart_price, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_price_info, 4);
        sViewsWithIds.put(R.id.rv_coin_changes, 5);
        sViewsWithIds.put(R.id.tv_title_market_stats, 6);
        sViewsWithIds.put(R.id.tv_rank, 7);
        sViewsWithIds.put(R.id.tv_current_price, 8);
        sViewsWithIds.put(R.id.tv_market_cap, 9);
        sViewsWithIds.put(R.id.tv_circ_supply, 10);
        sViewsWithIds.put(R.id.tv_total_supply, 11);
        sViewsWithIds.put(R.id.tv_max_supply, 12);
        sViewsWithIds.put(R.id.tv_ath_price, 13);
        sViewsWithIds.put(R.id.tv_ath_change, 14);
        sViewsWithIds.put(R.id.tv_ath_date, 15);
        sViewsWithIds.put(R.id.tv_atl_price, 16);
        sViewsWithIds.put(R.id.tv_atl_change, 17);
        sViewsWithIds.put(R.id.tv_atl_date, 18);
        sViewsWithIds.put(R.id.tv_title_about, 19);
        sViewsWithIds.put(R.id.tv_about, 20);
        sViewsWithIds.put(R.id.layout_website, 21);
        sViewsWithIds.put(R.id.layout_facebook, 22);
        sViewsWithIds.put(R.id.layout_twitter, 23);
        sViewsWithIds.put(R.id.layout_source_code, 24);
        sViewsWithIds.put(R.id.layout_chat, 25);
    }

    private FragmentCoinInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData or observable is registered, which is why
        // onFieldChange has nothing to handle. The order follows the superclass's parameters. For
        // example, layoutChartPrice comes from slot 2 first, and tvTitleMarketStats from slot 6
        // second to last.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[25]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[24]
                , (RelativeLayout) bindings[23]
                , (RelativeLayout) bindings[21]
                , (SkeletonLayout) bindings[1]
                , (NestedScrollView) bindings[0]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[20]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[13]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[16]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[19]
                , (TextView) bindings[6]
                , (TextView) bindings[11]);
        // Only the root, slot 0, has its tag cleared. The other views were found by id.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Routes only BR.viewModel. Any other id returns false, and a value that is not a
     * CoinInfoViewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CoinInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x2, so hasPendingBindings reports true until the next executeBindings clears it.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only assigns the field. No dirty bit is set and no rebind is requested, so this call leaves
     * hasPendingBindings unchanged.
     */
    @Override
    public void setViewModel(@Nullable CoinInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * The empty switch matches the zero local field count given to the superclass, so the result
     * is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    /**
     * Clearing the flags under the lock is the whole pass. No view property is written.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
