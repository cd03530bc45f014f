package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.melroto.mro.app.detail.specification.SpecRVView;

/**
 * This binding has no variables. f() only clears the dirty bits and never writes to the views.
 */
public class SpecificationBinding extends SpecListBinding {
    public long dirtyFlags;
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(2131361884, 1);
        VIEW_ID_MAP.put(2131362900, 2);
    }

    public SpecificationBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 3, null, VIEW_ID_MAP));
    }

    private SpecificationBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, 0, (TextView) bindings[1], (SpecRVView) bindings[2]);
        // -1 marks everything dirty until l() below sets the single bit 1.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void l() {
        synchronized (this) {
            // Bit 1 only keeps j() true until the first f() pass clears it.
            this.dirtyFlags = 1L;
        }
        y();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }
}
