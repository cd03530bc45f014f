/*
 * Binds a fixed layout that has no variables. The constructor maps views from the inflated root
 * into sixteen slots and passes fifteen of them to the CountDownProductBinding constructor. It
 * then requests a first rebind, in which executeBindings sets the back drawable on cover and the
 * stock-tag string on statusText. After that nothing marks the binding dirty again unless
 * invalidateAll is called. mDirtyFlags is the only state shared between methods, and it is read
 * and cleared under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.base.widget.CountDownView;
import com.melroto.mro.base.widget.PriceTextView;

/**
 * Item binding with no variables. Its content is fixed and applied once per full rebind.
 */
public class ActivityWxfriendPayBindingImpl extends CountDownProductBinding {

    /**
     * Maps layout view ids to slots in the bindings array for views that are found by id. Slots 0,
     * 1 and 2 are not listed here; the constructor treats them as the root, cover and statusText,
     * the three views whose tags it clears.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.action_bar, 3);
        sViewIds.put(R.id.root_layout_8, 4);
        sViewIds.put(R.id.image_group, 5);
        sViewIds.put(R.id.discount, 6);
        sViewIds.put(R.id.price, 7);
        sViewIds.put(R.id.discount_text, 8);
        sViewIds.put(R.id.count_down, 9);
        sViewIds.put(R.id.first, 10);
        sViewIds.put(R.id.price_layout, 11);
        sViewIds.put(R.id.first, 12);
        sViewIds.put(R.id.second, 13);
        sViewIds.put(R.id.list_2, 14);
        sViewIds.put(R.id.title_text_13, 15);
    }

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to the
     * single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityWxfriendPayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots: the root in slot 0 plus views up to slot 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, (ViewDataBinding.IncludedLayouts) null, sViewIds));
    }

    private ActivityWxfriendPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. For example,
        // bindings[9] becomes the CountDownView and bindings[14] the RecyclerView, so moving a
        // slot here or in sViewIds changes which view each field holds.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (LinearLayout) bindings[11]
                , (RecyclerView) bindings[14]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (ImageView) bindings[13]
                , (PriceTextView) bindings[7]
                , (TextView) bindings[15]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (CountDownView) bindings[9]
        );
        // cover and statusText take expressions, so their layout tags are cleared once they are
        // resolved.
        this.cover.setTag(null);
        ConstraintLayout tempConstraintlayout = (ConstraintLayout) bindings[0];
        tempConstraintlayout.setTag(null);
        this.statusText.setTag(null);
        // Registers this binding on the root view so that data binding can look it up again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Queues the first executeBindings; without it the drawable and the text would never be
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single full-rebind bit, since no setter or observed field adds any other.
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as not set and nothing is
        // stored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a rebind requested while the views
        // update sets fresh bits instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, because nothing else sets 0x1.
        if ((dirtyFlags & 0x1L) != 0) {
            this.cover.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cover.getContext(), R.drawable.ic_back));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, this.statusText.getResources().getString(R.string.stock_tag));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never schedules a rebind.
        boolean result = false;
        return result;
    }

}
