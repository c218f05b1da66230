/*
 * Binds a NewsEntity to a news row and keeps its bookmark icon in step with the entity's
 * mIsBookmark observable. setItem sets bit 0x2, invalidateAll sets bit 0x4, and a bookmark change
 * sets bit 0x1. executeBindings rereads the title, source, date and preview image only under 0x2
 * or 0x4, while the bookmark icon is refreshed under any bit. The observable is registered in slot
 * 0 on each pass, so replacing the item moves the listener to the new entity's field.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import com.qualalin.jalrozo.utils.ui.ImageBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.qualalin.jalrozo.R;

public class NewsItemBindingImpl extends NewsItemBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Held only by this class; it is the slot 3 view that shows the bookmark icon.
     */
    @NonNull
    private final ImageView imageView;

    static {
        // Only the bookmark button is found by id, in slot 6. Slot 0 is the root, and slots 1 to 5
        // are bound views found by tag.
        sViewsWithIds.put(R.id.btn_bookmark, 6);
    }

    public NewsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves slot 0 for the mIsBookmark observable.
        super(bindingComponent, root, 1
                , (com.github.florent37.shapeofview.shapes.CircleView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[3];
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.sourceText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
       invalidateAll();
    }

    /**
     * Reached through onFieldChange for slot 0. Field id 0, which an ObservableField reports when
     * its value is set, marks 0x1 so that only the icon is refreshed.
     */
    private boolean onChangeIsBookmark(ObservableField<Boolean> IsBookmark, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.qualalin.jalrozo.db.entity.NewsEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread every item value and register the bookmark
            // observable again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assignment is enough here, because 0x4 passes both the 0x6 and the 0x7 masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.qualalin.jalrozo.db.entity.NewsEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object Item, int fieldId) {
        // Only slot 0 is registered, so any other slot is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsBookmark((ObservableField<Boolean>) Item, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a bookmark change during the pass set a fresh bit for
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean ItemMIsBookmarkGet = null;
        java.lang.String itemDate = null;
        java.lang.String itemNewsPreview = null;
        com.qualalin.jalrozo.db.entity.NewsEntity item = this.mItem;
        ObservableField<Boolean> ItemMIsBookmark = null;
        java.lang.String itemTitle = null;
        java.lang.String itemSource = null;

        // For example, a bookmark toggle gives flags 0x1, which fails this 0x6 test, so the text
        // and preview are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.date
                    itemDate = item.getDate();
                    // read item.newsPreview
                    itemNewsPreview = item.getNewsPreview();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.source
                    itemSource = item.getSource();
                }
        }
        // This test passes for any of the three bits, so the observable is fetched and registered
        // again on every pass. A null item registers null, which drops the old listener.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.mIsBookmark
                    ItemMIsBookmark = item.getMIsBookmark();
                }
                    updateRegistration(0, ItemMIsBookmark);


                if (ItemMIsBookmark != null) {
                    // read item.mIsBookmark.get()
                    ItemMIsBookmarkGet = ItemMIsBookmark.get();
                }
        }
        // A null item leaves these values null, and the views are set to null.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageBindingAdapter.loadPreviewImage(this.iconImage, itemNewsPreview, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceText, itemSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, itemDate);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // ItemMIsBookmarkGet stays null when the item, its observable or its value is null,
            // and it is passed on unchanged.
            ImageBindingAdapter.setBookmarkIcon(this.imageView, ItemMIsBookmarkGet);
        }
    }
}
