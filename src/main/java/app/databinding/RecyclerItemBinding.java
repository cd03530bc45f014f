/*
 * Binds one RecyclerView to a GoldIncomeExpenditureAdapter held in the superclass field vm.
 * setVm() stores the adapter, sets bit 0x1, notifies property 1 and requests a rebind;
 * executeBindings() applies the adapter when either 0x1 or the invalidateAll() bit 0x2 is set.
 * inflate() builds the binding from the fragment_gold_income_expenditure layout with the default
 * binding component.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.gold.GoldIncomeExpenditureAdapter;

/**
 * One list bound to one adapter. Bit 0x1 is set by setViewModel and 0x2 by invalidateAll().
 */
public class RecyclerItemBinding extends FragmentGoldIncomeExpenditureBinding
{
    /**
     * All bits read as pending until the constructor's invalidateAll() sets the value to 2.
     */
    public long dirtyFlags = -1L;

    /**
     * Two slots: the root at 0 and the tagged list at 1, with no includes or view ids.
     */
    public RecyclerItemBinding(DataBindingComponent bindingComponent, View view) {
        this(
            bindingComponent,
            view,
            ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                2,
                null,
                null
            )
        );
    }

    private RecyclerItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(
            bindingComponent,
            view,
            0,
            (RecyclerView) objects[1]
        );
        ((ConstraintLayout) objects[0]).setTag(null);
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the vm property; any other id returns false.
        if (1 == variableId) {
            setVm((GoldIncomeExpenditureAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final GoldIncomeExpenditureAdapter vm = super.vm;
        // Mask 0x3 covers both bits, so flags 0x1 after setVm() or 0x2 after invalidateAll() each
        // hand vm to setupAdapter(), even when vm is null.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            BindingAdapters.setupAdapter(this.recyclerView, vm);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setVm(GoldIncomeExpenditureAdapter vm) {
        super.vm = vm;
        synchronized (this) {
            // Set under the same lock executeBindings() uses to read and clear the flags, so the
            // bit cannot be wiped unseen by a running pass.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public static RecyclerItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root.
        return ViewDataBinding.<RecyclerItemBinding>inflateInternal(inflater, R.layout.fragment_gold_income_expenditure, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
