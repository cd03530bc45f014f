/*
 * Concrete binding that shows one PreOrderVO on four TextViews: shop text, shop name, a formatted
 * buy count and a transport type. setPreOrder, or setVariable with ID 44, stores the object,
 * raises a dirty bit and schedules a rebind. invalidateAll() raises another bit. executeBindings()
 * takes and clears the flags under the lock, then reads the object and writes all four views when
 * either bit is set. The other mapped views are only passed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import app.base.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melroto.mro.data.PreOrderVO;

public class PreOrderItemBinding extends PreOrderBinding  {

  /**
   * Slots 0 to 4 are not in this map. The root and the four written TextViews use them, and the 13
   * IDs here fill slots 5 to 17, for 18 in total.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.right_icon_2, 5);
    sViewsWithIds.put(R.id.recycler_view_5, 6);
    sViewsWithIds.put(R.id.constraint_layout, 7);
    sViewsWithIds.put(R.id.pre_order_item_binding_item_3, 8);
    sViewsWithIds.put(R.id.icon_view, 9);
    sViewsWithIds.put(R.id.pre_order_item_binding_item_2, 10);
    sViewsWithIds.put(R.id.left_label, 11);
    sViewsWithIds.put(R.id.constraint_layout3, 12);
    sViewsWithIds.put(R.id.row_fourth, 13);
    sViewsWithIds.put(R.id.discount, 14);
    sViewsWithIds.put(R.id.home_binding_impl_item_13, 15);
    sViewsWithIds.put(R.id.pre_order_item_binding_item, 16);
    sViewsWithIds.put(R.id.seller_rating, 17);
  }

  public PreOrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }
  private PreOrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags of the four TextViews that executeBindings() writes to.
        this.shopTextView.setTag(null);
        this.buyNumView.setTag(null);
        this.shopNameView.setTag(null);
        this.transportTypeView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x2, so the first pass writes all four views from whatever preOrder holds at
        // that time.
        invalidateAll();
  }

  /**
   * The field is stored before bit 0x1 is raised, so the next executeBindings() reads the new preOrder.
   */
  @Override
  public void setPreOrder(PreOrderVO preOrder) {
      this.preOrder = preOrder;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Uses the same ID that setVariable accepts, so observers of this binding learn that the
      // preOrder variable changed.
      notifyPropertyChanged(44);
      requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only ID 44 is handled. Any other ID returns false so the caller can tell that it was not
    // set.
    boolean variableSet = true;
    if (44 == variableId) {
      setPreOrder((PreOrderVO) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      // Reading and clearing happen in one locked block, so a setPreOrder that runs while the
      // views are being written raises a fresh bit and gets its own pass instead of being lost.
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
        // The local copy means one pass reads a single PreOrderVO even if the field is replaced
        // partway through.
        PreOrderVO preOrderVO = preOrder;
        int preOrderVoTransportType = 0;
        java.lang.String preOrderVoShopText = null;
        // Mask 0x3 covers both setPreOrder (0x1) and invalidateAll() (0x2), so either one rewrites all four
        // views.
        long preOrderChanged = dirtyFlags & 0x3L;
        java.lang.String preOrderVoShopName;
        java.lang.String buyNumText;

        if (preOrderChanged != 0) {
                int preOrderVoBuyNum;
                // With a null preOrder, shop text and shop name stay null and the transport type
                // and buy count become 0. The count view then still shows goods_total_num
                // formatted with 0.
                if (preOrderVO != null) {
                    preOrderVoShopText = preOrderVO.getShopText();
                    preOrderVoTransportType = preOrderVO.getTransportType();
                    preOrderVoShopName = preOrderVO.getShopName();
                    preOrderVoBuyNum = preOrderVO.getBuyNum();
                } else {
                    preOrderVoShopName = null;
                    preOrderVoTransportType = 0;
                    preOrderVoBuyNum = 0;
                }
                // Resources.getString formats the string resource with the buy count as its
                // argument, for example 3.
                buyNumText = this.buyNumView.getResources().getString(R.string.goods_total_num, Integer.valueOf(preOrderVoBuyNum));
        } else {
                // These values are never written, because the views are only touched when a
                // relevant bit is set.
                buyNumText = null;
                preOrderVoShopName = null;
        }
        // If neither bit 0x1 nor 0x2 is set, all four views keep their current content.
        if (preOrderChanged != 0) {
            TextViewBindingAdapter.setText(this.shopTextView, preOrderVoShopText);
            TextViewBindingAdapter.setText(this.buyNumView, buyNumText);
            TextViewBindingAdapter.setText(this.shopNameView, preOrderVoShopName);
            BindingAdapters.setTransportType(this.transportTypeView, preOrderVoTransportType);
        }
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
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  /**
   * Every bit is set at construction. The constructor's invalidateAll() narrows this to 0x2.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
