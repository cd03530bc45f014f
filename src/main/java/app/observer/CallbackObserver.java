/*
 * Applies LiveData emissions to screen UI: each observer is built with an owner object and a kind,
 * and onChanged switches on kind to pick one of thirty branches (kinds 0 to 28 plus a default).
 * Each branch casts target to the owner type its kind expects and the emitted value to the data
 * type that stream carries, then updates views, adapters, dialogs or view models on that owner. A
 * target or value of the wrong type for its kind fails with a ClassCastException at the first
 * cast. Cases 8 and 11 share one piece of state outside the owners, the static toast slot in
 * ToastDismissCallback.
 */
package app.observer;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.address.checkbox.AddressAdapter;
import app.ads.PriceFormatter;
import app.ads.RedirectRouter;
import app.base.BaseBottomSheetDialog;
import app.base.BaseListViewModel;
import app.base.BaseViewModel;
import app.base.BindingAdapters;
import app.base.BrowseRecordItem;
import app.brand.BrandListAdapter;
import app.callbacks.AttentionFragment;
import app.callbacks.CollectListFragment;
import app.callbacks.CouponCenterListFragment;
import app.callbacks.CouponRuleDialog;
import app.viewmodel.CouponCenterViewModel;
import app.category2.MultiClickListener;
import app.coupon.EndOfListProductAdapter;
import app.coupon.StoreListAdapter;
import app.coupon.StringListAdapter;
import app.coupon.ToastDismissCallback;
import app.databinding.FilterBinding;
import app.databinding.ListItemRecyclerBinding;
import app.databinding.ActivityMessageCenterBinding;
import app.databinding.OrderGoodsBinding;
import app.databinding.TitleTextBinding;
import app.detail.AddressDetailAdapter;
import app.detail.CategoryFragment;
import app.detail.ChooseAddressDialog;
import app.detail.ContactDialog;
import app.detail.ShopCategoryAdapter;
import app.dialog.PointCardFragment;
import app.dialog.PointCardViewModel;
import app.dispatch.BrandFragment;
import app.home.main.DialogActionListener;
import app.home.main.DialogDismissListener;
import app.home.shell.DialogButtonListener;
import app.specification.SpecificationSelectDialog;
import app.ui.CommonLoadingDialog;
import app.ui.MessageDialogBuilder;
import app.ui.ToastUtils;
import app.wallet.RefundDialog;

import account.LoginViewModel;
import account.TrustDeviceSuspend;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.melroto.mro.R;
import com.melroto.mro.app.authentication.SubjectAuthenticationActivity;
import com.melroto.mro.app.feedback.FeedBackActivity;
import com.melroto.mro.app.home.MainActivity;
import com.melroto.mro.app.home.main.HomeBottomAdView;
import com.melroto.mro.app.home.mine.BrowseRecordActivity;
import com.melroto.mro.app.home.mine.ChangePhoneActivity;
import com.melroto.mro.app.home.mine.CouponCenterActivity;
import com.melroto.mro.app.home.mine.account.AccountBindActivity;
import com.melroto.mro.app.home.mine.account.ForgotPwPasswordActivity;
import com.melroto.mro.app.home.mine.account.LoginActivity;
import com.melroto.mro.app.home.mine.accountmanager.BindUnbindAccountActivity;
import com.melroto.mro.app.home.mine.address.AddressManagementActivity;
import com.melroto.mro.app.home.mine.address.AddressModifyActivity;
import com.melroto.mro.app.home.mine.address.SelectAddressView;
import com.melroto.mro.app.home.mine.gift.PrizeListActivity;
import com.melroto.mro.app.home.mine.hardware.HardwareActivity;
import com.melroto.mro.app.home.mine.hardware.HardwareBean;
import com.melroto.mro.app.home.mine.message.MessageCenterActivity;
import com.melroto.mro.app.home.mine.orders.OrderDetailActivity;
import com.melroto.mro.app.home.mine.orders.OrderListActivity;
import com.melroto.mro.app.home.mine.orders.OrderSearchActivity;
import com.melroto.mro.app.home.mine.pointcard.PointCardListActivity;
import com.melroto.mro.base.common.BaseApplication;
import com.melroto.mro.data.AutomaticCheckCountData;
import com.melroto.mro.data.CouponCenterListDataResult;
import com.melroto.mro.data.GetCouponResult;
import com.melroto.mro.data.GoodsDetail;
import com.melroto.mro.data.JumpUrlInfo;
import com.melroto.mro.data.LogisticsInfo;
import com.melroto.mro.data.OmsOrderDistributionDTO;
import com.melroto.mro.data.OrderDetailInfo;
import com.melroto.mro.data.OrderGoodsItemInfo;
import com.melroto.mro.data.OrderWithdrawInfo;

import gift.PrizeListFragment;
import gift.PrizeViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

// One LiveData observer shared by many screens; kind selects which owner and handler run.
public final class CallbackObserver implements Observer {
    /**
     * Branch selector fixed at construction. Values 0 to 28 pick their own case; every other
     * value, negatives included, falls through to the brand-list default.
     */
    public final int kind;
    /**
     * Owner the selected branch works on, such as an activity, fragment, dialog or view. It is
     * cast to the type the kind expects and checked non-null on each emission.
     */
    public final Object target;

