/*
 * Binds a keyboard-input form whose root, a KeyboardAutoCloseContrailLayout, holds an included top
 * bar, an edit text and two text views. It accepts no variables; its only bound output is a title
 * string set on the included header, applied when invalidateAll has set bit 0x2. A change reported
 * by the header object sets bit 0x1, and each executeBindings pass clears all bits and then
 * flushes the header's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import com.melroto.mro.base.util.KeyboardAutoCloseContrailLayout;

public class KeyboardInputBinding extends InputFormBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, included top bar 1, and the three id-mapped views at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_top_bar"},
            new int[] {1},
            new int[] {R.layout.layout_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_5, 2);
        sViewsWithIds.put(R.id.hint_2, 3);
        sViewsWithIds.put(R.id.label_4, 4);
    }

    public KeyboardInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private KeyboardInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order; for example slot 4
        // is passed before slot 3.
        super(bindingComponent, root, 1
        , (EditText) bindings[2], (TopBarBinding) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        // Makes the header a child binding of this one; this has to come before invalidateAll,
        // which invalidates the header.
        setContainedBinding(this.header);
        ((KeyboardAutoCloseContrailLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeHeader(ActionBarBinding Header, int fieldId) {
        // Only a whole-object change of the header (field id 0) marks this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0x2 is set only by invalidateAll, so the title is written once per full invalidation
        // and not on header changes.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewStringBinder.setTextFromResource(getRoot(), R.string.title_keyboard_input, this.header);
        }
        executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with unapplied changes keeps this binding reporting pending work.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ActionBarBinding) object, fieldId);
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
