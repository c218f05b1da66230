/*
 * Exposes the search screen's text input, content container, results and history RecyclerViews and
 * toolbar as final fields, plus a bindable SearchViewModel. bind takes the default component and
 * delegates to inflateWith, which binds the view against the fragment_search layout and casts the
 * result to this type. A concrete subclass locates the views and implements setViewModel.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.qualalin.jalrozo.R;
import com.qualalin.jalrozo.ui.search.SearchViewModel;

public abstract class FragmentSearchBinding2 extends ViewDataBinding {

    /**
     * Keeps the search input, content layout, both lists and the toolbar in the same-named fields
     * once the base class has been set up.
     */
    protected FragmentSearchBinding2(Object obj, View view, int flag, AppBarLayout appBar,
            EditText searchText, LinearLayout contentLayout, RecyclerView rvSearch,
            RecyclerView rvSearchHistory, MaterialToolbar toolbar, RelativeLayout relativeLayout) {
        super(obj, view, flag);
        this.searchText = searchText;
        this.contentLayout = contentLayout;
        this.rvSearch = rvSearch;
        this.rvSearchHistory = rvSearchHistory;
        this.toolbar = toolbar;
    }

    @NonNull
    public final EditText searchText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView rvSearch;

    @NonNull
    public final RecyclerView rvSearchHistory;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Bindable so the library can raise change notices for it; null until a subclass's
     * setViewModel stores a model.
     */
    @Bindable
    protected SearchViewModel mViewModel;

    @Nullable
    public SearchViewModel getViewModel() {
      return mViewModel;
    }

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    /**
     * The default component may be null; the result is whatever inflateWith returns for this view.
     */
    public static FragmentSearchBinding2 bind(@NonNull View view) {
        final Object component = DataBindingUtil.getDefaultComponent();
        return (FragmentSearchBinding2) inflateWith(view, component);
    }

    /**
     * The cast throws ClassCastException if the library returns a binding of another class.
     */
    @Deprecated
    public static FragmentSearchBinding2 inflateWith(@NonNull View view,
            @Nullable Object obj) {
        return (FragmentSearchBinding2) ViewDataBinding.bind(obj, view, R.layout.fragment_search);
    }
}
