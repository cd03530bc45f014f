/*
 * Binds one WalletSettlementItemInfo to a wallet settlement row with four text views:
 * instructions, creation time, formatted amount, and a state description whose color follows the
 * settlement state. setItem stores the item, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits under the lock
 * and, if either bit is set, rewrites all four views in one pass. No observable is registered and
 * onFieldChange always returns false, so a new value shows only after setItem or invalidateAll.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ads.PriceFormatter;
import com.melroto.mro.data.WalletSettlementItemInfo;

public class ItemSettlementBindingImpl extends WalletSettlementItemBinding {
  /**
   * Gives the two LinearLayouts slots 5 and 6 of the 7-slot mapped array; slots 1 to 4 hold the
   * text views read in the constructor.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  static {
    viewIdToIndex.put(R.id.empty_layout, 5);
    viewIdToIndex.put(R.id.phone_row, 6);
  }

  // views
  public final TextView instructionsText;

  public final TextView createTimeText;

  public final TextView amountText;

  public final TextView stateText;

  /**
   * Starts with every bit set, so the binding reports pending work before its first bind. Bit 0x1
   * marks a new mItem and bit 0x2 a full invalidate.
   */
  public long mDirtyFlags = -1L;

  public ItemSettlementBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
  }

  private ItemSettlementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means nothing is observed, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0, (LinearLayout) bindings[6], (LinearLayout) bindings[5]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Slots 1 to 4 are instructions, creation time, amount and state, in the order executeBindings
    // writes them.
    this.instructionsText = (TextView) bindings[1];
    instructionsText.setTag(null);
    this.createTimeText = (TextView) bindings[2];
    createTimeText.setTag(null);
    this.amountText = (TextView) bindings[3];
    amountText.setTag(null);
    this.stateText = (TextView) bindings[4];
    stateText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setItem(WalletSettlementItemInfo mItem) {
      this.mItem = mItem;
       synchronized(this) {
              // Sets only the mItem bit; executeBindings tests both bits, so a new mItem triggers
              // the same full update as invalidateAll.
              mDirtyFlags |= 0x1L;
          }
          notifyPropertyChanged(44);
          super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 44 is the item; any other id returns false and changes nothing.
    if (44 == variableId) {
      setItem((WalletSettlementItemInfo) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock lets a setItem made during binding set new bits that the
    // next pass handles.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WalletSettlementItemInfo mItem = this.mItem;
    java.lang.String itemSettlementInstructions = null;
    java.lang.String itemShouldSettlementAmount = null;
    java.lang.String itemSettlementState = null;
    java.lang.String stateDescStr = null;
    java.lang.String itemCreateTime = null;

    // With a null mItem every text stays null, but the null amount is still passed through
    // PriceFormatter.
    if ((dirtyFlags & 0x3L) != 0) {
                if (mItem != null) {
                    // read mItem.settlementInstructions
                    itemSettlementInstructions = mItem.getSettlementInstructions();
                    // read mItem.shouldSettlementAmount
                    itemShouldSettlementAmount = mItem.getShouldSettlementAmount();
                    // read mItem.settlementState
                    itemSettlementState = mItem.getSettlementState();
                    // read mItem.settlementStateDesc
                    stateDescStr = mItem.getSettlementStateDesc();
                    // read mItem.createTime
                    itemCreateTime = mItem.getCreateTime();
                }

                // read PriceFormatter.format(mItem.shouldSettlementAmount)
                itemShouldSettlementAmount = PriceFormatter.INSTANCE.format(itemShouldSettlementAmount);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.instructionsText, itemSettlementInstructions);
        TextViewBindingAdapter.setText(this.createTimeText, itemCreateTime);
        TextViewBindingAdapter.setText(this.amountText, itemShouldSettlementAmount);
        // the state text color follows the settlement state; "waiting" and other states keep the default color
        Resources resources = this.stateText.getContext().getResources();
        int stateColor = R.color.state_text;
        if ("fail".equals(itemSettlementState)) {
            stateColor = R.color.button_disabled_text;
        } else if ("success".equals(itemSettlementState)) {
            stateColor = R.color.button_enabled_text;
        }
        this.stateText.setTextColor(resources.getColor(stateColor));
        // The text comes from settlementStateDesc while the color comes from settlementState, so
        // the two can be changed independently in the data.
        TextViewBindingAdapter.setText(this.stateText, stateDescStr);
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
    super.requestRebind();
  }

  /**
   * Always false: with no registered observables there is no local field whose change could mark
   * this binding dirty.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
