/*
 * Binding for a layout that declares no variables. The constructor maps five id-keyed views plus
 * the root and passes them to RowLabelBinding, and the dirty-flag methods only track whether an
 * empty bind is still pending. invalidateAll raises the single flag and requests a rebind, and
 * executeBindings clears the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public class ItemPaySuccessGiftBindingImpl extends RowLabelBinding {
    /**
     * Each id maps to its slot in the array that mapBindings fills; slot 0 is the root, so the ids
     * take slots 1 to 5 of 6.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * All bits start set, so a bind counts as pending until executeBindings first clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.desc_layout, 1);
        VIEW_IDS.put(R.id.row_value, 2);
        VIEW_IDS.put(R.id.row_label, 3);
        VIEW_IDS.put(R.id.book_img, 4);
        VIEW_IDS.put(R.id.book_detail, 5);
    }

    public ItemPaySuccessGiftBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private ItemPaySuccessGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 0, (TextView) objs[5], (ImageView) objs[4], (LinearLayout) objs[1],
                (ConstraintLayout) objs[0], (TextView) objs[3], (TextView) objs[2]);
        rowRoot.setTag(null);
        // Tagging the root with this binding lets the binding be looked up later from the root
        // view.
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as not handled.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
