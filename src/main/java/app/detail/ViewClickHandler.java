/*
 * Routes a click to one of fifteen actions by kind, and each action reads the two captured
 * objects, receiver and argument, as the types that branch expects. The actions cover product
 * specs (image preview and quantity step-down), promo and banner links, and a store-group
 * dropdown. They also cover address delete, dialog buttons, the cart goods list and its delete
 * request, and a machine sub-category launch. The rest handle wallet choices in checkout dialogs,
 * the app updater, a menu entry to the cart and label taps. Every branch ends with
 * SensorsDataAutoTrackHelper.trackViewOnClick, so the click is recorded once whatever else
 * happened.
 */
package app.detail;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.home.main.HotBannerInfo;
import com.melroto.mro.app.home.shoppingcart.ShoppingCartActivity;
import com.melroto.mro.app.machine.MachineDetailActivity;
import com.melroto.mro.data.AddressDetailInfo;
import com.melroto.mro.data.CartInfo;
import com.melroto.mro.data.LabelBean;
import com.melroto.mro.data.MachineSubCategory;
import com.melroto.mro.data.SkuActivityBean;
import com.melroto.mro.data.SkuSpecInfo;
import com.melroto.mro.data.StoreListGroup;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import account2.AccountUtil;
import app.address.checkbox.AddressAdapter;
import app.ads.RedirectRouter;
import app.cart.CartAdapter;
import app.cart.DelGoodsContinuation;
import app.cart.MessageDialog;
import app.cart.ShoppingCartViewModel;
import app.cart.ShoppingGoodsAdapter;
import app.checkout.dialog.GoldWalletDialogFragment;
import app.checkout.dialog.WalletDialog;
import app.databinding.AppUpdaterDialogBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.LayoutSettlementGoldBinding;
import app.databinding.FragmentStoreListBinding;
import app.home.main.HotBannerAdapter;
import app.home.main.StoreListAdapter;
import app.home.main.TabMainFragment;
import app.home.main.StoreListPopup;
import app.home.main.TabSelectorImpl;
import app.listeners.popup.MenuPopupWindow;
import app.mro.adapter.SubCategoryAdapter;
import app.ui.label.LabelAdapter;
import app.ui.label.LabelClickListener;
import app.update.UpdaterVersionDialog;
import app.network.util.NetworkUtilsKt;

