/*
 * Binds one NewsEntity to a news row. The title, date and source go to three text views, and the
 * entity's bookmark ObservableField drives the bookmark icon. setNews sets bit 1, and a bookmark
 * change sets bit 0 through onFieldChange. executeBindings then refreshes the icon whenever any
 * bit is set, and the texts only when bit 1 or bit 2 is set. The bookmark field is registered in
 * observable slot 0 and re-registered on each pass, so it follows whichever entity is current.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.github.florent37.shapeofview.shapes.CircleView;
import com.qualalin.jalrozo.R;

import com.qualalin.jalrozo.utils.ui.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NewsItemBinding extends ItemCoinNewsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Slots 5 and 6 are found by id. Slots 0 to 4 come from the tags of the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_bookmark, 5);
        sViewsWithIds.put(R.id.seperator, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ImageView bookmarkIcon;

    // bit 0: bookmark field changed, bit 1: news set, bit 2: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds a 7-slot view array and passes it on to the private constructor.
     */
    public NewsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot for the bookmark flag. The remaining views go to the base
        // class in its parameter order.
        super(bindingComponent, root, 1
            ,(CircleView) bindings[5]
            ,(View) bindings[6]
            ,(TextView) bindings[4]
            ,(TextView) bindings[1]
            ,(TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // bookmarkIcon is held here because the base class has no field for it.
        this.bookmarkIcon = (ImageView) bindings[2];
        this.bookmarkIcon.setTag(null);
        this.textDate.setTag(null);
        this.textTitle.setTag(null);
        this.textSource.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 2 on its own passes both masks, so the icon and all three texts are refreshed.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so bits set during binding trigger another
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean newsIsBookmarkGet = null;
        java.lang.String newsTitle = null;
        java.lang.String newsDate = null;
        com.qualalin.jalrozo.db.entity.NewsEntity news = this.news;
        java.lang.String newsSource = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The texts are read only for a new entity or a full refresh. With no entity they stay
            // null, and null is passed to the text adapter.
            if ((dirtyFlags & 0x6L) != 0 && news != null) {
                newsTitle = news.getTitle();
                newsDate = news.getDate();
                newsSource = news.getSource();
            }

            // The bookmark observable is re-read on every pass so the listener follows the current
            // entity. With no entity the registration is cleared and the icon is given null.
            androidx.databinding.ObservableField<java.lang.Boolean> newsIsBookmark = null;
            if (news != null) {
                newsIsBookmark = news.getMIsBookmark();
            }

            updateRegistration(0, newsIsBookmark);

            if (newsIsBookmark != null) {
                newsIsBookmarkGet = newsIsBookmark.get();
            }
        }
        // Example: a bookmark toggle gives 0x1, so only setBookmarkSelected runs. setNews gives
        // 0x2, so the icon and all three texts are rebound.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapter.setBookmarkSelected(this.bookmarkIcon, newsIsBookmarkGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textDate, newsDate);
            TextViewBindingAdapter.setText(this.textTitle, newsTitle);
            TextViewBindingAdapter.setText(this.textSource, newsSource);
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item maps to setNews; any other id returns false.
        if (BR.item == variableId) {
            setNews((com.qualalin.jalrozo.db.entity.NewsEntity) variable);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsBookmark((androidx.databinding.ObservableField<java.lang.Boolean>) variable, fieldId);
        }
        return false;
    }

    @Override
    public void setNews(@Nullable com.qualalin.jalrozo.db.entity.NewsEntity news) {
        this.news = news;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Field id 0 is what ObservableField.set sends. Only that id sets bit 0 and returns true to
     * request a rebind.
     */
    private boolean onChangeIsBookmark(ObservableField<Boolean> News, int mask) {
        if (mask == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
