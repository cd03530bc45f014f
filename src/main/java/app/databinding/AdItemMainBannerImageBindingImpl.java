/*
 * Shows one ad banner image. setAdInfo, or setVariable with id 44, stores the ad and marks bit 1,
 * while invalidateAll marks bit 2. Either bit makes executeBindings pass the ad's picture URL to
 * BindingAdapters.loadImage for the image view. The dirty flags are read and cleared under the
 * object lock, so a change made during a rebind is kept for the next one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.AdInfo;

import app.base.BindingAdapters;

/**
 * Dirty bits: 1 is mAdInfo and 2 a full invalidation. Mask 3 covers both.
 */
public class AdItemMainBannerImageBindingImpl extends AdBinding {
    public long mDirtyFlags;

    public AdItemMainBannerImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A single slot: the root is itself the image view.
        super(bindingComponent, root, 0, (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Set to -1 first; invalidateAll then narrows it to bit 2.
        this.mDirtyFlags = -1;
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAdInfo(AdInfo mAdInfo) {
        this.mAdInfo = mAdInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of property 44, the same id that setVariable accepts, before the
        // rebind is scheduled.
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves mAdInfo as it was.
        if (44 == variableId) {
            setAdInfo((AdInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        AdInfo mAdInfo;
        String adInfoPictureUrl;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The current ad is read after the flags are cleared, so a setAdInfo that races with this
        // rebind marks bit 1 again and gets its own pass.
        mAdInfo = this.mAdInfo;
        adInfoPictureUrl = null;
        if ((dirtyFlags & 3) != 0) {
            // A null mAdInfo passes a null URL on to loadImage.
            if (mAdInfo != null) {
                adInfoPictureUrl = mAdInfo.getPictureUrl();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.loadImage(this.image, adInfoPictureUrl, 4, 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of adding to them, so a pending bit 1 is dropped. The
            // image is still reloaded from the current mAdInfo, because executeBindings tests mask
            // 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }
}