// Click listener shared by several screens; kind selects the action.
public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 13 pick a case and anything else is the label branch. receiver and argument must
     * match that case's casts or a ClassCastException is thrown on click.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ViewClickHandler(Object receiver, Object argument, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                SkuSpecAdapter specAdapter = (SkuSpecAdapter) this.receiver;
                String imageUrl = (String) this.argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(specAdapter, "this$0");
                // getOrNull returns null when selectedPosition is outside specs, so an
                // out-of-range position falls back to the passed image URL instead of throwing.
                SkuSpecInfo selectedSpec = kotlin.collections.CollectionsKt.getOrNull(specAdapter.specs, specAdapter.selectedPosition);
                String specImageUrl;
                // The selected spec's own image wins, and the passed URL is used only when the
                // spec has none. With neither, no dialog opens but the click is still tracked.
                if (selectedSpec != null && (specImageUrl = selectedSpec.getImageUrl()) != null) {
                    imageUrl = specImageUrl;
                } else if (imageUrl == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(it);
                    return;
                }
                FullScreenImageDialog.showImage(specAdapter.host, imageUrl);
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
                return;
            case 1:
                SkuSpecInfo specInfo = (SkuSpecInfo) this.receiver;
                SkuSpecAdapter.SpecViewHolder specHolder = (SkuSpecAdapter.SpecViewHolder) this.argument;
                int specHolderFlag = SkuSpecAdapter.SpecViewHolder.FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(specInfo, "$specInfo");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(specHolder, "this$0");
                // An empty minimum order quantity counts as 0, while a non-numeric string makes
                // parseFloat throw.
                float salesMinOrderQty = TextUtils.isEmpty(specInfo.getSalesMinOrderQty()) ? 0.0f : Float.parseFloat(specInfo.getSalesMinOrderQty());
                int minIncrement = specInfo.getMinIncrement();
                // Steps the quantity down by minIncrement without going below the minimum, and
                // drops to 0 once at or below it. For example, with minimum 5 and increment 3, 10
                // becomes 7, 6 becomes 5 because 3 would be under 5, and 5 becomes 0.
                if (specInfo.getNumber() > salesMinOrderQty) {
                    if (specInfo.getNumber() - minIncrement >= salesMinOrderQty) {
                        specInfo.setNumber(specInfo.getNumber() - minIncrement);
                    } else {
                        specInfo.setNumber((int) salesMinOrderQty);
                    }
                } else {
                    specInfo.setNumber(0);
                }
                // The binding, the listener and the holder are all updated after the number
                // changes, so each of them sees the new count.
                specHolder.binding.setSkuSpecInfo(specInfo);
                specHolder.getListener().onSpecSelected();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
                // Clicks the grandparent view when it is a ConstraintLayout, so the surrounding
                // row also handles the tap; any other layout skips this step.
                ViewParent parent = it.getParent().getParent();
                if (parent instanceof ConstraintLayout) {
                    ((ConstraintLayout) parent).performClick();
                }
                specHolder.bindSpec(specInfo);
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
                return;
            case 2:
                RecyclerView.ViewHolder activityHolder = (RecyclerView.ViewHolder) this.receiver;
                SkuActivityBean skuActivityBean = (SkuActivityBean) this.argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityHolder, "$holder");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(skuActivityBean, "$skuActivityBean");
                // The holder must be a SkuActivityAdapter.ActivityViewHolder, and its root view's
                // context is used to open the activity's app link.
                RedirectRouter.processSchemeUrl(RedirectRouter.instance, ((SkuActivityAdapter.ActivityViewHolder) activityHolder).getBinding().getRoot().getContext(), skuActivityBean.getAppLink(), 0, null, null, 28);
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
                return;
            case 3:
                HotBannerInfo bannerInfo = (HotBannerInfo) this.receiver;
                HotBannerAdapter bannerAdapter = (HotBannerAdapter) this.argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bannerInfo, "$data");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bannerAdapter, "this$0");
                String appRedirectValue = bannerInfo.getAppRedirectValue();
                boolean hasRedirect = true;
                // An empty or missing redirect value means the banner has no link, and
                // isRapidClick filters repeated taps. In either case the banner click is still
                // tracked below.
                if (appRedirectValue == null || appRedirectValue.length() == 0) {
                    hasRedirect = false;
                }
                if (hasRedirect && !NetworkUtilsKt.isRapidClick()) {
                    RedirectRouter.processSchemeUrl(RedirectRouter.instance, it.getContext(), bannerInfo.getAppRedirectValue(), 0, null, null, 28);
                }
                String title = bannerInfo.getTitle();
                // A null title is replaced by an empty string before tracking.
                if (title == null) {
                    title = "";
                }
                bannerAdapter.trackBannerClick(bannerInfo, title);
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
                return;
            case 4:
                TabMainFragment tabFragment = (TabMainFragment) this.receiver;
                FragmentStoreListBinding tabBinding = (FragmentStoreListBinding) this.argument;
                int tabFlag = TabMainFragment.INITIAL_TAB;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabBinding, "$binding");
                // The fragment must be attached; a null context throws before the popup is built.
                Context popupContext = tabFragment.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNull(popupContext);
                StoreListPopup storePopup = new StoreListPopup(popupContext, null, 0);
                List groups = tabFragment.getViewModel().getStoreGroups().getValue();
                // When no groups are loaded, an empty list is used, so the popup opens with
                // nothing in it.
                if (groups == null) {
                    groups = kotlin.collections.CollectionsKt.emptyList();
                }
                // Flags are cleared first so only one group stays marked. The group index has to
                // match the tab position. With no selected tab (-1) or fewer groups than tabs, no
                // group is marked.
                Iterator groupIterator = groups.iterator();
                while (groupIterator.hasNext()) {
                    ((StoreListGroup) groupIterator.next()).setSelect(false);
                }
                // mark the group of the currently selected tab
                int selectedTab = tabBinding.tabLayout.getSelectedTabPosition();
                if (selectedTab >= 0 && selectedTab < groups.size()) {
                    ((StoreListGroup) groups.get(selectedTab)).setSelect(true);
                }
                // The same list goes to the popup and to the adapter from getViewModel. The
                // adapter is redrawn before the popup is shown under the clicked view.
                storePopup.setStoreGroups(groups);
                StoreListAdapter groupAdapter = storePopup.getViewModel();
                Objects.requireNonNull(groupAdapter);
                groupAdapter.groups = groups;
                storePopup.getViewModel().notifyDataSetChanged();
                storePopup.showAsDropDown(it);
                // Set after showAsDropDown; it wraps the same binding whose selected tab chose the
                // marked group.
                storePopup.setAdapter(new TabSelectorImpl(tabBinding));
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
                return;
            case 5:
                AddressAdapter.OnDeleteListener onDeleteListener = (AddressAdapter.OnDeleteListener) this.receiver;
                AddressDetailInfo item = (AddressDetailInfo) this.argument;
                int addressViewType = AddressAdapter.AddressViewHolder.viewType;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
                // The delete listener may be null, in which case the tap is only tracked.
                if (onDeleteListener != null) {
                    onDeleteListener.onDelete(item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
                return;
            case 6:
                DialogInterface.OnClickListener onClickListener = (DialogInterface.OnClickListener) this.receiver;
                MessageDialog messageDialog = (MessageDialog) this.argument;
                int dialogFlag = MessageDialog.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageDialog, "this$0");
                if (onClickListener != null) {
                    // The optional listener is called with the dialog and button 0 before the
                    // dialog is dismissed. Dismissal happens whether or not a listener exists.
                    onClickListener.onClick(messageDialog.dialog, 0);
                }
                AlertDialog alertDialog = messageDialog.dialog;
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
                return;
            case 7:
                kotlin.jvm.internal.Ref.ObjectRef adapterRef = (kotlin.jvm.internal.Ref.ObjectRef) this.receiver;
                CartAdapter.CartItemViewHolder cartHolder = (CartAdapter.CartItemViewHolder) this.argument;
                int cartHolderFlag = CartAdapter.CartItemViewHolder.FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterRef, "$adapter");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartHolder, "this$0");
                // The adapter is read through the Ref holder at click time, so its current element
                // is used even if it was set after this listener was created.
                ShoppingGoodsAdapter goodsAdapter = (ShoppingGoodsAdapter) adapterRef.element;
                // Toggles expanded: an expanded adapter collapses and shows the expand label with
                // a down arrow. Otherwise, including when the adapter is null, it expands and
                // shows the collapse label with an up arrow.
                if (goodsAdapter != null && goodsAdapter.expanded) {
                    if (goodsAdapter != null) {
                        goodsAdapter.expanded = false;
                    }
                    cartHolder.getBinding().subtitleView.setText(R.string.expand_goods);
                    cartHolder.getBinding().productImage.setBackground(it.getContext().getResources().getDrawable(R.drawable.ic_arrow_down));
                } else {
                    if (goodsAdapter != null) {
                        goodsAdapter.expanded = true;
                    }
                    cartHolder.getBinding().subtitleView.setText(R.string.collapse_goods);
                    cartHolder.getBinding().productImage.setBackground(it.getContext().getResources().getDrawable(R.drawable.ic_arrow_up));
                }
                RecyclerView.Adapter refreshAdapter = (ShoppingGoodsAdapter) adapterRef.element;
                if (refreshAdapter != null) {
                    // Redraws the goods list so the new expanded flag takes effect.
                    refreshAdapter.notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
                return;
            case 8:
                ShoppingCartViewModel cartViewModel = (ShoppingCartViewModel) this.receiver;
                CartInfo cartInfo = (CartInfo) this.argument;
                int goodsViewType = ShoppingGoodsAdapter.ViewHolder.viewType;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartInfo, "$cartInfo");
                // With a null view model the tap is only tracked and no delete request is sent.
                if (cartViewModel != null) {
                    String skuCode = cartInfo.getSkuCode();
                    // A null SKU code fails this check before the coroutine starts.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(skuCode, "skuCode");
                    // runs the delete request in the view model's coroutine scope
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(cartViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DelGoodsContinuation(skuCode, cartViewModel, null));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
                return;
            case 9:
                RecyclerView.ViewHolder categoryHolder = (RecyclerView.ViewHolder) this.receiver;
                MachineSubCategory subCategory = (MachineSubCategory) this.argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryHolder, "$holder");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subCategory, "$data");
                // The holder must be a SubCategoryViewHolder; its root context launches the
                // machine detail screen with the sub-category id and name.
                Context categoryContext = ((SubCategoryAdapter.SubCategoryViewHolder) categoryHolder).getBinding().getRoot().getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(categoryContext, "holder.binding.root.context");
                MachineDetailActivity.launch(categoryContext, subCategory.getCategoryId(), subCategory.getCategoryName());
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
                return;
            case 10:
                LayoutSettlementGoldBinding goldBinding = (LayoutSettlementGoldBinding) this.receiver;
                GoldWalletDialogFragment goldDialog = (GoldWalletDialogFragment) this.argument;
                int goldDefault = GoldWalletDialogFragment.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goldBinding, "$bind");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goldDialog, "this$0");
                // Swaps the two arrow drawables to mark the other option as chosen, then sets the
                // dialog's usable-gold flag to false.
                goldBinding.imageView.setBackgroundResource(R.drawable.ic_arrow_unselected);
                goldBinding.thumbView.setBackgroundResource(R.drawable.ic_arrow_selected);
                goldDialog.setHasUsableGold(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
                return;
            case 11:
                ProductDetailBinding walletBinding = (ProductDetailBinding) this.receiver;
                WalletDialog walletDialog = (WalletDialog) this.argument;
                int walletDefault = WalletDialog.defaultCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(walletBinding, "$bind");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(walletDialog, "this$0");
                // Same drawable swap on the wallet dialog's binding, but here the dialog's
                // hasWallet flag becomes true.
                walletBinding.rightIcon.setBackgroundResource(R.drawable.ic_arrow_unselected);
                walletBinding.leftIcon.setBackgroundResource(R.drawable.ic_arrow_selected);
                walletDialog.hasWallet = true;
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
                return;
            case 12:
                UpdaterVersionDialog updaterDialog = (UpdaterVersionDialog) this.receiver;
                AppUpdaterDialogBinding updaterBinding = (AppUpdaterDialogBinding) this.argument;
                int updaterStyle = UpdaterVersionDialog.styleDefault;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updaterDialog, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updaterBinding, "$binding");
                // The updater dialog receives its own binding and does the work.
                updaterDialog.checkAndInstall(updaterBinding);
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
                return;
            case 13:
                Context menuContext = (Context) this.receiver;
                PopupWindow menuPopup = (MenuPopupWindow) this.argument;
                int menuIndex = MenuPopupWindow.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuContext, "$context");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuPopup, "this$0");
                // Opens the cart only for an authenticated user, but dismisses the popup in either
                // case.
                if (AccountUtil.INSTANCE.checkAuthenticated(it.getContext(), true)) {
                    ShoppingCartActivity.start(menuContext);
                }
                menuPopup.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
                return;
            default:
                LabelAdapter labelAdapter = (LabelAdapter) this.receiver;
                LabelBean labelBean = (LabelBean) this.argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(labelAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(labelBean, "$labelBean");
                LabelClickListener labelListener = labelAdapter.listener;
                // A null listener leaves the label tap tracked but otherwise unhandled.
                if (labelListener != null) {
                    labelListener.onLabelClick(labelBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
                return;
        }
    }
}
