/*
 * Binds a layout that holds a RecyclerView and a title text and has no variables, so setVariable()
 * rejects every id and executeBindings() only clears the dirty flags. The constructor maps three
 * slots, with row_list at slot 1 and title_text_2 at slot 2 through sViewsWithIds. It then calls
 * invalidateAll(), which sets bit 0x01 and requests a rebind. hasPendingBindings() stays true
 * until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

//CHECKSTYLE:OFF
public class RecyclerLabelBinding extends RowListBinding  {

    public static final SparseIntArray sViewsWithIds;

    static{
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row_list, 1);
        sViewsWithIds.put(R.id.title_text_2, 2);
    }

    /**
     * Starts with every bit set, until the constructor's invalidateAll() overwrites it with 0x01.
     */
    public long dirtyFlags = -1L;

    public RecyclerLabelBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private RecyclerLabelBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
            (RecyclerView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }




    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x01L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
