/*
 * Turns a ten-slot layout into a binding. mapBindings collects the views, and the private
 * constructor hands them to the base by position, clears their tags, registers itself on the root
 * and calls invalidateAll. Each later executeBindings takes the dirty bits and clears them under
 * the lock. It then writes a null image, a null title and a null adapter when the matching bits
 * are set. invalidateAll and hasPendingBindings read and write the same dirtyFlags field under
 * that same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import com.melroto.mro.base.widget.InterceptConstraintLayout;
import com.melroto.mro.base.widget.PriceTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * No observed fields (count 0) and no includes. Views in slots 1 to 3 are found by tag, slots 4 to
 * 9 from VIEW_IDS.
 */
public class DetailModelSelectDialogLayoutBindingImpl extends DetailModelSelectDialogLayoutBinding
{
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        DetailModelSelectDialogLayoutBindingImpl.VIEW_IDS.put(R.id.view, 4);
        DetailModelSelectDialogLayoutBindingImpl.VIEW_IDS.put(R.id.vip_price_right_text, 5);
        DetailModelSelectDialogLayoutBindingImpl.VIEW_IDS.put(R.id.seller_name, 6);
        DetailModelSelectDialogLayoutBindingImpl.VIEW_IDS.put(R.id.price_left_text, 7);
        DetailModelSelectDialogLayoutBindingImpl.VIEW_IDS.put(R.id.name, 8);
        DetailModelSelectDialogLayoutBindingImpl.VIEW_IDS.put(R.id.old_price, 9);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
     * pass runs.
     */
    public long dirtyFlags = -1L;

    public DetailModelSelectDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(
            bindingComponent,
            view,
            ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                10,
                null,
                DetailModelSelectDialogLayoutBindingImpl.VIEW_IDS
            )
        );
    }

    private DetailModelSelectDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots reach the base in this order, so slot 2 becomes titleText and slot 3 becomes list.
        // Slots 4 to 9 go to parameters that the base does not keep.
        super(
            bindingComponent,
            view,
            0,
            (ImageView) objects[1],
            (ImageView) objects[4],
            (RecyclerView) objects[3],
            (TextView) objects[8],
            (TextView) objects[9],
            (TextView) objects[2],
            (TextView) objects[5],
            (TextView) objects[7],
            (PriceTextView) objects[6]
        );
        this.image.setTag(null);
        ((InterceptConstraintLayout) objects[0]).setTag(null);
        this.list.setTag(null);
        this.titleText.setTag(null);
        // Lets the binding be found again from its root view. invalidateAll comes last so that the
        // first pass sees every view already set.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and the reset happen together, so an invalidateAll that arrives after the
        // reset leaves 4 pending for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // invalidateAll() sets 4, which falls in both masks 0x5 and 0x6. A full rebind therefore writes both
        // the image/title and the list.
        final long listDirty = dirtyFlags & 0x6L;
        if ((dirtyFlags & 0x5L) != 0x0L) {
            // Passes a null source with both size arguments 0; the title is cleared to null as
            // well.
            BindingAdapters.loadImage(this.image, null, 0, 0);
            TextViewBindingAdapter.setText(this.titleText, (CharSequence)null);
        }
        if (listDirty != 0x0L) {
            // The list is always handed a null adapter.
            BindingAdapters.setAdapterIfNotNull(this.list, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after each invalidateAll.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no field is observed.
        return false;
    }
}
