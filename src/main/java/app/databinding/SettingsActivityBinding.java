/*
 * Concrete data binding for a settings layout with a scroll view, an image, two text labels, a
 * container and a RecyclerView, and no bound variables. It only locates the views and keeps the
 * pending-work flag: setVariable refuses every id, and executeBindings just zeroes dirtyFlags, so
 * a rebind pass does nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

public class SettingsActivityBinding extends ItemSearchRecordPageParentBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.image_3, 1);
        VIEW_IDS.put(R.id.toast_message, 2);
        VIEW_IDS.put(R.id.empty_view_2, 3);
        VIEW_IDS.put(R.id.recycler_view_3, 4);
        // Five ids fill slots 1 to 5 of the six-slot array from mapBindings; slot 0 is the
        // NestedScrollView root.
        VIEW_IDS.put(R.id.list_container, 5);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it or invalidateAll()
     * replaces it.
     */
    public long dirtyFlags = -1;

    public SettingsActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null,
                VIEW_IDS));
    }

    private SettingsActivityBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: 1, 5, 0, 4, 2, 3.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[5]
                , (NestedScrollView) bindings[0]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.scrollView.setTag(null);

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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Any nonzero value would do here, since executeBindings ignores which bits are set; 0x2 only
     * makes hasPendingBindings true until the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
