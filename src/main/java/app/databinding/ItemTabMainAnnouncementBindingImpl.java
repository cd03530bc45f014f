/*
 * Binds an announcement item whose root LinearLayout holds a container and an
 * AnnouncementSwitcherView, and which takes no data variables. Both children are found by id
 * through sViewsWithIds and handed to AnnouncementBinding. Every setVariable call returns false.
 * The dirty flag only tracks whether a rebind was requested, since executeBindings writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.melroto.mro.R;
import com.melroto.mro.base.widget.AnnouncementSwitcherView;

public class ItemTabMainAnnouncementBindingImpl extends AnnouncementBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container_7, 1);
        sViewsWithIds.put(R.id.title_text_16, 2);
    }

    public ItemTabMainAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings
    private ItemTabMainAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a LinearLayout and slot 2 an AnnouncementSwitcherView, or these casts
        // throw.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (AnnouncementSwitcherView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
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

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

}
