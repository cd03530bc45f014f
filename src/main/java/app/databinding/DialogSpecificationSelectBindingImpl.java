/*
 * Turns a laid-out view tree into the typed view fields of its base binding, and binds no data to
 * them. The public constructor has mapBindings fill a 12-slot array using sViewIds. The private
 * constructor casts each slot to the type the base takes at that position, stores the binding on
 * the root and requests a first pass. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock: invalidateAll raises it and executeBindings clears it.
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

import com.melroto.mro.base.widget.InterceptConstraintLayout;
import com.melroto.mro.base.widget.LabelView;
import com.melroto.mro.base.widget.PriceStrikeThroughTextView;
import com.melroto.mro.base.widget.PriceTextView;

/**
 * Binding that only resolves views. With no variables, a rebind just clears the flags.
 */
public class DialogSpecificationSelectBindingImpl extends DialogSpecificationSelectBinding {

    /**
     * Each slot number here is an array index that the private constructor casts to a fixed type,
     * so a renumbered entry must be matched by the cast there.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.radio_container, 1);
        sViewIds.put(R.id.image, 2);
        sViewIds.put(R.id.image_6, 3);
        sViewIds.put(R.id.price_3, 4);
        sViewIds.put(R.id.strike_price_2, 5);
        sViewIds.put(R.id.label_2, 6);
        sViewIds.put(R.id.unit, 7);
        sViewIds.put(R.id.divider_3, 8);
        sViewIds.put(R.id.row_list, 9);
        sViewIds.put(R.id.name, 10);
        sViewIds.put(R.id.old_price, 11);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x1, and
     * executeBindings sets it back to 0.
     */
    public long mDirtyFlags = -1L;

    public DialogSpecificationSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root in slot 0 and eleven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, (ViewDataBinding.IncludedLayouts) null, sViewIds));
    }

    private DialogSpecificationSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is passed to the superclass as layoutHost, so no separate root cast
        // is needed.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (LabelView) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (View) bindings[8]
                , (InterceptConstraintLayout) bindings[0]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (PriceTextView) bindings[4]
                , (TextView) bindings[7]
                , (PriceStrikeThroughTextView) bindings[5]
        );
        // layoutHost is slot 0, the root, so this clears the root's plain tag. The binding itself
        // is kept under the separate R.id.dataBinding key on the next line, so the two tags do not
        // collide.
        this.layoutHost.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the clear in executeBindings. 0x1 is
        // the only bit this binding ever raises.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as unknown, because nothing here can hold a value.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate. Clearing the flags is what makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slot exists (the field count passed up is 0), so there is never a field
        // change to act on.
        boolean result = false;
        return result;
    }

}
