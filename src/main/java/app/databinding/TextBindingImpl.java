/*
 * Binds a row whose single variable, a string set through setLabel or setVariable id 83, is passed
 * to BindingAdapters.loadImage for iconView. setLabel marks bit 1 and invalidateAll marks bit 2.
 * executeBindings takes and clears both and calls loadImage when either is set, so the first pass
 * requests an image with whatever mLabel holds, null included. The container and the two text
 * views are found by id and are not touched here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

import app.base.BindingAdapters;

public class TextBindingImpl extends LabelItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 come from ids; slot 1, iconView, is the bound view found by its tag.
        sViewsWithIds.put(R.id.container_8, 2);
        sViewsWithIds.put(R.id.status_text_5, 3);
        sViewsWithIds.put(R.id.title_text_10, 4);
    }

    public TextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 0
                , (ImageView) objs[1]
                , (LinearLayout) objs[2]
                , (TextView) objs[4]
                , (TextView) objs[3]
        );
        // Clears the tag mapBindings used to locate iconView.
        this.iconView.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            // Marks bit 1 only; the image is requested on the next pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, as this layout has no other variable.
        if (83 == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String str = mLabel;
        if ((dirtyFlags & 0x3L) != 0L) {
            // Both a new label and a full rebind reload the image; setting the same string twice
            // still reloads it, since nothing here compares old and new values.
            BindingAdapters.loadImage(this.iconView, str, 0, 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; mask 0x3 in executeBindings covers this bit, so one full
            // pass also loads the current label.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object field, int sender) {
        return false;
    }
}
