/*
 * Data-binding class for an account-management layout. It maps 13 binding slots from the inflated
 * view, includes the top bar, and binds a FirstInfoData and an AccountAdapter. Setters and
 * observable callbacks OR bits into mDirtyFlags and request a rebind. executeBindings copies and
 * clears those flags under the lock, then updates only the views whose masks overlap them. A
 * change in the enabled observable arrives through slot 0 of onFieldChange, so toggling it
 * restyles firstTextView without resetting the recycler's adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountAdapter;
import app.account.FirstInfoData;
import app.base.BindingAdapters;
import com.melroto.mro.base.ui.CompoundDrawable;

/**
 * Links FirstInfoData's enabled flag to firstTextView and an AccountAdapter to recyclerView, and
 * puts a fixed subtitle on the top bar. Bits: 0x1 is enabled, 0x2 is slot 1, 0x4 is mFirstInfo, 0x8
 * is mSecondInfo, 0x10 is the invalidate bit.
 */
public class ActivityAccountManagerBindingImpl extends ProfileBinding {

    /**
     * sIncludes tells mapBindings that slot 3 is an included layout_top_bar inside the root (slot
     * 0). sViewsWithIds maps view ids to slots 4-12, so those views are found by id rather than by
     * tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"layout_top_bar"}, new int[]{3}, new int[]{R.layout.layout_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_layout, 4);
        sViewsWithIds.put(R.id.second_text_view, 5);
        sViewsWithIds.put(R.id.bank_label, 6);
        sViewsWithIds.put(R.id.title_view_3, 7);
        sViewsWithIds.put(R.id.drawable_view, 8);
        sViewsWithIds.put(R.id.frame_view, 9);
        sViewsWithIds.put(R.id.left_layout_2, 10);
        sViewsWithIds.put(R.id.right_layout_2, 11);
        sViewsWithIds.put(R.id.subtitle_text_4, 12);
    }

    public ActivityAccountManagerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 13 is the total slot count. Slots 0-2 are views found by their binding tags, which the
        // constructor clears once they are mapped.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private ActivityAccountManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots. Slot 0 is bound to mFirstInfo.enabled in executeBindings.
        super(bindingComponent, root, 2,
                (CompoundDrawable) bindings[8],
                (FrameLayout) bindings[9],
                (TopBarBinding) bindings[3],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[11],
                (ConstraintLayout) bindings[4],
                (RecyclerView) bindings[1],
                (TextView) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[12]);
        // -1 marks every bit dirty until invalidateAll, called at the end of the constructor,
        // replaces it with 0x10.
        this.mDirtyFlags = -1L;
        // Registers the included top bar so its bindings are invalidated, checked and executed
        // together with this one.
        setContainedBinding(this.toolbarView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.firstTextView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this lock, so a bit set while executeBindings
        // runs is not lost between reading and clearing.
        synchronized (this) {
            // 0x10 is in every mask below, so invalidating refreshes the subtitle, the recycler
            // and firstTextView.
            this.mDirtyFlags = 0x10;
        }
        // The included top bar keeps its own flags, so it has to be invalidated separately.
        this.toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts as well, because executeBindings runs it through
        // executeBindingsOn.
        if (this.toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks the base class to schedule a rebind. Any slot or fieldId not handled
        // here returns false, so no rebind is scheduled for it.
        switch (localFieldId) {
            case 0: {
                return onChangeFirstInfoEnabled((ObservableBoolean) object, fieldId);
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    private boolean onChangeFirstInfoEnabled(ObservableBoolean FirstInfoEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x1 is inside the 0x15 mask, so the next pass re-reads enabled and restyles
                    // firstTextView without touching the recycler.
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFirstInfo(FirstInfoData FirstInfo) {
        // A new FirstInfoData sets 0x4, which the 0x15 mask picks up, so the observer moves to the
        // new object's enabled observable.
        this.mFirstInfo = FirstInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        // 87 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(87);
        super.requestRebind();
    }


    @Override
    public void setSecondInfo(AccountAdapter SecondInfo) {
        this.mSecondInfo = SecondInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        // 1 is the same id that setVariable routes to this setter. The 0x8 bit reaches only the
        // 0x18 mask, so just the recycler is rebound.
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 87 or 1 returns false, which tells the caller the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (87 == variableId) {
            setFirstInfo((FirstInfoData) variable);
        } else if (1 == variableId) {
            setSecondInfo((AccountAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Because the flags are copied and cleared together, bits set after this point
            // schedule another pass instead of being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FirstInfoData firstInfoValue = this.mFirstInfo;
        ObservableBoolean firstInfoEnabled = null;
        float uIUtilsGetFloatFirstInfoEnabledBoolean041f1f = 0;
        AccountAdapter secondInfoValue = this.mSecondInfo;
        boolean firstInfoEnabledBoolean = false;
        // 0x15 combines an enabled change (0x1), a new FirstInfoData (0x4) and the invalidate bit
        // (0x10).
        long dirtyFlagCheck3 = dirtyFlags & 0x15;


        if (dirtyFlagCheck3 != 0) {
            firstInfoEnabled = firstInfoValue != null ? firstInfoValue.enabled : null;
            // Re-registering on every such pass moves the listener to the current enabled
            // observable. A replaced or null mFirstInfo stops notifications from the old one.
            updateRegistration(0, firstInfoEnabled);

            // A missing mFirstInfo or a missing enabled value counts as disabled.
            firstInfoEnabledBoolean = firstInfoEnabled != null ? firstInfoEnabled.get() : false;
            if ((dirtyFlagCheck3 != 0)) {
                if (firstInfoEnabledBoolean) {
                    dirtyFlags |= 0x40;
                    dirtyFlags |= 0x100;
                } else {
                    dirtyFlags |= 0x20;
                    dirtyFlags |= 0x80;
                }
            }
            // Example: enabled true gives alpha 1, and false gives 0.4, so a disabled
            // firstTextView is drawn faded as well as made unclickable.
            uIUtilsGetFloatFirstInfoEnabledBoolean041f1f = firstInfoEnabledBoolean ? 1f : 0.400000f;
        }
        // The subtitle depends only on the invalidate bit. The recycler depends on mSecondInfo
        // (0x8) plus 0x10.
        long dirtyFlagCheck18 = dirtyFlags & 0x10;
        // 0x18 means a new adapter (0x8) or an invalidate (0x10). A lone enabled toggle (0x1)
        // therefore leaves the recycler's adapter alone.
        long dirtyFlagCheck20 = dirtyFlags & 0x18;

        if (dirtyFlagCheck18 != 0) {
            // A fixed string, written only on a full invalidate.
            this.toolbarView.setSubtitle("\u8d26\u53f7\u7ba1\u7406");
        }
        if (dirtyFlagCheck20 != 0) {
            // This also runs on the first invalidate, before setSecondInfo has been called, so
            // setupAdapter can receive a null adapter.
            BindingAdapters.setupAdapter(this.recyclerView, secondInfoValue);
        }
        if ((dirtyFlags & 0x15) != 0) {
            this.firstTextView.setEnabled(firstInfoEnabledBoolean);
            // View.setAlpha exists only from API 11, hence the version check.
            if (getBuildSdkInt() >= 11) {
                this.firstTextView.setAlpha(uIUtilsGetFloatFirstInfoEnabledBoolean041f1f);
            }
        }
        // The top bar's own pending bindings run last, after this binding has set its subtitle.
        executeBindingsOn(this.toolbarView);
    }
}
