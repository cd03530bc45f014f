package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

/**
 * Top bar screen with two text views. text goes to the top bar subtitle, not to either text view.
 */
public class TwoTextWithTopBarBinding extends ActivityMakeOutInvoiceResultBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"layout_top_bar"}, new int[]{1}, new int[]{R.layout.layout_top_bar});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.code_label, 2);
        // The mapped views take indices 2 and 3. The constructor passes them to the superclass in
        // reverse order, index 3 before index 2.
        VIEW_ID_MAP.put(R.id.rating_label, 3);
    }

    public long mDirtyFlags = -1;

    public TwoTextWithTopBarBinding(final androidx.databinding.DataBindingComponent _bindingComponent,
            final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, INCLUDES, VIEW_ID_MAP));
    }

    private TwoTextWithTopBarBinding(final androidx.databinding.DataBindingComponent _bindingComponent,
            final View _root, final Object[] bindings) {
        // A local field count of 1 means one observed child, the top bar, which onFieldChange() handles as
        // field 0.
        super(_bindingComponent, _root, 1, (TopBarBinding) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // The include can be absent from bindings, so the link is set only when titleBar is not
        // null.
        if (this.titleBar != null) {
            setContainedBinding(this.titleBar);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setText(final String Text) {
        this.text = Text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String Text = this.text;

        // Bit 0x2 is set by setText and bit 0x4 by invalidateAll(). Either one updates the subtitle.
        if ((flags & 0x6L) != 0) {
            this.titleBar.setSubtitle(Text);
        }
        // Called on every pass, not only when a bit matches.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The top bar's pending work keeps this binding dirty as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The full rebind spreads to the top bar by calling its invalidateAll().
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, final Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTopBar((TopBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopBar(final TopBarBinding titleBar, int fieldId) {
        // Changes to top bar field 0 set bit 0x1. Any other field is reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
