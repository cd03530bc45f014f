/*
 * Binds the shop page to four inputs: shop info, page index, search text and view model. Each
 * setter stores its value, sets its own dirty bit under the lock and asks for a rebind. The next
 * executeBindings takes and clears the bits, then rewrites only the views those bits cover. That
 * covers the shop name and tag in the header and the search words. The constructor maps 27 view
 * slots, clears their tags, registers itself on the root and starts with a full invalidate.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.melroto.mro.app.detail.widget.ShopPageScrollView;
import com.melroto.mro.base.widget.AttentionStoreView;
import com.melroto.mro.data.ShopInfoData;
import com.youth.banner.Banner;
import app.detail.ShopViewModel;

/**
 * Binding for activity_shop: the root at slot 0, then the views in slots 1 to 26 in the order the base takes them.
 */
public class ShopActivityBinding extends ShopDetailBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x10 before any
     * pass runs.
     */
    public long mDirtyFlags = -1L;

    public String mSearchText;

    public ShopViewModel mViewModel;

    public ShopActivityBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs before any constructor body, so the 27-entry view array already exists
        // when the private constructor passes slots 1 to 26 to the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, null));
    }

    private ShopActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AttentionStoreView) bindings[1],
                (Banner) bindings[2],
                (View) bindings[3],
                (View) bindings[4],
                (ShopPageScrollView) bindings[5],
                (TextView) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (ImageView) bindings[9],
                (ImageView) bindings[10],
                (ImageView) bindings[11],
                (ImageView) bindings[12],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[14],
                (ConstraintLayout) bindings[15],
                (FrameLayout) bindings[16],
                (Space) bindings[17],
                (Space) bindings[18],
                (TextView) bindings[19],
                (TextView) bindings[20],
                (TextView) bindings[21],
                (TextView) bindings[22],
                (TextView) bindings[23],
                (TextView) bindings[24],
                (TextView) bindings[25],
                (View) bindings[26]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[13]).setTag(null);
        ((View) bindings[14]).setTag(null);
        ((View) bindings[15]).setTag(null);
        ((View) bindings[16]).setTag(null);
        ((View) bindings[17]).setTag(null);
        ((View) bindings[18]).setTag(null);
        ((View) bindings[19]).setTag(null);
        ((View) bindings[20]).setTag(null);
        ((View) bindings[21]).setTag(null);
        ((View) bindings[22]).setTag(null);
        ((View) bindings[23]).setTag(null);
        ((View) bindings[24]).setTag(null);
        ((View) bindings[25]).setTag(null);
        ((View) bindings[26]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        // The constructor ends with a full invalidate, so the first pass writes every bound view
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is the full-rebind bit, and it is tested by both masks in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit, including ones no view reads, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so values reach this binding only through the typed setters below.
        return false;
    }

    @Override
    public void setShopInfo(ShopInfoData shopInfo) {
        this.mShopInfo = shopInfo;
        synchronized (this) {
            // Bit 0x1 is the shop-info bit, and it is tested by the 0x11 mask.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setPageIndex(Integer pageIndex) {
        this.mPageIndex = pageIndex;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setSearchText(String searchText) {
        this.mSearchText = searchText;
        synchronized (this) {
            // Bit 0x4 is the search-text bit, and it is tested by the 0x14 mask.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewModel(ShopViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header shows the shop's name and tag (bit 1 or a full rebind, 0x10).
        if ((dirtyFlags & 0x11L) != 0) {
            // Example: after setShopInfo and setSearchText, the flags read 0x5. 0x5 & 0x11 gives
            // 0x1, so the header is written. 0x5 & 0x14 gives 0x4, so the search text is written
            // too. A null mShopInfo writes null to both texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, mShopInfo != null ? mShopInfo.getShopName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, mShopInfo != null ? mShopInfo.getShopTag() : null);
        }
        // The search box shows the words ShopActivity gives it (bit 4 or a full rebind).
        if ((dirtyFlags & 0x14L) != 0) {
            // A null mSearchText is passed through unchanged, so the view gets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rootLayout, mSearchText);
        }
    }
}
