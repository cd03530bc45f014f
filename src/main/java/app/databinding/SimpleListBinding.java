/*
 * Binds a settlement list layout whose one variable, an adapter, is handed to the list's
 * RecyclerView. setAdapter, or setVariable with id 1, stores the adapter, marks it dirty and
 * requests a rebind. executeBindings then takes and clears the flags under the lock and passes the
 * stored adapter to BindingAdapters.setupAdapter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.wallet.SettlementAdapter;

/**
 * Binds one list to a nullable adapter. Bit 0x1 means the mAdapter changed; 0x2 means a full
 * rebind.
 */
public class SimpleListBinding extends FragmentSettlementListBinding {
    public long dirtyFlags;

    @Override
    public void setAdapter(@Nullable final SettlementAdapter value) {
        // Written before the bit is set, so executeBindings, which reads mAdapter after clearing
        // the flags, sees the new value whenever it sees the bit.
        this.mAdapter = value;
        synchronized (this) {
            // ORed in so a pending full-rebind bit is kept: 0x2 | 0x1 = 0x3.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public SimpleListBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private SimpleListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.list.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones flags with 0x2, so the first pass binds the list even before a
        // mAdapter is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id is ignored and reported back as false, leaving the flags unchanged.
        if (1 == variableId) {
            setAdapter((SettlementAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copied and cleared under the lock, so a bit set by setAdapter during this pass stays
            // for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SettlementAdapter mAdapter = this.mAdapter;
        // 0x3 covers both bits, so a null mAdapter is also passed to setupAdapter.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            BindingAdapters.setupAdapter(this.list, mAdapter);
        }
    }
}
