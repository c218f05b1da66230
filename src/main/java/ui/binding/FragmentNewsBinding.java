/*
 * Exposes the news screen's app bar, a LinearLayout and the news RecyclerView as final fields,
 * along with a bindable NewsViewModel. bind takes the default component and delegates to
 * inflateWith, which asks the data binding library to bind the view against fragment_news and
 * casts the result. A subclass supplies the views through the constructor and implements
 * setViewModel.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalin.jalrozo.R;
import com.qualalin.jalrozo.ui.news.NewsViewModel;
import com.qualalin.jalrozo.utils.ui.DefaultAppBar;

public abstract class FragmentNewsBinding extends ViewDataBinding {

    /**
     * layout holds whichever LinearLayout the subclass passes second, which need not be the root
     * of the screen.
     */
    protected FragmentNewsBinding(Object obj, View view, int flag, DefaultAppBar appbar,
            LinearLayout layout, RecyclerView rvNews, TextView tvNoMarkets) {
        super(obj, view, flag);
        this.appbar = appbar;
        this.layout = layout;
        this.rvNews = rvNews;
    }

    @NonNull
    public final DefaultAppBar appbar;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final RecyclerView rvNews;

    @Bindable
    protected NewsViewModel mViewModel;

    @Nullable
    public NewsViewModel getViewModel() {
      return mViewModel;
    }

    public abstract void setViewModel(@Nullable NewsViewModel viewModel);

    public static FragmentNewsBinding bind(@NonNull View view) {
        final Object component = DataBindingUtil.getDefaultComponent();
        return (FragmentNewsBinding) inflateWith(view, component);
    }

    @Deprecated
    public static FragmentNewsBinding inflateWith(@NonNull View view,
            @Nullable Object obj) {
        // The cast throws ClassCastException if the library returns a binding of another class.
        return (FragmentNewsBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_news);
    }
}
