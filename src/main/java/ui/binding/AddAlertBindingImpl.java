/*
 * Keeps an alert-creation screen in step with its view model. setViewModel and changes to the view
 * model's observable boolean each set a bit in mDirtyFlags and ask for a rebind. executeBindings
 * later reads and clears those bits and updates only the views that the set bits cover. The
 * boolean drives two check views so that exactly one of them is checked, and the alert's coin and
 * currency supply two images and two texts. The observed boolean is the only observed field and
 * lives in slot 0.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualalin.jalrozo.R;

import com.qualalin.jalrozo.utils.ui.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AddAlertBindingImpl extends FragmentAddAlertBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, each mapped to its slot in the bindings
     * array. Slot 0 is the root, and slots 1 to 6 are left for the views that have expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar_default, 7);
        sViewsWithIds.put(R.id.btn_select_coin, 8);
        sViewsWithIds.put(R.id.btn_select_currency, 9);
        sViewsWithIds.put(R.id.slider_goes_over, 10);
        sViewsWithIds.put(R.id.et_above, 11);
        sViewsWithIds.put(R.id.et_current, 12);
        sViewsWithIds.put(R.id.loading_current_price, 13);
        sViewsWithIds.put(R.id.slider_drops_below, 14);
        sViewsWithIds.put(R.id.et_below, 15);
        sViewsWithIds.put(R.id.tv_alert_desc, 16);
        sViewsWithIds.put(R.id.btn_crate_alert, 17);
    }
    // 0x1: observed flag changed, 0x2: view model set, 0x4: everything
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 18 slots: the root, six bound views and eleven id-mapped views, so the highest index used,
     * 17, fits.
     */
    public AddAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AddAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which the view model's boolean field occupies.
        super(bindingComponent, root, 1
            , (com.qualalin.jalrozo.utils.ui.DefaultAppBar) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.CheckedTextView) bindings[6]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[13]
            , (com.google.android.material.slider.Slider) bindings[14]
            , (com.google.android.material.slider.Slider) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags after mapping means these views no longer carry the markers
        // mapBindings used to find them.
        this.checkedBuy.setTag(null);
        this.checkedSell.setTag(null);
        this.ivIcon.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and leaves the
        // binding unchanged, and a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualalin.jalrozo.ui.addAlert.AddAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction (all bits set, then 0x4) until executeBindings clears the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough, because 0x4 alone already sends every block
            // in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFlag, int fieldId) {
        // Field id 0 is what an ObservableField reports on set, meaning the whole value changed.
        // Returning true tells the base class to schedule a rebind.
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
    public void setViewModel(@Nullable com.qualalin.jalrozo.ui.addAlert.AddAlertViewModel ViewModel) {
        // The field is written before the flag, so a rebind that sees 0x2 reads the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both blocks below use the same model even if setViewModel runs meanwhile.
        com.qualalin.jalrozo.ui.addAlert.AddAlertViewModel viewModel = this.viewModel;
        java.lang.String viewModelAlertItemCoinCurrencyImage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFlagGet = false;
        java.lang.String viewModelAlertItemCurrencyCurrencyImage = null;
        java.lang.String viewModelAlertItemCurrencyId = null;
        com.qualalin.jalrozo.db.entity.CurrencyEntity viewModelAlertItemCoin = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFlag = null;
        java.lang.String viewModelAlertItemCoinSymbol = null;
        com.qualalin.jalrozo.db.entity.AlertItem viewModelAlertItem = null;
        boolean viewModelFlagGet = false;
        com.qualalin.jalrozo.db.entity.CurrencyEntity viewModelAlertItemCurrency = null;

        // Mask 0x7 covers all three bits: a new model, a forced refresh or a flag change can each
        // alter the checked state.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.persistent
                    viewModelFlag = viewModel.getPersistent();
                }

            // Registering the current field, or null, moves the slot-0 listener onto the new
            // model's field, so later set calls on it reach onFieldChange.
            this.updateRegistration(0, viewModelFlag);
                // safeUnbox turns a null field or null value into false, so with no model the
                // first check view ends up checked and the second unchecked.
                viewModelFlagGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlag != null ? viewModelFlag.get() : null);


                // read !viewModel.persistent.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelFlagGet = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelFlagGet);
        }
        // Only a new model or a forced refresh rereads the alert. A flag change alone (dirtyFlags
        // 0x1, and 0x1 & 0x6 = 0) skips this block and the image and text writes below.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.alertItem
                    viewModelAlertItem = viewModel.getAlert();
                }


                // Each level is null-checked, so a missing alert, coin or currency leaves the
                // dependent strings null instead of throwing.
                if (viewModelAlertItem != null) {
                    // read viewModel.alertItem.coin
                    viewModelAlertItemCoin = viewModelAlertItem.getCoin();
                    // read viewModel.alertItem.currency
                    viewModelAlertItemCurrency = viewModelAlertItem.getCurrency();
                }


                if (viewModelAlertItemCoin != null) {
                    // read viewModel.alertItem.coin.currencyImage
                    viewModelAlertItemCoinCurrencyImage = viewModelAlertItemCoin.getCurrencyImage();
                    // read viewModel.alertItem.coin.symbol
                    viewModelAlertItemCoinSymbol = viewModelAlertItemCoin.getSymbol();
                }
                if (viewModelAlertItemCurrency != null) {
                    // read viewModel.alertItem.currency.currencyImage
                    viewModelAlertItemCurrencyCurrencyImage = viewModelAlertItemCurrency.getCurrencyImage();
                    // read viewModel.alertItem.currency.id
                    viewModelAlertItemCurrencyId = viewModelAlertItemCurrency.getId();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two checks always take opposite values: flag true checks the second view, false
            // checks the first.
            this.checkedBuy.setChecked(androidxDatabindingViewDataBindingSafeUnboxViewModelFlagGet);
            this.checkedSell.setChecked(viewModelFlagGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives null for the image whenever the coin or currency is absent.
            ImageBindingAdapter.loadImage(this.ivIcon, viewModelAlertItemCoinCurrencyImage, null);
            ImageBindingAdapter.loadImage(this.ivClose, viewModelAlertItemCurrencyCurrencyImage, null);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // repeated passes do not reset the views.
            TextViewBindingAdapter.setText(this.tvLabel, viewModelAlertItemCoinSymbol);
            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelAlertItemCurrencyId);
        }
    }

}
