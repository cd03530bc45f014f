/*
 * Binds the refund detail form: refund order data, the warehouse address, prices, a memo input, an
 * image upload grid and an included top bar. Setters and setVariable store a variable, set its
 * dirty bit and request a rebind, while observables registered as local fields 1 to 5 set their
 * bits through onFieldChange. executeBindings takes and clears the bits under the lock, derives
 * texts, visibilities and prices, writes only the views whose mask matches, and finishes with the
 * top bar. Edits flow back through three InverseBindingListeners, and clicks reach
 * _internalCallbackOnClick through two ClickDispatchers or reach the view model through
 * ViewModelClickListener.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ads.PriceFormatter;
import app.base.BindingAdapters;
import app.refund.RefundDetailAdapter;
import app.refund.RefundDetailViewModel;
import app.refund.RevokeRequestCoroutine;
import app.refund.TextListAdapter;
import callback.ClickDispatcher;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.melroto.mro.R;
import com.melroto.mro.base.ui.CompoundDrawable;
import com.melroto.mro.base.upload.UploadImageSelectView;
import com.melroto.mro.base.widget.InterceptConstraintLayout;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.CalculateInfo;
import com.melroto.mro.data.CustomerPhoneInfo;
import com.melroto.mro.data.RefundOrderInfo;
import com.melroto.mro.data.WarehouseInfo;

public class ActivityRefundDetailBindingImpl extends RefundFormBinding implements ClickDispatcher.ClickCallback {
    /**
     * Declares the layout_top_bar include, placed at slot 39 under the root; it is filled in the
     * static block at the end.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 40 to 69 of the binding array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created once by executeBindings and then reused; its viewModel is replaced on each pass that
     * touches the reason row.
     */
    public ViewModelClickListener clickListener;
    /**
     * Two-way path for the memo input: copies its text into shippingInfo.refundMemo. That field is
     * observed as local field 5, so the set marks 0x20 and the next pass writes the text and its
     * count back. TextViewBindingAdapter.setText leaves unchanged text alone, which ends the round
     * trip.
     */
    public InverseBindingListener remarkWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String convertTo = TextViewBindingAdapter.getTextString(remarkInput);
            RefundDetailViewModel shippingInfo = ActivityRefundDetailBindingImpl.this.shippingInfo;
            boolean hasField = false;
            boolean hasViewModel = shippingInfo != null;
            if (hasViewModel) {
                ObservableField<String> refundMemo = shippingInfo.refundMemo;
                if (refundMemo != null) {
                    hasField = true;
                }
                // With no view model or no memo field, the edit is dropped.
                if (hasField) {
                    refundMemo.set(convertTo);
                }
            }
        }
    };
    /**
     * Fires on any text change of refundNoText, including text this binding sets itself, and
     * copies the text into refundOrder. With no order set, the change is dropped.
     */
    public InverseBindingListener refundNoWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String convertTo = TextViewBindingAdapter.getTextString(refundNoText);
            RefundOrderInfo refundOrderInfo = ActivityRefundDetailBindingImpl.this.refundOrder;
            boolean hasOrder = refundOrderInfo != null;
            if (hasOrder) {
                refundOrderInfo.setRefundNo(convertTo);
            }
        }
    };
    /**
     * Works like refundNoWatcher, but for the reason text, and writes through setReason.
     */
    public InverseBindingListener reasonWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String convertTo = TextViewBindingAdapter.getTextString(reasonText);
            RefundOrderInfo refundOrderInfo = ActivityRefundDetailBindingImpl.this.refundOrder;
            boolean hasOrder = refundOrderInfo != null;
            if (hasOrder) {
                refundOrderInfo.setReason(convertTo);
            }
        }
    };

    /**
     * Views this class looks up itself, beyond those the base class holds.
     */
    public final TextView consigneeText;
    public final TextView consigneeMobileText;

    public final TextView returnPolicyText;
    public final TextView refundNoText;
    public final TextView creatorMobileText;

    public final CompoundDrawable statusDescView;

    public final TextView refundTitleText;
    public final TextView reasonText;
    public final TextView refundPriceLabelText;
    public final PriceTextView applyPriceText;

    public final PriceTextView refundPriceText;

    public final TextView remarkText;

    public final TextView remarkCountText;
    public final ConstraintLayout logisticsLayout;

    public final ConstraintLayout refundTypeLayout;

    public final TextView submitButton;


    public final TextView logisticsNameText;
    public final TextView logisticsNoText;

    /**
     * ClickDispatcher with source 2, set on submitButton.
     */
    public final View.OnClickListener uploadClickListener;
    /**
     * ClickDispatcher with source 1, set on copyRefundNoText.
     */
    public final View.OnClickListener photoClickListener;

    /**
     * Bit layout: 0x2 to 0x20 are observable slots 1 to 5 (the calculateInfo field, refundRemark,
     * the CalculateInfo object, refundOrder, refundMemo). Then 0x40 is enabled, 0x80 addressInfo,
     * 0x100 count, 0x200 reason, 0x800 imageInfo, 0x1000 shippingInfo and 0x2000 full rebind.
     * Higher bits record which branch of a derived value was taken. The value starts at -1 until
     * the constructor's invalidateAll sets it to 0x2000.
     */
    public long dirtyFlags = -1L;

    /**
     * Reused click handler for the reason row. executeBindings attaches it only when shippingInfo
     * is non-null, so viewModel is set whenever the row can fire it.
     */
    public static class ViewModelClickListener implements View.OnClickListener {
        public RefundDetailViewModel viewModel;

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            this.viewModel.showReasonDialog(view);
            // Reports the click to the Sensors auto-track helper after the dialog call; if
            // showReasonDialog throws, no event is sent.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public ActivityRefundDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Seventy slots, filled using the include table and the ID table from the static block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 70, sIncludes, sViewsWithIds));
    }

    private ActivityRefundDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Six local fields, matching the observable slots 0 to 5 that onFieldChange maps. Slot 0
        // is the root InterceptConstraintLayout and slot 39 is the included TopBarBinding.
        super(bindingComponent, view, 6, (TextView) bindings[11], (TextView) bindings[69], (EditText) bindings[30],
                (ImageView) bindings[21], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[44],
                (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[57],
                (ConstraintLayout) bindings[67], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[61],
                (ConstraintLayout) bindings[63], (ConstraintLayout) bindings[27], (ConstraintLayout) bindings[19],
                (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[35], (LinearLayout) bindings[1],
                (TopBarBinding) bindings[39], (TextView) bindings[56], (InterceptConstraintLayout) bindings[0],
                (RecyclerView) bindings[6], (RecyclerView) bindings[33], (NestedScrollView) bindings[40],
                (UploadImageSelectView) bindings[34], (Space) bindings[41], (TextView) bindings[53],
                (TextView) bindings[16], (TextView) bindings[46], (TextView) bindings[60], (TextView) bindings[49],
                (TextView) bindings[50], (TextView) bindings[48], (TextView) bindings[31], (TextView) bindings[5],
                (TextView) bindings[43], (TextView) bindings[64], (TextView) bindings[55], (TextView) bindings[66],
                (TextView) bindings[62], (TextView) bindings[29], (TextView) bindings[59], (TextView) bindings[65],
                (PriceTextView) bindings[26], (TextView) bindings[52], (TextView) bindings[54], (View) bindings[42],
                (View) bindings[45], (View) bindings[47], (View) bindings[51], (View) bindings[58], (View) bindings[68]);
        // Clears the view tags that mapBindings used to locate these views.
        this.addressText.setTag(null);
        this.remarkInput.setTag(null);
        this.closeIcon.setTag(null);
        this.auditMemoLayout.setTag(null);
        this.logisticsInfoLayout.setTag(null);
        this.warehouseLayout.setTag(null);
        this.refundNoLayout.setTag(null);
        this.refundPriceLayout.setTag(null);
        this.reasonLayout.setTag(null);
        this.deductionLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.statusLayout.setTag(null);
        // Marks this binding as the top bar's container, so a rebind the top bar requests is
        // routed through this binding.
        setContainedBinding(this.titleBar);
        this.consigneeText = (TextView) bindings[12];
        this.consigneeText.setTag(null);
        this.consigneeMobileText = (TextView) bindings[13];
        this.consigneeMobileText.setTag(null);
        this.returnPolicyText = (TextView) bindings[14];
        this.returnPolicyText.setTag(null);
        this.refundNoText = (TextView) bindings[17];
        this.refundNoText.setTag(null);
        this.creatorMobileText = (TextView) bindings[18];
        this.creatorMobileText.setTag(null);
        this.statusDescView = (CompoundDrawable) bindings[2];
        this.statusDescView.setTag(null);
        this.refundTitleText = (TextView) bindings[20];
        this.refundTitleText.setTag(null);
        this.reasonText = (TextView) bindings[22];
        this.reasonText.setTag(null);
        this.refundPriceLabelText = (TextView) bindings[23];
        this.refundPriceLabelText.setTag(null);
        this.applyPriceText = (PriceTextView) bindings[24];
        this.applyPriceText.setTag(null);
        this.refundPriceText = (PriceTextView) bindings[28];
        this.refundPriceText.setTag(null);
        this.remarkText = (TextView) bindings[3];
        this.remarkText.setTag(null);
        this.remarkCountText = (TextView) bindings[32];
        this.remarkCountText.setTag(null);
        this.logisticsLayout = (ConstraintLayout) bindings[36];
        this.logisticsLayout.setTag(null);
        this.refundTypeLayout = (ConstraintLayout) bindings[37];
        this.refundTypeLayout.setTag(null);
        this.submitButton = (TextView) bindings[38];
        this.submitButton.setTag(null);

        this.logisticsNameText = (TextView) bindings[8];
        this.logisticsNameText.setTag(null);
        this.logisticsNoText = (TextView) bindings[9];
        this.logisticsNoText.setTag(null);
        this.rootLayout.setTag(null);
        this.goodsRecyclerView.setTag(null);
        this.imageRecyclerView.setTag(null);
        this.uploadView.setTag(null);
        this.copyRefundNoText.setTag(null);
        this.memoTipText.setTag(null);
        this.auditMemoText.setTag(null);
        this.memoTitleText.setTag(null);
        this.totalDeduceText.setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this binding.
        view.setTag(R.id.dataBinding, this);
        // Source ids 2 and 1 are the values _internalCallbackOnClick switches on.
        this.uploadClickListener = new ClickDispatcher(this, 2);
        this.photoClickListener = new ClickDispatcher(this, 1);
        // Schedules the first pass with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included top bar also counts.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2000 instead of OR-ing it in, so any pending bits are dropped. Every mask
            // that executeBindings tests for a variable or an observable includes 0x2000, and the
            // derived-bit sections are reached through bits set along the way, so the whole form
            // is redrawn.
            this.dirtyFlags = 8192L;
        }
        // Invalidates the top bar too, so it redraws in the same pass through executeBindingsOn.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setCustomerPhone(CustomerPhoneInfo customerPhoneInfo) {
        // Stores the value only: no dirty bit, no notification and no rebind, and setVariable has
        // no id that reaches it.
        this.customerPhone = customerPhoneInfo;
    }

    @Override
    public void setAddressInfo(RefundDetailAdapter refundDetailAdapter) {
        // The adapter is attached to goodsRecyclerView under mask 0x2080.
        this.addressInfo = refundDetailAdapter;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public void setImageInfo(TextListAdapter textListAdapter) {
        // Attached to imageRecyclerView under mask 0x2800.
        this.imageInfo = textListAdapter;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public void setRefundOrder(RefundOrderInfo refundOrderInfo) {
        // Observes the order as local field 4, so a whole-object change in it sets 0x10 through
        // onFieldChange. Passing a new order drops the old registration.
        updateRegistration(4, refundOrderInfo);
        this.refundOrder = refundOrderInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public void setEnabled(Boolean bool) {
        // A null value counts as false in executeBindings.
        this.enabled = bool;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public void setReason(String str) {
        // Used as the top bar title, not for a view of this layout; bit 0x200 on its own re-runs
        // only that title.
        this.reason = str;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(80);
        requestRebind();
    }

    @Override
    public void setCount(Integer num) {
        // Only a value of 2 selects the apply price and shows the price and deduction rows; null
        // counts as 0.
        this.count = num;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public void setShippingInfo(RefundDetailViewModel refundDetailViewModel) {
        // Besides setting 0x1000, a new view model makes the next pass re-register its
        // refundRemark and refundMemo fields, and its calculateInfo field when count is not 2.
        this.shippingInfo = refundDetailViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    // Source 1 acts on the refund number directly, source 2 launches the revoke request.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId == 1) {
            RefundOrderInfo refundOrderInfo = this.refundOrder;
            RefundDetailViewModel refundDetailViewModel = this.shippingInfo;
            // Copying needs both shippingInfo and refundOrder to be set, even though only the
            // order's refund number is used; otherwise the click does nothing.
            boolean missingOrder = true;
            boolean hasViewModel = refundDetailViewModel != null;
            if (hasViewModel) {
                if (refundOrderInfo != null) {
                    missingOrder = false;
                }
                if (!missingOrder) {
                    PriceFormatter.INSTANCE.copyToClipboard(refundOrderInfo.getRefundNo(), 0);
                }
            }
        } else if (sourceId == 2) {
            RefundOrderInfo refundOrderInfo2 = this.refundOrder;
            RefundDetailViewModel refundDetailViewModel2 = this.shippingInfo;
            // Source 2 comes from submitButton. Both shippingInfo and refundOrder must be set, or
            // the click does nothing.
            boolean ready = refundDetailViewModel2 != null && refundOrderInfo2 != null;
            if (ready) {
                String refundNo = refundOrderInfo2.getRefundNo();
                RefundDetailViewModel refundDetailViewModel3 = refundDetailViewModel2;

                // A null or empty refund number starts no request. A non-empty one runs
                // RevokeRequestCoroutine on the main dispatcher, where it sets the view model's LiveData.
                boolean emptyRefundNo = (refundNo == null || refundNo.length() == 0);
                if (!emptyRefundNo) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(refundDetailViewModel3), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new RevokeRequestCoroutine(refundDetailViewModel3, refundNo, null));
                }
            }
        }
    }

    /**
     * Routes a variable id to its setter and returns false for an unknown id. Each setter notifies
     * the same id it is matched on here, for example 39 for setRefundOrder. A value of the wrong
     * type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (33 == variableId) {
            setAddressInfo((RefundDetailAdapter) variable);
        } else if (37 == variableId) {
            setImageInfo((TextListAdapter) variable);
        } else if (39 == variableId) {
            setRefundOrder((RefundOrderInfo) variable);
        } else if (57 == variableId) {
            setEnabled((Boolean) variable);
        } else if (80 == variableId) {
            setReason((String) variable);
        } else if (82 == variableId) {
            setCount((Integer) variable);
        } else if (85 == variableId) {
            setShippingInfo((RefundDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Runs in stages: snapshot the bits and variables, derive values per group, set extra bits
     * naming the branch taken, then write views per mask. A derived bit gates later work; for
     * example, 0x2000000 (count is 2) is what lets the apply price be read.
     */
    @Override
    public void executeBindings() {
        long dirty;
        // Bits are taken and cleared in one locked step, so a setter running during the pass sets
        // a fresh bit for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Variables are read once into locals so every stage sees the same values.
        Boolean enabled = this.enabled;
        RefundDetailAdapter addressInfo = this.addressInfo;
        Integer count = this.count;
        String topBarTitle = this.reason;
        RefundOrderInfo refundOrder = this.refundOrder;
        TextListAdapter imageInfo = this.imageInfo;
        RefundDetailViewModel shippingInfo = this.shippingInfo;
        boolean isEnabled;
        String memoHint;
        String memoTitle;
        boolean editable;
        int editVisibility;
        int detailVisibility;
        // Mask 0x3050: full rebind, shippingInfo, enabled or refundOrder.
        if ((dirty & 0x3050L) != 0L) {
            // safeUnbox turns null into false.
            isEnabled = ViewDataBinding.safeUnbox(enabled);
            // Records which enabled branch was taken, in bits above 0x2000. Of the bits set in
            // this block, only 0x8000000000, set below, is read later.
            if ((dirty & 0x2040L) != 0L) {
                long flags;
                long extraFlag;
                if (isEnabled) {
                    flags = dirty | 0x8000L | 0x200000L | 0x80000000L;
                    extraFlag = 34359738368L;
                } else {
                    flags = dirty | 0x4000L | 0x100000L | 0x40000000L;
                    extraFlag = 17179869184L;
                }
                dirty = flags | extraFlag;
            }
            if ((dirty & 0x3040L) != 0L) {
                dirty |= isEnabled ? 8589934592L : 4294967296L;
            }
            // 0x8000000000 (enabled) gates the status check that decides the refund type row.
            if ((dirty & 0x2050L) != 0L) {
                dirty |= isEnabled ? 549755813888L : 274877906944L;
            }
            if ((dirty & 0x2040L) != 0L) {
                // Example: enabled true gives the required memo title, an empty hint, the status,
                // bottom and image rows shown, and closeIcon, the memo tip and the other
                // editVisibility views gone. False gives the reverse, with the refund_memo_hint
                // hint.
                memoTitle = memoTitleText.getResources().getString(isEnabled ? R.string.refund_memo_title_required : R.string.refund_memo_title);
                detailVisibility = isEnabled ? View.VISIBLE : View.GONE;
                editVisibility = isEnabled ? View.GONE : View.VISIBLE;
                if (isEnabled) {
                    memoHint = "";
                } else {
                    memoHint = remarkInput.getResources().getString(R.string.refund_memo_hint);
                }
            } else {
                // Values for a pass that skips the enabled writes; they are never written, because
                // mask 0x2040 is not set.
                memoTitle = null;
                detailVisibility = 0;
                memoHint = null;
                editVisibility = 0;
            }
            // editable is used only under 0x3040, where it is the inverse of enabled.
            if ((dirty & 0x3040L) != 0L) {
                editable = !isEnabled;
            } else {
                editable = false;
            }
        } else {
            // Defaults for when none of these bits is set; the writes that would use them are
            // skipped by the same masks.
            isEnabled = false;
            memoTitle = null;
            detailVisibility = 0;
            memoHint = null;
            editable = false;
            editVisibility = 0;
        }

        // Mask 0x311a: full rebind, shippingInfo, count, the CalculateInfo object, refundOrder or
        // the calculateInfo field.
        long countDirty = dirty & 0x311aL;
        boolean isTypeTwo;
        int priceLayoutVisibility;
        if (countDirty != 0L) {
            // Example: count 2 sets 0x2000000 and selects the formatted apply price, while count 1
            // or null sets 0x1000000 and selects the formatted maxRefund.
            isTypeTwo = ViewDataBinding.safeUnbox(count) == 2;
            if (countDirty != 0L) {
                dirty |= isTypeTwo ? 0x2000000L : 0x1000000L;
            }
            if ((dirty & 0x2100L) != 0L) {
                dirty |= isTypeTwo ? 2199023255552L : 1099511627776L;
            }
            // The price and deduction rows are written only under 0x2100, so in effect they show
            // for count 2 and are hidden otherwise.
            if ((dirty & 0x2100L) != 0L && !isTypeTwo) {
                priceLayoutVisibility = View.GONE;
            } else {
                priceLayoutVisibility = View.VISIBLE;
            }
        } else {
            isTypeTwo = false;
            priceLayoutVisibility = 0;
        }

        // Mask 0x2010: full rebind or refundOrder. All order and warehouse values are read here; a
        // null order or warehouse leaves them null and status at 0.
        long refundDirty = dirty & 0x2010L;
        String logisticsNo;
        String refundReason;
        String logisticsName;
        String auditMemo;
        String refundPriceValue;
        int logisticsNoVisibility;
        boolean hasConsignee;
        String consigneeMobile;
        int refundNoVisibility;
        String returnPolicy;
        String totalDeduceValue;
        String address;
        int auditMemoVisibility;
        String statusDesc;
        String consignee;
        String creatorMobile;
        String refundNo;
        int status;
        if (refundDirty != 0L) {
            WarehouseInfo warehouseDTO;
            String showRefundPrice;
            String totalDeduce;
            if (refundOrder != null) {
                warehouseDTO = refundOrder.getWarehouseDTO();
                statusDesc = refundOrder.getStatusDesc();
                showRefundPrice = refundOrder.getShowRefundPrice();
                refundReason = refundOrder.getReason();
                logisticsNo = refundOrder.getLogisticsNo();
                refundNo = refundOrder.getRefundNo();
                logisticsName = refundOrder.getLogisticsName();
                creatorMobile = refundOrder.getCreatorMobile();
                status = refundOrder.getStatus();
                auditMemo = refundOrder.getAuditMemo();
                totalDeduce = refundOrder.getTotalDeduce();
            } else {
                showRefundPrice = null;
                totalDeduce = null;
                warehouseDTO = null;
                statusDesc = null;
                logisticsNo = null;
                refundNo = null;
                refundReason = null;
                logisticsName = null;
                creatorMobile = null;
                auditMemo = null;
                status = 0;
            }
            if (warehouseDTO != null) {
                address = warehouseDTO.getAddress();
                consignee = warehouseDTO.getConsignee();
                consigneeMobile = warehouseDTO.getConsigneeMobile();
                returnPolicy = warehouseDTO.getReturnPolicy();
            } else {
                returnPolicy = null;
                address = null;
                consignee = null;
                consigneeMobile = null;
            }
            refundPriceValue = PriceFormatter.INSTANCE.formatPrice(showRefundPrice);
            totalDeduceValue = PriceFormatter.INSTANCE.formatPrice(totalDeduce);
            // Null and empty count alike as absent. A logistics number of "" or null hides
            // logisticsInfoLayout, and the same holds for the refund number and audit memo rows.
            int logisticsNoLength = logisticsNo != null ? logisticsNo.length() : 0;
            int refundNoLength = refundNo != null ? refundNo.length() : 0;
            int auditMemoLength = auditMemo != null ? auditMemo.length() : 0;
            int consigneeLength = consignee != null ? consignee.length() : 0;
            boolean hasLogisticsNo = logisticsNoLength > 0;
            boolean hasRefundNo = refundNoLength > 0;
            boolean hasAuditMemo = auditMemoLength > 0;
            if (refundDirty != 0L) {
                dirty |= hasLogisticsNo ? 131072L : 65536L;
            }
            if ((dirty & 0x2010L) != 0L) {
                dirty |= hasRefundNo ? 137438953472L : 68719476736L;
            }
            if ((dirty & 0x2010L) != 0L) {
                dirty |= hasAuditMemo ? 134217728L : 67108864L;
            }
            // An empty or null consignee sets 0x10000000, which later keeps the warehouse row
            // hidden without reading the refund type.
            hasConsignee = consigneeLength > 0;
            logisticsNoVisibility = hasLogisticsNo ? View.VISIBLE : View.GONE;
            refundNoVisibility = hasRefundNo ? View.VISIBLE : View.GONE;
            auditMemoVisibility = hasAuditMemo ? View.VISIBLE : View.GONE;
            if ((dirty & 0x2010L) != 0L) {
                if (hasConsignee) {
                    dirty |= 0x20000000L;
                } else {
                    dirty |= 0x10000000L;
                }
            }
        } else {
            logisticsNoVisibility = 0;
            auditMemoVisibility = 0;
            refundNo = null;
            creatorMobile = null;
            address = null;
            consignee = null;
            consigneeMobile = null;
            refundNoVisibility = 0;
            returnPolicy = null;
            hasConsignee = false;
            totalDeduceValue = null;
            refundPriceValue = null;
            status = 0;
            statusDesc = null;
            logisticsNo = null;
            refundReason = null;
            logisticsName = null;
            auditMemo = null;
        }

        String remarkValue;
        ViewModelClickListener reasonClickListener;
        String memoValue;
        String memoLength;
        // Mask 0x3064: full rebind, shippingInfo, enabled, refundMemo or refundRemark.
        if ((dirty & 0x3064L) != 0L) {
            // Mask 0x3004: full rebind, shippingInfo or refundRemark.
            if ((dirty & 0x3004L) != 0L) {
                ObservableField<String> remarkField;
                if (shippingInfo != null) {
                    remarkField = shippingInfo.refundRemark;
                } else {
                    remarkField = null;
                }
                // Re-registering on each pass keeps slot 2 on the current view model's
                // refundRemark. With a null view model the old field is dropped and remarkText is
                // set to null.
                updateRegistration(2, remarkField);
                if (remarkField != null) {
                    remarkValue = remarkField.get();
                } else {
                    remarkValue = null;
                }
            } else {
                remarkValue = null;
            }
            // The reason row gets a listener only when a view model exists; otherwise null is set
            // and the row has no listener.
            if ((dirty & 0x3040L) != 0L && shippingInfo != null) {
                reasonClickListener = this.clickListener;
                if (reasonClickListener == null) {
                    // Created lazily on first use and then kept in clickListener, so the row keeps
                    // one listener object across passes.
                    reasonClickListener = new ViewModelClickListener();
                    this.clickListener = reasonClickListener;
                }
                reasonClickListener.viewModel = shippingInfo;
            } else {
                reasonClickListener = null;
            }
            // Mask 0x3020: full rebind, shippingInfo or refundMemo.
            if ((dirty & 0x3020L) != 0L) {
                ObservableField<String> memoField;
                if (shippingInfo != null) {
                    memoField = shippingInfo.refundMemo;
                } else {
                    memoField = null;
                }
                // Slot 5 is the memo field that remarkWatcher writes to, so typing re-runs this
                // stage.
                updateRegistration(5, memoField);
                if (memoField != null) {
                    memoValue = memoField.get();
                } else {
                    memoValue = null;
                }
                int length;
                if (memoValue != null) {
                    length = memoValue.length();
                } else {
                    length = 0;
                }
                // Example: the memo "abc" gives "3", and a null memo gives "0".
                memoLength = "" + length;
            } else {
                memoLength = null;
                memoValue = null;
            }
        } else {
            memoLength = null;
            memoValue = null;
            remarkValue = null;
            reasonClickListener = null;
        }

        String applyPriceValue;
        boolean isExchange;
        boolean isPending;
        // Entered only through derived bits: 0x2000000 (count is 2), 0x20000000 (consignee
        // present) or 0x8000000000 (enabled).
        if ((dirty & 0x8022000000L) != 0L) {
            if ((dirty & 0x2000000L) != 0L) {
                String applyPrice;
                if (refundOrder != null) {
                    applyPrice = refundOrder.getApplyPrice();
                } else {
                    applyPrice = null;
                }
                applyPriceValue = PriceFormatter.INSTANCE.formatPrice(applyPrice);
            } else {
                applyPriceValue = null;
            }
            // Read only when the consignee is non-empty (0x20000000); otherwise isExchange stays
            // false.
            if ((dirty & 0x20000000L) != 0L) {
                int refundType;
                if (refundOrder != null) {
                    refundType = refundOrder.getRefundType();
                } else {
                    refundType = 0;
                }
                // isExchange ends up true only for refund type 2 with a consignee present.
                isExchange = refundType == 2;
            } else {
                isExchange = false;
            }
            // Re-reads status from the order when present; with a null order it keeps the value
            // from the order stage, which is 0.
            if ((dirty & 0x8000000000L) != 0L) {
                if (refundOrder != null) {
                    status = refundOrder.getStatus();
                }
                isPending = status == 1;
            } else {
                isPending = false;
            }
        } else {
            isExchange = false;
            isPending = false;
            applyPriceValue = null;
        }

        String maxRefundValue;
        // Only when count is not 2: the max refund comes from the view model's calculateInfo.
        if ((dirty & 0x1000000L) != 0L) {
            ObservableField<CalculateInfo> calculateField;
            if (shippingInfo != null) {
                calculateField = shippingInfo.calculateInfo;
            } else {
                calculateField = null;
            }
            // Slot 1 watches the field for a new CalculateInfo and slot 3 watches the
            // CalculateInfo itself, so either kind of change re-runs this price.
            updateRegistration(1, calculateField);
            CalculateInfo calculateInfo;
            if (calculateField != null) {
                calculateInfo = calculateField.get();
            } else {
                calculateInfo = null;
            }
            updateRegistration(3, calculateInfo);
            String maxRefund = calculateInfo != null ? calculateInfo.getMaxRefund() : null;
            maxRefundValue = PriceFormatter.INSTANCE.formatPrice(maxRefund);
        } else {
            maxRefundValue = null;
        }
        // Example: count 2 shows PriceFormatter's result for the order's apply price, and any
        // other count shows its result for maxRefund.
        String displayPrice = (dirty & 0x311aL) != 0L ? (isTypeTwo ? applyPriceValue : maxRefundValue) : null;

        long warehouseDirty = dirty & 0x2010L;
        int warehouseVisibility;
        if (warehouseDirty != 0L) {
            // Example: consignee "A" with refund type 2 shows warehouseLayout, while an empty
            // consignee or type 1 hides it.
            if (!hasConsignee) {
                isExchange = false;
            }
            if (warehouseDirty != 0L) {
                dirty |= isExchange ? 8388608L : 4194304L;
            }
            warehouseVisibility = isExchange ? View.VISIBLE : View.GONE;
        } else {
            warehouseVisibility = 0;
        }

        // Mask 0x2050: full rebind, enabled or refundOrder.
        long pendingDirty = dirty & 0x2050L;
        int refundTypeVisibility;
        if (pendingDirty != 0L) {
            // Example: enabled true with status 1 shows refundTypeLayout; enabled false hides it
            // whatever the status.
            if (!isEnabled) {
                isPending = false;
            }
            if (pendingDirty != 0L) {
                dirty |= isPending ? 524288L : 262144L;
            }
            refundTypeVisibility = isPending ? View.VISIBLE : View.GONE;
        } else {
            refundTypeVisibility = 0;
        }

        // Order-driven writes, all sharing mask 0x2010.
        if ((dirty & 0x2010L) != 0L) {
            TextViewBindingAdapter.setText(this.addressText, address);
            this.auditMemoLayout.setVisibility(auditMemoVisibility);
            this.logisticsInfoLayout.setVisibility(logisticsNoVisibility);
            this.warehouseLayout.setVisibility(warehouseVisibility);
            this.refundNoLayout.setVisibility(refundNoVisibility);
            TextViewBindingAdapter.setText(this.consigneeText, consignee);
            TextViewBindingAdapter.setText(this.consigneeMobileText, consigneeMobile);
            TextViewBindingAdapter.setText(this.returnPolicyText, returnPolicy);
            TextViewBindingAdapter.setText(this.refundNoText, refundNo);
            TextViewBindingAdapter.setText(this.creatorMobileText, creatorMobile);
            TextViewBindingAdapter.setText(this.statusDescView, statusDesc);
            CompoundDrawable statusView = this.statusDescView;
            // Left icon of the status text depends on the refund status.
            int iconRes = R.drawable.ic_refund_status_3;
            // Example: status 7 gives ic_refund_status_2, status 4 gives ic_refund_status_1, and 0
            // from a null order gives ic_refund_status_3.
            switch (status) {
                case 4:
                case 6:
                case 8:
                case 9:
                    iconRes = R.drawable.ic_refund_status_1;
                    break;
                case 7:
                    iconRes = R.drawable.ic_refund_status_2;
                    break;
                default:
                    break;
            }
            // The icon is sized to 16 by 16 dp through dpToPx before it is placed.
            float size = 16;
            Float width = size;
            Float height = size;
            if (iconRes != 0) {
                Drawable drawable = statusView.getContext().getResources().getDrawable(iconRes);
                statusView.leftDrawable = drawable;
                if (drawable != null) {
                    Context context = statusView.getContext();
                    int right = statusView.dpToPx(context, width);
                    Context heightContext = statusView.getContext();
                    drawable.setBounds(0, 0, right, statusView.dpToPx(heightContext, height.floatValue()));
                }
            } else {
                statusView.leftDrawable = null;
            }
            // Re-applies all four drawables, so the new left icon shows while top, right and
            // bottom stay as the view holds them.
            statusView.setCompoundDrawables(statusView.leftDrawable, statusView.topDrawable, statusView.rightDrawable, statusView.bottomDrawable);
            TextViewBindingAdapter.setText(this.reasonText, refundReason);
            BindingAdapters.setPriceWithFlags(this.refundPriceText, refundPriceValue, false, false);
            TextViewBindingAdapter.setText(this.logisticsNameText, logisticsName);
            TextViewBindingAdapter.setText(this.logisticsNoText, logisticsNo);
            TextViewBindingAdapter.setText(this.auditMemoText, auditMemo);
            BindingAdapters.setPriceWithFlags(this.totalDeduceText, totalDeduceValue, false, false);
        }
        // Enabled-driven writes, under mask 0x2040.
        if ((dirty & 0x2040L) != 0L) {
            this.remarkInput.setHint(memoHint);
            this.remarkInput.setEnabled(editable);
            this.closeIcon.setVisibility(editVisibility);
            this.bottomLayout.setVisibility(detailVisibility);
            this.statusLayout.setVisibility(detailVisibility);
            this.refundTitleText.setVisibility(editVisibility);
            this.refundPriceLabelText.setVisibility(editVisibility);
            this.remarkCountText.setVisibility(editVisibility);
            this.logisticsLayout.setVisibility(editVisibility);
            this.imageRecyclerView.setVisibility(detailVisibility);
            this.closeIcon.setVisibility(editVisibility);
            this.memoTipText.setVisibility(editVisibility);
            TextViewBindingAdapter.setText(this.memoTitleText, memoTitle);
        }
        // Runs when the memo changes, including after remarkWatcher writes the typed text, so the
        // count follows typing.
        if ((dirty & 0x3020L) != 0L) {
            TextViewBindingAdapter.setText(this.remarkInput, memoValue);
            TextViewBindingAdapter.setText(this.remarkCountText, memoLength);
        }
        // Only on a full rebind: the watchers and click listeners are installed once, not on each
        // variable change, and the upload grid gets 4 columns and at most 9 images.
        if ((dirty & 0x2000L) != 0L) {
            // setTextWatcher swaps out the watcher it installed before, so repeated full rebinds
            // do not stack them.
            TextViewBindingAdapter.setTextWatcher(this.remarkInput, null, null, null, this.remarkWatcher);
            TextViewBindingAdapter.setTextWatcher(this.refundNoText, null, null, null, this.refundNoWatcher);
            TextViewBindingAdapter.setTextWatcher(this.reasonText, null, null, null, this.reasonWatcher);

            this.submitButton.setOnClickListener(this.uploadClickListener);
            this.uploadView.setSpanCount(4);
            this.uploadView.setMaxImageNumber(9);
            this.copyRefundNoText.setOnClickListener(this.photoClickListener);
        }
        // Mask 0x2100: full rebind or count.
        if ((dirty & 0x2100L) != 0L) {
            this.refundPriceLayout.setVisibility(priceLayoutVisibility);
            this.deductionLayout.setVisibility(priceLayoutVisibility);
        }
        if ((dirty & 0x3040L) != 0L) {
            View view = this.reasonLayout;
            view.setOnClickListener(reasonClickListener);
            // Must come after setOnClickListener, which makes a view clickable when it is given a
            // listener; this line then sets clickable to editable, the inverse of enabled.
            view.setClickable(editable);
        }
        if ((dirty & 0x2200L) != 0L) {
            // The reason variable becomes the top bar title.
            this.titleBar.setTitle(topBarTitle);
        }
        // applyPriceText shows displayPrice, whether it came from the order or from calculateInfo.
        if ((dirty & 0x311aL) != 0L) {
            BindingAdapters.setPriceWithFlags(this.applyPriceText, displayPrice, false, false);
        }
        // remarkText shows the view model's refundRemark, read under 0x3004.
        if ((dirty & 0x3004L) != 0L) {
            TextViewBindingAdapter.setText(this.remarkText, remarkValue);
        }
        if ((dirty & 0x2050L) != 0L) {
            this.refundTypeLayout.setVisibility(refundTypeVisibility);
        }
        if ((dirty & 0x2080L) != 0L) {
            BindingAdapters.setAdapterIfNotNull(this.goodsRecyclerView, addressInfo);
        }
        if ((dirty & 0x2800L) != 0L) {
            BindingAdapters.setAdapterIfNotNull(this.imageRecyclerView, imageInfo);
        }
        // The top bar binds last, after this binding's own views.
        executeBindingsOn(this.titleBar);
    }

    /**
     * Maps observable slot n to bit 1 << n, for example slot 4, the refund order, to 0x10. An
     * unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        long flag;
        switch (localFieldId) {
            case 0:
                flag = 1L;
                break;
            case 1:
                flag = 2L;
                break;
            case 2:
                flag = 4L;
                break;
            case 3:
                flag = 8L;
                break;
            case 4:
                flag = 0x10L;
                break;
            case 5:
                flag = 0x20L;
                break;
            default:
                return false;
        }
        // Only a whole-object change, the fieldId 0 that an ObservableField reports, marks the
        // slot. A change reported for a single property id returns false and is ignored. Returning
        // true makes ViewDataBinding schedule the rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= flag;
                changed = true;
            }
        }
        return changed;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(70);
        // The root, slot 0, contains one include, layout_top_bar, bound at slot 39.
        sIncludes.setIncludes(0, new String[]{"layout_top_bar"}, new int[]{39}, new int[]{R.layout.layout_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 40);
        sViewsWithIds.put(R.id.space_3, 41);
        sViewsWithIds.put(R.id.divider_12, 42);
        sViewsWithIds.put(R.id.hint_label, 43);
        sViewsWithIds.put(R.id.goods_layout, 44);
        sViewsWithIds.put(R.id.divider_address, 45);
        sViewsWithIds.put(R.id.notice_text, 46);
        sViewsWithIds.put(R.id.divider_phone, 47);
        sViewsWithIds.put(R.id.tag_text, 48);
        sViewsWithIds.put(R.id.tip_text, 49);
        sViewsWithIds.put(R.id.error_text_2, 50);
        sViewsWithIds.put(R.id.divider_reason, 51);
        sViewsWithIds.put(R.id.extra_text_3, 52);
        sViewsWithIds.put(R.id.label_text_2, 53);
        sViewsWithIds.put(R.id.footer_text_2, 54);
        sViewsWithIds.put(R.id.bank_label, 55);
        sViewsWithIds.put(R.id.hint_text, 56);
        sViewsWithIds.put(R.id.coupon_layout_2, 57);
        sViewsWithIds.put(R.id.divider_amount, 58);
        sViewsWithIds.put(R.id.total_text, 59);
        sViewsWithIds.put(R.id.unit_text, 60);
        sViewsWithIds.put(R.id.phone_layout, 61);
        sViewsWithIds.put(R.id.name_text_6, 62);
        sViewsWithIds.put(R.id.phone_row, 63);
        sViewsWithIds.put(R.id.create_time_text_view, 64);
        sViewsWithIds.put(R.id.sum_text, 65);
        sViewsWithIds.put(R.id.detail_text, 66);
        sViewsWithIds.put(R.id.note_layout, 67);
        sViewsWithIds.put(R.id.divider_shipping, 68);
        sViewsWithIds.put(R.id.subtitle_text, 69);
    }
}
