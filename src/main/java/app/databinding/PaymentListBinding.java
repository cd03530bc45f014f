/*
 * Holds the views of a list layout and hands one OrderGoodsAdapter variable to its RecyclerView.
 * The public constructor collects seven view slots through ViewDataBinding.mapBindings, passes six
 * of them to the superclass and then calls invalidateAll. setItem and invalidateAll record pending
 * work as bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits
 * under the object lock and, when either bit is set, calls BindingAdapters.setAdapterIfNotNull
 * with the current item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import app.listener.OrderGoodsAdapter;

public class PaymentListBinding extends DialogBuyAgainAvailableBinding {

    /**
     * Maps layout view ids to indexes in the bindings array; slots 0 and 1, the root and the
     * RecyclerView, are not listed here, and the constructor clears the tags of those two views
     * after mapping.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full invalidation; any nonzero value
     * makes hasPendingBindings report true.
     */
    public long mDirtyFlags;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.goods_label, 2);
        VIEW_ID_MAP.put(R.id.image_2, 3);
        VIEW_ID_MAP.put(R.id.second_view, 4);
        VIEW_ID_MAP.put(R.id.title, 5);
        VIEW_ID_MAP.put(R.id.count_label, 6);
    }

    public PaymentListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null,
                VIEW_ID_MAP));
    }

    private PaymentListBinding(DataBindingComponent bindingComponent,
                               View root,
                               Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent,
                root,
                0,
                (TextView) bindings[5],
                (ImageView) bindings[3],
                (View) bindings[4],
                (RecyclerView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[2]);
        this.mDirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll overwrites the -1 set above with 0x2, so the first pass binds the adapter
        // even if no item has been set yet, passing null.
        invalidateAll();
    }

    @Override
    public void setItem(OrderGoodsAdapter Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same id that setVariable accepts for this variable.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell the variable does not belong to this
        // layout.
        if (1 == variableId) {
            setItem((OrderGoodsAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked block means a setItem that arrives during a pass
            // sets its bit again and is bound on the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderGoodsAdapter Item = this.item;
        // 0x3 covers both bits: flags of 0x1 after setItem or 0x2 after invalidateAll both give a
        // nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setAdapterIfNotNull(this.recyclerView, Item);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
