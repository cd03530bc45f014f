/*
 * Holds the image, title layout and subtitle views of an item layout without binding any
 * variables. setVariable accepts no id, and executeBindings only clears the single flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.melroto.mro.R;

public class ItemImageTextBinding extends ThumbnailBinding2  {

    /**
     * Slots of the four-entry array that mapBindings fills; the constructor casts slot 2 to the
     * image, slot 1 to the title layout and slot 3 to the subtitle text.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    static {
        VIEW_INDICES.put(R.id.title, 1);
        VIEW_INDICES.put(R.id.image, 2);
        VIEW_INDICES.put(R.id.subtitle, 3);
    };

    public long dirtyFlags = -1;

    public ItemImageTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_INDICES));
    }
    private ItemImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Only the root FrameLayout has its tag cleared; root is then tagged with this binding so
        // it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it keeps hasPendingBindings true until executeBindings
                // runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because no variable ids are handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to read, so the pass only resets the flags.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
