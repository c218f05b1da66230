/*
 * Binds a TransactionItem's coin and transaction currencies to the row's two logo ImageViews.
 * setTransaction stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings takes
 * and clears the bits and walks transaction to coin and transaction to transactionCurrency, with a
 * null check at each step. It then gives each logo its currency key as transition name and its
 * image value to ImageBindingAdapter.loadImage. The date, price, quantity and type views are only
 * located through sViewsWithIds and receive nothing here.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualalin.jalrozo.R;
import com.qualalin.jalrozo.db.entity.CurrencyEntity;
import com.qualalin.jalrozo.db.entity.TransactionItem;
import com.qualalin.jalrozo.utils.ui.ImageBindingAdapter;

public class TransactionItemBindingImpl extends TransactionItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These ids take slots 3 to 7; slots 0 to 2 are the root and the two logos, found by binding
    // tag.
    sViewsWithIds.put(R.id.layout_logo, 3)
        ;
    sViewsWithIds.put(R.id.tv_type, 4)
        ;
    sViewsWithIds.put(R.id.tv_quantity, 5)
        ;
    sViewsWithIds.put(R.id.tv_date, 6)
        ;
    sViewsWithIds.put(R.id.tv_price, 7)
        ;
  }

  @NonNull
  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  public TransactionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private TransactionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the observable slot count, as nothing is watched. Slot 3, the layout_logo view, is
    // what the base receives as its rootLayout argument, while this class's own rootLayout is slot
    // 0.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    this.coinLogo.setTag(null);
    this.transactionLogo.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // setTransaction is reached through the variable id BR.item; any other id returns false.
    if (BR.item == variableId) {
        setTransaction((TransactionItem) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
        // 2 is the full-rebind bit, and the 0x3 mask in executeBindings covers it along with the
        // transaction bit.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setTransaction during binding leaves its bit for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String coinCurrencyImage = null;
    java.lang.String transactionCurrencyKey = null;
    java.lang.String transactionCurrencyImage = null;
    java.lang.String coinCurrencyKey = null;
    CurrencyEntity coin = null;
    TransactionItem transaction = this.transaction;
    CurrencyEntity transactionTransactionCurrency = null;

    if ((dirtyFlags & 0x3L) != 0) {



                if (transaction != null) {
                    // read transaction.coin
                    coin = transaction.getCoin();
                    // read transaction.transactionCurrency
                    transactionTransactionCurrency = transaction.getTransactionCurrency();
                }


                // Example: a transaction whose coin is null leaves coinCurrencyImage and
                // coinCurrencyKey null. coinLogo then gets a null transition name and loadImage
                // receives null, while transactionLogo is still filled from transactionCurrency.
                if (coin != null) {
                    // read transaction.coin.currencyImage
                    coinCurrencyImage = coin.getCurrencyImage();
                    // read transaction.coin.currencyKey
                    coinCurrencyKey = coin.getCurrencyKey();
                }
                if (transactionTransactionCurrency != null) {
                    // read transaction.transactionCurrency.currencyKey
                    transactionCurrencyKey = transactionTransactionCurrency.getCurrencyKey();
                    // read transaction.transactionCurrency.currencyImage
                    transactionCurrencyImage = transactionTransactionCurrency.getCurrencyImage();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // setTransitionName exists only from API 21, so older devices skip the transition
            // names but still load both images.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
              this.coinLogo.setTransitionName(coinCurrencyKey);
              this.transactionLogo.setTransitionName(transactionCurrencyKey);
            }
            ImageBindingAdapter.loadImage(this.coinLogo, coinCurrencyImage, null);
            ImageBindingAdapter.loadImage(this.transactionLogo, transactionCurrencyImage, null);
    }
  }
  @Override
  public void setTransaction(@Nullable TransactionItem Transaction) {
    this.transaction = Transaction;
    synchronized(this) {
        // Marks only the transaction bit; the 0x3 mask in executeBindings() picks it up on the next pass.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  /* flag mapping
      flag 0 (0x1L): transaction
      flag 1 (0x2L): null
    flag mapping end*/
}
