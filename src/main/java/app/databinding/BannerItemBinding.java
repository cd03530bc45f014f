/*
 * Gives typed access to a banner item's views for a layout with no variables and no watched
 * fields. The constructor maps the root LinearLayout and three views found by id into four slots,
 * and passes an image and two text views to the superclass. It then calls invalidateAll, but
 * executeBindings only clears the dirty flag, so the binding never writes to its views.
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

public class BannerItemBinding extends DialogWalletTipBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // This id comes from the banner library's R class. Slots 1 to
        // 3 are handed to the superclass in the constructor.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.image_6, 2);
        sViewsWithIds.put(R.id.subtitle_text_4, 3);
    }

    public BannerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 is the root and slots 1 to 3 are the ids in sViewsWithIds. The null
        // means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // The views are mapped once and shared by the whole constructor
    private BannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, since nothing is watched. The superclass takes image,
        // title and subtitle in that order, which is slots 2, 1 and 3, not slot order.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true only from invalidateAll until the next executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }
}
