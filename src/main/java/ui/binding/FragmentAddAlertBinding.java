/*
 * Holds typed references to every widget on the add-alert screen, from the app bar and submit
 * button through the buy and sell toggles, the price, amount and note inputs, the two sliders and
 * the loading spinner, together with a bindable AddAlertViewModel. Callers reach views through the
 * public final fields rather than looking them up by id. bind resolves the default component and
 * passes it to inflateWith, which binds the view against fragment_add_alert and casts the result.
 * setViewModel is left to the concrete subclass.
 */
package ui.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.qualalin.jalrozo.R;
import com.qualalin.jalrozo.ui.addAlert.AddAlertViewModel;
import com.qualalin.jalrozo.utils.ui.DefaultAppBar;

public abstract class FragmentAddAlertBinding extends ViewDataBinding {

    /**
     * Receives the views a subclass has already located and stores each one in the field of the
     * same name; every field is final, so these references stay fixed for the life of the binding.
     */
    protected FragmentAddAlertBinding(Object obj, View view, int flag, DefaultAppBar appBar,
            MaterialButton submitButton, LinearLayout layoutFrom, LinearLayout layoutTo,
            CheckedTextView checkedBuy, CheckedTextView checkedSell, EditText etPrice, EditText etAmount,
            EditText etNote, ImageView ivIcon, ImageView ivClose, SpinKitView loading, Slider sliderA,
            Slider sliderB, TextView tvTitle, TextView tvLabel, TextView tvSubtitle) {
        super(obj, view, flag);
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.layoutFrom = layoutFrom;
        this.layoutTo = layoutTo;
        this.checkedBuy = checkedBuy;
        this.checkedSell = checkedSell;
        this.etPrice = etPrice;
        this.etAmount = etAmount;
        this.etNote = etNote;
        this.ivIcon = ivIcon;
        this.ivClose = ivClose;
        this.loading = loading;
        this.sliderA = sliderA;
        this.sliderB = sliderB;
        this.tvTitle = tvTitle;
        this.tvLabel = tvLabel;
        this.tvSubtitle = tvSubtitle;
    }

    @NonNull
    public final DefaultAppBar appBar;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final LinearLayout layoutFrom;

    @NonNull
    public final LinearLayout layoutTo;

    @NonNull
    public final CheckedTextView checkedBuy;

    @NonNull
    public final CheckedTextView checkedSell;

    @NonNull
    public final EditText etPrice;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final EditText etNote;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final SpinKitView loading;

    @NonNull
    public final Slider sliderA;

    @NonNull
    public final Slider sliderB;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvSubtitle;

    /**
     * Bindable so the library can raise change notices for it; getViewModel only reads it, and the
     * subclass's setViewModel writes it.
     */
    @Bindable
    protected AddAlertViewModel viewModel;

    @Nullable
    public AddAlertViewModel getViewModel() {
      return viewModel;
    }

    public abstract void setViewModel(@Nullable AddAlertViewModel viewModel);

    /**
     * The default component may be null when the app never set one; the result is whatever
     * inflateWith returns for this view.
     */
    public static FragmentAddAlertBinding bind(@NonNull View view) {
        final Object component = DataBindingUtil.getDefaultComponent();
        return (FragmentAddAlertBinding) inflateWith(view, component);
    }

    /**
     * bind routes through this method; the cast throws ClassCastException if the library returns a
     * binding of another class.
     */
    @Deprecated
    public static FragmentAddAlertBinding inflateWith(@NonNull View view,
            @Nullable Object obj) {
        return (FragmentAddAlertBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_add_alert);
    }
}
