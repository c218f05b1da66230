/*
 * Abstract binding for the add-transaction layout. It holds final references to eighteen of the
 * layout's views, set once by the subclass constructor, and keeps the view model in the bindable
 * mViewModel. Callers reach the views through these fields and attach a binding to an inflated
 * view with bind. The concrete subclass decides how setViewModel updates the views.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualalin.jalrozo.ui.addTransaction.AddTransactionViewModel;

public abstract class AddTransactionBinding extends ViewDataBinding {

    /**
     * _localFieldCount goes to the superclass to size its table of observed fields. The views
     * arrive already found, in this parameter order, and are only stored.
     */
    protected AddTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.qualalin.jalrozo.utils.ui.DefaultAppBar appBar, com.google.android.material.button.MaterialButton saveButton, android.widget.LinearLayout incomeLayout, android.widget.LinearLayout expenseLayout, android.widget.CheckedTextView incomeCheck, android.widget.CheckedTextView expenseCheck, android.widget.EditText amountInput, android.widget.EditText noteInput, android.widget.ImageView coinIcon, android.widget.ImageView currencyIcon, com.facebook.shimmer.ShimmerFrameLayout coinShimmer, com.facebook.shimmer.ShimmerFrameLayout currencyShimmer, android.widget.TextView tvCoinName, android.widget.TextView tvCurrencyName, android.widget.TextView tvAmountLabel, android.widget.TextView tvCoinPrice, android.widget.TextView tvDateLabel, android.widget.TextView tvFee) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.saveButton = saveButton;
        this.incomeLayout = incomeLayout;
        this.expenseLayout = expenseLayout;
        this.incomeCheck = incomeCheck;
        this.expenseCheck = expenseCheck;
        this.amountInput = amountInput;
        this.noteInput = noteInput;
        this.coinIcon = coinIcon;
        this.currencyIcon = currencyIcon;
        this.coinShimmer = coinShimmer;
        this.currencyShimmer = currencyShimmer;
        this.tvCoinName = tvCoinName;
        this.tvCurrencyName = tvCurrencyName;
        this.tvAmountLabel = tvAmountLabel;
        this.tvCoinPrice = tvCoinPrice;
        this.tvDateLabel = tvDateLabel;
        this.tvFee = tvFee;
    }

    public final android.widget.LinearLayout incomeLayout;
    public final com.facebook.shimmer.ShimmerFrameLayout coinShimmer;
    public final android.widget.EditText amountInput;
    public final com.qualalin.jalrozo.utils.ui.DefaultAppBar appBar;
    public final android.widget.ImageView coinIcon;
    public final android.widget.TextView tvCoinName;
    public final android.widget.ImageView currencyIcon;
    public final com.facebook.shimmer.ShimmerFrameLayout currencyShimmer;
    public final android.widget.TextView tvCoinPrice;
    public final android.widget.EditText noteInput;
    public final android.widget.TextView tvCurrencyName;
    public final android.widget.CheckedTextView incomeCheck;
    public final android.widget.TextView tvAmountLabel;
    public final android.widget.LinearLayout expenseLayout;
    public final android.widget.CheckedTextView expenseCheck;
    public final android.widget.TextView tvFee;
    public final android.widget.TextView tvDateLabel;
    public final com.google.android.material.button.MaterialButton saveButton;
    /**
     * Marked bindable so property-change notifications can refer to it; subclasses write it in
     * setViewModel.
     */
    @Bindable
    protected AddTransactionViewModel mViewModel;

    @Nullable
    public AddTransactionViewModel getViewModel() {
      return mViewModel;
    }

    public abstract void setViewModel(@Nullable AddTransactionViewModel viewModel);

    /**
     * Uses the process-wide default component, which is null unless one has been installed through
     * DataBindingUtil.
     */
    public static AddTransactionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddTransactionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the data binding library which binding class to build for the view.
        // The result is cast, so the view must be the root of fragment_add_transaction.
        return (AddTransactionBinding) bind(component, view, com.qualalin.jalrozo.R.layout.fragment_add_transaction);
    }
}
