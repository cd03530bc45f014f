/*
 * Wraps a spacer item layout of six id-mapped views and a root, with no variables, no observed
 * fields and nothing to write. The constructor fills a 7-slot array from VIEW_IDS, passes slots 1
 * to 6 to the superclass, clears the root tag, registers itself on the root view and calls
 * invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

/**
 * Has no bound values: executeBindings() only clears the flags, and every view is merely exposed through the
 * superclass.
 */
public class SpacerItemBinding extends SpacerBinding
{
    /**
     * Slots 1 to 6; the private constructor casts by these numbers, so both must change together.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        SpacerItemBinding.VIEW_IDS.put(R.id.space_3, 1);
        SpacerItemBinding.VIEW_IDS.put(R.id.container_4, 2);
        SpacerItemBinding.VIEW_IDS.put(R.id.spacer, 3);
        SpacerItemBinding.VIEW_IDS.put(R.id.phone_row, 4);
        SpacerItemBinding.VIEW_IDS.put(R.id.create_time_text_view, 5);
        SpacerItemBinding.VIEW_IDS.put(R.id.image_2, 6);
    }

    /**
     * All bits read as pending until the constructor's invalidateAll() sets the value to 1.
     */
    public long dirtyFlags = -1L;

    public SpacerItemBinding(DataBindingComponent bindingComponent, View view) {
        this(
            bindingComponent,
            view,
            ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                7,
                null,
                SpacerItemBinding.VIEW_IDS
            )
        );
    }

    /**
     * 0 observed local fields, consistent with onFieldChange() returning false.
     */
    private SpacerItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(
            bindingComponent,
            view,
            0,
            (Space) objects[3],
            (ImageView) objects[6],
            (ConstraintLayout) objects[2],
            (LinearLayout) objects[4],
            (Space) objects[1],
            (TextView) objects[5]
        );
        ((ConstraintLayout) objects[0]).setTag(null);
        // Lets the library find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing is all a pass does; hasPendingBindings() reports pending work only until this runs.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings() true until the next pass clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks the binding dirty.
        return false;
    }
}
