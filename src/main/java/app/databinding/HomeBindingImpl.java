/*
 * Binds a layout that includes layout_top_bar as actionBar, and pushes a name string into that top
 * bar as its subtitle. setName() sets bit 0x2, and invalidateAll() sets bit 0x4 and also
 * invalidates the top bar. onFieldChange() sets bit 0x1 when the top bar reports field 0.
 * executeBindings() takes a snapshot of the bits and clears them, calls setSubtitle only when bit
 * 0x2 or 0x4 is set, then always runs the top bar's own pending bindings through
 * executeBindingsOn. Pending state is shared, so hasPendingBindings() reports both this binding's
 * bits and the top bar's.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public class HomeBindingImpl extends DetailInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are forty-one slots: the root at 0, the included top bar at 1, and thirty-nine
        // id-mapped views at 2 to 40. The include entry belongs to the root (index 0) and places
        // layout_top_bar into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(0, new String[] {"layout_top_bar"}, new int[] {1}, new int[] {R.layout.layout_top_bar});
        // Slots 2 to 40 come from this table. Adding a view means a new id here, a larger slot
        // count in both IncludedLayouts and mapBindings(), and a matching base constructor
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dropdown_image, 2);
        sViewsWithIds.put(R.id.code_label, 3);
        sViewsWithIds.put(R.id.home_binding_impl_item_14, 4);
        sViewsWithIds.put(R.id.dropdown_receiver, 5);
        sViewsWithIds.put(R.id.text_third_2, 6);
        sViewsWithIds.put(R.id.home_binding_impl_item, 7);
        sViewsWithIds.put(R.id.home_binding_impl_item_17, 8);
        sViewsWithIds.put(R.id.home_binding_impl_item_3, 9);
        sViewsWithIds.put(R.id.row_third, 10);
        sViewsWithIds.put(R.id.title_view_12, 11);
        sViewsWithIds.put(R.id.home_binding_impl_item_12, 12);
        sViewsWithIds.put(R.id.footer_receiver, 13);
        sViewsWithIds.put(R.id.status_text_2, 14);
        sViewsWithIds.put(R.id.home_binding_impl_item_7, 15);
        sViewsWithIds.put(R.id.home_binding_impl_item_10, 16);
        sViewsWithIds.put(R.id.home_binding_impl_item_9, 17);
        sViewsWithIds.put(R.id.footer_first_2, 18);
        sViewsWithIds.put(R.id.date_text_2, 19);
        sViewsWithIds.put(R.id.footer_second, 20);
        sViewsWithIds.put(R.id.home_binding_impl_item_8, 21);
        sViewsWithIds.put(R.id.home_binding_impl_item_4, 22);
        sViewsWithIds.put(R.id.home_binding_impl_item_5, 23);
        sViewsWithIds.put(R.id.home_binding_impl_item_6, 24);
        sViewsWithIds.put(R.id.root_layout_2, 25);
        sViewsWithIds.put(R.id.subtitle_view_3, 26);
        sViewsWithIds.put(R.id.label_second, 27);
        sViewsWithIds.put(R.id.label_first, 28);
        sViewsWithIds.put(R.id.row_fifth, 29);
        sViewsWithIds.put(R.id.discount, 30);
        sViewsWithIds.put(R.id.home_binding_impl_item_15, 31);
        sViewsWithIds.put(R.id.first, 32);
        sViewsWithIds.put(R.id.home_binding_impl_item_16, 33);
        sViewsWithIds.put(R.id.title_text_7, 34);
        sViewsWithIds.put(R.id.row_fourth, 35);
        sViewsWithIds.put(R.id.home_binding_impl_item_13, 36);
        sViewsWithIds.put(R.id.row_second, 37);
        sViewsWithIds.put(R.id.home_binding_impl_item_11, 38);
        sViewsWithIds.put(R.id.row_first, 39);
        sViewsWithIds.put(R.id.home_binding_impl_item_2, 40);
    }

    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the slot that onFieldChange() handles as local field 0, the top bar.
        // Arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (TopBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            );
        // link the included top bar back to this binding
        ViewDataBinding binding = this.actionBar;
        if (binding != null) {
            // Registers the top bar as a child binding of this one, so its field changes arrive in
            // onFieldChange() as local field 0.
            setContainedBinding(binding);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets this binding be found from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit. It is inside the 0x6 mask, so the subtitle is
                // rewritten on the next pass even if setName() was never called.
                mDirtyFlags = 0x4L;
        }
        // Called after this binding's own bit is set. Unlike the constructor, this line has no
        // null check on actionBar.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first under the lock. The top bar is asked only
            // when they are all zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If the top bar's hasPendingBindings() returns true, this hasPendingBindings() does too, even with none of its own bits
        // set.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Example: after setName("x") the bits are 0x2, and 0x2 & 0x6 = 0x2, so
            // executeBindings() calls setSubtitle("x").
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 80 is accepted. Its value must be a String or null, otherwise the cast
        // throws ClassCastException.
        if (80 == variableId) {
            setName((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock. Bits set after this, including by onFieldChange(), wait for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String detailName = mName;
        // Example: a top-bar change alone leaves 0x1, and 0x1 & 0x6 = 0, so setSubtitle is skipped
        // and only executeBindingsOn runs.
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionBar.setSubtitle(detailName);
        }
        // This is called on every pass regardless of the bits, so the top bar's pending bindings
        // run whenever this binding rebinds.
        executeBindingsOn(this.actionBar);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Any local field other than 0, the top bar, is ignored.
        if (localFieldId != 0) {
            return false;
        }
        ActionBarBinding topBarBinding = (ActionBarBinding) object;
        // Only field id 0 marks bit 0x1. Other field ids from the top bar return false and leave
        // the bits alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        // Returning true tells the base class that a rebind is needed.
        return changed;
    }

    // pending-change bits; all set until the first rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
