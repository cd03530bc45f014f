/*
 * Shows one wallet settlement record: a price, status, instructions, times, settlement and order
 * numbers and an optional remark, under an included top bar. setWalletInfo, setItem, invalidateAll
 * and changes reported by the header binding each set a bit in dirtyFlags, and executeBindings
 * takes and clears those bits under the lock. Bit 0x8 from invalidateAll triggers setup of the
 * title, the underlined rule link and both click listeners, while bit 0x2 or 0x8 refreshes every
 * text from walletInfo. Clicking copyView goes through ClickDispatcher to
 * _internalCallbackOnClick, which copies the order number only once both variables are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melroto.mro.R;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.WalletSettlementItemInfo;

import app.ads.PriceFormatter;
import app.base.BindingAdapters;
import callback.ClickDispatcher;
import app.wallet.SettlementDetailViewModel;

public class SettlementItemBinding extends WalletSettlementBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    public final TextView actionView;
    public final TextView actualTimeLabel;
    public final TextView createTimeLabel;
    public final android.view.View.OnClickListener callback;
    public OnClickHandler clickHandler;
    /**
     * Bits: 0x1 header changed, 0x2 walletInfo set, 0x4 item set, 0x8 full invalidation; 0x10 and
     * 0x20 are added inside executeBindings from the remark check.
     */
    public long dirtyFlags = -1L;
    public final TextView instructionsLabel;
    public final PriceTextView priceView;
    public final TextView remarkLabel;
    public final TextView settlementNoLabel;
    public final TextView statusLabel;


    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(23);
        // Slot 11 of the 23-slot bindings array receives the binding for the layout_top_bar
        // include inside the root at slot 0.
        INCLUDES.setIncludes(0, new String[]{"layout_top_bar"}, new int[]{11}, new int[]{R.layout.layout_top_bar});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.divider_2, 12);
        VIEW_ID_MAP.put(R.id.container_3, 13);
        VIEW_ID_MAP.put(R.id.api_text, 14);
        VIEW_ID_MAP.put(R.id.weight_layout, 15);
        VIEW_ID_MAP.put(R.id.status_text_5, 16);
        VIEW_ID_MAP.put(R.id.tab_layout_2, 17);
        VIEW_ID_MAP.put(R.id.member_image_text, 18);
        VIEW_ID_MAP.put(R.id.image_layout, 19);
        VIEW_ID_MAP.put(R.id.weight_text, 20);
        VIEW_ID_MAP.put(R.id.amount_layout, 21);
        VIEW_ID_MAP.put(R.id.total_text_2, 22);
    }

    public SettlementItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, INCLUDES, VIEW_ID_MAP));
    }

    private SettlementItemBinding(DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        // The 1 is the count of observed local fields; the header binding becomes field 0, which
        // onFieldChange handles.
        super(bindingComponent,
                root,
                1,
                (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[17],
                (ConstraintLayout) bindings[19],
                (ConstraintLayout) bindings[21],
                (LinearLayout) bindings[12],
                (ConstraintLayout) bindings[15],
                (TopBarBinding) bindings[11],
                (TextView) bindings[6],
                (TextView) bindings[14],
                (TextView) bindings[18],
                (TextView) bindings[5],
                (TextView) bindings[20],
                (TextView) bindings[22],
                (TextView) bindings[16]);
        this.actionView = (TextView) bindings[10];
        this.actionView.setTag(null);
        this.actualTimeLabel = (TextView) bindings[8];
        this.actualTimeLabel.setTag(null);
        this.createTimeLabel = (TextView) bindings[4];
        this.createTimeLabel.setTag(null);
        // Registers the included top bar as a child binding, tying its rebinds and pending state
        // to this one (see executeBindingsOn and hasPendingBindings).
        setContainedBinding(this.header);
        this.instructionsLabel = (TextView) bindings[3];
        this.instructionsLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.priceView = (PriceTextView) bindings[1];
        this.priceView.setTag(null);
        this.remarkLabel = (TextView) bindings[9];
        this.remarkLabel.setTag(null);
        this.settlementNoLabel = (TextView) bindings[7];
        this.settlementNoLabel.setTag(null);
        this.statusLabel = (TextView) bindings[2];
        this.statusLabel.setTag(null);
        this.copyView.setTag(null);
        this.orderNoView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.callback = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void setWalletInfo(WalletSettlementItemInfo walletInfo) {
        this.walletInfo = walletInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void setItem(SettlementDetailViewModel item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x4 is in neither the 0xa nor the 0x8 mask, so setting only the item refreshes
            // no text; the item is read only by the copy click.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // callbackId is not checked because this binding creates only one dispatcher. Both
        // variables must be non-null; if either is missing, the click does nothing.
        WalletSettlementItemInfo info
                = this.walletInfo;
        SettlementDetailViewModel vm
                = this.item;
        boolean hasViewModel = vm != null;
        boolean hasInfo = info != null;
        if (hasViewModel && hasInfo) {
            String orderNumber = info.getBizOrderNo();
            PriceFormatter.INSTANCE.copy(orderNumber, 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 31 and 85 are the same ids that the two setters pass to notifyPropertyChanged.
        if (31 == variableId) {
            setWalletInfo((WalletSettlementItemInfo) variable);
        } else if (85 == variableId) {
            setItem((SettlementDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String shouldSettlementAmount = null;
        int remarkLabelAndroidVisibility = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String settlementInstructions = null;
        String createTime = null;
        String remark = null;
        String settlementNo = null;
        WalletSettlementItemInfo info
                = this.walletInfo;
        String bizOrderNo = null;
        String settlementStateDesc = null;
        String actualSettlementTime = null;
        boolean hasRemark = false;

        // 0xa joins bit 0x2 (walletInfo set) and bit 0x8 (invalidateAll). After construction the
        // flags are 0x8, and 0x8 & 0xa is nonzero, so all texts are read; 0x4 alone from setItem
        // skips this block.
        if ((dirtyFlags & 0xaL) != 0) {

            if (info != null) {
                // read walletInfo.getShouldSettlementAmount()
                shouldSettlementAmount = info.getShouldSettlementAmount();
                // read walletInfo.getSettlementInstructions()
                settlementInstructions = info.getSettlementInstructions();
                // read walletInfo.getCreateTime()
                createTime = info.getCreateTime();
                // read walletInfo.getRemark()
                remark = info.getRemark();
                // read walletInfo.getSettlementNo()
                settlementNo = info.getSettlementNo();
                // read walletInfo.getBizOrderNo()
                bizOrderNo = info.getBizOrderNo();
                // read walletInfo.getSettlementStateDesc()
                settlementStateDesc = info.getSettlementStateDesc();
                // read walletInfo.getActualSettlementTime()
                actualSettlementTime = info.getActualSettlementTime();
            }
            // Runs even when walletInfo is null, so the formatter then receives null.
            shouldSettlementAmount = PriceFormatter.INSTANCE.format(shouldSettlementAmount);


            // read remark.length()
            int l = remark == null ? 0 : remark.length();
            // read remark.length() > 0
            hasRemark = l > 0;
            if ((dirtyFlags & 0xaL) != 0) {

                if (hasRemark) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read remark.length() > 0 ? View.VISIBLE : View.GONE
            remarkLabelAndroidVisibility = hasRemark ?
                    android.view.View.VISIBLE
                    : android.view.View.GONE;
        }
        // Only invalidateAll sets 0x8, so the title, the underlined withdraw-rule text and both
        // click listeners are set once per full invalidation, not on every variable change.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewStringBinder.setTextFromResource(getRoot(), R.string.title_withdraw_detail, this.header);
            TextView view = this.actionView;
            String text = view.getResources().getString(R.string.withdraw_rule);
            BindingAdapters.setUnderlinedText(view, text);
            // The handler is created on the first such pass and reused on later ones.
            this.actionView.setOnClickListener(clickHandler == null ? clickHandler = new
                    OnClickHandler() : clickHandler);
            this.copyView.setOnClickListener(this.callback);
        }
        // With a null walletInfo, every label receives null text and the remark label is GONE,
        // since a null remark counts as length 0.
        if ((dirtyFlags & 0xaL) != 0) {

            // The price arrives already formatted by PriceFormatter, and both flags are passed as
            // false.
            BindingAdapters.setPriceWithFlags(this.priceView, shouldSettlementAmount, false, false);
            TextViewBindingAdapter.setText(this.statusLabel, settlementStateDesc);
            TextViewBindingAdapter.setText(this.instructionsLabel, settlementInstructions);
            TextViewBindingAdapter.setText(this.createTimeLabel, createTime);
            TextViewBindingAdapter.setText(this.settlementNoLabel, settlementNo);
            TextViewBindingAdapter.setText(this.actualTimeLabel, actualSettlementTime);
            TextViewBindingAdapter.setText(this.remarkLabel, remark);
            this.remarkLabel.setVisibility(remarkLabelAndroidVisibility);
            TextViewBindingAdapter.setText(this.orderNoView, bizOrderNo);
        }
        // Runs on every pass so pending work in the top bar, such as the title set above, is
        // applied together with this binding.
        executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding also counts as pending while the included top bar still has unapplied
        // changes.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 replaces any earlier bits and also passes the 0xa test, so a full invalidation
            // redoes both the setup and the texts; the header is invalidated too so it rebinds
            // alongside.
            dirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((TopBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(TopBarBinding HeaderObj, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                // Returning true reports that the header change affects this binding; bit 0x1
                // matches no mask in executeBindings, so the resulting pass only re-runs the
                // header.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Click listener for actionView: opens the user service through BindingAdapters, then reports
     * the click to the SensorsData auto-track helper.
     */
    public static class OnClickHandler implements View.OnClickListener {
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            BindingAdapters.openUserService(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        }
    }

}
