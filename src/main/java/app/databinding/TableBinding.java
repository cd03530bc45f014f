/*
 * Holds references to a root table layout and thirteen views found by id inside it, with no bound
 * variables. invalidateAll sets a single flag, hasPendingBindings reports it, and executeBindings
 * only clears it. A rebind therefore changes no view property.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.melroto.mro.R;

public class TableBinding extends LayoutSearchBarBinding  {

    /**
     * Fills slots 1 to 13 of the fourteen-entry array; slot 0 is the root table layout.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    static {
        VIEW_INDICES.put(R.id.buyerRemark, 1);
        VIEW_INDICES.put(R.id.orderPO, 2);
        VIEW_INDICES.put(R.id.orderPOTitle, 3);
        VIEW_INDICES.put(R.id.orderID, 4);
        VIEW_INDICES.put(R.id.deliverTo, 5);
        VIEW_INDICES.put(R.id.deliverToBillingTitle, 6);
        VIEW_INDICES.put(R.id.orderDate, 7);
        VIEW_INDICES.put(R.id.shipVia, 8);
        VIEW_INDICES.put(R.id.orderAmount, 9);
        VIEW_INDICES.put(R.id.orderAmountTitle, 10);
        VIEW_INDICES.put(R.id.orderStatus, 11);
        VIEW_INDICES.put(R.id.orderIDTitle, 12);
        VIEW_INDICES.put(R.id.supplier, 13);
    };

    /**
     * One flag, 0x1, marks a full invalidation; starting at -1 keeps hasPendingBindings true
     * before the first pass.
     */
    public long dirtyFlags = -1;

    public TableBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, VIEW_INDICES));
    }
    private TableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed. The arguments follow the parent constructor's order,
        // not slot order: for example, slot 8 comes first and slot 0 fourth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TableLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Clears the table's tag and tags root with this binding so the binding can be retrieved
        // from its root view.
        this.detailTable.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // No variable ids are handled here, so every id is reported as not set.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only resets the flag that invalidateAll set.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
