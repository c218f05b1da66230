/*
 * Exposes the exit dialog's native ad container, its ad media view and its exit text as final
 * fields, plus a bindable MainViewModel that a concrete subclass writes through setViewModel. A
 * subclass locates the views and hands them to the constructor. bind looks up the default binding
 * component and passes it with the view to inflateWith. inflateWith asks the data binding library
 * to bind the view against the dialog_exit layout and casts the result to this type.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.jalrozo.R;
import com.qualalin.jalrozo.ui.main.MainViewModel;

public abstract class DialogExitBinding extends ViewDataBinding {

    /**
     * Forwards the component, root and flag to ViewDataBinding, then keeps the media view, the ad
     * view and the exit text, which a subclass has already located.
     */
    protected DialogExitBinding(Object obj, View view, int flag, MaterialTextView adAdvertiser,
            MaterialTextView adAttribution, MaterialTextView adBody, Button adCallToAction,
            MaterialTextView adHeadline, ImageView adIcon, MediaView adMedia,
            MaterialTextView adPrice, RatingBar adStars, MaterialTextView adStore, NativeAdView adView,
            MaterialTextView tvExit) {
        super(obj, view, flag);
        this.adMedia = adMedia;
        this.adView = adView;
        this.tvExit = tvExit;
    }

    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final NativeAdView adView;

    @NonNull
    public final MaterialTextView tvExit;

    /**
     * Bindable so the library can raise change notices for it; getViewModel only reads it, and the
     * subclass's setViewModel writes it.
     */
    @Bindable
    protected MainViewModel mViewModel;

    @Nullable
    public MainViewModel getViewModel() {
      return mViewModel;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    /**
     * The default component may be null when the app never set one; the binding returned is
     * whatever inflateWith produces for this view.
     */
    public static DialogExitBinding bind(@NonNull View view) {
        final Object component = DataBindingUtil.getDefaultComponent();
        return (DialogExitBinding) inflateWith(view, component);
    }

    /**
     * The cast throws ClassCastException if the library returns a binding of another class for
     * this view.
     */
    @Deprecated
    public static DialogExitBinding inflateWith(@NonNull View view,
            @Nullable Object obj) {
        return (DialogExitBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_exit);
    }
}
