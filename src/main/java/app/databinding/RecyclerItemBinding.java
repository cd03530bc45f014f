package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingAdapters;
import app.gold.GoldIncomeExpenditureAdapter;

/**
 * One list bound to one adapter. Bit 0x1 is set by setViewModel and 0x2 by l().
 */
public class RecyclerItemBinding extends ListBinding2
{
    public long dirtyFlags = -1L;

    public RecyclerItemBinding(DataBindingComponent bindingComponent, View view) {
        // 2 slots (root 0, list 1), found by tag, so no include or id map is passed.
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
        view.setTag(R$id.dataBinding, this);
        this.l();
    }

    @Override
    public void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final GoldIncomeExpenditureAdapter viewModel = super.viewModel;
        // 0x3 covers both a new adapter and a full rebind. The first pass calls setupAdapter even
        // with a null adapter.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            BindingAdapters.setupAdapter(this.recyclerView, viewModel);
        }
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void l() {
        synchronized (this) {
            // Replaces pending bits with 2.
            this.dirtyFlags = 2L;
        }
        this.y();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(GoldIncomeExpenditureAdapter viewModel) {
        super.viewModel = viewModel;
        synchronized (this) {
            // Locked so a pass that is reading and clearing flags cannot lose this bit.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        super.y();
    }
}
