/*
 * Binds the shopping cart screen to a ShoppingCartViewModel (itemState) and a CartAdapter
 * (listState). Six view-model observables are registered by index in executeBindings(), and each
 * change handler sets one of the low dirty bits 0x1 to 0x20. Setting a variable raises 0x40 or
 * 0x80, and invalidateAll() sets 0x100. executeBindings() takes and clears the flags under the
 * lock, computes text, visibility, alpha and listeners only for groups whose mask hits, then
 * writes them to the views. Two ClickDispatcher listeners built with source ids 1 and 2 lead into
 * _internalCallbackOnClick(), which branches on those ids.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import app.base.BindingAdapters;
import callback.ClickDispatcher;
import app.cart.CartAdapter;
import app.cart.DeleteGoodsContinuation;
import app.cart.ShoppingCartViewModel;
import app.ui.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import com.melroto.mro.base.common.CommonRefreshLayout;
import com.melroto.mro.base.widget.InterceptConstraintLayout;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.CartInfo;
import com.melroto.mro.data.ShoppingCartItemInfo;
import com.melroto.mro.library.swipeLayout.SwipeLayoutRecyclerview;

import java.util.List;

public class FragmentMainTabShoppingCartBindingImpl extends FragmentMainTabShoppingCartBinding implements ClickDispatcher.ClickCallback {

    /**
     * Maps the eight views found by id to slots 9 to 16 of the 17-slot array; slots 0 to 8 are
     * read by index in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; invalidateAll() in the constructor replaces it with the full-rebind bit
     * alone.
     */
    public long dirtyFlags = -1L;
    /**
     * These three views are held only by this subclass and are taken from slots 1, 6 and 8.
     */
    public final TextView actionLabel;
    public final PriceTextView priceView;
    public final TextView deleteLabel;
    /**
     * Built once in the constructor and attached only on a full rebind: checkClickListener goes on
     * the action label and actionClickListener on the delete label.
     */
    public final View.OnClickListener checkClickListener;
    public final View.OnClickListener actionClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 9);
        sViewsWithIds.put(R.id.right_icon, 10);
        sViewsWithIds.put(R.id.title_text_16, 11);
        sViewsWithIds.put(R.id.checkout_text, 12);
        sViewsWithIds.put(R.id.bottom_price_panel, 13);
        sViewsWithIds.put(R.id.subtitle_text_4, 14);
        sViewsWithIds.put(R.id.image_2, 15);
        sViewsWithIds.put(R.id.refresh_layout, 16);
    }

    public FragmentMainTabShoppingCartBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, sViewsWithIds));
    }

    private FragmentMainTabShoppingCartBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 6 is the number of observable slots, matching the updateRegistration indices 0 to 5 in
        // executeBindings().
        super(bindingComponent, view, 6, (CheckBox) bindings[4], (TextView) bindings[7], (ImageView) bindings[15], (ImageView) bindings[10], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[9], (CommonRefreshLayout) bindings[16], (InterceptConstraintLayout) bindings[0], (SwipeLayoutRecyclerview) bindings[2], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[14], (TextView) bindings[11]);
        // Clears the tags that mapBindings used to find each bound view, then registers this
        // binding on the root before invalidating.
        this.selectAllBox.setTag(null);
        this.totalText.setTag(null);
        this.bottomBar.setTag(null);
        this.actionLabel = (TextView) bindings[1];
        this.actionLabel.setTag(null);
        this.priceView = (PriceTextView) bindings[6];
        this.priceView.setTag(null);
        this.deleteLabel = (TextView) bindings[8];
        this.deleteLabel.setTag(null);
        this.interceptLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.priceText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source id 1 selects the select-all toggle branch of _internalCallbackOnClick(), and id 2
        // selects the delete branch.
        checkClickListener = new ClickDispatcher(this, 1);
        actionClickListener = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void setListState(CartAdapter listState) {
        // Bit 0x40 appears only in the 0x140 mask, so a new list adapter rebinds the RecyclerView
        // and nothing else. Property id 1 is the id that setVariable() maps to this setter.
        this.listState = listState;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setItemState(ShoppingCartViewModel itemState) {
        // Raising 0x80 re-reads every observable of the view model, since each view-model block in
        // executeBindings() includes that bit in its mask.
        this.itemState = itemState;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        // 85 is the same id that setVariable() routes to this setter.
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View targetView) {
        ShoppingCartViewModel itemState;
        if (sourceId != 1) {
            if (sourceId == 2) {
                itemState = this.itemState;
                if (itemState != null) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(itemState), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteGoodsContinuation(itemState, null));
                }
            }
        } else {
            itemState = this.itemState;
            if (itemState != null) {
                boolean b = false;
                // The scan runs only while isAllSelected is true; when it is false the toggle
                // always happens.
                if (itemState.isAllSelected.get()) {
                    List<ShoppingCartItemInfo> items = itemState.cartItems.getValue();
                    if (items != null) {
                        // A checked item that is invalid or over stock blocks the toggle
                        outer:
                        for (ShoppingCartItemInfo item : items) {
                            for (CartInfo cartInfo : item.getCartSkuList()) {
                                // For example, a sku with num 5, maxStock 3 and checked 1 blocks
                                // the toggle, while the same sku with checked 0 does not.
                                if ((cartInfo.getNum() > cartInfo.getMaxStock() || cartInfo.getInvalid()) && cartInfo.getChecked() == 1) {
                                    // Shows a fixed toast and stops the scan at the first blocking
                                    // sku.
                                    ToastUtils.show("失效或超出库存商品不可勾选");
                                    b = true;
                                    break outer;
                                }
                            }
                        }
                    }
                }
                if (!b) {
                    ObservableBoolean selectedState = itemState.isAllSelected;
                    selectedState.set(!selectedState.get());
                }
                // updateCart() runs whether or not the toggle was blocked, with the list read
                // again from cartItems.
                itemState.updateCart(itemState.cartItems.getValue());
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 1 and 85 are the only variables; any other id returns false without storing
        // anything.
        if (1 == variableId) {
            setListState((CartAdapter) variable);
        } else if (85 == variableId) {
            setItemState((ShoppingCartViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a change that arrives during binding sets
        // fresh bits for the next pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CartAdapter listState = this.listState;
        ShoppingCartViewModel itemState = this.itemState;
        String string = null;
        int deleteLabelVisibility = 0;
        int emptyVisibility = 0;
        String actionLabelText = null;
        String priceValue = null;
        float alpha = 0.0f;
        boolean selectAllChecked = false;
        boolean hasSelected = false;
        int actionLabelVisibility = 0;
        boolean actionTextValue;
        View.OnClickListener onSelectAllClick = null;
        View.OnClickListener onSettleClick = null;

        // 0x1BF covers the six observable bits, the itemState bit 0x80 and the full-rebind bit
        // 0x100, but not the listState bit 0x40, so a list-only change skips every view-model
        // read.
        if ((dirtyFlags & 0x1BFL) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                ObservableInt cartCount = null;
                if (itemState != null) {
                    cartCount = itemState.cartCount;
                }
                // Registering index 0 makes later changes to cartCount reach onFieldChange() with
                // source index 0.
                updateRegistration(0, cartCount);
                int countValue = (cartCount != null) ? cartCount.get() : 0;
                // With no view model or count the number is 0; with a count of 3 the text is the
                // cart_total string followed by "(3)".
                string = Intrinsics.stringPlus(this.totalText.getResources().getString(R.string.cart_total) + "(" + countValue, ")");
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                ObservableField totalPriceValue = null;
                if (itemState != null) {
                    totalPriceValue = itemState.totalPrice;
                }
                updateRegistration(1, totalPriceValue);
                if (totalPriceValue != null) {
                    priceValue = (String) totalPriceValue.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                ObservableBoolean selectAllState = null;
                if (itemState != null) {
                    selectAllState = itemState.isAllSelected;
                }
                updateRegistration(2, selectAllState);
                // A missing view model reads as false, so actionTextValue becomes true and the
                // edit string is shown.
                actionTextValue = (selectAllState != null) && selectAllState.get();
                actionTextValue = !actionTextValue;
                if ((dirtyFlags & 0x184L) != 0L) {
                    dirtyFlags |= (actionTextValue) ? 0x400L : 0x200L;
                    dirtyFlags |= (actionTextValue) ? 0x4000L : 0x2000L;
                    dirtyFlags |= (actionTextValue) ? 0x10000L : 0x8000L;
                }
                actionLabelText = this.actionLabel.getResources().getString(actionTextValue ? R.string.edit : R.string.done);
                // With isAllSelected false, the total, price
                // and price text show and the delete label is gone; with it true, the reverse.
                actionLabelVisibility = actionTextValue ? View.VISIBLE : View.GONE;
                deleteLabelVisibility = actionTextValue ? View.GONE : View.VISIBLE;
            }
            // The two listeners are read without registration, so only a new view model or a full
            // rebind picks up replacements.
            if ((dirtyFlags & 0x180L) != 0L) {
                if (itemState != null) {
                    onSelectAllClick = itemState.onSelectAllClick;
                    onSettleClick = itemState.onSettleClick;
                }
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                ObservableBoolean emptyState = null;
                if (itemState != null) {
                    emptyState = itemState.emptyState;
                }
                updateRegistration(3, emptyState);
                actionTextValue = (emptyState != null) && emptyState.get();
                if ((dirtyFlags & 0x188L) != 0L) {
                    dirtyFlags |= (actionTextValue) ? 0x1000L : 0x800L;
                }
                // emptyState true hides the bottom bar and the action label; false, or a missing
                // view model, leaves both visible.
                emptyVisibility = actionTextValue ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                ObservableBoolean selectAllState = null;
                if (itemState != null) {
                    selectAllState = itemState.selectAllState;
                }
                // This observable is separate from isAllSelected: it sets only the checkbox's
                // checked state, while isAllSelected drives the label text and visibility swap.
                updateRegistration(4, selectAllState);
                if (selectAllState != null) {
                    selectAllChecked = selectAllState.get();
                }
            }
            if ((dirtyFlags & 0x1A0L) != 0L) {
                ObservableBoolean hasSelectedState = null;
                if (itemState != null) {
                    hasSelectedState = itemState.hasSelected;
                }
                updateRegistration(5, hasSelectedState);
                if (hasSelectedState != null) {
                    hasSelected = hasSelectedState.get();
                }
                if ((dirtyFlags & 0x1A0L) != 0L) {
                    dirtyFlags |= hasSelected ? 0x40000L : 0x20000L;
                }
                // With nothing selected, the total text and delete label are dimmed to 0.6 and
                // disabled; with a selection they are fully opaque and enabled.
                alpha = hasSelected ? 1.0f : 0.6f;
            }
        }
        if ((dirtyFlags & 0x100L) != 0L) {
            // These run only on a full rebind (0x100), which expands the checkbox's touch area and
            // attaches the two dispatcher listeners once.
            BindingAdapters.expandTouchArea(this.selectAllBox, "15");
            this.actionLabel.setOnClickListener(checkClickListener);
            this.deleteLabel.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectAllBox, selectAllChecked);
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            this.selectAllBox.setOnClickListener(onSelectAllClick);
            this.totalText.setOnClickListener(onSettleClick);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, string);
        }
        if ((dirtyFlags & 0x1A0L) != 0L) {
            // setAlpha() exists from API 11, so older devices skip only the dimming and still get
            // the enabled state below.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                this.totalText.setAlpha(alpha);
                this.deleteLabel.setAlpha(alpha);
            }
            this.totalText.setEnabled(hasSelected);
            this.deleteLabel.setEnabled(hasSelected);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            this.totalText.setVisibility(actionLabelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionLabel, actionLabelText);
            this.priceView.setVisibility(actionLabelVisibility);
            this.deleteLabel.setVisibility(deleteLabelVisibility);
            this.priceText.setVisibility(actionLabelVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            this.bottomBar.setVisibility(emptyVisibility);
            this.actionLabel.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            BindingAdapters.setPriceWithFlags(this.priceView, priceValue, true, false);
        }
        // 0x140 is the listState bit plus the full-rebind bit, so an itemState change alone does
        // not reset the adapter.
        if ((dirtyFlags & 0x140L) != 0L) {
            BindingAdapters.setupAdapter(this.recyclerView, listState);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than OR-ing into them, leaving only the full-rebind
            // bit. Every mask in executeBindings() includes 0x100, so all views are rebound.
            dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int sourceIndex, Object valueObj, int bindingIdx) {
        // sourceIndex is the updateRegistration index from executeBindings(); an unknown index
        // returns false.
        boolean processed = true;
        switch (sourceIndex) {
            case 0:
                processed = onChangeCartCount((ObservableInt) valueObj, bindingIdx);
                break;
            case 1:
                processed = onChangeTotalPrice((ObservableField) valueObj, bindingIdx);
                break;
            case 2:
                processed = onChangeIsAllSelected((ObservableBoolean) valueObj, bindingIdx);
                break;
            case 3:
                processed = onChangeEmptyState((ObservableBoolean) valueObj, bindingIdx);
                break;
            case 4:
                processed = onChangeSelectAllState((ObservableBoolean) valueObj, bindingIdx);
                break;
            case 5:
                processed = onChangeHasSelected((ObservableBoolean) valueObj, bindingIdx);
                break;
            default:
                return false;
        }
        return processed;
    }

    private boolean onChangeCartCount(ObservableInt observable, int fieldId) {
        // Only field id 0, the id an observable reports when its whole value changes, marks the
        // bit; other ids return false. The handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 is part of the 0x181 mask, which rebuilds and sets the total text.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalPrice(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x2 is part of the 0x182 mask, which reformats the price view.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsAllSelected(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x4 is part of the 0x184 mask, which recomputes the action label text and
                // the visibility swap.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyState(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x8 is part of the 0x188 mask, which sets the bottom bar and action label
                // visibility.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectAllState(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x10 is part of the 0x190 mask, which sets the select-all checkbox state.
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHasSelected(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x20 is part of the 0x1A0 mask, which sets the alpha and enabled state of
                // the total text and delete label.
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
}
