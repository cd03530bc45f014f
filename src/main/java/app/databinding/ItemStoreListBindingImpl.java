/*
 * Binds a store-list row to a StoreListBean. The shop logo, name and tag go into their views. The
 * tag view and the product RecyclerView are shown or hidden depending on whether the tag text and
 * the product list have content. setStoreList, reached through setVariable with id 11, stores the
 * bean, sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings takes
 * and clears the flags, then writes every view whenever either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.BindingAdapters;

import com.melroto.mro.data.ProductData;
import com.melroto.mro.data.StoreListBean;

import java.util.List;

public class ItemStoreListBindingImpl extends StoreListBinding  {

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only id 11, whose value must be a StoreListBean. Other ids return false without
        // touching the binding.
        if (11 == variableId) {
            setStoreList((StoreListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only the two views without binding tags are mapped here, at slots 5 and 6. Slots 1 to 4 come
     * from binding tags and slot 0 is the root, giving 7 slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout_3, 5);
        sViewsWithIds.put(R.id.item_title_2, 6);
    }
    /**
     * 0x1 marks a new store list and 0x2 a full invalidate. executeBindings ORs higher branch bits
     * into its local copy only.
     */
    public long mDirtyFlags = -1L;

    public ItemStoreListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemStoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tags that located the four bound views and the root, once those views have
        // been handed to the superclass.
        this.logoView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.listRecycle.setTag(null);
        this.nameView.setTag(null);
        this.stockView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setStoreList(StoreListBean StoreList) {
        this.mStoreList = StoreList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared together under the lock, so a setStoreList that arrives during
            // binding marks the binding dirty again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int jAndroidDatabindingViewDataBinding6 = 0;
        String storeListShopName = null;
        String storeListShopLogo = null;
        String storeListShopTag = null;
        boolean jAndroidDatabindingViewDataBinding4Int0 = false;
        boolean storeListShopTagLength0 = false;
        boolean jAndroidDatabindingViewDataBinding5 = true;
        List<ProductData> storeListSkuResultDtos = null;
        boolean jAndroidDatabindingViewDataBinding4 = false;
        StoreListBean mStoreList = this.mStoreList;
        int jAndroidDatabindingViewDataBinding3Int8 = 0;

        // A null mStoreList leaves shopTag and skuResultDtos null, so both the tag view and the
        // product list end up GONE (8).
        if ((dirtyFlags & 0x3L) != 0) {
                if (mStoreList != null) {
                    // read mStoreList.shopName
                    storeListShopName = mStoreList.getShopName();
                    // read mStoreList.shopLogo
                    storeListShopLogo = mStoreList.getShopLogo();
                    // read mStoreList.shopTag
                    storeListShopTag = mStoreList.getShopTag();
                    // read mStoreList.skuResultDtos
                    storeListSkuResultDtos = mStoreList.getSkuResultDtos();
                }

                // read mStoreList.skuResultDtos == null
                jAndroidDatabindingViewDataBinding4 = (storeListSkuResultDtos) == (null);
            // Branch bits are set on the local copy only: 0x8 when the list is null and 0x4 when
            // it is not. Only 0x4 lets the size check below run.
            if((dirtyFlags & 0x3L) != 0) {
                if(jAndroidDatabindingViewDataBinding4) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read mStoreList.shopTag.length > 0
                storeListShopTagLength0 = (((storeListShopTag != null) ? storeListShopTag.length() : 0)) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(storeListShopTagLength0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // the tag is visible only when it is not empty
                jAndroidDatabindingViewDataBinding3Int8 = ((storeListShopTagLength0) ? (0x0) : (0x8));
        }
        // This check is skipped for a null list, so the empty-list result stays false and the null
        // result decides visibility on its own.
        if ((dirtyFlags & 0x4L) != 0) {
                // read mStoreList.skuResultDtos.size() == 0
                jAndroidDatabindingViewDataBinding4Int0 = (((storeListSkuResultDtos != null) ? storeListSkuResultDtos.size() : 0))==(0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // the product list is hidden when it is null or empty
                jAndroidDatabindingViewDataBinding5 = ((jAndroidDatabindingViewDataBinding4) ? (true) : (jAndroidDatabindingViewDataBinding4Int0));
            if((dirtyFlags & 0x3L) != 0) {
                if(jAndroidDatabindingViewDataBinding5) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Example: a list of 3 products has size 3, so the list is not hidden and
                // visibility is 0 (VISIBLE). A null or empty list gives 8 (GONE).
                jAndroidDatabindingViewDataBinding6 = ((jAndroidDatabindingViewDataBinding5) ? (0x8) : (0x0));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The logo URL is null when no bean is set, and loadImage receives it as it is.
            BindingAdapters.loadImage(this.logoView, storeListShopLogo, 4, 0);
            this.listRecycle.setVisibility(jAndroidDatabindingViewDataBinding6);
            TextViewBindingAdapter.setText(this.nameView, storeListShopName);
            // stockView shows the shop tag. An empty tag such as "" has length 0, so the
            // visibility set next hides it.
            TextViewBindingAdapter.setText(this.stockView, storeListShopTag);
            this.stockView.setVisibility(jAndroidDatabindingViewDataBinding3Int8);
        }
    }
}
