/*
 * Binds a screen layout that holds an included top bar, stored in divider, plus nineteen text
 * views, and has no variables of its own. invalidateAll and hasPendingBindings also reach into the
 * included binding, so pending work on either side counts. On a full invalidation, executeBindings
 * passes the root, the title_main_screen string resource and the included binding to
 * ViewStringBinder.setTextFromResource. On every pass it then runs the included binding's own
 * pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.R;

public class MainScreenBinding extends ThirteenLabelBinding  {

    /**
     * Slot 0, the root, includes layout_top_bar, and mapBindings puts that layout's binding in
     * slot 1 of the 21-entry array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(21);
        INCLUDES.setIncludes(0, 
            new String[] { "layout_top_bar" },
            new int[] { 1 },
            new int[] { R.layout.layout_top_bar });
    }
    /**
     * Slots 2 to 20 hold views found by id; slots 0 and 1 come from the root and the include.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    static {
        VIEW_INDICES.put(R.id.statusCardView, 2);
        VIEW_INDICES.put(R.id.quoteCardView, 3);
        VIEW_INDICES.put(R.id.approve, 4);
        VIEW_INDICES.put(R.id.cb, 5);
        VIEW_INDICES.put(R.id.invoiced, 6);
        VIEW_INDICES.put(R.id.nb, 7);
        VIEW_INDICES.put(R.id.backOrder, 8);
        VIEW_INDICES.put(R.id.open, 9);
        VIEW_INDICES.put(R.id.pendingApproval, 10);
        VIEW_INDICES.put(R.id.pendingPayment, 11);
        VIEW_INDICES.put(R.id.inTransit, 12);
        VIEW_INDICES.put(R.id.inProgress, 13);
        VIEW_INDICES.put(R.id.recentOrderContainer, 14);
        VIEW_INDICES.put(R.id.quotePart, 15);
        VIEW_INDICES.put(R.id.qvf, 16);
        VIEW_INDICES.put(R.id.approveQ, 17);
        VIEW_INDICES.put(R.id.cancelled, 18);
        VIEW_INDICES.put(R.id.converted, 19);
        VIEW_INDICES.put(R.id.quoteDraft, 20);
    };

    /**
     * Bits: 0x1 is set when the top bar reports field 0, and 0x2 marks a full invalidation.
     * Starting at -1 keeps the binding pending until the first pass.
     */
    public long dirtyFlags = -1;

    public MainScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, INCLUDES, VIEW_INDICES));
    }
    private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. Local field id 0 is divider, as handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (TopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers the included binding as a child, so its rebind requests go through this
        // binding; the call is skipped when slot 1 held no binding.
        if (divider != null) {
            setContainedBinding(divider);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so its views are rebound on the next pass along
        // with this one.
        divider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work queued only in the included binding still counts as pending here.
        if (divider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included top bar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((ActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(ActionBarBinding TopBar, int fieldId) {
        // 0 is 0
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled here, so every id is rejected.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Only a full invalidation (0x2) reaches this call. For example, a top bar change
            // alone sets 0x1, and 0x1 & 0x2 is zero.
            ViewStringBinder.setTextFromResource(getRoot(), R.string.title_main_screen, divider);
        }
        // Runs after this binding's own updates on every pass, so the included bar's pending
        // bindings are applied even when no flag here was set.
        executeBindingsOn(this.divider);
    }
    /* flag mapping
        flag 0 (0x1L): divider
        flag 1 (0x2L): null
    flag mapping end*/
}
