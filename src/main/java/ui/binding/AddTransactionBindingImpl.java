/*
 * Binds the add-transaction layout's views to an AddTransactionViewModel. The constructor collects
 * nineteen views, hands them to the base class and schedules a first binding pass. setViewModel,
 * invalidateAll and changes to the view model's isIncome observable each set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the same lock. Bit
 * 0x1 stands for an isIncome change, 0x2 for a new view model and 0x4 for a full refresh. The bits
 * decide whether only the two check views are refreshed or also the icons and labels.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import com.qualalin.jalrozo.utils.ui.ImageBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.qualalin.jalrozo.R;
import com.qualalin.jalrozo.utils.ui.DefaultAppBar;

public class AddTransactionBindingImpl extends AddTransactionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Views with ids go into slots 7 to 18 of the array that mapBindings returns. Slot 0 is
        // the root, and slots 1 to 6 hold the views this class binds, which the library finds by
        // their tags instead of by id.
        sViewsWithIds.put(R.id.appbar_default, 7);
        sViewsWithIds.put(R.id.tv_title_select_transaction_currency, 8);
        sViewsWithIds.put(R.id.btn_select_coin, 9);
        sViewsWithIds.put(R.id.btn_select_currency, 10);
        sViewsWithIds.put(R.id.loading_current_price, 11);
        sViewsWithIds.put(R.id.tv_current_price, 12);
        sViewsWithIds.put(R.id.loading_transaction_price, 13);
        sViewsWithIds.put(R.id.et_transaction_price, 14);
        sViewsWithIds.put(R.id.et_quantity, 15);
        sViewsWithIds.put(R.id.tv_transaction_date, 16);
        sViewsWithIds.put(R.id.tv_transaction_desc, 17);
        sViewsWithIds.put(R.id.btn_create_transaction, 18);
    }

    public AddTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 19 slots, one more than the highest index 18 used in sViewsWithIds, so that
        // every mapped view and every bound view has a place.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private AddTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can watch. Only isIncome is registered,
        // in slot 0, through updateRegistration.
        super(bindingComponent, root, 1
                , (DefaultAppBar) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[18]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.CheckedTextView) bindings[5]
                , (android.widget.CheckedTextView) bindings[6]
                , (android.widget.EditText) bindings[15]
                , (android.widget.EditText) bindings[14]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
        );
        // Clears the tags that marked these views for mapBindings, now that fields hold them.
        this.incomeCheck.setTag(null);
        this.expenseCheck.setTag(null);
        this.coinIcon.setTag(null);
        this.currencyIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCurrencyName.setTag(null);
        this.tvAmountLabel.setTag(null);
        // Ties the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
       // Runs last so the first pass sees every field set. It replaces the -1 flags with 0x4,
       // which passes both masks in executeBindings.
       invalidateAll();
    }

    /**
     * Reached through onFieldChange for slot 0. Only field id 0, which an ObservableField reports
     * when its value is set, marks bit 0x1. The true result tells the base class to request a
     * rebind.
     */
    private boolean onChangeViewModelFlag(ObservableField<Boolean> ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.qualalin.jalrozo.ui.addTransaction.AddTransactionViewModel ViewModel) {
        // Sets bit 0x2 instead of registering a listener. The view model itself is not observed
        // here; only its isIncome field is, and executeBindings registers that field on the next
        // pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's property listeners before scheduling the rebind. requestRebind
        // schedules executeBindings rather than running it in place.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Uses assignment instead of OR, because 0x4 alone already makes executeBindings
            // refresh every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualalin.jalrozo.ui.addTransaction.AddTransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a binding pass is still due.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object ViewModel, int fieldId) {
        // Only slot 0 is registered, so any other slot is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((ObservableField<Boolean>) ViewModel, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing the flags under the lock lets changes that arrive during the
        // pass set fresh bits and schedule another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTransactionItemCoinSymbol = null;
        java.lang.String viewModelTransactionItemCurrencyCurrencyImage = null;
        boolean viewModelFlagJavaLangObjectClassSafeUnboxViewModelFlagGetBoolean0 = false;
        boolean viewModelFlagJavaLangObjectClassSafeUnboxViewModelFlagGetBooleanViewModelFlagJavaLangObjectClassGetClassGetName01 = false;
        com.qualalin.jalrozo.ui.addTransaction.AddTransactionViewModel viewModel = this.mViewModel;
        java.lang.String viewModelTransactionItemTransactionCurrencyId = null;
        java.lang.String viewModelTransactionItemCoinCurrencyImage = null;
        com.qualalin.jalrozo.db.entity.CurrencyEntity viewModelTransactionItemTransactionCurrency = null;
        com.qualalin.jalrozo.db.entity.TransactionItem viewModelTransactionItem = null;
        ObservableField<Boolean> viewModelFlag = null;
        java.lang.Boolean viewModelFlagGet = null;
        com.qualalin.jalrozo.db.entity.CurrencyEntity viewModelTransactionItemCoin = null;

        // The 0x7 mask covers all three bits. For example, toggling isIncome alone gives flags
        // 0x1, which enters this block but skips the 0x6 block below, so only the check views are
        // reread.
        if ((dirtyFlags & 0x7L) != 0) {
            // Bits 0x2 and 0x4 mean the view model or everything changed, so the transaction item
            // chain is read again. Each step stops at the first null, and the remaining strings
            // stay null.
            if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.transactionItem
                    viewModelTransactionItem = viewModel.getTransactionItem();
                }


                if (viewModelTransactionItem != null) {
                    // read viewModel.transactionItem.coin
                    viewModelTransactionItemCoin = viewModelTransactionItem.getCoin();
                    // read viewModel.transactionItem.transactionCurrency
                    viewModelTransactionItemTransactionCurrency = viewModelTransactionItem.getTransactionCurrency();
                }


                if (viewModelTransactionItemCoin != null) {
                    // read viewModel.transactionItem.coin.symbol
                    viewModelTransactionItemCoinSymbol = viewModelTransactionItemCoin.getSymbol();
                    // read viewModel.transactionItem.coin.currencyImage
                    viewModelTransactionItemCoinCurrencyImage = viewModelTransactionItemCoin.getCurrencyImage();
                }


                if (viewModelTransactionItemTransactionCurrency != null) {
                    // read viewModel.transactionItem.transactionCurrency.id
                    viewModelTransactionItemTransactionCurrencyId = viewModelTransactionItemTransactionCurrency.getId();
                    // read viewModel.transactionItem.transactionCurrency.currencyImage
                    viewModelTransactionItemCurrencyCurrencyImage = viewModelTransactionItemTransactionCurrency.getCurrencyImage();
                }
            }



                // isIncome is read on every pass that gets this far, since any of the three bits
                // can mean its value changed.
                if (viewModel != null) {
                    // read viewModel.isIncome
                    viewModelFlag = viewModel.getIsIncome();
                }
                    // Moves the slot 0 listener to the current isIncome field. A null field, as
                    // when no view model is set, drops the listener.
                    updateRegistration(0, viewModelFlag);


                // The value read here then goes through safeUnbox, which turns a null Boolean into
                // false. So with no view model, or with an unset isIncome, the income view ends up
                // unchecked.
                if (viewModelFlag != null) {
                    // read viewModel.isIncome.get()
                    viewModelFlagGet = viewModelFlag.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.isIncome.get())
                viewModelFlagJavaLangObjectClassSafeUnboxViewModelFlagGetBoolean0 = ViewDataBinding.safeUnbox(viewModelFlagGet);


                // read !ViewDataBinding.safeUnbox(viewModel.isIncome.get())
                viewModelFlagJavaLangObjectClassSafeUnboxViewModelFlagGetBooleanViewModelFlagJavaLangObjectClassGetClassGetName01 = ViewDataBinding.safeUnbox(!viewModelFlagJavaLangObjectClassSafeUnboxViewModelFlagGetBoolean0);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // The expense check always gets the opposite of the income check. In the null case
            // above, income is unchecked and expense becomes checked.
            this.incomeCheck.setChecked(viewModelFlagJavaLangObjectClassSafeUnboxViewModelFlagGetBoolean0);
            this.expenseCheck.setChecked(viewModelFlagJavaLangObjectClassSafeUnboxViewModelFlagGetBooleanViewModelFlagJavaLangObjectClassGetClassGetName01);
        }
        // Icons and labels are set only under bits 0x2 or 0x4, the same bits under which their
        // values were read. When the chain hit a null, these views receive null.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageBindingAdapter.loadImage(this.coinIcon, viewModelTransactionItemCoinCurrencyImage, null);
            ImageBindingAdapter.loadImage(this.currencyIcon, viewModelTransactionItemCurrencyCurrencyImage, null);
            // The coin's symbol goes to tvCurrencyName, while the transaction currency's id goes
            // to tvAmountLabel.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrencyName, viewModelTransactionItemCoinSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountLabel, viewModelTransactionItemTransactionCurrencyId);
        }
    }
}
