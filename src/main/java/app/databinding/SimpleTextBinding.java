/*
 * Concrete data binding for a LinearLayout row holding one TextView, with no bound variables.
 * mapBindings fills a two-slot array, and the constructor passes the text view to the superclass
 * and requests a first pass. executeBindings only clears dirtyFlags, so hasPendingBindings turns
 * false after each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public class SimpleTextBinding extends ItemShopCategoryTwoLevelBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 1 gets the title_view_11 text view; slot 0 is the root LinearLayout, whose tag is
        // cleared below.
        VIEW_IDS.put(R.id.title_view_11, 1);
    }

    public long dirtyFlags = -1;

    public SimpleTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null,
                VIEW_IDS));
    }

    private SimpleTextBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return false
                    || dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused and the value is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with bit 0x1, so hasPendingBindings() stays true until executeBindings() zeroes them.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
