/*
 * Wraps a frame layout holding a texture map view: the map view is looked up by ID and handed to
 * the parent. The binding itself has no variables or expressions, so its flags only track whether
 * the empty pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;

import com.melroto.mro.R;

public class MapBinding extends MapViewBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.map_view, 1);
    }
    public long mDirtyFlags = -1;

    public MapBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root FrameLayout and 1 for the map view from the ID table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextureMapView) bindings[1]
        );
        // views
        ((FrameLayout) bindings[0]).setTag(null);
        // end views
        setRootTag(root);
        // Schedules the first rebind, which clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldValue,
                                       int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; no view property is set here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
