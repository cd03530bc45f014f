package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps an included layout_top_bar and a RecyclerView. The text variable is shown as the top bar's
 * subtitle.
 */
public class ListWithTopBarBinding extends StringListBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        // The top bar include occupies bindings[1] under the root at index 0. The RecyclerView
        // comes from VIEW_ID_MAP at index 2.
        INCLUDES.setIncludes(0, new String[]{"layout_top_bar"}, new int[]{1}, new int[]{R.layout.layout_top_bar});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.list_2, 2);
    }
    public long mDirtyFlags = -1;

    public ListWithTopBarBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, INCLUDES, VIEW_ID_MAP));
    }

    private ListWithTopBarBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root,
            final Object[] bindings) {
        // A local field count of 1 means one observed child, the top bar, which onFieldChange() handles as
        // field 0.
        super(_bindingComponent, _root, 1, (TopBarBinding) bindings[1], (RecyclerView) bindings[2]);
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

        // 0x2 marks new text and 0x4 a full rebind. Either one pushes the subtitle.
        if ((flags & 0x6L) != 0) {
            this.titleBar.setSubtitle(Text);
        }
        // Runs on every pass, whichever bits are set.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar also counts as pending work for this binding.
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
        // A full rebind here also calls invalidateAll() on the top bar before scheduling.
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
        // Only field 0 of the top bar marks this binding dirty, using bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
