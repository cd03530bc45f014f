package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

public class TextItemBinding2 extends SingleTextBinding3 {
    public long mDirtyFlags = -1;

    public TextItemBinding2(final androidx.databinding.f_2 _bindingComponent, final View _root) {
        // One slot is enough here. The text view is the only bound view and is read from index 0
        // without an ID map.
        super(_bindingComponent, _root, 0, (TextView) ViewDataBinding.q(_bindingComponent, _root, 1, null, null)[0]);

        labelView.setTag(null);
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

    /**
     * Marks the binding dirty, so j() reports pending work until f() resets the flags to 0.
     */
    @Override
    public void l() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        y();
    }

    @Override
    public boolean t(int localFieldId, final Object object, int fieldId) {
        return false;
    }

}
