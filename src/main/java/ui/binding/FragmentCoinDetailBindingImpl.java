/*
 * Binds the coin detail screen to a CoinDetailViewModel and shows the selected coin's icon, symbol
 * and name. The constructor splits the mapped view tree into eight slots. It passes most of them
 * to the superclass and keeps the root LinearLayout and the coin name TextView itself.
 * setViewModel, and any change to the selected-coin LiveData, set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the lock, reads the current
 * CoinEntity and writes its symbol, image and name into the views. Bit 0 tracks the selected-coin
 * LiveData, bit 1 the view model and bit 2 a full invalidation.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.qualalin.jalrozo.R;
import com.qualalin.jalrozo.utils.ui.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentCoinDetailBindingImpl extends FragmentCoinDetailBinding {

    /**
     * No included layouts are declared, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 3 to 7 are found by id. Slots 0 to 2 are
     * the root, the icon and the name, whose tags the constructor clears once they are mapped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView coinName;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 4, so the
     * first executeBindings still passes the 0x7 mask.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_highlight, 4);
        sViewsWithIds.put(R.id.tl_coin_detail, 5);
        sViewsWithIds.put(R.id.seperator_tab_layout, 6);
        sViewsWithIds.put(R.id.vp_coin_detail, 7);
    }

    public FragmentCoinDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 through 7, the highest slot used in
        // sViewsWithIds being 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentCoinDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, index 0, which executeBindings fills with the
        // selected-coin LiveData. Views go in the superclass's parameter order, not slot order:
        // the icon from slot 1 first, then slots 6, 5, 3, 4 and 7.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.FrameLayout) bindings[6]
                , (com.google.android.material.tabs.TabLayout) bindings[5]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[7]
                );
        // Clears the tag that marked this view for mapping, now that the view is held in a field.
        this.coinIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coinName = (android.widget.TextView) bindings[2];
        this.coinName.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Called last so every view field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a value
     * of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualalin.jalrozo.ui.coinDetail.CoinDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means some change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 is bit 2, which lies inside the 0x7 mask, so the next executeBindings rereads the
            // coin and rewrites all three view properties.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.qualalin.jalrozo.ui.coinDetail.CoinDetailViewModel ViewModel) {
        // The field is assigned before bit 1 is set, so the rebind that follows reads the new
        // model.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Local field 0 is the selected-coin LiveData registered in executeBindings. Any other slot
     * returns false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataChanged((androidx.lifecycle.MutableLiveData<com.qualalin.jalrozo.db.entity.CoinEntity>) object, fieldId);
        }
        return false;
    }

    /**
     * A change with fieldId 0 sets bit 0 and returns true, which reports that the views must be
     * refreshed. Other field ids are ignored.
     */
    private boolean onDataChanged(androidx.lifecycle.MutableLiveData<com.qualalin.jalrozo.db.entity.CoinEntity> ViewModelSelectedCoin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a change that arrives while
        // bindings run sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCoinCoinImage = null;
        java.lang.String viewModelCoinName = null;
        com.qualalin.jalrozo.ui.coinDetail.CoinDetailViewModel viewModel = this.viewModel;
        java.lang.String viewModelCoinSymbol = null;
        com.qualalin.jalrozo.db.entity.CoinEntity viewModelCoin = null;
        LiveData viewModelSelectedCoin = null;

        // Each of the three bits is inside 0x7, so any pending change rereads the whole chain from
        // the view model down to the coin's fields.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel.getSelectedCoin()
                viewModelSelectedCoin = ((viewModel != null) ? viewModel.getSelectedCoin() : null);
                // Points slot 0 at whichever LiveData the current view model returns, so that
                // LiveData's updates reach onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelSelectedCoin);

                // read the selected coin's current value
                viewModelCoin = (viewModelSelectedCoin != null) ? (com.qualalin.jalrozo.db.entity.CoinEntity) viewModelSelectedCoin.getValue() : null;
            // A null view model, a null LiveData or an empty LiveData all leave the image, name
            // and symbol as null.
            if (viewModelCoin != null) {
                // read viewModel.coin.coinImage()
                viewModelCoinCoinImage = viewModelCoin.coinImage();
                // read viewModel.coin.name
                viewModelCoinName = viewModelCoin.getName();
                // read viewModel.coin.symbol
                viewModelCoinSymbol = viewModelCoin.getSymbol();
            }
        }
        // Uses the same mask as the read step, so the views are written exactly when the values
        // were reread.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // setTransitionName is only called on API 21 and later. On older builds the symbol
                // is read but not applied.
                this.coinIcon.setTransitionName(viewModelCoinSymbol);
            }
            // The image string may be null when no coin is selected. It is passed together with
            // the circle placeholder drawable.
            ImageBindingAdapter.loadImage(this.coinIcon, viewModelCoinCoinImage, R.drawable.placeholder_circle);
            // Shows the coin name, or null when there is no coin.
            TextViewBindingAdapter.setText(this.coinName, viewModelCoinName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.selectedCoin
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
