package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.base.widget.ScrollIndicatorView;

import app.base.BindingAdapters;
import app.home.main.StoryShopAdapter;

/**
 * Bit 0x1 is set by setItem and bit 0x2 by invalidateAll(). executeBindings() acts when either bit is set.
 */
public class ScrollIndicatorListBinding extends IndicatorPanelBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.image_3, 2);
        VIEW_IDS.put(R.id.toast_message, 3);
        VIEW_IDS.put(R.id.container_6, 4);
        VIEW_IDS.put(R.id.indicator, 5);
    }

    public long dirtyFlags = -1;

    public ScrollIndicatorListBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 is the root ConstraintLayout, slot 1 the RecyclerView, and VIEW_IDS
        // fills slots 2 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null,
                VIEW_IDS));
    }

    private ScrollIndicatorListBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (ScrollIndicatorView) bindings[5]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return false
                    || dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override()
    public void setItem(@Nullable StoryShopAdapter mItem) {
        this.mItem = mItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((StoryShopAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed inside the lock, and mItem is read afterwards. An mItem set
        // after the copy leaves bit 0x1 set for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StoryShopAdapter mItem = this.mItem;

        // Runs on an mItem change (0x1) or after invalidateAll() (0x2). Testing against 0x3 checks both bits at
        // once.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setAdapterIfNotNull(this.recyclerView, mItem);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 from setItem is dropped. Bit 0x2 alone
            // still passes the 0x3 test in executeBindings().
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
