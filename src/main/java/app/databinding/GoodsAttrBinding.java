/*
 * Fills one attribute row from a GoodsAttr: attrName goes into label, and attrValue goes into
 * image, which is cast to TextView here. setGoodsAttr sets bit 0x1 and requests a rebind;
 * executeBindings then calls both getters once and writes both texts. Nothing observes the
 * GoodsAttr itself, so later changes to it reach the views only through another setGoodsAttr or
 * invalidateAll.
 */
package app.databinding;

import android.view.View;

public class GoodsAttrBinding extends ThumbnailBinding2 {


    public GoodsAttrBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the two text views at 1 and 2, found by their binding
        // tags, with no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private GoodsAttrBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        ((android.widget.TextView) this.image).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit. Together with setGoodsAttr's 0x1 it forms the 0x3 mask
                // that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so a generic setVariable call returns false and the
        // attribute can be set only through setGoodsAttr.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melroto.mro.data.GoodsAttr goodsAttr = mGoodsAttr;
        java.lang.String goodsAttrAttrName = null;
        java.lang.String goodsAttrAttrValue = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null GoodsAttr leaves both strings null, so both text views end up empty.
                if (goodsAttr != null) {
                    // read goodsAttr.attrName
                    goodsAttrAttrName = goodsAttr.getAttrName();
                    // read goodsAttr.attrValue
                    goodsAttrAttrValue = goodsAttr.getAttrValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, goodsAttrAttrName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) this.image, goodsAttrAttrValue);
        }
    }
    // The goods attribute shown by this row, set by GoodsAttrAdapter.
    public com.melroto.mro.data.GoodsAttr mGoodsAttr;

    public com.melroto.mro.data.GoodsAttr getGoodsAttr() {
        return mGoodsAttr;
    }

    public void setGoodsAttr(com.melroto.mro.data.GoodsAttr GoodsAttr) {
        this.mGoodsAttr = GoodsAttr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public static GoodsAttrBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<GoodsAttrBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_detail_arrt_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
