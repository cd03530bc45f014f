/*
 * Binds one ImageView to an AdInfo. setAdInfo stores the value, ORs bit 0x1 into mDirtyFlags and
 * requests a rebind. executeBindings later reads the picture URL and passes it to
 * BindingAdapters.loadImage. Bit 0x2 marks a full rebind, which the constructor's invalidateAll
 * sets so the image is loaded at least once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

import app.base.BindingAdapters;
import com.melroto.mro.data.AdInfo;

public class AdImageBinding extends AdBannerBinding {

    /**
     * Starts with all bits set, then invalidateAll narrows it to 0x2. Setters and executeBindings
     * read and write it only inside synchronized blocks on this binding.
     */
    public long mDirtyFlags = -1;

    public AdImageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a one-slot array; slot 0 is the ImageView handed to the superclass as
        // adImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private AdImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((ImageView) (bindings[0])));
        this.adImage.setTag(null);
        // Tagging root with this binding lets the data binding library find this instance again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAdInfo(AdInfo AdInfo) {
        this.adInfo = AdInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 44 is the property id for adInfo; setVariable checks for the same number.
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setAdInfo((AdInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String adInfoPictureUrl = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdInfo adInfo = this.adInfo;
        // 0x3 covers an adInfo change or a full rebind. A null adInfo leaves the URL null, and
        // loadImage is still called with that null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (adInfo != null) {
                adInfoPictureUrl = adInfo.getPictureUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(adImage, adInfoPictureUrl, 4, 0);
        }
    }

}
