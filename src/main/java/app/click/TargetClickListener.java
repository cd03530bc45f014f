/*
 * Handles clicks for many unrelated screens through one View.OnClickListener. The integer action
 * picks a switch branch, and that branch casts target to the type it expects. Each branch then
 * runs that screen's click behaviour, such as navigating, dismissing a dialog, toggling selection,
 * launching a view-model coroutine or sending an analytics event. Cases 0 to 28 each expect one
 * target type, and every other value falls to the default branch. After the switch, the click is
 * reported to SensorsDataAutoTrackHelper, except in branches 1 and 17, which return early. A
 * listener whose target does not match its action fails with ClassCastException on the first
 * click.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.TestActivity;
import com.melroto.mro.app.authentication.AuthenticationResultActivity;
import com.melroto.mro.app.detail.CheckShopAptitudeActivity;
import com.melroto.mro.app.detail.ShopSearchActivity;
import com.melroto.mro.app.home.ActionPopupDialog;
import com.melroto.mro.app.home.MainActivity;
import com.melroto.mro.app.home.main.HomeBottomAdView;
import com.melroto.mro.app.home.main.HotBannerInfo;
import com.melroto.mro.app.home.main.HotGoodsInfo;
import com.melroto.mro.app.home.main.PopShopListActivity;
import com.melroto.mro.app.home.mine.ChangePhoneActivity;
import com.melroto.mro.app.home.mine.CouponCenterActivity;
import com.melroto.mro.app.home.mine.CouponListActivity;
import com.melroto.mro.app.home.mine.SecretSetActivity;
import com.melroto.mro.app.home.mine.UserServiceActivity;
import com.melroto.mro.app.home.mine.account.LoginActivity;
import com.melroto.mro.app.home.mine.address.AddressModifyActivity;
import com.melroto.mro.app.home.mine.pointcard.PointCardListActivity;
import com.melroto.mro.base.common.CommonWebActivity;
import com.melroto.mro.data.AddressDetailInfo;
import com.melroto.mro.data.PointCardCountInfo;
import com.melroto.mro.data.UserAccountInfo;

import account2.AccountUtil.GetTokenCoroutine;
import account2.AccountUtil.GetUserAccountInfoCoroutine;

import address.AddressManager;

import app.ads.RedirectRouter;
import app.base.BaseViewModel;
import app.base.BindingAdapters;
import ui.dialog.ContentDialog;
import app.callbacks.BrowseHistoryFragment;
import app.callbacks.CollectListFragment;
import app.callbacks.CouponRuleDialog;
import app.callbacks.MineFragment;
import app.databinding.ItemComposeGoodsDialogListItemBinding;
import app.debug.ApiHosts;
import app.detail.AddressSelectListener;
import app.detail.AttrPanelController;
import app.detail.CheckPhoneCodeLambda;
import app.detail.CheckShopAptitudeViewModel;
import app.detail.ChooseAddressDialog;
import app.detail.ComposeGoodsDialog;
import app.detail.ContactDialog;
import app.detail.CouponDialogFragment;
import app.detail.GoodsDetailAdapter;
import app.detail.ProductAttrDialog;
import app.detail.SaveImageDialog;
import app.detail.SkuSpecAdapter;
import app.detail.SpecSelectData;
import app.home.main.AnalyticsTracker;
import app.home.main.HotBannerAdapter;
import com.melroto.mro.app.home.main.HomePage;
import app.network.util.NetworkUtilsKt;
import app.specification.SpecificationSelectDialog;
import app.specification.SpecAdapter;
import app.viewmodel.ChangePhoneViewModel;
import app.viewmodel.CheckSmsOnceTokenCoroutine;
import app.viewmodel.CouponListViewModel;
import db.MineViewModel;

import kotlin.jvm.internal.Intrinsics;

import recommend.RecommendGoodsDialog;

import kotlinx.coroutines.Dispatchers;

import java.util.Objects;

/**
 * Shared click listener: {@code action} selects which screen's handler runs for {@code target}.
 */
