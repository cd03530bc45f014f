/*
 * Binds a launch screen whose root holds two ViewStubs, each wrapped in a ViewStubProxy so its
 * layout can be inflated later. This binding has no expressions of its own; executeBindings clears
 * the dirty flag and runs pending bindings of whichever stub already has an inflated binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import com.melroto.mro.R;

public class StubContainerBinding extends ActivityLaunchBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vs_guide, 1);
        sViewsWithIds.put(R.id.vs_agreement, 2);
    }

    public StubContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root 0 and the two stubs at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private StubContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , new ViewStubProxy((ViewStub) bindings[2]), new ViewStubProxy((ViewStub) bindings[1]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links each proxy to this binding so a layout inflated from the stub is tied back to it.
        this.first.setContainingBinding(this);
        this.second.setContainingBinding(this);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so a stub not shown yet is skipped.
        if(this.first.getBinding()!= null) {
            this.first.getBinding().executePendingBindings();
        }
        if(this.second.getBinding()!= null) {
            this.second.getBinding().executePendingBindings();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Inflated stub bindings are not consulted, so only this binding's own flag counts.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
