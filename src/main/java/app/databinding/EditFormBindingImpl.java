/*
 * Binds a form layout with two EditText inputs and four other id-mapped views, and exposes no
 * variables: setVariable rejects every id and onFieldChange never reports a change. Its only work
 * is writing null text into both inputs when the whole binding is invalidated. The constructor
 * does this once, so each new form starts with both fields holding no text.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public class EditFormBindingImpl extends EditTextPairBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toast_message, 3);
        sViewsWithIds.put(R.id.panel2, 4);
        sViewsWithIds.put(R.id.divider_10, 5);
        sViewsWithIds.put(R.id.panel1, 6);
    }

    public EditFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: the root ConstraintLayout at 0, the two inputs at 1 and
        // 2, and the four sViewsWithIds entries at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EditFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Clearing the tags removes the markers the layout used to locate bound views, so these
        // views can carry ordinary tags afterwards.
        this.secondInput.setTag(null);
        this.firstInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing itself under R.id.dataBinding lets the binding be found again from its root
        // view.
        root.setTag(R.id.dataBinding, this);
        // Runs after the field initializer has set every dirty bit, narrowing the flags to 0x8 and
        // scheduling the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside both masks tested in executeBindings (0xc and 0x9), so a full
            // invalidation rebinds both inputs.
            mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // Copying and then zeroing under the lock means a change flagged while this pass runs
            // is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, 0x8 & 0xc = 0x8, so secondInput gets null text, and the
        // same 0x8 also passes the 0x9 test below.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, (java.lang.String)null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.firstInput, (java.lang.String)null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
