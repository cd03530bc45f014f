/*
 * Binds eight variables held by UserCenterBinding to the views of a user-center layout: order
 * statistics, wallet balance, account image, a click callback, per-status order counts, a message
 * count, and two strings stored as avatarUrl and nickname. Each setter records a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * same lock and, for each set bit or a full rebind (0x100), recomputes texts, badge visibility,
 * image loading and listeners, then applies them. Five order-area views use ClickDispatcher ids
 * that are routed back through _internalCallbackOnClick to the callback. The other views get
 * cached nested listeners that either forward to the callback or open screens themselves.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import app.base.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.ItemCallback;
import app.callbacks.MineFragment;
import app.debug.ApiHosts;
import app.home.main.AnalyticsTracker;
import callback.ClickDispatcher;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.internal.Intrinsics;
import app.ui.DensityUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.melroto.mro.app.home.mine.CouponListActivity;
import com.melroto.mro.app.home.mine.message.MessageTipView;
import com.melroto.mro.base.common.CommonWebActivity;
import com.melroto.mro.base.ui.CompoundDrawable;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.OrderStatistics;
import com.melroto.mro.data.StatusOrderCount;
import com.melroto.mro.data.UserAccountInfo;
import com.melroto.mro.data.WalletBalanceInfo;
import com.youth.banner.Banner;

/**
 * Extends UserCenterBinding, which holds the bound variables and most view fields; implementing
 * ClickCallback lets the five ClickDispatcher instances call back into _internalCallbackOnClick.
 */
public class MineFragmentBinding extends UserCenterBinding implements ClickDispatcher.ClickCallback {
    /**
     * Maps the layout IDs of views without binding expressions to slots 28 to 49 of the array that
     * mapBindings fills; slots 0 to 27 come from the views the layout tags for binding.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Created once in the constructor and attached on each full rebind; each wraps a fixed id from
     * 1 to 5 that _internalCallbackOnClick switches on.
     */
    public final View.OnClickListener afterSaleClick;
    public final View.OnClickListener orderAllClick;
    public final View.OnClickListener waitCompleteClick;
    public final View.OnClickListener waitPayClick;
    public final View.OnClickListener waitReceiveClick;
    /**
     * Pending-change bits, read and written only while holding this object's lock; executeBindings
     * takes and clears them in one step.
     */
    public long mDirtyFlags;
    /**
     * These listener objects are created lazily in executeBindings and then reused, so a rebind
     * only swaps the callback held inside them rather than attaching new instances.
     */
    public CouponDrawableClickListener mCouponDrawableClickListener;
    public BalanceClickListener mBalanceClickListener;
    public CouponClickListener mCouponClickListener;
    public OrderClickListener mOrderClickListener;
    public PayClickListener mPayClickListener;
    public WaitCompleteClickListener mReceiveClickListener;
    public WaitReceiveClickListener mCompleteClickListener;
    public ServiceClickListener mOrderAllClickListener;
    public CallServiceClickListener mServiceClickListener;
    public AddressClickListener mSettingsClickListener;
    public WaitPayClickListener mWaitPayClickListener;
    /**
     * Views that only this class binds, taken from binding slots 5 and 10 to 27 in the private
     * constructor.
     */
    public final TextView mOrderAllText;
    public final PriceTextView mCurrentMonthAmountView;
    public final PriceTextView mLastMonthAmountView;
    public final ConstraintLayout mWaitPayContainer;
    public final ConstraintLayout mWaitReceiveContainer;
    public final ConstraintLayout mWaitCompleteContainer;
    public final ConstraintLayout mAfterSaleContainer;
    public final CompoundDrawable mWalletDrawable;
    public final CompoundDrawable mCouponDrawable;
    public final CompoundDrawable mAddressDrawable;
    public final CompoundDrawable mServiceDrawable;
    public final CompoundDrawable mSettingsDrawable;
    public final TextView mBalanceText;

