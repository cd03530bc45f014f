/*
 * Binds a result screen that shows an enterprise name and tax number from an
 * AuthenticationResultData, under an included top bar. Setters and invalidation set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits and writes
 * only the views the set bits cover. Bit 0x1 marks a top bar field change, 0x2 a new result object
 * and 0x4 a full refresh that also writes the static labels and the toolbar title. The nested top
 * bar binding is invalidated, checked for pending work and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melroto.mro.R;
import com.melroto.mro.data.AuthenticationResultData;

public class ActivityAuthenticationResultBindingImpl extends AuthenticationBinding {
    /**
     * The layout has 20 bound slots; the root at slot 0 includes layout_top_bar, whose binding
     * lands in slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 6 to 19 for views found by id; slots 1 to 4 are the tagged
     * label and value TextViews picked up without an id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work, read and cleared under this object's lock: 0x1 top bar field
     * change, 0x2 result changed, 0x4 full refresh.
     */
    public long dirtyFlags;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final TextView nameValue;
    @NonNull
    public final TextView taxLabel;
    @NonNull
    public final TextView taxValue;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        ActivityAuthenticationResultBindingImpl.sIncludes.setIncludes(0, new String[] {"layout_top_bar"}, new int[] {5}, new int[] {R.layout.layout_top_bar});
        sViewsWithIds = new SparseIntArray();
        ActivityAuthenticationResultBindingImpl.sViewsWithIds.put(R.id.panel_right, 6);
        ActivityAuthenticationResultBindingImpl.sViewsWithIds.put(R.id.card_view, 7);
        ActivityAuthenticationResultBindingImpl.sViewsWithIds.put(R.id.image, 8);
        ActivityAuthenticationResultBindingImpl.sViewsWithIds.put(R.id.footer_layout_2, 9);
        ActivityAuthenticationResultBindingImpl.sViewsWithIds.put(R.id.content_layout_4, 10);
        ActivityAuthenticationResultBindingImpl.sViewsWithIds.put(R.id.divider_3, 11);
        ActivityAuthenticationResultBindingImpl.sViewsWithIds.put(R.id.id_photo, 12);
        ActivityAuthenticationResultBindingImpl.sViewsWithIds.put(R.id.footer_text, 13);
        ActivityAuthenticationResultBindingImpl.sViewsWithIds.put(R.id.status_text_4, 14);
        ActivityAuthenticationResultBindingImpl.sViewsWithIds.put(R.id.panel_left, 15);
        ActivityAuthenticationResultBindingImpl.sViewsWithIds.put(R.id.badge_3, 16);
        ActivityAuthenticationResultBindingImpl.sViewsWithIds.put(R.id.phone_text, 17);
        ActivityAuthenticationResultBindingImpl.sViewsWithIds.put(R.id.email_text, 18);
        ActivityAuthenticationResultBindingImpl.sViewsWithIds.put(R.id.name_text_2, 19);
    }

    @Override
    public void setAuthResult(@Nullable final AuthenticationResultData mAuthResult) {
        // The field is assigned before the flag is raised, so the next executeBindings reads the
        // new object.
        this.mAuthResult = mAuthResult;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // Sends the same variable id, 28, that setVariable dispatches on, so observers of that
        // property are told.
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    public ActivityAuthenticationResultBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, ActivityAuthenticationResultBindingImpl.sIncludes, ActivityAuthenticationResultBindingImpl.sViewsWithIds));
    }

    private ActivityAuthenticationResultBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes the slot views to the superclass in its constructor order, with the included top
        // bar binding from slot 5 as the toolbar.
        super(bindingComponent, root, 1, (CardView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[12], (ImageView) bindings[16], (TopBarBinding) bindings[5], (View) bindings[11], (LinearLayout) bindings[10], (LinearLayout) bindings[9], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[6], (TextView) bindings[13], (TextView) bindings[19], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[14]);
        // All bits set until invalidateAll below replaces the value with 0x4.
        this.dirtyFlags = -1L;
        // Registers the top bar as a child, so its field changes come back through onFieldChange
        // with local id 0.
        this.setContainedBinding((ViewDataBinding)this.toolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameLabel = (TextView) bindings[1];
        this.nameLabel.setTag(null);
        this.nameValue = (TextView) bindings[2];
        this.nameValue.setTag(null);
        this.taxLabel = (TextView) bindings[3];
        this.taxLabel.setTag(null);
        this.taxValue = (TextView) bindings[4];
        this.taxValue.setTag(null);
        // Tagging the root with this binding lets the data binding library find it again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed; 0x4 alone still reaches both the static-text branch and
            // the result branch in executeBindings, because the result mask 0x6 contains it.
            this.dirtyFlags = 0x4L;
        }
        this.toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the nested top bar also counts, even when this binding has nothing left.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        final int n3 = 0;
        final boolean b = false;
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                boolean b2 = b;
                // Only field id 0 of local field 0, the top bar, raises bit 0x1; any other id
                // returns false and leaves the flags untouched.
                if (n2 == n3) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        b2 = true;
                    }
                }
                return b2;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setAuthResult((AuthenticationResultData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AuthenticationResultData mAuthResult = this.mAuthResult;
        String enterpriseName = null;
        // Mask 0x6 means the result was replaced or everything was invalidated. For example, after
        // setAuthResult the flags are 0x2, n is 0x2, and both value views are rewritten while the
        // labels are skipped. With a null result both values are set to null.
        final long n = dirtyFlags & 0x6L;
        String taxNumber;
        if (n != 0L && mAuthResult != null) {
            enterpriseName = mAuthResult.getEnterpriseName();
            taxNumber = mAuthResult.getTaxNumber();
        } else {
            taxNumber = null;
        }
        // Bit 0x4 is set only by invalidateAll, so the title and labels are written once per full
        // refresh. Each label is its resource string followed by a full-width colon.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            ViewStringBinder.setTextFromResource(this.getRoot(), R.string.title_subject_authentication, this.toolbar);
            TextViewBindingAdapter.setText(this.nameLabel, this.nameLabel.getResources().getString(R.string.company_name) + "：");
            TextViewBindingAdapter.setText(this.taxLabel, this.taxLabel.getResources().getString(R.string.tax_number) + "：");
        }
        if (n != 0L) {
            TextViewBindingAdapter.setText(this.nameValue, enterpriseName);
            TextViewBindingAdapter.setText(this.taxValue, taxNumber);
        }
        // Runs the top bar's own pending bindings after this binding's views are written.
        executeBindingsOn(this.toolbar);
    }
}
