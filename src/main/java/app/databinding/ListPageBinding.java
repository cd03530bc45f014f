/*
 * Binds a layout rooted at a NestedScrollView holding eight child views, three of them
 * RecyclerViews, to the view fields of ListGroupBinding. The constructor maps the views into a
 * nine-slot array, hands them typed to the parent, tags the root and marks the binding dirty.
 * setGroupData only stores the view model, and executeBindings clears the dirty flag without
 * writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.SearchViewModel;
import com.melroto.mro.R;

public class ListPageBinding extends ListGroupBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so every bit reads dirty until invalidateAll narrows it to 2; any non-zero
     * value counts as pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.header_layout_4, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.title_text_12, 3);
        sViewsWithIds.put(R.id.image_8, 4);
        sViewsWithIds.put(R.id.recycler_second_2, 5);
        sViewsWithIds.put(R.id.first, 6);
        sViewsWithIds.put(R.id.recycler_first_2, 7);
        sViewsWithIds.put(R.id.recycler_third, 8);
    }

    public ListPageBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root in slot 0 plus the eight ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (ImageView) bindings[4],
                (LinearLayout) bindings[1], (RecyclerView) bindings[7], (RecyclerView) bindings[5],
                (RecyclerView) bindings[8], (TextView) bindings[6], (TextView) bindings[3]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding tag so the binding can be looked
        // up again from the view.
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setGroupData(SearchViewModel groupData) {
        // Keeps the model for readers of mGroupData only; it sets no dirty bit and requests no
        // rebind, so no view is refreshed by this call.
        this.mGroupData = groupData;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the value 2 rather than 1; executeBindings tests no bits, so any non-zero value
            // only makes hasPendingBindings true until the next pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
