package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

/**
 * Concrete binding with no variables. Its image and text are found through VIEW_ID_MAP, and f()
 * only clears the dirty flags.
 */
public class ImageTextItemBinding2 extends ImageTextBinding3 {
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Starts with every bit set. The constructor's call to l() replaces this with 1.
     */
    public long mDirtyFlags = -1;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131363173, 1);
        VIEW_ID_MAP.put(2131363232, 2);
    }

    public ImageTextItemBinding2(final androidx.databinding.f_2 _bindingComponent, final View _root) {
        // The count of 3 covers the root at index 0 and the two mapped views at indices 1 and 2.
        this(_bindingComponent, _root, ViewDataBinding.q(_bindingComponent, _root, 3, null, VIEW_ID_MAP));
    }

    private ImageTextItemBinding2(final androidx.databinding.f_2 _bindingComponent, final View _root,
            final Object[] bindings) {
        super(_bindingComponent, _root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(R$id.dataBinding, this);
        l();
    }

    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void l() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        y();
    }

    /**
     * There are no observable fields, so no outside change ever marks this binding dirty.
     */
    @Override
    public boolean t(int localFieldId, final Object object, int fieldId) {
        return false;
    }

}
