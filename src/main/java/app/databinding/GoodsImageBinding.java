/*
 * Shows the image of a GoodsItem in a single ImageView. executeBindings takes and clears the
 * flags, reads content from the parent type, takes its image when content is not null and hands it
 * to BindingAdapters.loadImage. Within this class only the starting -1 and invalidateAll's 0b10
 * set flags, so the pass after construction is the one that loads the image.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import app.base.BindingAdapters;

import com.melroto.mro.data.GoodsItem;

public class GoodsImageBinding extends GoodsImageBindingBase {

    public long dirtyFlags = -1L;
    public final ImageView thumbnail;

    public GoodsImageBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed; the array has one slot, index 0, which the constructor reads as the
        // ImageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private GoodsImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.thumbnail = (ImageView) bindings[0];
        this.thumbnail.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here; content is read from the parent type's field instead.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String image = null;
        GoodsItem content = (GoodsItem) this.content;
        // Mask 0x3 covers 0b1 and the full-rebind bit 0b10.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null content, image stays null and loadImage still runs with that null.
                if (content != null) {
                    image = content.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                        BindingAdapters.loadImage(this.thumbnail, image, 4, 0);
        }
    }
}
