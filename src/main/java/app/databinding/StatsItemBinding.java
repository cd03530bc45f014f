/*
 * Maps a stats row layout to three text views and a divider and binds no data. No variable is
 * accepted and no field is observed, so executeBindings only clears the flag that invalidateAll
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

public class StatsItemBinding extends StatsTextBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The superclass receives slots in the order title, second text, third text, divider,
        // which is 1, 3, 4, 2 and not slot order.
        sViewsWithIds.put(R.id.title_text_5, 1);
        sViewsWithIds.put(R.id.divider_15, 2);
        sViewsWithIds.put(R.id.second_text_2, 3);
        sViewsWithIds.put(R.id.third_text_2, 4);
    }

    /**
     * Starts with all bits set; invalidateAll narrows it to 0x1, the only bit this binding uses.
     */
    public long mDirtyFlags = -1;

    public StatsItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root ConstraintLayout at 0 and the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private StatsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((TextView) (bindings[1])), ((TextView) (bindings[3])), ((TextView) (bindings[4])), ((View) (bindings[2])));
        ConstraintLayout vContainer = ((ConstraintLayout) (bindings[0]));
        // Clearing the mapping tag on the root comes before the root is tagged with this binding.
        vContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
