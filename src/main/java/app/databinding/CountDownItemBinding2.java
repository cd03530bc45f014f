package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.base.widget.CountDownView;
import com.melroto.mro.base.widget.PriceTextView;

/**
 * Item binding with no variables. Its content is fixed and applied once per full rebind.
 */
public class CountDownItemBinding2 extends CountDownProductBinding {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362450, 3);
        sViewIds.put(2131362009, 4);
        sViewIds.put(2131362017, 5);
        sViewIds.put(2131362992, 6);
        sViewIds.put(2131363007, 7);
        sViewIds.put(2131363267, 8);
        sViewIds.put(2131363503, 9);
        sViewIds.put(2131362993, 10);
        sViewIds.put(2131362565, 11);
        sViewIds.put(2131362993, 12);
        sViewIds.put(2131363003, 13);
        sViewIds.put(2131362781, 14);
        sViewIds.put(2131363242, 15);
    }

    public long mDirtyFlags = -1L;

    public CountDownItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 16 slots: the root in slot 0 plus views up to slot 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, (ViewDataBinding.IncludedLayouts) null, sViewIds));
    }

    private CountDownItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        root.setTag(R.id.dataBinding, this);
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, because nothing else sets 0x1.
        if ((dirtyFlags & 0x1L) != 0) {
            this.cover.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cover.getContext(), 2131230885));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, this.statusText.getResources().getString(2131821988));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }

}
