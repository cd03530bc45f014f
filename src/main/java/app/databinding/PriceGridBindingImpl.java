/*
 * Binds a fixed grid of containers, images, price texts and titles that has no variables and no
 * observable fields. The constructor maps the views, casts each slot to the base binding's fields,
 * clears the root's tag, registers itself on the root and schedules one pass. Every pass only
 * resets the dirty flags, so no view ever receives a value from here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

import com.melroto.mro.base.widget.PriceTextView;

/**
 * Binding for item_main_hot_zone_banner: the root at slot 0, then the cells, images, prices and
 * titles in slots 1 to 17 from sViewsWithIds. Nothing is bound by expression.
 */
public class PriceGridBindingImpl extends PriceGridBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * The all-ones start is replaced by invalidateAll in the constructor before any pass can run.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_1h_left_parent, 1);
        sViewsWithIds.put(R.id.cl_1h_right_parent, 2);
        sViewsWithIds.put(R.id.cl_2h_top, 3);
        sViewsWithIds.put(R.id.cl_2h_bow, 4);
        sViewsWithIds.put(R.id.cl_1h, 5);
        sViewsWithIds.put(R.id.cl_2h, 6);
        sViewsWithIds.put(R.id.iv_high1_left, 7);
        sViewsWithIds.put(R.id.iv_high1_right, 8);
        sViewsWithIds.put(R.id.iv_high2_top, 9);
        sViewsWithIds.put(R.id.iv_high2_bow, 10);
        sViewsWithIds.put(R.id.iv_hot_zone_banner, 11);
        sViewsWithIds.put(R.id.ptv_price_high1_left, 12);
        sViewsWithIds.put(R.id.ptv_price_high1_right, 13);
        sViewsWithIds.put(R.id.ptv_price_high2_top, 14);
        sViewsWithIds.put(R.id.ptv_price_high2_bow, 15);
        sViewsWithIds.put(R.id.tv_high2_bow_title, 16);
        sViewsWithIds.put(R.id.tv_high2_top_title, 17);
    }

    public PriceGridBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is the root slot plus the 17 id slots, and the array must reach index 17 for the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private PriceGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view with that id has that type. Arguments follow the base
        // constructor's order, so swapping two views of the same type would silently swap their
        // fields.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[6],
                (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9],
                (ImageView) bindings[10], (ImageView) bindings[11],
                (PriceTextView) bindings[12], (PriceTextView) bindings[13],
                (PriceTextView) bindings[14], (PriceTextView) bindings[15],
                (TextView) bindings[16], (TextView) bindings[17]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit only marks a pass as pending, and executeBindings never tests it.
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
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist here, so every id is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock makes hasPendingBindings report false after the pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
