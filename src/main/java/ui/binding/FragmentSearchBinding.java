/*
 * Declares the search screen's input field, results list and toolbar, and a bindable
 * SearchViewModel slot whose setter a subclass implements. The constructor takes five views but
 * keeps only these three.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.qualalin.jalrozo.ui.search.SearchViewModel;

public abstract class FragmentSearchBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RecyclerView resultsList;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * The parameter order must match the subclass's call. appBarLayout2 and layoutRoot are
     * accepted but not stored in any field.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout2
        , EditText searchInput
        , RecyclerView resultsList
        , MaterialToolbar toolbar
        , RelativeLayout layoutRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.resultsList = resultsList;
        this.toolbar = toolbar;
    }

    /**
     * Set only through the subclass's setViewModel. getViewModel returns it as is, possibly null.
     */
    @Bindable
    protected SearchViewModel mViewModel;

    @Nullable
    public SearchViewModel getViewModel() {
      return mViewModel;
    }

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);
}