public final class TargetClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch. Values 0 to 28 have their own branch, and any other value,
     * including a negative one, runs the default user-service branch.
     */
    public final int action;
    /**
     * Object the chosen branch casts and acts on. Its runtime type must match the branch selected
     * by action.
     */
    public final Object target;

    /**
     * Takes the target first and the action second. Both are final, so one listener always
     * performs the same behaviour.
     */
    public TargetClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        // Shared fallback text. Branches 16 and 22 leave it empty when they find no login token or
        // mobile number.
        String str = "";
        switch (this.action) {
            case 0:
                TestActivity testActivity = (TestActivity) this.target;
                // A null target would pass the cast, so this check is what rejects it before use.
                // The other branches repeat it for the same reason.
                Intrinsics.checkNotNullParameter(testActivity, "this$0");
                // Opens the shop list screen from the test screen with an explicit intent.
                testActivity.startActivity(new Intent(testActivity, PopShopListActivity.class));
                break;
            case 1:
                AuthenticationResultActivity resultActivity = (AuthenticationResultActivity) this.target;
                int fromType = AuthenticationResultActivity.DEFAULT_FROM_TYPE;
                Intrinsics.checkNotNullParameter(resultActivity, "this$0");
                // Opens the main screen from the result screen, passing 0 and nulls for the
                // remaining launcher arguments.
                MainActivity.Navigator.launch$default(MainActivity.Companion, resultActivity, 0, null, null, null, 30);
                // This action is not reported to click tracking.
                return;
            case 2:
                CheckShopAptitudeActivity aptitudeActivity = (CheckShopAptitudeActivity) this.target;
                CheckShopAptitudeActivity.Companion companion = CheckShopAptitudeActivity.Companion;
                Intrinsics.checkNotNullParameter(aptitudeActivity, "this$0");
                CheckShopAptitudeViewModel aptitudeViewModel = aptitudeActivity.getViewModel();
                // The input is read at click time, so the coroutine checks the text shown when the
                // button was pressed.
                String inputText = aptitudeActivity.getBinding().etContent.getText().toString();
                Objects.requireNonNull(aptitudeViewModel);
                Intrinsics.checkNotNullParameter(inputText, "context");
                // Runs the check on the IO dispatcher in the view model's scope, so it is
                // cancelled when that view model is cleared. Its result is handled inside the view
                // model, not here.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(aptitudeViewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckPhoneCodeLambda(aptitudeViewModel, inputText, null));
                break;
            case 3:
                ChooseAddressDialog addressDialog = (ChooseAddressDialog) this.target;
                ChooseAddressDialog.Launcher dialogLauncher = ChooseAddressDialog.launcher;
                Intrinsics.checkNotNullParameter(addressDialog, "this$0");
                AddressModifyActivity.Launcher modifyLauncher = AddressModifyActivity.launcher;
                // requireActivity throws IllegalStateException if the dialog is no longer
                // attached, so this assumes the click arrives while the dialog is shown.
                FragmentActivity requireActivity = addressDialog.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // Opens the address editor from the dialog's host activity, with null or 0 for the
                // other launcher arguments.
                AddressModifyActivity.Launcher.start$default(modifyLauncher, requireActivity, null, null, 0, null, 0, 60);
                break;
            case 4:
                ItemComposeGoodsDialogListItemBinding binding = (ItemComposeGoodsDialogListItemBinding) this.target;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                // Forwards the row click to the cover view, so the row reuses whatever listener
                // the cover has. callOnClick only returns false when the cover has no listener.
                binding.cover.callOnClick();
                break;
            case 5:
                GoodsDetailAdapter detailAdapter = (GoodsDetailAdapter) this.target;
                Intrinsics.checkNotNullParameter(detailAdapter, "this$0");
                Context context = it.getContext();
                // The address picker needs a FragmentActivity. For any other context nothing
                // opens, but the click is still tracked below.
                if (context instanceof FragmentActivity) {
                    FragmentActivity activity = (FragmentActivity) context;
                    ChooseAddressDialog.Launcher addressLauncher = ChooseAddressDialog.launcher;
                    // The listener wraps the adapter so that the chosen address is delivered back
                    // to it.
                    AddressSelectListener addressSelectListener = new AddressSelectListener(detailAdapter);
                    AddressDetailInfo addressDetailInfo = detailAdapter.addressInfo;
                    // Preselects the adapter's current address. When none is set yet, it falls
                    // back to the default address from AddressManager, so that default must exist
                    // at that point.
                    ChooseAddressDialog.Launcher.start$default(addressLauncher, activity, addressSelectListener, null, addressDetailInfo == null ? AddressManager.instance.getDefaultAddress().getId() : addressDetailInfo.getId(), 4);
                    break;
                }
                break;
            case 6:
                GoodsDetailAdapter.RecommendViewHolder recommendHolder = (GoodsDetailAdapter.RecommendViewHolder) this.target;
                Intrinsics.checkNotNullParameter(recommendHolder, "this$0");
                // Rebinds the recommendation area with the shop hot-sale products, passing 1 with
                // that list.
                recommendHolder.bindProducts(1, recommendHolder.recommendData.getShopHotSale());
                break;
            case 7:
                BottomSheetDialogFragment chooseDialog = (ComposeGoodsDialog) this.target;
                Intrinsics.checkNotNullParameter(chooseDialog, "this$0");
                // dismissAllowingStateLoss does not throw if the host has already saved its state,
                // which a late click can reach. Branches 8, 9, 11 and 15 dismiss the same way.
                chooseDialog.dismissAllowingStateLoss();
                break;
            case 8:
                DialogFragment attrDialog = (ProductAttrDialog) this.target;
                Intrinsics.checkNotNullParameter(attrDialog, "this$0");
                attrDialog.dismissAllowingStateLoss();
                break;
            case 9:
                DialogFragment couponDialog = (CouponDialogFragment) this.target;
                int couponFlag = CouponDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(couponDialog, "this$0");
                couponDialog.dismissAllowingStateLoss();
                break;
            case 10:
                SkuSpecAdapter.SpecViewHolder specHolder = (SkuSpecAdapter.SpecViewHolder) this.target;
                int specFlag = SkuSpecAdapter.SpecViewHolder.FLAG;
                Intrinsics.checkNotNullParameter(specHolder, "this$0");
                // Delegates to the tag view's own click listener, so both entry points share one
                // behaviour.
                specHolder.binding.tagDrawable.callOnClick();
                break;
            case 11:
                BottomSheetDialogFragment saveImageDialog = (SaveImageDialog) this.target;
                int saveMode = SaveImageDialog.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(saveImageDialog, "this$0");
                saveImageDialog.dismissAllowingStateLoss();
                break;
            case 12:
                BottomSheetDialogFragment contactDialog = (ContactDialog) this.target;
                Intrinsics.checkNotNullParameter(contactDialog, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Opens the user service page from the clicked view before the dialog is closed.
                BindingAdapters.openUserService(it);
                contactDialog.dismissAllowingStateLoss();
                break;
            case 13:
                ShopSearchActivity shopSearchActivity = (ShopSearchActivity) this.target;
                ShopSearchActivity.Companion searchCompanion = ShopSearchActivity.Companion;
                Intrinsics.checkNotNullParameter(shopSearchActivity, "this$0");
                // Clears the search field in place, keeping the same Editable instance.
                shopSearchActivity.getBinding().inputField.getText().clear();
                break;
            case 14:
                AttrPanelController attrPanel = (AttrPanelController) this.target;
                int scrollOffset = AttrPanelController.scrollOffset;
                Intrinsics.checkNotNullParameter(attrPanel, "this$0");
                // Switches the attribute panel to tab 1, passing false as the second argument.
                attrPanel.selectTab(1, false);
                break;
            case 15:
                BottomSheetDialogFragment recommendDialog = (RecommendGoodsDialog) this.target;
                Intrinsics.checkNotNullParameter(recommendDialog, "this$0");
                recommendDialog.dismissAllowingStateLoss();
                break;
            case 16:
                SpecificationSelectDialog specDialog = (SpecificationSelectDialog) this.target;
                SpecificationSelectDialog.Companion skuCompanion = SpecificationSelectDialog.Companion;
                Intrinsics.checkNotNullParameter(specDialog, "this$0");
                // Taken from the clicked view, because the login screen is started from it rather
                // than from the dialog.
                Context loginContext = it.getContext();
                LiveData<String> liveData = BaseViewModel.loginToken;
                // The cached login token is used when present. Otherwise str takes the value
                // returned by Blocking.runBlocking with a GetTokenCoroutine.
                if (liveData.getValue() != null) {
                    String value = liveData.getValue();
                    if (value != null) {
                        str = value;
                    }
                } else {
                    str = app.click.Blocking.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new GetTokenCoroutine(null));
                }
                // A null or empty token counts as logged out. For example, if the cached value
                // reads null on the second read, str keeps its empty default.
                boolean loggedIn = !TextUtils.isEmpty(str);
                // A logged-out user is sent to the login screen, and the dialog stays open with
                // its selection untouched.
                if (!loggedIn && loginContext != null) {
                    loginContext.startActivity(new Intent(loginContext, LoginActivity.class));
                }
                // Confirming needs both a token and canConfirm(). If either fails, nothing is
                // published and the dialog stays open.
                if (loggedIn && specDialog.canConfirm()) {
                    SpecAdapter specAdapter = specDialog.adapter;
                    // Packs 2 with the adapter's current sku, or null when the adapter does not
                    // exist yet. It publishes the result on the activity view model's contentState
                    // for observers there.
                    SpecSelectData specSelectData = new SpecSelectData(2, specAdapter != null ? specAdapter.sku : null);
                    specDialog.getActivityViewModel().contentState.setValue(specSelectData);
                    // Cleared before dismissing, so the dismissal runs with the flag already
                    // false.
                    specDialog.notifyOnDismiss = false;
                    specDialog.dismissAllowingStateLoss();
                }
                break;
            case 17:
                // The dialog handles the jump itself, and this branch returns so the tracking call
                // below is skipped.
                ActionPopupDialog.onJumpClick((ActionPopupDialog) this.target, it);
                // This action is not reported to click tracking.
                return;
            case 18:
                HomeBottomAdView bottomAdView = (HomeBottomAdView) this.target;
                boolean dismissed = HomeBottomAdView.dismissed;
                Intrinsics.checkNotNullParameter(bottomAdView, "this$0");
                // The flag is static, so it is shared by every HomeBottomAdView and stays true
                // after this view is gone.
                HomeBottomAdView.dismissed = true;
                // GONE, so the view also stops taking layout space.
                bottomAdView.setVisibility(View.GONE);
                break;
            case 19:
                HotBannerAdapter.AutoScrollTask scrollTask = (HotBannerAdapter.AutoScrollTask) this.target;
                Intrinsics.checkNotNullParameter(scrollTask, "this$0");
                // The index is taken modulo the list size, so it can keep growing. For example,
                // index 7 with 3 goods picks the item at position 1. The list must not be empty,
                // since modulo by zero throws.
                HotGoodsInfo hotGoodsInfo = scrollTask.goodsList.get(scrollTask.index % scrollTask.goodsList.size());
                // The rapid-click guard only suppresses navigation; the analytics call below runs
                // on every click.
                if (!NetworkUtilsKt.isRapidClick()) {
                    // Routes to the item's app redirect value using the banner view's own context.
                    RedirectRouter.processSchemeUrl$default(RedirectRouter.instance, scrollTask.groupView.getContext(), hotGoodsInfo.getAppRedirectValue(), 0, null, null, 28);
                }
                HotBannerInfo hotBannerInfo = scrollTask.info;
                String title = hotGoodsInfo.getTitle();
                Intrinsics.checkNotNullParameter(hotBannerInfo, "data");
                AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
                // The module label joins a fixed prefix with the storey position, layer type and
                // model position. For example, positions 2, 1 and 3 give the prefix followed by
                // 2-1-3. Layer type and model position are also sent separately as strings.
                AnalyticsTracker.trackClientModuleClick$default(analyticsTracker, "热区" + hotBannerInfo.getStoreyPosition() + '-' + hotBannerInfo.getLayerType() + '-' + hotBannerInfo.getModelPosition(), title, hotBannerInfo.getAppRedirectValue(), 0, HomePage.sourcePage, null, null, "" + hotBannerInfo.getLayerType(), "" + hotBannerInfo.getModelPosition(), null, null, 1640);
                break;
            case 20:
                PopShopListActivity popShopListActivity = (PopShopListActivity) this.target;
                String pageTitle = PopShopListActivity.pageTitle;
                Intrinsics.checkNotNullParameter(popShopListActivity, "this$0");
                boolean isEmpty = true;
                // Trims the typed keyword, so input made only of spaces counts as empty.
                String keyword = kotlin.text.StringsKt.trim((CharSequence) popShopListActivity.getBinding().inputField.getText().toString()).toString();
                if (keyword != null && keyword.length() != 0) {
                    isEmpty = false;
                }
                // Only a non-empty keyword is tracked, but the search below runs either way.
                if (!isEmpty) {
                    AnalyticsTracker.trackClientModuleClick$default(AnalyticsTracker.instance, "精选商家落地页搜索框", null, null, 0, PopShopListActivity.pageTitle, null, null, null, null, null, null, 2030);
                }
                popShopListActivity.searchStore();
                break;
            case 21:
                BrowseHistoryFragment historyFragment = (BrowseHistoryFragment) this.target;
                String pageName = BrowseHistoryFragment.pageName;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                // Toggles select-all, then refreshes the buttons so they show the new state.
                historyFragment.allSelected = !historyFragment.allSelected;
                historyFragment.refreshButtons();
                break;
            case 22:
                ChangePhoneActivity changePhoneActivity = (ChangePhoneActivity) this.target;
                int initialStep = ChangePhoneActivity.initialStep;
                Intrinsics.checkNotNullParameter(changePhoneActivity, "this$0");
                ChangePhoneViewModel changePhoneViewModel = changePhoneActivity.getViewModel();
                LiveData<UserAccountInfo> userInfo = BaseViewModel.userInfo;
                // Uses the cached account when present. Otherwise it uses the value returned by
                // Blocking.runBlocking with a GetUserAccountInfoCoroutine.
                UserAccountInfo accountInfo = userInfo.getValue() != null ? userInfo.getValue() : app.click.Blocking.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new GetUserAccountInfoCoroutine(null));
                // If no account or no mobile number is found, str stays empty and that empty
                // number is still sent.
                if (accountInfo != null) {
                    str = accountInfo.getMobile();
                    if (str == null) {
                        str = "";
                    }
                }
                String code = String.valueOf(changePhoneActivity.getBinding().edVerifyCode.getText());
                Objects.requireNonNull(changePhoneViewModel);
                // Verifies the mobile number and the typed code on the IO dispatcher in the view
                // model's scope. The outcome is handled inside the view model.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(changePhoneViewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckSmsOnceTokenCoroutine(str, code, changePhoneViewModel, null));
                break;
            case 23:
                CollectListFragment collectFragment = (CollectListFragment) this.target;
                int defaultType = CollectListFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(collectFragment, "this$0");
                // Same toggle-then-refresh step as branch 21, applied to the collection list.
                collectFragment.allSelected = !collectFragment.allSelected;
                collectFragment.refreshButtons();
                break;
            case 24:
                CouponCenterActivity couponCenterActivity = (CouponCenterActivity) this.target;
                String centerPageName = CouponCenterActivity.lastPageName;
                Intrinsics.checkNotNullParameter(couponCenterActivity, "this$0");
                // Closes the coupon centre, returning to the screen below it.
                couponCenterActivity.finish();
                break;
            case 25:
                CouponListActivity couponListActivity = (CouponListActivity) this.target;
                String listPageName = CouponListActivity.lastPageName;
                Intrinsics.checkNotNullParameter(couponListActivity, "this$0");
                String description = couponListActivity.getViewModel().getCouponDescription();
                // The rule dialog opens only once the coupon description is available. A null
                // description leaves only the tracking call below.
                if (description != null) {
                    // The same dialog instance held by the activity is reused on every click.
                    CouponRuleDialog contentDialog = couponListActivity.pageListener;
                    FragmentManager fragmentManager = couponListActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    contentDialog.show(fragmentManager, "coupon");
                    // The text and its title are set after show(), on the same instance that was
                    // just shown.
                    couponListActivity.pageListener.setData(description, "优惠券说明");
                    break;
                }
                break;
            case 26:
                BottomSheetDialogFragment couponRuleDialog = (CouponRuleDialog) this.target;
                int ruleFlag = CouponRuleDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(couponRuleDialog, "this$0");
                // Uses plain dismiss() rather than dismissAllowingStateLoss, unlike the other
                // dialog branches.
                couponRuleDialog.dismiss();
                break;
            case 27:
                MineFragment mineFragment = (MineFragment) this.target;
                String minePageTag = MineFragment.pageTag;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                // The click is tracked before any check, so it is logged even when the card screen
                // cannot open.
                AnalyticsTracker.trackClientModuleClick$default(AnalyticsTracker.instance, "点卡券", null, null, 0, MineFragment.pageTag, null, null, null, null, null, null, 2030);
                MineViewModel mineViewModel = mineFragment.viewModel;
                // The card list opens only when the view model exists and the point-card count has
                // a value. Otherwise the click does nothing more.
                if (mineViewModel != null) {
                    LiveData<PointCardCountInfo> pointCardCount = mineViewModel.pointCardCount;
                    PointCardCountInfo countInfo = pointCardCount == null ? null : pointCardCount.getValue();
                    if (countInfo != null) {
                        Context cardContext = it.getContext();
                        Intrinsics.checkNotNullExpressionValue(cardContext, "it.context");
                        // Passes the loaded count to the list screen under the extra key count.
                        cardContext.startActivity(new Intent(cardContext, PointCardListActivity.class).putExtra("count", countInfo));
                        break;
                    }
                }
                break;
            case 28:
                SecretSetActivity secretSetActivity = (SecretSetActivity) this.target;
                int secretFlag = SecretSetActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(secretSetActivity, "this$0");
                // Opens the system app-details settings page for this app, identified by a package
                // URI built from its own package name.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", secretSetActivity.getPackageName(), null));
                secretSetActivity.startActivity(intent);
                break;
            default:
                // Every unmatched action lands here, so the target must be a UserServiceActivity
                // for those values.
                UserServiceActivity userServiceActivity = (UserServiceActivity) this.target;
                int serviceFlag = UserServiceActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(userServiceActivity, "this$0");
                StringBuilder sb = new StringBuilder();
                ApiHosts apiHosts = ApiHosts.INSTANCE;
                sb.append(ApiHosts.h5BaseUrl);
                // Appends the route fragment to the configured H5 base URL, so the page opened
                // depends on the host set in ApiHosts.
                sb.append("#/qiyuService/index");
                // Opens the built URL in the shared web screen, passing null as the third
                // argument.
                CommonWebActivity.companion.start(userServiceActivity, sb.toString(), null);
                break;
        }
        // Reached by every branch except 1 and 17, including branches whose guards made the click
        // do nothing else.
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
