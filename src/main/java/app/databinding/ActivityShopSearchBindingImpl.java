/*
 * Binds a search-bar layout that has no data variables. Its only binding work is giving clearIcon
 * a click listener that finishes the host activity and reports the click to the analytics tracker.
 * invalidateAll sets bit 0x1, and the next executeBindings consumes that bit and attaches the
 * cached listener. Nothing else sets the flag, so later passes do no work until invalidateAll is
 * called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.melroto.mro.R;

import app.base.BindingAdapters;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityShopSearchBindingImpl extends SearchEditBinding  {

    /**
     * Maps view ids to slots in the array that mapBindings fills. The root at slot 0 and clearIcon
     * at slot 1 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_2, 2);
        sViewsWithIds.put(R.id.cancel_text, 3);
        sViewsWithIds.put(R.id.layout_2, 4);
        sViewsWithIds.put(R.id.left_icon_4, 5);
        sViewsWithIds.put(R.id.input_4, 6);
        sViewsWithIds.put(R.id.search_icon, 7);
        sViewsWithIds.put(R.id.container_12, 8);
    }
    public ActivityShopSearchBindingImpl.OnClickListenerImpl mClickListener;

    public ActivityShopSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots and no included layouts. The slot indices match the values in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds
                )
            );
    }
    private ActivityShopSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means nothing is observed, which is why onFieldChange returns
        // false for every id.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.Space) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.clearIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x1 and requests the first rebind, which attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only bit this binding tests.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first pass after each invalidateAll. Passes with the bit clear skip the
        // listener wiring.
        if ((dirtyFlags & 0x1L) != 0) {
            // the click listener is created once and reused
            if (mClickListener == null) {
                mClickListener = new ActivityShopSearchBindingImpl.OnClickListenerImpl();
            }
            // A repeated invalidateAll sets the same cached instance again rather than creating a
            // new one.
            this.clearIcon.setOnClickListener(mClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        @Override
        @SensorsDataInstrumented
        public void onClick(View view){
            // Finishes the host activity first. The tracker then records the click on the same
            // view.
            BindingAdapters.finishHostActivity(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
