/*
 * Binds a list layout whose one data variable, a WithdrawAdapter named vm, is attached to its
 * RecyclerView. Construction maps two views, tags the root with this binding and invalidates.
 * setVm raises bit 0x1 and invalidateAll sets bit 0x2. executeBindings clears the flags under the
 * lock and rebinds the adapter when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.wallet.WithdrawAdapter;

@SuppressWarnings("unchecked")
public class FragmentWithdrawListBindingImpl extends ListHeaderBinding {
    /**
     * The constructor's invalidateAll replaces this with 2 before the first bind.
     */
    public long dirtyFlags = -1L;

    public FragmentWithdrawListBindingImpl(@NonNull DataBindingComponent parebt, @NonNull View root) {
        this(parebt, root, ViewDataBinding.mapBindings(parebt, root, 2, null, null));
    }

    // Views are mapped once and handed on, since the super call has to come first.
    private FragmentWithdrawListBindingImpl(DataBindingComponent parebt, View root, Object[] bindings) {
        // Slot 1 is the RecyclerView and slot 0 the root ConstraintLayout. No id table is passed
        // to mapBindings.
        super(parebt, root, 0,(RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count passed to super is 0.
        return false;
    }

    @Override
    public void setVm(@Nullable WithdrawAdapter ViewModel) {
        this.vm = ViewModel;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        // 1 is the id that setVariable routes to setVm.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((WithdrawAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen in one locked block, so bits set by a concurrent setVm
            // are kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WithdrawAdapter vm = this.vm;

        if ((dirtyFlags & 3) != 0) {
            // A null vm reaches setupAdapter as null.
            BindingAdapters.setupAdapter(this.recyclerView, vm);
        }
    }
}