    /**
     * Both fields are final, so one instance stays tied to a single owner and branch for its whole
     * life.
     */
    public CallbackObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Runs once per emitted value. It does one cast-and-update for the current kind and returns.
     * It keeps nothing between calls except what the branches write into owners or into the shared
     * toast slot.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Scratch locals are shared across branches and reset on every call. i starts at 1 and
        // works as a boolean that some branches clear to 0. i2 starts at 0 and is the toast offset
        // in case 8 and the chosen string resource id in case 24. str is case 24's default earn
        // label. obj2 is only a non-null marker in case 23.
        int i = 1;
        Object obj2 = null;
        String str = "";
        int i2 = 0;
        switch (this.kind) {
            case 0:
                SubjectAuthenticationActivity subjectAuthenticationActivity = (SubjectAuthenticationActivity) this.target;
                AutomaticCheckCountData automaticCheckCountData = (AutomaticCheckCountData) obj;
                SubjectAuthenticationActivity.Companion companion = SubjectAuthenticationActivity.Companion;
                Intrinsics.checkNotNullParameter(subjectAuthenticationActivity, "this$0");
                // A null count object leaves the label as it was.
                if (automaticCheckCountData != null) {
                    TextView textView = subjectAuthenticationActivity.getBinding().limitCount;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvLimitCount");
                    int total = automaticCheckCountData.getTotal();
                    int residueDegree = automaticCheckCountData.getResidueDegree();
                    BindingAdapters bindingAdapters = BindingAdapters.INSTANCE;
                    // With no uploads left, the fixed max-limit text replaces the counter and no
                    // span is applied, so the coloured-count path runs only for a remaining count
                    // other than zero.
                    if (residueDegree == 0) {
                        textView.setText(R.string.upload_file_max_limit);
                        return;
                    }
                    String valueOf = String.valueOf(total);
                    String valueOf2 = String.valueOf(residueDegree);
                    String string = BaseApplication.getInstance().getResources().getString(R.string.upload_count_limit);
                    Intrinsics.checkNotNullExpressionValue(string, "BaseApplication.getAppli…tring.upload_count_limit)");
                    // The upload_count_limit template takes two string arguments in order: total
                    // first, then remaining. The array copy only packs them for format.
                    String format = String.format(string, Arrays.copyOf(new Object[]{valueOf, valueOf2}, 2));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    // The primary colour comes from the shared BindingAdapters instance, so the
                    // highlighted count matches the app's theme colour.
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(BindingAdapters.INSTANCE.getPrimaryColor());
                    SpannableString spannableString = new SpannableString(format);
                    // The coloured span assumes the formatted upload_count_limit text has the
                    // total's digits plus exactly 14 other characters before the remaining count,
                    // with the count right after them. With total 10 and remaining 3, index 16 up
                    // to 17 is coloured. Rewording that
                    // string in any locale moves the colour off the number.
                    spannableString.setSpan(foregroundColorSpan, valueOf.length() + 14, valueOf2.length() + valueOf.length() + 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                    return;
                }
                return;
            case 1:
                ChooseAddressDialog chooseAddressDialog = (ChooseAddressDialog) this.target;
                List addressList = (List) obj;
                ChooseAddressDialog.Launcher launcher = ChooseAddressDialog.launcher;
                Intrinsics.checkNotNullParameter(chooseAddressDialog, "this$0");
                // A null or empty list shows rightPanel and hides the divider and listA. A
                // non-empty list does the reverse. INVISIBLE keeps the hidden views' space in the
                // layout. Each view is touched only when the dialog's binding exists.
                if (addressList == null || addressList.isEmpty()) {
                    FilterBinding filterBinding = chooseAddressDialog.binding;
                    LinearLayout linearLayout = filterBinding != null ? filterBinding.rightPanel : null;
                    if (linearLayout != null) {
                        linearLayout.setVisibility(View.VISIBLE);
                    }
                    FilterBinding filterBinding2 = chooseAddressDialog.binding;
                    View view = filterBinding2 != null ? filterBinding2.divider : null;
                    if (view != null) {
                        view.setVisibility(View.INVISIBLE);
                    }
                    FilterBinding filterBinding3 = chooseAddressDialog.binding;
                    RecyclerView recyclerView = filterBinding3 != null ? filterBinding3.listA : null;
                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.INVISIBLE);
                    }
                } else {
                    FilterBinding filterBinding4 = chooseAddressDialog.binding;
                    LinearLayout linearLayout2 = filterBinding4 != null ? filterBinding4.rightPanel : null;
                    if (linearLayout2 != null) {
                        linearLayout2.setVisibility(View.INVISIBLE);
                    }
                    FilterBinding filterBinding5 = chooseAddressDialog.binding;
                    View view2 = filterBinding5 != null ? filterBinding5.divider : null;
                    if (view2 != null) {
                        view2.setVisibility(View.VISIBLE);
                    }
                    FilterBinding filterBinding6 = chooseAddressDialog.binding;
                    RecyclerView recyclerView2 = filterBinding6 != null ? filterBinding6.listA : null;
                    if (recyclerView2 != null) {
                        recyclerView2.setVisibility(View.VISIBLE);
                    }
                }
                AddressDetailAdapter adapter = chooseAddressDialog.getAdapter();
                // The visibility step treats null like an empty list, but this not-null check then
                // throws for a null list, so the adapter is never handed null.
                Intrinsics.checkNotNullExpressionValue(addressList, "it");
                Objects.requireNonNull(adapter);
                // The adapter's whole list is swapped for the emitted one and fully redrawn. With
                // an empty list the recycler just shows nothing behind the visible panel.
                adapter.addresses = addressList;
                adapter.notifyDataSetChanged();
                return;
            case 2:
                ContactDialog contactDialog = (ContactDialog) this.target;
                String str2 = (String) obj;
                int i4 = 0;
                Intrinsics.checkNotNullParameter(contactDialog, "this$0");
                Intrinsics.checkNotNullExpressionValue(str2, "it");
                // Dials first and dismisses afterwards. Dismissing allowing state loss lets the
                // close go through even if the dialog's state has already been saved.
                contactDialog.dialPhone(str2);
                contactDialog.dismissAllowingStateLoss();
                return;
            case 3:
                CategoryFragment categoryFragment = (CategoryFragment) this.target;
                List categoryList = (List) obj;
                int i5 = CategoryFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(categoryFragment, "this$0");
                ShopCategoryAdapter categoryAdapter = categoryFragment.getCategoryAdapter();
                Intrinsics.checkNotNullExpressionValue(categoryList, "it");
                Objects.requireNonNull(categoryAdapter);
                // The category list is handed to the adapter's setter and then a full data-set
                // refresh is requested through the fragment's adapter getter.
                categoryAdapter.setCategories(categoryList);
                categoryFragment.getCategoryAdapter().notifyDataSetChanged();
                return;
            case 4:
                SpecificationSelectDialog specDialog = (SpecificationSelectDialog) this.target;
                GoodsDetail goodsDetail = (GoodsDetail) obj;
                SpecificationSelectDialog.Companion companion2 = SpecificationSelectDialog.Companion;
                Intrinsics.checkNotNullParameter(specDialog, "this$0");
                // The emitted goods detail is passed straight to the dialog, which redraws its
                // action buttons from it. A null value is passed on as is.
                specDialog.updateActionButtons(goodsDetail);
                return;
            case 5:
                FeedBackActivity feedBackActivity = (FeedBackActivity) this.target;
                Boolean bool = (Boolean) obj;
                int i6 = 0;
                Intrinsics.checkNotNullParameter(feedBackActivity, "this$0");
                // The loading dialog is dismissed on both outcomes. Only true closes the feedback
                // screen; false leaves it open so the user can retry.
                CommonLoadingDialog.companion.dismiss();
                Intrinsics.checkNotNullExpressionValue(bool, "success");
                if (bool.booleanValue()) {
                    feedBackActivity.finish();
                    return;
                }
                return;
            case 6:
                MainActivity mainActivity = (MainActivity) this.target;
                Boolean bool2 = (Boolean) obj;
                MainActivity.Navigator mainNavigator = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                // Only true acts, hiding the main tab bar through PriceFormatter.hide. False does
                // nothing here, so this branch never shows the bar again.
                if (bool2.booleanValue()) {
                    PriceFormatter priceFormatter = PriceFormatter.INSTANCE;
                    LinearLayout linearLayout3 = mainActivity.getBinding().llTabMain;
                    Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.llTabMain");
                    priceFormatter.hide(linearLayout3);
                    return;
                }
                return;
            case 7:
                HomeBottomAdView homeBottomAdView = (HomeBottomAdView) this.target;
                String str3 = (String) obj;
                boolean z = HomeBottomAdView.dismissed;
                Intrinsics.checkNotNullParameter(homeBottomAdView, "this$0");
                ((TextView) homeBottomAdView.findViewById(R.id.hint)).setText(str3);
                return;
            case 8:
                AttentionFragment attentionFragment = (AttentionFragment) this.target;
                Boolean bool3 = (Boolean) obj;
                int i7 = AttentionFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(attentionFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool3, "it");
                // True means the store unfollow succeeded. The toast is skipped when the fragment
                // has no context, but the list still updates.
                if (bool3.booleanValue()) {
                    Context context = attentionFragment.getContext();
                    if (context != null) {
                        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
                        ImageView imageView = (ImageView) inflate.findViewById(R.id.toast_img);
                        TextView textView2 = (TextView) inflate.findViewById(R.id.toast_text);
                        imageView.setVisibility(View.GONE);
                        textView2.setText(context.getResources().getString(R.string.delete_success));
                        // Only one toast is kept in ToastDismissCallback.toast. The previous one
                        // is cancelled before the new one replaces it, so quick repeats don't
                        // queue up.
                        Toast toast2 = ToastDismissCallback.toast;
                        if (toast2 != null) {
                            toast2.cancel();
                        }
                        Toast toast3 = new Toast(context);
                        ToastDismissCallback.toast = toast3;
                        toast3.setView(inflate);
                        Toast toast4 = ToastDismissCallback.toast;
                        if (toast4 != null) {
                            // i2 is still 0 here, so the toast sits at the exact centre, the same
                            // as the literal zeros in the failure branch.
                            toast4.setGravity(Gravity.CENTER, i2, i2);
                        }
                        Toast toast5 = ToastDismissCallback.toast;
                        if (toast5 != null) {
                            toast5.setDuration(Toast.LENGTH_SHORT);
                        }
                        Toast toast6 = ToastDismissCallback.toast;
                        if (toast6 != null) {
                            toast6.show();
                        }
                    }
                    CheckBox checkBox = attentionFragment.selectAllBox;
                    // i is reused as a flag: it stays 1 only when the select-all box exists and is
                    // checked.
                    if (checkBox == null || !checkBox.isChecked()) {
                        i = 0;
                    }
                    // After deleting everything, the view model reloads from position 0. After a
                    // partial delete, the checked shops are dropped from the adapter locally with
                    // no reload. The edit mode is then left and the data fetched again in both
                    // cases.
                    if (i != 0) {
                        attentionFragment.position = 0;
                        attentionFragment.getViewModel().loadAttentionStores(attentionFragment.position);
                        attentionFragment.setEditMode(false);
                    } else {
                        StoreListAdapter storeListAdapter = attentionFragment.adapter;
                        storeListAdapter.removeShops(storeListAdapter.getCheckedShopCodes());
                    }
                    attentionFragment.setEditMode(false);
                    attentionFragment.fetchData();
                    return;
                }
                // False means the delete failed. This toast goes through the same shared toast
                // slot, with the failure text and no list change.
                Context context2 = attentionFragment.getContext();
                if (context2 != null) {
                    View inflate2 = LayoutInflater.from(context2).inflate(R.layout.layout_toast, null);
                    ImageView imageView2 = (ImageView) inflate2.findViewById(R.id.toast_img);
                    TextView textView3 = (TextView) inflate2.findViewById(R.id.toast_text);
                    imageView2.setVisibility(View.GONE);
                    textView3.setText(context2.getResources().getString(R.string.delete_failed));
                    Toast toast7 = ToastDismissCallback.toast;
                    if (toast7 != null) {
                        toast7.cancel();
                    }
                    Toast toast8 = new Toast(context2);
                    ToastDismissCallback.toast = toast8;
                    toast8.setView(inflate2);
                    Toast toast9 = ToastDismissCallback.toast;
                    if (toast9 != null) {
                        toast9.setGravity(Gravity.CENTER, 0, 0);
                    }
                    Toast toast10 = ToastDismissCallback.toast;
                    if (toast10 != null) {
                        toast10.setDuration(Toast.LENGTH_SHORT);
                    }
                    Toast toast11 = ToastDismissCallback.toast;
                    if (toast11 != null) {
                        toast11.show();
                        return;
                    }
                    return;
                }
                return;
            case 9:
                BrowseRecordActivity browseRecordActivity = (BrowseRecordActivity) this.target;
                BrowseRecordItem browseRecordItem = (BrowseRecordItem) obj;
                String str4 = BrowseRecordActivity.currentPageTitle;
                Intrinsics.checkNotNullParameter(browseRecordActivity, "this$0");
                // The emitted item and the list recycler go to the view model's handleLoadMore,
                // which owns the paging step.
                BaseListViewModel browseViewModel = browseRecordActivity.getViewModel();
                Intrinsics.checkNotNullExpressionValue(browseRecordItem, "it");
                RecyclerView recyclerView3 = browseRecordActivity.getBinding().list;
                Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.rv");
                browseViewModel.handleLoadMore(browseRecordItem, recyclerView3);
                return;
            case 10:
                ChangePhoneActivity changePhoneActivity = (ChangePhoneActivity) this.target;
                Boolean bool4 = (Boolean) obj;
                int i8 = ChangePhoneActivity.initialStep;
                Intrinsics.checkNotNullParameter(changePhoneActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool4, "it");
                // True means the new phone number is already linked to another account. A modal
                // with a fixed message and one got_it button closes through the shared
                // DISMISS_PHONE listener. False does nothing.
                if (bool4.booleanValue()) {
                    MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(changePhoneActivity);
                    messageDialogBuilder.setMessageWithLinks("该手机号已被其他示例商城账号关联占用，请使用其他手机号");
                    messageDialogBuilder.setPositiveButton(R.string.got_it, DialogDismissListener.DISMISS_PHONE);
                    messageDialogBuilder.show();
                    return;
                }
                return;
            case 11:
                CollectListFragment collectListFragment = (CollectListFragment) this.target;
                Boolean bool5 = (Boolean) obj;
                int i9 = CollectListFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(collectListFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool5, "it");
                // Mirrors case 8 for favourite products, reading the selectAllCheckbox, pageIndex
                // and SKU-based adapter of this fragment. On success it shows the uncollect toast,
                // then reloads from page 0 or removes the checked SKUs, leaves edit mode and
                // reloads the total.
                if (bool5.booleanValue()) {
                    Context context3 = collectListFragment.getContext();
                    if (context3 != null) {
                        View inflate3 = LayoutInflater.from(context3).inflate(R.layout.layout_toast, null);
                        ImageView imageView3 = (ImageView) inflate3.findViewById(R.id.toast_img);
                        TextView textView4 = (TextView) inflate3.findViewById(R.id.toast_text);
                        imageView3.setVisibility(View.GONE);
                        textView4.setText(context3.getResources().getString(R.string.toast_uncollect_success));
                        Toast toast12 = ToastDismissCallback.toast;
                        if (toast12 != null) {
                            toast12.cancel();
                        }
                        Toast toast13 = new Toast(context3);
                        ToastDismissCallback.toast = toast13;
                        toast13.setView(inflate3);
                        Toast toast14 = ToastDismissCallback.toast;
                        if (toast14 != null) {
                            toast14.setGravity(Gravity.CENTER, 0, 0);
                        }
                        Toast toast15 = ToastDismissCallback.toast;
                        if (toast15 != null) {
                            toast15.setDuration(Toast.LENGTH_SHORT);
                        }
                        Toast toast16 = ToastDismissCallback.toast;
                        if (toast16 != null) {
                            toast16.show();
                        }
                    }
                    // As in case 8, i stays 1 only when the select-all checkbox exists and is
                    // checked. Otherwise only the checked SKU codes are removed from the adapter.
                    CheckBox checkBox2 = collectListFragment.selectAllCheckbox;
                    if (checkBox2 == null || !checkBox2.isChecked()) {
                        i = 0;
                    }
                    if (i != 0) {
                        collectListFragment.pageIndex = 0;
                        collectListFragment.getViewModel().loadCollectProducts(collectListFragment.pageIndex);
                        collectListFragment.setEditing(false);
                    } else {
                        EndOfListProductAdapter endOfListProductAdapter = collectListFragment.mAdapter;
                        endOfListProductAdapter.removeSkus(endOfListProductAdapter.getCheckedSkuCodes());
                    }
                    collectListFragment.setEditing(false);
                    collectListFragment.loadCollectTotal();
                    return;
                }
                // A failed uncollect shows the collect-failed toast and leaves the list and edit
                // state untouched.
                Context context4 = collectListFragment.getContext();
                if (context4 != null) {
                    View inflate4 = LayoutInflater.from(context4).inflate(R.layout.layout_toast, null);
                    ImageView imageView4 = (ImageView) inflate4.findViewById(R.id.toast_img);
                    TextView textView5 = (TextView) inflate4.findViewById(R.id.toast_text);
                    imageView4.setVisibility(View.GONE);
                    textView5.setText(context4.getResources().getString(R.string.toast_collect_failed));
                    Toast toast17 = ToastDismissCallback.toast;
                    if (toast17 != null) {
                        toast17.cancel();
                    }
                    Toast toast18 = new Toast(context4);
                    ToastDismissCallback.toast = toast18;
                    toast18.setView(inflate4);
                    Toast toast19 = ToastDismissCallback.toast;
                    if (toast19 != null) {
                        toast19.setGravity(Gravity.CENTER, 0, 0);
                    }
                    Toast toast20 = ToastDismissCallback.toast;
                    if (toast20 != null) {
                        toast20.setDuration(Toast.LENGTH_SHORT);
                    }
                    Toast toast21 = ToastDismissCallback.toast;
                    if (toast21 != null) {
                        toast21.show();
                        return;
                    }
                    return;
                }
                return;
            case 12:
                CouponCenterActivity couponCenterActivity = (CouponCenterActivity) this.target;
                GetCouponResult getCouponResult = (GetCouponResult) obj;
                String str5 = CouponCenterActivity.lastPageName;
                Intrinsics.checkNotNullParameter(couponCenterActivity, "this$0");
                // A false activity status means the coupon campaign is over. The "activity ended"
                // dialog is shown, and its button is wired with a DialogActionListener of variant
                // 2 on this activity.
                if (!getCouponResult.getReceiveCouponResult().getActivityStatus()) {
                    MessageDialogBuilder messageDialogBuilder2 = new MessageDialogBuilder(couponCenterActivity);
                    messageDialogBuilder2.setMessageWithLinks("活动已结束");
                    messageDialogBuilder2.setPositiveButton(R.string.got_it, new DialogActionListener(couponCenterActivity, 2));
                    messageDialogBuilder2.show();
                }
                String resultPrompt = getCouponResult.getReceiveCouponResult().getResultPrompt();
                // The prompt check runs whether or not the dialog was shown, so an ended campaign
                // can show the dialog and a prompt toast together. An empty prompt clears i and
                // suppresses the toast.
                if (resultPrompt.length() <= 0) {
                    i = 0;
                }
                if (i != 0) {
                    ToastUtils.INSTANCE.show(resultPrompt);
                    return;
                }
                return;
            case 13:
                CouponCenterListFragment couponCenterListFragment = (CouponCenterListFragment) this.target;
                CouponCenterListDataResult couponCenterListDataResult = (CouponCenterListDataResult) obj;
                int i10 = CouponCenterListFragment.PAGE_SIZE;
                Intrinsics.checkNotNullParameter(couponCenterListFragment, "this$0");
                // Several coupon list fragments can observe the same stream. Only the fragment
                // whose pageCode matches the result applies it, and the others return untouched.
                if (Intrinsics.areEqual(couponCenterListFragment.pageCode, couponCenterListDataResult.getPageCode())) {
                    // Page 1 replaces the adapter items and any later page appends, so a refresh
                    // that comes back as page 1 drops stale rows.
                    if (couponCenterListDataResult.getPage() == 1) {
                        couponCenterListFragment.getAdapter().items.clear();
                        couponCenterListFragment.getAdapter().items.addAll(couponCenterListDataResult.getList());
                    } else {
                        couponCenterListFragment.getAdapter().items.addAll(couponCenterListDataResult.getList());
                    }
                    couponCenterListFragment.getAdapter().notifyDataSetChanged();
                    // Loaded item count against the server total decides the paging state. With
                    // total 25 and 10 items per page, sizes 10 and 20 call loadMoreComplete, and
                    // size 25 calls loadMoreEnd to stop more loads. With no view model nothing is
                    // signalled.
                    if (couponCenterListFragment.getAdapter().items.size() < couponCenterListDataResult.getTotal()) {
                        CouponCenterViewModel loadJob = couponCenterListFragment.viewModel;
                        if (loadJob != null) {
                            loadJob.loadMoreComplete("");
                            return;
                        }
                        return;
                    }
                    CouponCenterViewModel loadJob2 = couponCenterListFragment.viewModel;
                    if (loadJob2 != null) {
                        loadJob2.loadMoreEnd("");
                        return;
                    }
                    return;
                }
                return;
            case 14:
                AccountBindActivity accountBindActivity = (AccountBindActivity) this.target;
                String str6 = (String) obj;
                int i13 = AccountBindActivity.flag;
                Intrinsics.checkNotNullParameter(accountBindActivity, "this$0");
                // i is cleared when the string is non-null and non-empty, and i == 0 then
                // finishes. So only a non-empty result closes the bind screen; null or "" keeps it
                // open.
                if (str6 != null && str6.length() != 0) {
                    i = 0;
                }
                if (i == 0) {
                    accountBindActivity.finish();
                    return;
                }
                return;
            case 15:
                ForgotPwPasswordActivity forgotPwPasswordActivity = (ForgotPwPasswordActivity) this.target;
                String str7 = (String) obj;
                int i14 = ForgotPwPasswordActivity.flag;
                Intrinsics.checkNotNullParameter(forgotPwPasswordActivity, "this$0");
                // Same rule written the other way: null or empty clears i, so only a non-empty
                // string closes the password-reset screen.
                if (str7 == null || (str7.length() == 0)) {
                    i = 0;
                }
                if (i != 0) {
                    forgotPwPasswordActivity.finish();
                    return;
                }
                return;
            case 16:
                LoginActivity loginActivity = (LoginActivity) this.target;
                String str8 = (String) obj;
                String str9 = LoginActivity.pendingPhone;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                if (str8 == null || (str8.length() == 0)) {
                    i = 0;
                }
                // A non-empty string means login succeeded. A trust-device job is launched on the
                // IO dispatcher in the view model's scope, and the activity finishes right after
                // without waiting for that job.
                if (i != 0) {
                    LoginViewModel loginViewModel = loginActivity.viewModel;
                    if (loginViewModel != null) {
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(loginViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new TrustDeviceSuspend(null));
                    }
                    loginActivity.finish();
                    return;
                }
                return;
            case 17:
                BindUnbindAccountActivity bindUnbindAccountActivity = (BindUnbindAccountActivity) this.target;
                Boolean bool6 = (Boolean) obj;
                BindUnbindAccountActivity.Launcher launcher2 = BindUnbindAccountActivity.launcher;
                Intrinsics.checkNotNullParameter(bindUnbindAccountActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool6, "it");
                // True means the phone number belongs to another account. A fixed message dialog
                // asks for a different number, and its button uses the shared BIND_UNBIND_ACCOUNT
                // listener.
                if (bool6.booleanValue()) {
                    MessageDialogBuilder messageDialogBuilder3 = new MessageDialogBuilder(bindUnbindAccountActivity);
                    messageDialogBuilder3.setMessageWithLinks("该手机号已关联其它主体账号，请重新输入");
                    messageDialogBuilder3.setPositiveButton(R.string.got_it, DialogButtonListener.BIND_UNBIND_ACCOUNT);
                    messageDialogBuilder3.show();
                    return;
                }
                return;
            case 18:
                AddressManagementActivity addressManagementActivity = (AddressManagementActivity) this.target;
                ArrayList arrayList3 = (ArrayList) obj;
                int i15 = AddressManagementActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(addressManagementActivity, "this$0");
                AddressAdapter addressAdapter = addressManagementActivity.getAdapter();
                // While the management screen has no adapter, the emitted list is dropped.
                // Otherwise it replaces the adapter's addresses and the whole list is redrawn.
                if (addressAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue(arrayList3, "it");
                    addressAdapter.addresses = arrayList3;
                    addressAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 19:
                AddressModifyActivity addressModifyActivity = (AddressModifyActivity) this.target;
                List areaList = (List) obj;
                AddressModifyActivity.Launcher launcher3 = AddressModifyActivity.Launcher;
                Intrinsics.checkNotNullParameter(addressModifyActivity, "this$0");
                SelectAddressView selectAddressView = addressModifyActivity.getBinding().address;
                Intrinsics.checkNotNullExpressionValue(areaList, "it");
                // The region list is handed to the address picker view, which builds its
                // selectable area levels from it.
                selectAddressView.setAreaData(areaList);
                return;
            case 20:
                PrizeListActivity prizeListActivity = (PrizeListActivity) this.target;
                Boolean bool7 = (Boolean) obj;
                PrizeListActivity.Companion launcher4 = PrizeListActivity.Companion;
                Intrinsics.checkNotNullParameter(prizeListActivity, "this$0");
                // The emitted Boolean is not read; any emission makes the view model fetch the
                // prize address again. Nothing happens while the view model is null.
                PrizeViewModel prizeViewModel = prizeListActivity.getPrizeViewModel();
                if (prizeViewModel != null) {
                    prizeViewModel.fetchPrizeAddress();
                    return;
                }
                return;
            case 21:
                PrizeListFragment prizeListFragment = (PrizeListFragment) this.target;
                JumpUrlInfo jumpUrlInfo = (JumpUrlInfo) obj;
                int i23 = PrizeListFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(prizeListFragment, "this$0");
                String appLink = jumpUrlInfo.getAppLink();
                // Only a non-empty app link is routed, with 0, an empty string and null as the
                // remaining router arguments. The loading flag below is cleared either way, so an
                // empty link still ends the spinner.
                if (!(appLink == null || appLink.length() == 0)) {
                    RedirectRouter.INSTANCE.processSchemeUrl(prizeListFragment.requireContext(), jumpUrlInfo.getAppLink(), 0, "", null);
                }
                BaseViewModel baseViewModel = prizeListFragment.viewModel;
                if (baseViewModel != null) {
                    // setValue posts nothing; it sets the loading flag at once, which needs this
                    // observer to run on the main thread as LiveData observers do.
                    MutableLiveData<Boolean> loading = baseViewModel.loading;
                    if (loading != null) {
                        loading.setValue(Boolean.FALSE);
                    }
                }
                return;
            case 22:
                HardwareActivity hardwareActivity = (HardwareActivity) this.target;
                HardwareBean hardwareBean = (HardwareBean) obj;
                int i24 = HardwareActivity.DEFAULT_STATUS;
                Intrinsics.checkNotNullParameter(hardwareActivity, "this$0");
                // The emitted bean is not read. Any emission swaps the apply form for the status
                // panel and shows status 0.
                hardwareActivity.getBinding().layoutApply.setVisibility(View.GONE);
                hardwareActivity.getBinding().layoutStatus.setVisibility(View.VISIBLE);
                hardwareActivity.showStatus(0);
                return;
            case 23:
                MessageCenterActivity messageCenterActivity = (MessageCenterActivity) this.target;
                Integer num = (Integer) obj;
                String str10 = MessageCenterActivity.pageStamp;
                Intrinsics.checkNotNullParameter(messageCenterActivity, "this$0");
                // obj2 is set only when the binding exists, so the null check below skips the
                // title update before the binding is ready.
                TextView textView6 = null;
                ActivityMessageCenterBinding tabBinding = messageCenterActivity.binding;
                if (tabBinding != null) {
                    textView6 = tabBinding.titleText;
                    obj2 = textView6;
                }
                if (obj2 != null) {
                    Intrinsics.checkNotNullExpressionValue(num, "it");
                    // Counts above 99 are capped in the title: 150 shows "消息(99+)" and 5 shows
                    // "消息(5)".
                    textView6.setText(num.intValue() > 99 ? "消息(99+)" : "消息(" + num + ")");
                    return;
                }
                return;
            case 24:
                OrderDetailActivity orderDetailActivity = (OrderDetailActivity) this.target;
                OrderDetailInfo orderDetailInfo = (OrderDetailInfo) obj;
                String str11 = OrderDetailActivity.pageName;
                Intrinsics.checkNotNullParameter(orderDetailActivity, "this$0");
                // The detail object is bound first so the data-bound fields fill in. The manual
                // rows below then cover what the binding leaves out.
                orderDetailActivity.getBinding().setDetail(orderDetailInfo);
                TextView textView7 = orderDetailActivity.getBinding().statusText;
                StringBuilder sb = new StringBuilder();
                sb.append((Object) orderDetailActivity.getResources().getString(R.string.pay_type));
                Integer status = orderDetailInfo.getStatus();
                Integer payManner = orderDetailInfo.getPayManner();
                String payText;
                // When either payment manner or status is missing, the pay label gets only the
                // pay_type prefix.
                if (payManner == null || status == null) {
                    payText = "";
                } else {
                    // Pay label choice: manner 24 gives pay_time_out whatever the status.
                    // Otherwise status 1 gives pay_finish. For any other status, manners 14 and 22
                    // share one string, 15 has its own, and anything else gives pay_finish. For
                    // example, manner 15 with status 2 picks pay_wxapp.
                    if (payManner.intValue() == 24) {
                        i2 = R.string.pay_time_out;
                    } else if (status.intValue() != 1) {
                        int intValue = payManner.intValue();
                        if (intValue != 14) {
                            if (intValue == 15) {
                                i2 = R.string.pay_wxapp;
                            } else if (intValue != 22) {
                                i2 = R.string.pay_finish;
                            } else {
                                i2 = R.string.pay_alibaba;
                            }
                        } else {
                            i2 = R.string.pay_alibaba;
                        }
                    } else {
                        i2 = R.string.pay_finish;
                    }
                    String string2 = orderDetailActivity.getResources().getString(i2);
                    Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(strId)");
                    payText = string2;
                }
                sb.append(payText);
                textView7.setText(sb.toString());
                // A missing status counts as 0. It feeds each goods row's count and the rebate
                // label choice at the end.
                int status2 = status != null ? status.intValue() : 0;
                ArrayList<OrderGoodsItemInfo> orderDetailVOS = orderDetailInfo.getOrderDetailVOS();
                // Child 0 of the goods container is kept and every row after it is removed before
                // new rows are added, so a repeated emission doesn't stack duplicate goods rows.
                if (orderDetailActivity.getBinding().goodsContainer.getChildCount() > 1) {
                    orderDetailActivity.getBinding().goodsContainer.removeViews(1, orderDetailActivity.getBinding().goodsContainer.getChildCount() - 1);
                }
                int i16 = 0;
                for (Object obj3 : orderDetailVOS) {
                    int i17 = i16 + 1;
                    // The counter can only go negative by integer overflow, in which case the
                    // Kotlin helper throws. It mirrors an indexed loop.
                    if (i16 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    OrderGoodsItemInfo orderGoodsItemInfo = (OrderGoodsItemInfo) obj3;
                    OrderGoodsBinding inflate5 = (OrderGoodsBinding) DataBindingUtil.inflate(LayoutInflater.from(orderDetailActivity), R.layout.item_order_detail_goods, null, false);
                    inflate5.setOrderGoodsItem(orderGoodsItemInfo);
                    inflate5.setCount(status2);
                    // Dividers go under every row except the last: with three goods, rows 0 and 1
                    // get one and row 2 does not.
                    if (i16 < orderDetailVOS.size() - 1) {
                        inflate5.dividerView.setVisibility(View.VISIBLE);
                    }
                    // Each goods row opens its item through a MultiClickListener of variant 7,
                    // built with this activity and that row's goods info.
                    inflate5.getRoot().setOnClickListener(new MultiClickListener(orderDetailActivity, orderGoodsItemInfo, 7));
                    orderDetailActivity.getBinding().goodsContainer.addView(inflate5.getRoot());
                    i16 = i17;
                }
                Iterable orderLogisticsVOS = orderDetailInfo.getOrderLogisticsVOS();
                int orderDeliveryType = orderDetailInfo.getOrderDeliveryType();
                OmsOrderDistributionDTO omsOrderDistributionDTO = orderDetailInfo.getOmsOrderDistributionDTO();
                // The logistics rows are cleared completely each time, unlike the goods container,
                // which keeps its first child.
                orderDetailActivity.getBinding().logisticsContainer.removeAllViews();
                // Delivery type 3 builds a single row from the distribution record, showing the
                // delivery person and phone instead of a tracking number. A null record leaves the
                // area empty. Any other type builds one row per logistics entry.
                if (orderDeliveryType == 3) {
                    if (omsOrderDistributionDTO != null) {
                        TitleTextBinding inflate6 = (TitleTextBinding) DataBindingUtil.inflate(LayoutInflater.from(orderDetailActivity), R.layout.layout_order_detail_delivery, null, false);
                        inflate6.titleView.setVisibility(View.VISIBLE);
                        inflate6.subtitleView.setVisibility(View.VISIBLE);
                        inflate6.valueView.setVisibility(View.GONE);
                        inflate6.hintView.setText(orderDetailActivity.getResources().getString(R.string.logistics_hint) + omsOrderDistributionDTO.getExpressWay());
                        inflate6.actionView.setText(orderDetailActivity.getResources().getString(R.string.delivery_time) + omsOrderDistributionDTO.getSendTime());
                        inflate6.subtitleView.setText("配送人员：" + omsOrderDistributionDTO.getDeliveryman());
                        inflate6.titleView.setText("手机号码：" + omsOrderDistributionDTO.getDeliverymanMobile());
                        inflate6.actionView.setText(orderDetailActivity.getResources().getString(R.string.delivery_time) + omsOrderDistributionDTO.getSendTime());
                        orderDetailActivity.getBinding().logisticsContainer.addView(inflate6.getRoot());
                    }
                } else if (orderLogisticsVOS != null) {
                    int i18 = 0;
                    for (Object obj4 : orderLogisticsVOS) {
                        int i19 = i18 + 1;
                        if (i18 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        LogisticsInfo logisticsInfo = (LogisticsInfo) obj4;
                        TitleTextBinding inflate7 = (TitleTextBinding) DataBindingUtil.inflate(LayoutInflater.from(orderDetailActivity), R.layout.layout_order_detail_delivery, null, false);
                        // Each package row shows its package label, carrier, tracking number and
                        // send time. The two person lines are hidden and the value line is shown.
                        inflate7.setLabel(logisticsInfo.getPackageDes());
                        inflate7.titleView.setVisibility(View.GONE);
                        inflate7.subtitleView.setVisibility(View.GONE);
                        inflate7.valueView.setVisibility(View.VISIBLE);
                        inflate7.hintView.setText(orderDetailActivity.getResources().getString(R.string.logistics_hint) + logisticsInfo.getLogisticsCompanyName());
                        inflate7.valueView.setText(orderDetailActivity.getResources().getString(R.string.logistics_num) + logisticsInfo.getLogisticsNo());
                        inflate7.actionView.setText(orderDetailActivity.getResources().getString(R.string.delivery_time) + logisticsInfo.getSendTime());
                        orderDetailActivity.getBinding().logisticsContainer.addView(inflate7.getRoot());
                        i18 = i19;
                    }
                }
                PriceFormatter priceFormatter2 = PriceFormatter.INSTANCE;
                // Gold, coupon and red-packet rows are hidden when the parsed amount is zero or
                // less. This branch only hides them and never sets them visible.
                if (priceFormatter2.parseAmount(orderDetailInfo.getGoldDeduction()) <= 0.0f) {
                    orderDetailActivity.getBinding().goldLayout.setVisibility(View.GONE);
                    orderDetailActivity.getBinding().goldLabel.setVisibility(View.GONE);
                }
                if (priceFormatter2.parseAmount(orderDetailInfo.getCouponAmount()) <= 0.0f) {
                    orderDetailActivity.getBinding().couponLayout.setVisibility(View.GONE);
                    orderDetailActivity.getBinding().couponLabel.setVisibility(View.GONE);
                }
                if (priceFormatter2.parseAmount(orderDetailInfo.getRedPacketAmount()) <= 0.0f) {
                    orderDetailActivity.getBinding().redPacketLayout.setVisibility(View.GONE);
                    orderDetailActivity.getBinding().redPacketLabel.setVisibility(View.GONE);
                }
                String buyerRemark = orderDetailInfo.getBuyerRemark();
                // Null or empty buyer remarks show the fixed no-remark text.
                if (!(buyerRemark == null || buyerRemark.length() == 0)) {
                    orderDetailActivity.getBinding().remarkText.setText(orderDetailInfo.getBuyerRemark());
                } else {
                    orderDetailActivity.getBinding().remarkText.setText("无备注");
                }
                String str12 = "";
                // Rebate text is built from whichever parts are positive. For example, 5 gold and
                // 2.5 red packet give "5.0个金币+2.5元红包", red packet alone gives "2.5元红包", and
                // neither gives "".
                if (orderDetailInfo.getRebateTotalGold() > 0.0f) {
                    str12 = orderDetailInfo.getRebateTotalGold() + "个金币";
                }
                if (orderDetailInfo.getRebateTotalRedPacket() > 0.0f) {
                    if (str12 == null || str12.length() == 0) {
                        str12 = orderDetailInfo.getRebateTotalRedPacket() + "元红包";
                    } else {
                        str12 = str12 + '+' + orderDetailInfo.getRebateTotalRedPacket() + "元红包";
                    }
                }
                // An empty rebate text hides the rebate block and returns early, so the
                // directions, amount and earn label are not updated.
                if (str12.length() == 0) {
                    orderDetailActivity.getBinding().rebateLayout.setVisibility(View.GONE);
                    return;
                }
                orderDetailActivity.getBinding().rebateDirections.setText(orderDetailInfo.getRebateDirections());
                orderDetailActivity.getBinding().rebateText.setText(str12);
                TextView textView8 = orderDetailActivity.getBinding().earnLabel;
                // Statuses 1, 7 and 10 show the estimated label. Statuses 2 to 5 show the actual
                // label. Status 6 shows the actual label only when a pay time exists. Any other
                // status hides the block.
                if (status2 == 1 || status2 == 7 || status2 == 10) {
                    orderDetailActivity.getBinding().rebateLayout.setVisibility(View.VISIBLE);
                    str = "预计可获得:";
                } else if (status2 == 2 || status2 == 3 || status2 == 4 || status2 == 5) {
                    orderDetailActivity.getBinding().rebateLayout.setVisibility(View.VISIBLE);
                    str = "实际可获得:";
                } else if (status2 == 6) {
                    String payTime = orderDetailInfo.getPayTime();
                    if (payTime == null || payTime.length() == 0) {
                        orderDetailActivity.getBinding().rebateLayout.setVisibility(View.GONE);
                    } else {
                        orderDetailActivity.getBinding().rebateLayout.setVisibility(View.VISIBLE);
                        str = "实际可获得:";
                    }
                } else {
                    orderDetailActivity.getBinding().rebateLayout.setVisibility(View.GONE);
                }
                // On a hidden path str is still "", so the earn label is cleared even though its
                // block is gone.
                textView8.setText(str);
                return;
            case 25:
                OrderListActivity orderListActivity = (OrderListActivity) this.target;
                OrderWithdrawInfo orderWithdrawInfo = (OrderWithdrawInfo) obj;
                OrderListActivity.Companion companion6 = OrderListActivity.Companion;
                Intrinsics.checkNotNullParameter(orderListActivity, "this$0");
                PriceFormatter priceFormatter3 = PriceFormatter.INSTANCE;
                // The refund dialog opens only for a parsed return amount above zero, and its text
                // is the formatted amount.
                if (priceFormatter3.parseAmount(orderWithdrawInfo.getReturnAmount()) > 0.0f) {
                    RefundDialog.showRefundDialog(orderListActivity, priceFormatter3.formatAmount(orderWithdrawInfo.getReturnAmount()));
                    return;
                }
                return;
            case 26:
                OrderSearchActivity orderSearchActivity = (OrderSearchActivity) this.target;
                List<String> list = (List) obj;
                String str13 = OrderSearchActivity.lastKeyword;
                Intrinsics.checkNotNullParameter(orderSearchActivity, "this$0");
                StringListAdapter adapter2 = orderSearchActivity.getAdapter();
                Intrinsics.checkNotNullExpressionValue(list, "it");
                Objects.requireNonNull(adapter2);
                // The suggestion adapter's list is replaced and fully redrawn before the size is
                // logged and tracked.
                adapter2.items = list;
                adapter2.notifyDataSetChanged();
                StringBuilder sb2 = new StringBuilder("size:");
                sb2.append(list.size());
                String msg = sb2.toString();
                Intrinsics.checkNotNullParameter(msg, "msg");
                Log.d("record_size", msg);
                // The one-entry map is copied key by key into a JSONObject and tracked as an
                // analytics debug event with the record size, such as "record_size : size:3" for
                // three records.
                HashMap hashMap = new HashMap(1);
                hashMap.put("logMessage", "record_size : " + msg);
                try {
                    JSONObject jSONObject = new JSONObject();
                    for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                        jSONObject.put((String) entry.getKey(), entry.getValue());
                    }
                    SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jSONObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A PostedAction of variant 1 on this activity runs 100 ms later on the search
                // list's queue, after the list has had a chance to lay out the new items.
                orderSearchActivity.getBinding().searchList.postDelayed(new app.permission2.PostedAction(orderSearchActivity, 1), 100);
                return;
            case 27:
                PointCardListActivity pointCardListActivity = (PointCardListActivity) this.target;
                String str14 = (String) obj;
                int i20 = PointCardListActivity.defaultType;
                Intrinsics.checkNotNullParameter(pointCardListActivity, "this$0");
                BaseBottomSheetDialog baseBottomSheetDialog = pointCardListActivity.stateHolder;
                FragmentManager supportFragmentManager = pointCardListActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                // The same stateHolder object is shown as a bottom sheet under the tag "pointCard"
                // and then given the text with a fixed title, so its content is set after show is
                // called.
                baseBottomSheetDialog.show(supportFragmentManager, "pointCard");
                CouponRuleDialog couponRuleDialog = pointCardListActivity.stateHolder;
                Intrinsics.checkNotNullExpressionValue(str14, "it");
                couponRuleDialog.setData(str14, "点卡券说明");
                return;
            case 28:
                PointCardFragment pointCardFragment = (PointCardFragment) this.target;
                BrowseRecordItem browseRecordItem2 = (BrowseRecordItem) obj;
                int i21 = PointCardFragment.DEFAULT_POINT_CARD_TYPE;
                Intrinsics.checkNotNullParameter(pointCardFragment, "this$0");
                String str15 = browseRecordItem2.key;
                PointCardViewModel pointCardViewModel = pointCardFragment.viewModel;
                // Only the fragment whose point-card type, as a string, equals the item key
                // handles the load-more event. The others ignore it. With no view model the key is
                // compared to "null", and a match still stops at the null view-model check.
                if (Intrinsics.areEqual(str15, String.valueOf(pointCardViewModel == null ? null : Integer.valueOf(pointCardViewModel.pointCardType)))) {
                    ListItemRecyclerBinding listItemRecyclerBinding = pointCardFragment.binding;
                    if (listItemRecyclerBinding != null) {
                        RecyclerView recyclerView4 = listItemRecyclerBinding.recyclerView;
                        if (recyclerView4 != null) {
                            BaseListViewModel pointCardListViewModel = pointCardFragment.viewModel;
                            if (pointCardListViewModel != null) {
                                pointCardListViewModel.handleLoadMore(browseRecordItem2, recyclerView4);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Kinds outside 0 to 28 land here. The emitted brand list replaces the adapter's
            // brands and the whole list is redrawn, and a null list fails the not-null check
            // first.
            default:
                BrandFragment brandFragment = (BrandFragment) this.target;
                ArrayList arrayList5 = (ArrayList) obj;
                int i22 = BrandFragment.initialPosition;
                Intrinsics.checkNotNullParameter(brandFragment, "this$0");
                BrandListAdapter brandListAdapter = brandFragment.adapter;
                Intrinsics.checkNotNullExpressionValue(arrayList5, "it");
                Objects.requireNonNull(brandListAdapter);
                brandListAdapter.brands = arrayList5;
                brandListAdapter.notifyDataSetChanged();
                return;
        }
    }
}