    static {
        VIEWS_WITH_IDS.put(R.id.vip_icon, 28);
        VIEWS_WITH_IDS.put(R.id.order_layout, 29);
        VIEWS_WITH_IDS.put(R.id.divider_9, 30);
        VIEWS_WITH_IDS.put(R.id.message_tip, 31);
        VIEWS_WITH_IDS.put(R.id.comment_count_text, 32);
        VIEWS_WITH_IDS.put(R.id.coupon_count_text, 33);
        VIEWS_WITH_IDS.put(R.id.title_view_3, 34);
        VIEWS_WITH_IDS.put(R.id.task_layout, 35);
        VIEWS_WITH_IDS.put(R.id.address_layout, 36);
        VIEWS_WITH_IDS.put(R.id.wallet_layout, 37);
        VIEWS_WITH_IDS.put(R.id.user_layout, 38);
        VIEWS_WITH_IDS.put(R.id.banner_layout, 39);
        VIEWS_WITH_IDS.put(R.id.tip_text_2, 40);
        VIEWS_WITH_IDS.put(R.id.coupon_icon, 41);
        VIEWS_WITH_IDS.put(R.id.message_icon, 42);
        VIEWS_WITH_IDS.put(R.id.wallet_icon, 43);
        VIEWS_WITH_IDS.put(R.id.points_icon, 44);
        VIEWS_WITH_IDS.put(R.id.banner, 45);
        VIEWS_WITH_IDS.put(R.id.vip_text, 46);
        VIEWS_WITH_IDS.put(R.id.level_layout, 47);
        VIEWS_WITH_IDS.put(R.id.stats_layout, 48);
        VIEWS_WITH_IDS.put(R.id.icon_a, 49);
    }

    /**
     * Each setter follows the same steps: store the value, set its own bit in mDirtyFlags under
     * the lock, notify observers with the variable id that setVariable also uses, and request a
     * rebind. The views change only when executeBindings runs later. Here the bit is 0x1 and the
     * id is 60.
     */
    @Override
    public void setOrderStatistics(OrderStatistics orderStatistics) {
        this.orderStatistics = orderStatistics;
        synchronized(this) {
            this.mDirtyFlags = 1L | this.mDirtyFlags;
        }

        notifyPropertyChanged(60);
        requestRebind();
    }

    /**
     * Bit 0x20; a null count later shows as the text "null" because executeBindings concatenates
     * it with an empty string.
     */
    @Override
    public void setMessageCount(Integer messageCount) {
        this.messageCount = messageCount;
        synchronized(this) {
            this.mDirtyFlags = 0x20L | this.mDirtyFlags;
        }

        notifyPropertyChanged(25);
        requestRebind();
    }

    /**
     * Bit 0x2; only the balance text in mBalanceText is recomputed from it.
     */
    @Override
    public void setWalletBalance(WalletBalanceInfo walletBalance) {
        this.walletBalance = walletBalance;
        synchronized(this) {
            this.mDirtyFlags = 2L | this.mDirtyFlags;
        }

        notifyPropertyChanged(9);
        requestRebind();
    }

    /**
     * Bit 0x80; the value ends up on pointsText.
     */
    @Override
    public void setNickname(String nickname) {
        this.nickname = nickname;
        synchronized(this) {
            this.mDirtyFlags = 0x80L | this.mDirtyFlags;
        }

        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * Bit 0x40; the value ends up as plain text on balanceText.
     */
    @Override
    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        synchronized(this) {
            this.mDirtyFlags = 0x40L | this.mDirtyFlags;
        }

        notifyPropertyChanged(64);
        requestRebind();
    }

    /**
     * Bit 0x10 drives all four status badges at once, both their text and their visibility.
     */
    @Override
    public void setStatusOrderCount(StatusOrderCount statusOrderCount) {
        this.statusOrderCount = statusOrderCount;
        synchronized(this) {
            this.mDirtyFlags = 0x10L | this.mDirtyFlags;
        }

        notifyPropertyChanged(58);
        requestRebind();
    }

    /**
     * Bit 0x8. mineInfo is also read at click time by _internalCallbackOnClick, so a new value
     * applies to the five order-area clicks at once, while the cached listeners receive it only on
     * the next rebind.
     */
    @Override
    public void setMineInfo(ItemCallback mineInfo) {
        this.mineInfo = mineInfo;
        synchronized(this) {
            this.mDirtyFlags = 8L | this.mDirtyFlags;
        }

        notifyPropertyChanged(54);
        requestRebind();
    }

    /**
     * Bit 0x4 triggers a reload of the account image into settingsIcon.
     */
    @Override
    public void setUserAccount(UserAccountInfo userAccount) {
        this.userAccount = userAccount;
        synchronized(this) {
            this.mDirtyFlags = 4L | this.mDirtyFlags;
        }

        notifyPropertyChanged(84);
        requestRebind();
    }

