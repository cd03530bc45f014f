package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

/**
 * Declares no variables, so executeBindings() has nothing to recompute; the views come only from the layout.
 */
public class ItemLabelsBinding extends QuadTextBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    // The names the device manager's rows (devicemanager.DevicesObserver) use: title, first text,
    // second text and status tag.
    public final TextView deviceNameText, deviceModelText, lastLoginTimeText, currentDeviceTag;

    public ItemLabelsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemLabelsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 1 to 5 go to super; index 0 is the root LinearLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.deviceNameText = textB;
        this.deviceModelText = textA;
        this.lastLoginTimeText = textC;
        this.currentDeviceTag = textD;
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        // executeBindings() only clears the flags, because there is no variable to apply.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings() returning true until executeBindings() has run once.
            mDirtyFlags = 1;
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
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_icon_2, 1);
        sViewsWithIds.put(R.id.text_c_2, 2);
        sViewsWithIds.put(R.id.title_6, 3);
        sViewsWithIds.put(R.id.text_a_2, 4);
        sViewsWithIds.put(R.id.status_text_5, 5);
    }
}
