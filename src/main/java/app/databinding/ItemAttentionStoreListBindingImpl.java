/*
 * Binds a followed-store row from a StoreListBean: it loads the store logo into the logo image and
 * hides the product list view when the store has no products. setStoreInfo, or setVariable with id
 * 11, stores the bean and requests a rebind. executeBindings copies and clears the flags, reads
 * the logo url and product list, and writes both views together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;

import com.melroto.mro.data.ProductData;
import com.melroto.mro.data.StoreListBean;

import java.util.List;

public class ItemAttentionStoreListBindingImpl extends StoreItemBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    /**
     * The constructor's invalidateAll replaces this with 4 before the first bind.
     */
    public long mDirtyFlags = -1L;
    public ItemAttentionStoreListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemAttentionStoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable is watched.
        super(bindingComponent, root, 0, (CheckBox) bindings[4], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[6], (TextView) bindings[5]);
        // Slots 0 to 2 (row, logo, productList) are not in sViewsWithIds; their tags are cleared
        // once they are mapped.
        this.row.setTag(null);
        this.logo.setTag(null);
        this.productList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 11 is accepted; any other id returns false.
        if (11 == variableId) {
            setStoreInfo((StoreListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        List<ProductData> list = null;
        String logoUrl = null;
        boolean adapterListNull = false;
        boolean isListEmpty = false;
        int countList = 0;
        int listVisibility = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreListBean store = this.storeInfo;

        // Bit 0x2 comes from setStoreInfo and 0x4 from invalidateAll(); mask 0x6 covers both.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null store the url and list both stay null. loadImage then gets a null url
            // and the list counts as empty.
            if (store != null) {
                logoUrl = store.getShopLogo();
                list = store.getSkuResultVOS();
            }

            // Bits 0x40 and 0x20 mark the list as null or present. 0x20 gates the size read below,
            // so size() is only called on a non-null list.
            adapterListNull = list == null;
            if ((dirtyFlags & 0x6L) != 0) {
                if (adapterListNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        // the list size is only needed when the list is not null
        if ((dirtyFlags & 0x20L) != 0) {
            if (list != null) {
                countList = list.size();
            } else {
                countList = 0;
            }
            // Example: a list of 3 products gives countList 3 and isListEmpty false, so
            // productList stays VISIBLE.
            isListEmpty = countList == 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // A null list is treated as empty and gives GONE, overriding the default false left
            // when 0x20 was not set.
            if (adapterListNull) {
                isListEmpty = true;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (isListEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if (isListEmpty) {
                listVisibility = View.GONE;
            } else {
                listVisibility = View.VISIBLE;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The logo and the list visibility are written under one mask, so a new store never
            // pairs the previous logo with the new list state.
            BindingAdapters.loadImage(this.logo, logoUrl, 4, 0);
            this.productList.setVisibility(listVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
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
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            default:
                // Every local field index returns false, since none are registered.
                return false;
        }
    }

    @Override
    public void setStoreInfo(StoreListBean storeInfo) {
        this.storeInfo = storeInfo;
        synchronized (this) {
            // Sets bit 0x2 under the same lock executeBindings() uses to read and clear the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    static {
        // Runs when the class loads, so the table is filled before any constructor reads it in
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout_3, 3);
        sViewsWithIds.put(R.id.check_box_2, 4);
        sViewsWithIds.put(R.id.title_6, 5);
        sViewsWithIds.put(R.id.item_title_2, 6);
    }
}
