/*
 * Binds a layout whose clear button, when tapped, passes the view to
 * BindingAdapters.finishHostActivity and then reports the click to the Sensors Data tracker. The
 * constructor maps the views, passes them to the parent binding and sets dirty bit 0x1. The next
 * executeBindings pass sees that bit, creates the shared ClickListener if needed and attaches it
 * to the clear button. There are no variables or observed fields, so setVariable and onFieldChange
 * always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BindingAdapters;
import com.melroto.mro.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ImageButtonBinding extends PopShopListActivityBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 (the root layout)
     * and slot 1 are not listed here, but the constructor still reads both.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.space_2, 2);
        sViewsWithIds.put(R.id.cancel_text, 3);
        sViewsWithIds.put(R.id.layout_2, 4);
        sViewsWithIds.put(R.id.left_icon_4, 5);
        sViewsWithIds.put(R.id.input_4, 6);
        sViewsWithIds.put(R.id.search_icon, 7);
        sViewsWithIds.put(R.id.frame_layout, 8);
    }

    /**
     * Runs the finish call before the tracking call. One instance is shared through the
     * clickListener field.
     */
    public static class ClickListener implements android.view.View.OnClickListener{
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            BindingAdapters.finishHostActivity(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public ImageButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings
    private ImageButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position, so these indices must match the table above.
        super(bindingComponent, root, 0, (FrameLayout) bindings[8], (EditText) bindings[6], (ImageView) bindings[1],
                (ImageView) bindings[7], (ImageView) bindings[5], (ConstraintLayout) bindings[4],
                (Space) bindings[2], (TextView) bindings[3]);
        this.clearButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets it be looked up again from its root
        // view.
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change made while this pass runs then
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListenerFinish = null;
        if ((dirtyFlags & 0x1L) != 0) {

                // Created only on the first pass that sees the bit, then reused on later passes.
                if (clickListener == null) {
                    clickListener = new ClickListener();
                }
                clickListenerFinish = clickListener;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            this.clearButton.setOnClickListener(clickListenerFinish);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    // Listener Stub Implementations
    public ClickListener clickListener;

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

}
