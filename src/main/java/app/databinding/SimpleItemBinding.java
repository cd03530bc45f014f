/*
 * Binds an icon, a message TextView and their LinearLayout root, with no variables. setVariable
 * rejects every id and executeBindings only clears the dirty flag, so the views show whatever the
 * layout or the calling code puts in them. Construction still maps the views, registers the
 * binding on the root and schedules one rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public class SimpleItemBinding extends ImageLinearBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // toast_icon and toast_message fill slots 1 and 2; slot 0 is the root LinearLayout, found
        // by its binding tag.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toast_icon, 1);
        sparseIntArray.put(R.id.toast_message, 2);
    }


    public SimpleItemBinding(DataBindingComponent bindingComponent, View view) {
        // 3 is the length of the bindings array: the root plus the two id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private SimpleItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are handed to the parent in ImageView, LinearLayout, TextView order.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.layout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