    /**
     * Public entry for an inflated root: mapBindings walks the view tree and fills a 50-slot
     * array, placing tagged views by their tag index and the views in VIEWS_WITH_IDS at the slot
     * mapped to their ID.
     */
    public MineFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, null, VIEWS_WITH_IDS));
    }

    private MineFragmentBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Hands the base class its views by slot; the 0 is the number of observable fields this
        // binding watches, which is why onFieldChange never has work. Each cast assumes the
        // layout's view in that slot has that type, and a mismatch throws ClassCastException here.
        super(bindingComponent, root, 0, (Banner)bindings[45], (CompoundDrawable)bindings[49], (ConstraintLayout)bindings[39], (CompoundDrawable)bindings[22], (CompoundDrawable)bindings[21], (ImageView)bindings[1], (ImageView)bindings[28], (CompoundDrawable)bindings[44], (ImageView)bindings[2], (CompoundDrawable)bindings[43], (CompoundDrawable)bindings[41], (CompoundDrawable)bindings[42], (ConstraintLayout)bindings[3], (ConstraintLayout)bindings[38], (LinearLayout)bindings[47], (LinearLayout)bindings[48], (ConstraintLayout)bindings[29], (ConstraintLayout)bindings[35], (LinearLayout)bindings[37], (LinearLayout)bindings[8], (LinearLayout)bindings[36], (LinearLayout)bindings[4], (MessageTipView)bindings[31], (ConstraintLayout)bindings[0], (TextView)bindings[34], (TextView)bindings[20], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[46], (TextView)bindings[40], (TextView)bindings[9], (TextView)bindings[14], (TextView)bindings[16], (TextView)bindings[18], (TextView)bindings[32], (TextView)bindings[33], (View)bindings[30]);
        // This start value is overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the binding markers the layout placed on these views, which
        // leaves the tags free for other code.
        this.iconB.setTag((Object)null);
        this.iconC.setTag((Object)null);
        this.avatar.setTag((Object)null);
        this.settingsIcon.setTag((Object)null);
        this.headerLayout.setTag((Object)null);
        this.couponLayout.setTag((Object)null);
        this.serviceLayout.setTag((Object)null);
        this.mOrderAllText = (TextView)bindings[10];
        this.mOrderAllText.setTag((Object)null);
        this.mCurrentMonthAmountView = (PriceTextView)bindings[11];
        this.mCurrentMonthAmountView.setTag((Object)null);
        this.mLastMonthAmountView = (PriceTextView)bindings[12];
        this.mLastMonthAmountView.setTag((Object)null);
        this.mWaitPayContainer = (ConstraintLayout)bindings[13];
        this.mWaitPayContainer.setTag((Object)null);
        this.mWaitReceiveContainer = (ConstraintLayout)bindings[15];
        this.mWaitReceiveContainer.setTag((Object)null);
        this.mWaitCompleteContainer = (ConstraintLayout)bindings[17];
        this.mWaitCompleteContainer.setTag((Object)null);
        this.mAfterSaleContainer = (ConstraintLayout)bindings[19];
        this.mAfterSaleContainer.setTag((Object)null);
        this.mWalletDrawable = (CompoundDrawable)bindings[23];
        this.mWalletDrawable.setTag((Object)null);
        this.mCouponDrawable = (CompoundDrawable)bindings[24];
        this.mCouponDrawable.setTag((Object)null);
        this.mAddressDrawable = (CompoundDrawable)bindings[25];
        this.mAddressDrawable.setTag((Object)null);
        this.mServiceDrawable = (CompoundDrawable)bindings[26];
        this.mServiceDrawable.setTag((Object)null);
        this.mSettingsDrawable = (CompoundDrawable)bindings[27];
        this.mSettingsDrawable.setTag((Object)null);
        this.mBalanceText = (TextView)bindings[5];
        this.mBalanceText.setTag((Object)null);
        this.footerLayout.setTag((Object)null);
        this.levelText.setTag((Object)null);
        this.balanceText.setTag((Object)null);
        this.pointsText.setTag((Object)null);
        this.orderCountText.setTag((Object)null);
        this.payCountText.setTag((Object)null);
        this.shipCountText.setTag((Object)null);
        this.refundCountText.setTag((Object)null);
        // Stores this binding on the root so the library can find it again from the view, for
        // example through DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        // The ids must match the cases in _internalCallbackOnClick: orderAllClick is 1,
        // waitPayClick 2, waitReceiveClick 3, waitCompleteClick 4 and afterSaleClick 5.
        this.waitPayClick = new ClickDispatcher(this, 2);
        this.waitCompleteClick = new ClickDispatcher(this, 4);
        this.waitReceiveClick = new ClickDispatcher(this, 3);
        this.afterSaleClick = new ClickDispatcher(this, 5);
        this.orderAllClick = new ClickDispatcher(this, 1);
        // Runs last so that the first bind sees every field, including the dispatchers, already
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the pending bits rather than adding to them; 0x100 alone passes every mask
            // in executeBindings, so the earlier bits are covered.
            this.mDirtyFlags = 256L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means executeBindings still has work to
            // do.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base was given a count of 0), so there is never
        // a field change to react to.
        return false;
    }

    /**
     * Receives clicks from the five ClickDispatcher instances and forwards each to
     * mineInfo.onItemChanged with a fixed index: id 1 gives 0, 2 gives 1, 3 gives 4, 4 gives 5 and
     * 5 gives 10. Because mineInfo is read at click time, a null callback makes the click do
     * nothing, and a newly set one works before any rebind.
     */
    @Override
    public final void _internalCallbackOnClick(int clickFlag, View v) {
        boolean mineInfoJavaLangObjectNull = false;
        boolean mineInfoJavaLangObjectNull1 = false;
        boolean mineInfoJavaLangObjectNull2 = false;
        boolean mineInfoJavaLangObjectNull3 = false;
        switch(clickFlag) {
            case 1:
                mineInfoJavaLangObjectNull = this.mineInfo != null;
                if(mineInfoJavaLangObjectNull) {
                    this.mineInfo.onItemChanged(v,0);
                }
                break;
            case 2:
                mineInfoJavaLangObjectNull1 = this.mineInfo != null;
                if(mineInfoJavaLangObjectNull1) {
                    this.mineInfo.onItemChanged(v, 1);
                }
                break;
            case 3:
                mineInfoJavaLangObjectNull2 = this.mineInfo != null;
                if(mineInfoJavaLangObjectNull2) {
                    this.mineInfo.onItemChanged(v, 4);
                }
                break;
            case 4:
                mineInfoJavaLangObjectNull3 = this.mineInfo != null;
                if(mineInfoJavaLangObjectNull3) {
                    this.mineInfo.onItemChanged(v, 5);
                }
                break;
            case 5:
                boolean mineInfoJavaLangObjectNull4 = this.mineInfo != null;
                if (mineInfoJavaLangObjectNull4) {
                    this.mineInfo.onItemChanged(v, 10);
                    break;
                }
        }
    }

    /**
     * Dispatches a generated variable id to its typed setter and returns false for any id this
     * layout does not declare. A value of the wrong type throws ClassCastException from the cast,
     * and null passes through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (60 == variableId) {
            setOrderStatistics((OrderStatistics) variable);
        } else if (25 == variableId) {
            setMessageCount((Integer) variable);
        } else if (9 == variableId) {
            setWalletBalance((WalletBalanceInfo) variable);
        } else if (7 == variableId) {
            setNickname((String) variable);
        } else if (64 == variableId) {
            setAvatarUrl((String) variable);
        } else if (58 == variableId) {
            setStatusOrderCount((StatusOrderCount) variable);
        } else if (54 == variableId) {
            setMineInfo((ItemCallback) variable);
        } else if (84 == variableId) {
            setUserAccount((UserAccountInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Bits 0x1..0x80 mark the changed variables, 0x100 forces a full rebind.
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a setter called while bindings run
        // sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The variables are copied into locals once, so the whole pass works from one snapshot
        // even if a setter replaces a field meanwhile.
        OrderStatistics orderstatistics = this.orderStatistics;
        WalletBalanceInfo walletbalance = this.walletBalance;
        UserAccountInfo useraccount = this.userAccount;
        ItemCallback mineinfo = this.mineInfo;
        StatusOrderCount statusordercount = this.statusOrderCount;
        Integer messageCount = this.messageCount;
        String useravatarpath = this.avatarUrl;
        String username = this.nickname;
        String orderstatisticsGetCurrentMonthOrderAmountString;
        String orderstatisticsGetLastMonthOrderAmountString;
        // Each block tests its variable's bit together with 0x100, so a full rebind recomputes
        // everything. A null orderStatistics or a null amount yields a null string; otherwise the
        // amount's own toString supplies the text.
        if ((0x101L & dirtyFlags) != 0L) {
            Number orderstatisticsGetLastMonthOrderAmount;
            Number orderstatisticsGetCurrentMonthOrderAmount;
            if (orderstatistics != null) {
                orderstatisticsGetLastMonthOrderAmount = orderstatistics.getLastMonthOrderAmount();
                orderstatisticsGetCurrentMonthOrderAmount = orderstatistics.getCurrentMonthOrderAmount();
            } else {
                orderstatisticsGetCurrentMonthOrderAmount = null;
                orderstatisticsGetLastMonthOrderAmount = null;
            }
            if (orderstatisticsGetLastMonthOrderAmount != null) {
                orderstatisticsGetLastMonthOrderAmountString = orderstatisticsGetLastMonthOrderAmount.toString();
            } else {
                orderstatisticsGetLastMonthOrderAmountString = null;
            }
            if (orderstatisticsGetCurrentMonthOrderAmount != null) {
                orderstatisticsGetCurrentMonthOrderAmountString = orderstatisticsGetCurrentMonthOrderAmount.toString();
            } else {
                orderstatisticsGetCurrentMonthOrderAmountString = null;
            }
        } else {
            orderstatisticsGetCurrentMonthOrderAmountString = null;
            orderstatisticsGetLastMonthOrderAmountString = null;
        }
        String walletbalanceGetBalance;
        // A null walletBalance or an unset bit leaves the balance text null; the text is applied
        // only under the same 0x102 mask further down.
        if ((0x102L & dirtyFlags) != 0L && walletbalance != null) {
            walletbalanceGetBalance = walletbalance.getBalance();
        } else {
            walletbalanceGetBalance = null;
        }
        String useraccountImage;
        if ((0x104L & dirtyFlags) != 0L && useraccount != null) {
            useraccountImage = useraccount.getImage();
        } else {
            useraccountImage = null;
        }
        CallServiceClickListener callServiceListener;
        PayClickListener payListener;
        WaitReceiveClickListener completeListener;
        AddressClickListener addressListener;
        OrderClickListener orderListener;
        WaitCompleteClickListener receiveListener;
        BalanceClickListener balanceListener;
        WaitPayClickListener waitPayListener;
        // Bit 0x8 covers the eight callback listeners. With a non-null mineInfo, each cached
        // listener receives the current callback. With null, all the locals stay null and the
        // later setOnClickListener calls remove those listeners, so a view is only given one of
        // these listeners after its mCallback was set to a non-null callback.
        if ((dirtyFlags & 0x108L) != 0L && mineinfo != null) {
            balanceListener = this.mBalanceClickListener;
            if (balanceListener == null) {
                balanceListener = new BalanceClickListener();
                this.mBalanceClickListener = balanceListener;
            }
            balanceListener.mCallback = mineinfo;
            waitPayListener = this.mWaitPayClickListener;
            if (waitPayListener == null) {
                waitPayListener = new WaitPayClickListener();
                this.mWaitPayClickListener = waitPayListener;
            }
            waitPayListener.mCallback = mineinfo;
            addressListener = this.mSettingsClickListener;
            if (addressListener == null) {
                addressListener = new AddressClickListener();
                this.mSettingsClickListener = addressListener;
            }
            addressListener.mCallback = mineinfo;
            receiveListener = this.mReceiveClickListener;
            if (receiveListener == null) {
                receiveListener = new WaitCompleteClickListener();
                this.mReceiveClickListener = receiveListener;
            }
            receiveListener.mCallback = mineinfo;
            completeListener = this.mCompleteClickListener;
            if (completeListener == null) {
                completeListener = new WaitReceiveClickListener();
                this.mCompleteClickListener = completeListener;
            }
            completeListener.mCallback = mineinfo;
            orderListener = this.mOrderClickListener;
            if (orderListener == null) {
                orderListener = new OrderClickListener();
                this.mOrderClickListener = orderListener;
            }
            orderListener.mCallback = mineinfo;
            payListener = this.mPayClickListener;
            if (payListener == null) {
                payListener = new PayClickListener();
                this.mPayClickListener = payListener;
            }
            payListener.mCallback = mineinfo;
            callServiceListener = this.mServiceClickListener;
            if (callServiceListener == null) {
                callServiceListener = new CallServiceClickListener();
                this.mServiceClickListener = callServiceListener;
            }
            callServiceListener.mCallback = mineinfo;
        } else {
            callServiceListener = null;
            completeListener = null;
            payListener = null;
            receiveListener = null;
            balanceListener = null;
            addressListener = null;
            orderListener = null;
            waitPayListener = null;
        }
        // Bit 0x10, or a full rebind, recomputes all four status counts together.
        long countFlags = dirtyFlags & 0x110L;
        int statusordercountGetWaitPayCount;
        int statusordercountGetWaitCompletedCount;
        int statusordercountGetAfterSaleCount;
        int statusordercountGetWaitReceiveCount;
        boolean waitPayCountOver99;
        boolean waitReceiveCountOver99;
        boolean waitCompletedCountOver99;
        boolean afterSaleCountOver99;
        int waitReceiveVisibility;
        int waitCompletedVisibility;
        int waitPayVisibility;
        int afterSaleVisibility;
        if (countFlags != 0L) {
            // A null statusOrderCount counts as zero for every status, which hides all four
            // badges.
            if (statusordercount != null) {
                statusordercountGetWaitReceiveCount = statusordercount.getWaitReceiveCount();
                statusordercountGetWaitCompletedCount = statusordercount.getWaitCompletedCount();
                statusordercountGetAfterSaleCount = statusordercount.getAfterSaleCount();
                statusordercountGetWaitPayCount = statusordercount.getWaitPayCount();
            } else {
                statusordercountGetWaitPayCount = 0;
                statusordercountGetWaitCompletedCount = 0;
                statusordercountGetAfterSaleCount = 0;
                statusordercountGetWaitReceiveCount = 0;
            }
            // Each count is checked against two thresholds: above 0 shows the badge, and above 99
            // caps its text. For 150 the badge is visible with "99+", for 42 it is visible with
            // "42", and for 0 it is gone.
            waitReceiveCountOver99 = statusordercountGetWaitReceiveCount > 99;
            boolean waitReceiveCountPositive = statusordercountGetWaitReceiveCount > 0;
            boolean waitCompletedCountPositive = statusordercountGetWaitCompletedCount > 0;
            waitCompletedCountOver99 = statusordercountGetWaitCompletedCount > 99;
            boolean afterSaleCountPositive = statusordercountGetAfterSaleCount > 0;
            afterSaleCountOver99 = statusordercountGetAfterSaleCount > 99;
            boolean waitPayCountPositive = statusordercountGetWaitPayCount > 0;
            waitPayCountOver99 = statusordercountGetWaitPayCount > 99;
            if (countFlags != 0L) {
                dirtyFlags |= waitReceiveCountOver99 ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x110L) != 0L) {
                dirtyFlags |= waitReceiveCountPositive ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 0x110L) != 0L) {
                dirtyFlags |= waitCompletedCountPositive ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x110L) != 0L) {
                dirtyFlags |= waitCompletedCountOver99 ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x110L) != 0L) {
                dirtyFlags |= afterSaleCountPositive ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 0x110L) != 0L) {
                dirtyFlags |= afterSaleCountOver99 ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x110L) != 0L) {
                dirtyFlags |= waitPayCountPositive ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x110L) != 0L) {
                dirtyFlags |= waitPayCountOver99 ? 65536L : 32768L;
            }
            // A count of 0 or less removes the badge from
            // the layout.
            waitReceiveVisibility = waitReceiveCountPositive ? View.VISIBLE : View.GONE;
            waitCompletedVisibility = waitCompletedCountPositive ? View.VISIBLE : View.GONE;
            waitPayVisibility = waitPayCountPositive ? View.VISIBLE : View.GONE;
            afterSaleVisibility = afterSaleCountPositive ? View.VISIBLE : View.GONE;
        } else {
            statusordercountGetWaitCompletedCount = 0;
            statusordercountGetAfterSaleCount = 0;
            statusordercountGetWaitPayCount = 0;
            statusordercountGetWaitReceiveCount = 0;
            waitPayCountOver99 = false;
            waitReceiveCountOver99 = false;
            waitCompletedCountOver99 = false;
            afterSaleCountOver99 = false;
            // These defaults are never applied, since the badge step below runs under the same
            // 0x110 mask that skipped this computation.
            afterSaleVisibility = 0;
            waitPayVisibility = 0;
            waitReceiveVisibility = 0;
            waitCompletedVisibility = 0;
        }
        long messageCountFlags = dirtyFlags & 0x120L;
        String messageCountString;
        if (messageCountFlags != 0L) {
            // String concatenation turns a null messageCount into "null" and 7 into "7".
            messageCountString = "" + messageCount;
        } else {
            messageCountString = null;
        }
        // Each mask pairs a variable's bit with the full-rebind bit 0x100, so either a setter or
        // invalidateAll triggers the matching apply step below.
        long avatarUrlFlags = dirtyFlags & 0x140L;
        long nicknameFlags = dirtyFlags & 0x180L;
        long countTextFlags = dirtyFlags & 0x110L;
        String afterSaleCountString;
        String waitPayCountString;
        String waitCompletedCountString;
        String waitReceiveCountString;
        if (countTextFlags != 0L) {
            // "99+" replaces any count above 99; otherwise the boxed count is concatenated, so 100
            // shows "99+" and 99 shows "99".
            Object afterSaleCountValue = afterSaleCountOver99 ? "99+" : Integer.valueOf(statusordercountGetAfterSaleCount);
            Object waitPayCountValue = waitPayCountOver99 ? "99+" : Integer.valueOf(statusordercountGetWaitPayCount);
            Object waitCompletedCountValue = waitCompletedCountOver99 ? "99+" : Integer.valueOf(statusordercountGetWaitCompletedCount);
            Object waitReceiveCountValue = waitReceiveCountOver99 ? "99+" : Integer.valueOf(statusordercountGetWaitReceiveCount);
            afterSaleCountString = "" + afterSaleCountValue;
            waitPayCountString = "" + waitPayCountValue;
            waitCompletedCountString = "" + waitCompletedCountValue;
            waitReceiveCountString = "" + waitReceiveCountValue;
        } else {
            waitCompletedCountString = null;
            afterSaleCountString = null;
            waitPayCountString = null;
            waitReceiveCountString = null;
        }
        // When mineInfo is null these calls pass null and clear the listeners left over from an
        // earlier bind.
        if ((dirtyFlags & 0x108L) != 0L) {
            this.iconB.setOnClickListener(payListener);
            this.iconC.setOnClickListener(completeListener);
            this.avatar.setOnClickListener(addressListener);
            this.headerLayout.setOnClickListener(receiveListener);
            this.serviceLayout.setOnClickListener(callServiceListener);
            this.mWalletDrawable.setOnClickListener(balanceListener);
            this.mAddressDrawable.setOnClickListener(orderListener);
            this.mSettingsDrawable.setOnClickListener(waitPayListener);
        }
        if ((0x104L & dirtyFlags) != 0L) {
            // Load the user image, resized to a third of the screen width; the drawable is used when there is none.
            ImageView imageView = this.settingsIcon;
            // Starts as the default avatar drawable and is replaced by a URL string only when the
            // account image is non-empty, so Glide loads either the drawable or the URL.
            Object imageSource = AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_default_avatar);
            Context context = imageView.getContext();
            // If isContextValid returns false, nothing is loaded and the view keeps its current
            // image.
            if (app.ui.ViewUtils.isContextValid(context)) {
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(imageView.getContext());
                if (!TextUtils.isEmpty(useraccountImage)) {
                    StringBuilder builder = new StringBuilder("?imageView2/2/w/");
                    // For an image "a.jpg" and a screen width of 1080, integer division gives 1080
                    // / 3 = 360, and the source becomes "a.jpg?imageView2/2/w/360".
                    imageSource = Intrinsics.stringPlus(useraccountImage, builder.append(DensityUtil.getScreenWidth() / 3).toString());
                }
                // circleCrop crops the loaded image to a circle before it is set on settingsIcon.
                com.bumptech.glide.RequestBuilder request = requestManager.asDrawable().load(imageSource);
                ((com.bumptech.glide.RequestBuilder) request.circleCrop()).into(imageView);
            }
        }
        // Listeners that need no variable are attached only on a full rebind, which happens at
        // construction and after invalidateAll; they stay attached after that.
        if ((0x100L & dirtyFlags) != 0L) {
            LinearLayout couponLayout = this.couponLayout;
            CouponClickListener couponListener = this.mCouponClickListener;
            if (couponListener == null) {
                couponListener = new CouponClickListener();
                this.mCouponClickListener = couponListener;
            }
            couponLayout.setOnClickListener(couponListener);
            // The five order-area views get the dispatchers, whose clicks reach mineInfo through
            // _internalCallbackOnClick rather than through a cached listener.
            this.mOrderAllText.setOnClickListener(this.orderAllClick);
            this.mWaitPayContainer.setOnClickListener(this.waitPayClick);
            this.mWaitReceiveContainer.setOnClickListener(this.waitReceiveClick);
            this.mWaitCompleteContainer.setOnClickListener(this.waitCompleteClick);
            this.mAfterSaleContainer.setOnClickListener(this.afterSaleClick);
            TextView couponDrawable = this.mCouponDrawable;
            CouponDrawableClickListener couponDrawableListener = this.mCouponDrawableClickListener;
            if (couponDrawableListener == null) {
                couponDrawableListener = new CouponDrawableClickListener();
                this.mCouponDrawableClickListener = couponDrawableListener;
            }
            couponDrawable.setOnClickListener(couponDrawableListener);
            TextView serviceDrawable = this.mServiceDrawable;
            ServiceClickListener serviceListener = this.mOrderAllClickListener;
            if (serviceListener == null) {
                serviceListener = new ServiceClickListener();
                this.mOrderAllClickListener = serviceListener;
            }
            serviceDrawable.setOnClickListener(serviceListener);
        }
        if ((0x101L & dirtyFlags) != 0L) {
            // Both month amounts go through the same adapter with both flags false; a null amount
            // string is passed on unchanged.
            BindingAdapters.setPriceWithFlags(this.mCurrentMonthAmountView, orderstatisticsGetCurrentMonthOrderAmountString, false, false);
            BindingAdapters.setPriceWithFlags(this.mLastMonthAmountView, orderstatisticsGetLastMonthOrderAmountString, false, false);
        }
        if ((dirtyFlags & 0x102L) != 0L) {
            // The balance string is shown on mBalanceText through setSplitPrice, with a null third
            // argument.
            BindingAdapters.setSplitPrice(this.mBalanceText, walletbalanceGetBalance, null);
        }
        if (countTextFlags != 0L) {
            // Text and visibility are set together for each badge: the after-sale count goes to
            // levelText, wait-pay to payCountText, wait-receive to shipCountText and
            // wait-completed to refundCountText.
            TextViewBindingAdapter.setText(this.levelText, afterSaleCountString);
            this.levelText.setVisibility(afterSaleVisibility);
            TextViewBindingAdapter.setText(this.payCountText, waitPayCountString);
            this.payCountText.setVisibility(waitPayVisibility);
            TextViewBindingAdapter.setText(this.shipCountText, waitReceiveCountString);
            this.shipCountText.setVisibility(waitReceiveVisibility);
            TextViewBindingAdapter.setText(this.refundCountText, waitCompletedCountString);
            this.refundCountText.setVisibility(waitCompletedVisibility);
        }
        if (avatarUrlFlags != 0L) {
            // The avatarUrl value is set as plain text on balanceText, without a binding adapter.
            this.balanceText.setText(useravatarpath);
        }
        if (nicknameFlags != 0L) {
            // The nickname value is passed to setSplitPrice for pointsText, in the same way the
            // balance is shown.
            BindingAdapters.setSplitPrice(this.pointsText, username, null);
        }
        if (messageCountFlags != 0L) {
            // The message count text goes to orderCountText.
            TextViewBindingAdapter.setText(this.orderCountText, messageCountString);
        }
    }

    /**
     * Opens the web page made from ApiHosts.h5BaseUrl and the given route. It needs no callback, so
     * it is bound once on a full rebind.
     */
    public static class ServiceClickListener implements View.OnClickListener {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Builds the address by appending the fixed route to ApiHosts.h5BaseUrl as it stands
            // at click time, so a change to that host takes effect on the next click; the third
            // start argument is null.
            StringBuilder builder = new StringBuilder();
            String url = builder.append(ApiHosts.h5BaseUrl).append("#/qiyuService/index").toString();
            CommonWebActivity.Launcher companion = CommonWebActivity.companion;
            Context context = v.getContext();
            companion.start(context, url, null);
            // The click is reported to the auto-track helper after the page is started, so an
            // exception in start skips the report; every listener below follows the same order.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Attached to serviceLayout and forwards the click to the callback's onClick; executeBindings
     * sets mCallback before attaching it.
     */
    public static class CallServiceClickListener implements View.OnClickListener {
        public ItemCallback mCallback;

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            this.mCallback.onClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Attached once to mCouponDrawable on a full rebind; the work itself is done by
     * BindingAdapters.onCouponClick.
     */
    public static class CouponDrawableClickListener implements View.OnClickListener {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            BindingAdapters.onCouponClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Attached to iconB and forwards the click to the callback's onViewRecycled; it is cached in
     * mPayClickListener.
     */
    public static class PayClickListener implements View.OnClickListener {
        public ItemCallback mCallback;

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            this.mCallback.onViewRecycled(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Attached to mAddressDrawable and forwards the click to the callback's onViewAttached; it is
     * cached in mOrderClickListener.
     */
    public static class OrderClickListener implements View.OnClickListener {
        public ItemCallback mCallback;

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            this.mCallback.onViewAttached(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Attached to iconC and forwards the click to the callback's onTouch; it is cached in
     * mCompleteClickListener.
     */
    public static class WaitReceiveClickListener implements View.OnClickListener {
        public ItemCallback mCallback;

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            this.mCallback.onTouch(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Attached to headerLayout and forwards the click to the callback's onDrag; it is cached in
     * mReceiveClickListener.
     */
    public static class WaitCompleteClickListener implements View.OnClickListener {
        public ItemCallback mCallback;

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            this.mCallback.onDrag(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Attached to avatar and forwards the click to the callback's onFocusChanged; it is cached in
     * mSettingsClickListener.
     */
    public static class AddressClickListener implements View.OnClickListener {
        public ItemCallback mCallback;

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            this.mCallback.onFocusChanged(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Attached to mSettingsDrawable and forwards the click to the callback's onLongClick; it is
     * cached in mWaitPayClickListener.
     */
    public static class WaitPayClickListener implements View.OnClickListener {
        public ItemCallback mCallback;

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            this.mCallback.onLongClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Attached once to couponLayout on a full rebind. It needs no callback: it records an
     * analytics event tagged with MineFragment.pageTag, then opens CouponListActivity.
     */
    public static class CouponClickListener implements View.OnClickListener {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            AnalyticsTracker.track$default(AnalyticsTracker.INSTANCE, "\u4f18\u60e0\u5238", null, null, 0, MineFragment.pageTag, null, null, null, null, null, null,
                    2030);
            Context context = v.getContext();
            // An explicit intent naming the activity class, with no extras, started from the
            // clicked view's context.
            Intent intent = new Intent();
            intent.setClass(context, CouponListActivity.class);
            context.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Attached to mWalletDrawable and forwards the click to the callback's onHover; it is cached
     * in mBalanceClickListener.
     */
    public static class BalanceClickListener implements View.OnClickListener {
        public ItemCallback mCallback;

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            this.mCallback.onHover(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
