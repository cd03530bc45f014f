/*
 * Turns a layout resource id plus the root view inflated from it into the matching ViewDataBinding
 * object, and turns a root view's tag back into its layout id. A static SparseIntArray gives each
 * of 351 layout ids a positive index from 1 to 351. getDataBinder reads that index, requires a
 * non-null tag on the view, and picks a group with (index - 1) / 50. It handles groups 0 and 1
 * inline and passes groups 2 to 7 to five helper methods. Every case compares the tag with one
 * exact "layout/<name>_0" string and either constructs one binding class or throws
 * IllegalArgumentException. getLayoutId uses a map built once by reflection from the same index
 * table, so adding a layout needs a put in the table and a case in the switch its index falls in,
 * while the reverse map follows on its own.
 */
package com.melroto.mro;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.PageLayoutBinding;
import app.databinding.FormEditBinding;
import app.databinding.ActivityAccountManagerBindingImpl;
import app.databinding.MinePageBinding;
import app.databinding.TextBindingImpl;
import app.databinding.SettingsFormBinding;
import app.databinding.AddressListBinding;
import app.databinding.ActivityAddressModifyBindingImpl;
import app.databinding.TopBarListBinding;
import app.databinding.ActivityAuthenticationResultBindingImpl;
import app.databinding.FormLayoutBinding;
import app.databinding.ActivityBrowseRecordBindingImpl;
import app.databinding.TopBarRecyclerBinding;
import app.databinding.VerifyCodeBinding;
import app.databinding.ActivityCheckShopAptitudeBindingImpl;
import app.databinding.ActivityCollectNattentionBindingImpl;
import app.databinding.ButtonBinding;
import app.databinding.ActivityCouponCenterBindingImpl;
import app.databinding.MainTabsBindingImpl;
import app.databinding.ActivityDetailBindingImpl;
import app.databinding.SettingsBinding;
import app.databinding.FeedbackActivityBinding;
import app.databinding.LoginFragmentBinding;
import app.databinding.PhoneLoginBinding;
import app.databinding.CategoryPagerBinding;
import app.databinding.TopBarCardBinding;
import app.databinding.RedPacketFragmentBinding;
import app.databinding.WithdrawDetailBinding;
import app.databinding.UploadImageFormBinding;
import app.databinding.MainScreenBinding;
import app.databinding.ListFragmentBinding;
import app.databinding.HomeBindingImpl;
import app.databinding.ListWithTopBarBinding;
import app.databinding.DeviceListBinding;
import app.databinding.ActivityInvoiceManagerBindingImpl;
import app.databinding.PriceGridBindingImpl;
import app.databinding.ActivityInvoiceTitleBindingImpl;
import app.databinding.StubContainerBinding;
import app.databinding.LoginPhoneBinding;
import app.databinding.SettlementDetailBinding;
import app.databinding.ListBinding;
import app.databinding.RecordListBinding;
import app.databinding.ActivityMachineDetailBindingImpl;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.MakeOutInvoiceBinding;
import app.databinding.ProfileBindingImpl;
import app.databinding.TwoTextWithTopBarBinding;
import app.databinding.TabsPagerBinding;
import app.databinding.NicknameEditBinding;
import app.databinding.OrderDetailActivityBinding;
import app.databinding.HomeTabBinding;
import app.databinding.SearchHomeBinding;
import app.databinding.LogisticsDetailBinding;
import app.databinding.TopBarTextBinding;
import app.databinding.CountDownItemBinding;
import app.databinding.BannerHomeBinding;
import app.databinding.ActivityPointCardListBindingImpl;
import app.databinding.CommonTabFragmentBinding;
import app.databinding.MainTabBinding;
import app.databinding.ActivityRefundDetailBindingImpl;
import app.databinding.LoginBinding;
import app.databinding.LoginFormBinding;
import app.databinding.ScanBinding;
import app.databinding.KeyboardInputBinding;
import app.databinding.HomeHeaderBinding;
import app.databinding.SearchPageBinding;
import app.databinding.SearchBinding;
import app.databinding.OrderSettlementBinding;
import app.databinding.AccountManageBinding;
import app.databinding.SettlementItemBinding;
import app.databinding.ShopActivityBinding;
import app.databinding.ActivityShopCredentialBindingImpl;
import app.databinding.ActivityShopSearchBindingImpl;
import app.databinding.ShopHeaderBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.ContainerBinding;
import app.databinding.AccountFormBinding;
import app.databinding.FormActivityBinding;
import app.databinding.FooterBinding;
import app.databinding.FormBinding;
import app.databinding.GoodsDetailBinding;
import app.databinding.SimpleTopBarBinding;
import app.databinding.WalletFragmentBinding;
import app.databinding.BankCardFormBindingImpl;
import app.databinding.ActivityWithdrawDetailBindingImpl;
import app.databinding.TopBarFormBindingImpl;
import app.databinding.ActivityWxfriendPayBindingImpl;
import app.databinding.AdImageBinding;
import app.databinding.AdItemMainBannerImageBindingImpl;
import app.databinding.HotzoneChildBannerBinding;
import app.databinding.CategoryBrandItemBindingImpl;
import app.databinding.ImageListBinding;
import app.databinding.DetailDiscountDialogLayoutBindingImpl;
import app.databinding.DetailModelSelectDialogLayoutBindingImpl;
import app.databinding.AvatarImageBinding;
import app.databinding.ImageTextBindingImpl;
import app.databinding.PaymentListBinding;
import app.databinding.PrivacyPolicyBinding;
import app.databinding.FilterListBindingImpl;
import app.databinding.DialogDetailCombineGoodsFragmentBindingImpl;
import app.databinding.DialogFullScreenImageBindingImpl;
import app.databinding.GuideBinding;
import app.databinding.ItemFreightDialogBinding;
import app.databinding.DialogPayGiftBindingImpl;
import app.databinding.TitleBinding;
import app.databinding.ImageGridBinding;
import app.databinding.SpacerItemBinding;
import app.databinding.UserStatusBinding;
import app.databinding.SettlementHeaderBinding;
import app.databinding.RecyclerTitleBindingImpl;
import app.databinding.InfoGridBinding;
import app.databinding.ItemCardBindingImpl;
import app.databinding.DialogSpecificationSelectBindingImpl;
import app.databinding.StatsItemBinding;
import app.databinding.BannerItemBinding;
import app.databinding.AllCouponListBinding;
import app.databinding.FragmentAttentionListBindingImpl;
import app.databinding.RefreshListBinding;
import app.databinding.RecyclerFrameBinding;
import app.databinding.RecyclerItemBinding;
import app.databinding.ClassifyListBinding;
import app.databinding.SettlementListBinding;
import app.databinding.SpacerIconBindingImpl;
import app.databinding.FragmentMainTabMainBindingImpl;
import app.databinding.MineFragmentBinding;
import app.databinding.TabHostBinding;
import app.databinding.FragmentMainTabShoppingCartBindingImpl;
import app.databinding.ListPanelBinding;
import app.databinding.SortBrandBinding;
import app.databinding.FragmentMainTabSortDetailBindingImpl;
import app.databinding.TabBinding;
import app.databinding.RecyclerLabelBinding;
import app.databinding.FragmentOrderListBindingImpl;
import app.databinding.GoodsListBinding;
import app.databinding.FragmentPrizeBindingImpl;
import app.databinding.RecyclerFrameBindingImpl;
import app.databinding.ListPageBinding;
import app.databinding.FragmentSearchResultBindingImpl;
import app.databinding.FragmentSearchResultOnlySearchBindingImpl;
import app.databinding.FragmentSearchResultOnlySortBindingImpl;
import app.databinding.SimpleListBinding;
import app.databinding.ShopAllProductBinding;
import app.databinding.FragmentStoreListBindingImpl;
import app.databinding.ListItemBinding;
import app.databinding.TabListBinding;
import app.databinding.FragmentWithdrawListBindingImpl;
import app.databinding.ItemAddressListBindingImpl;
import app.databinding.CouponItemBinding;
import app.databinding.ImageFrameBindingImpl;
import app.databinding.AreaItemBinding;
import app.databinding.ItemAttentionStoreListBindingImpl;
import app.databinding.ItemTextBinding;
import app.databinding.PairTextBinding;
import app.databinding.ItemCartRecommendBindingImpl;
import app.databinding.ItemCategoryBrandRecommendBindingImpl;
import app.databinding.SingleLayoutBinding;
import app.databinding.CategoryItemBinding;
import app.databinding.ItemCategoryDetailProductBindingImpl;
import app.databinding.ItemCategoryTypeBindingImpl;
import app.databinding.ReceiverAddressBinding;
import app.databinding.ItemCollectProductBindingImpl;
import app.databinding.ItemCompanyBindingImpl;
import app.databinding.ComposeGoodsItemBinding;
import app.databinding.GoodsInfoBinding;
import app.databinding.ItemComposeGoodsDialogListItemBindingImpl;
import app.databinding.ItemCouponCenterBindingImpl;
import app.databinding.ItemCouponlistBindingImpl;
import app.databinding.GoodsAttrBinding;
import app.databinding.ItemDetailDialogAttrItemBindingImpl;
import app.databinding.ItemListBinding;
import app.databinding.ItemDetailDiscountDetailBindingImpl;
import app.databinding.ItemDetailDiscountSummaryBindingImpl;
import app.databinding.ItemDetailImageItemBindingImpl;
import app.databinding.ProductPriceItemBinding;
import app.databinding.ShopInfoBinding;
import app.databinding.ItemDetailTopItemBindingImpl;
import app.databinding.ItemLabelsBinding;
import app.databinding.ItemDialogInvoiceTitleBindingImpl;
import app.databinding.ItemDisavailableGoodsBindingImpl;
import app.databinding.ItemFreightOrderBindingImpl;
import app.databinding.ItemFreightShopBindingImpl;
import app.databinding.ItemFreightSkuBindingImpl;
import app.databinding.ScaleImageBinding;
import app.databinding.ItemGeneralProductBindingImpl;
import app.databinding.ItemGeneralProductNotSearchBindingImpl;
import app.databinding.TextGroupBinding;
import app.databinding.ItemInfoBinding;
import app.databinding.ItemInvoiceCompanyBindingImpl;
import app.databinding.ItemHeaderBinding;
import app.databinding.InvoiceItemBinding;
import app.databinding.ItemInvoiceTrackBindingImpl;
import app.databinding.ItemLayoutCouponLabelBindingImpl;
import app.databinding.ItemLayoutLabelBindingImpl;
import app.databinding.ItemLayoutLabelImgBindingImpl;
import app.databinding.LogisticsBinding;
import app.databinding.LogisticsDetailItemBinding;
import app.databinding.ItemLogisticsImageBindingImpl;
import app.databinding.ImageUrlBinding;
import app.databinding.ItemLogisticsTextBindingImpl;
import app.databinding.MachineCategoryBinding;
import app.databinding.ItemMachineDetailListProductBindingImpl;
import app.databinding.ItemMachineDetailProductBindingImpl;
import app.databinding.ItemMachineSubcategoryItemBindingImpl;
import app.databinding.ItemMainSubTabBindingImpl;
import app.databinding.OrderInfoBindingImpl;
import app.databinding.ItemMessageListBindingImpl;
import app.databinding.ItemNoSaleSkuListBindingImpl;
import app.databinding.ItemOnlySearchProductBindingImpl;
import app.databinding.RecyclerListBinding;
import app.databinding.ItemOnlySearchSelectBindingImpl;
import app.databinding.ItemOnlySortProductBindingImpl;
import app.databinding.OrderGoodsItemBinding;
import app.databinding.ItemOrderGoodsBindingImpl;
import app.databinding.OrderInfoBinding;
import app.databinding.ItemPaySuccessGiftBindingImpl;
import app.databinding.LabelOnlyBinding;
import app.databinding.ItemPointCardListBindingImpl;
import app.databinding.TextItemBindingImpl;
import app.databinding.ImageTitleBinding;
import app.databinding.ItemPrizeListBindingImpl;
import app.databinding.ItemRecommendBrandBindingImpl;
import app.databinding.RefundDetailItemBinding;
import app.databinding.ImageBinding;
import app.databinding.RefundOrderItemBinding;
import app.databinding.EnumStatusBinding;
import app.databinding.ItemRefundRequestGoodsBindingImpl;
import app.databinding.ProductLabelBinding;
import app.databinding.ItemSearchPopWindowAdapterBindingImpl;
import app.databinding.ItemSearchPopWindowBrandChildAdapterBindingImpl;
import app.databinding.CheckItemBinding;
import app.databinding.EditFormBindingImpl;
import app.databinding.ItemSearchProductBindingImpl;
import app.databinding.ItemSearchRecordBindingImpl;
import app.databinding.ItemSearchRecordMoreBindingImpl;
import app.databinding.RecyclerLayoutBinding;
import app.databinding.StatusRowBinding;
import app.databinding.ItemSearchRecordPageChildItemImg2BindingImpl;
import app.databinding.ConstraintTextBinding;
import app.databinding.SettingsActivityBinding;
import app.databinding.CheckableTextBindingImpl;
import app.databinding.TitleItemBindingImpl;
import app.databinding.ItemSearchSuggestKeyBindingImpl;
import app.databinding.ItemSettlementBindingImpl;
import app.databinding.ItemSettlementAddressBindingImpl;
import app.databinding.SkuItemBinding;
import app.databinding.ItemSettlementComposeStoreBindingImpl;
import app.databinding.CategoryTitleBinding;
import app.databinding.ItemSettlementProductBindingImpl;
import app.databinding.PreOrderItemBinding;
import app.databinding.ItemSettlementTotalBindingImpl;
import app.databinding.ShareCouponOrderBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.CartItemBindingImpl;
import app.databinding.SectionListBindingImpl;
import app.databinding.ItemSpecBindingImpl;
import app.databinding.SpecificationBinding;
import app.databinding.ItemSpecificationCountBindingImpl;
import app.databinding.ItemStoreListBindingImpl;
import app.databinding.ItemStoreListProductBindingImpl;
import app.databinding.ItemSubAccountBindingImpl;
import app.databinding.ItemTabMainAnnouncementBindingImpl;
import app.databinding.ItemTabMainBannerBindingImpl;
import app.databinding.ThumbnailBinding;
import app.databinding.ItemTabMainCategoryTypeBindingImpl;
import app.databinding.ScrollIndicatorBinding;
import app.databinding.ComponentItemBindingImpl;
import app.databinding.ProductListBindingImpl;
import app.databinding.IconTextItemBinding;
import app.databinding.ItemTabMainHotZoneChildItemBindingImpl;
import app.databinding.ItemTabMainHotZoneTypeBindingImpl;
import app.databinding.TabBarBindingImpl;
import app.databinding.ProductPriceBinding;
import app.databinding.ProductDiscountItemBinding;
import app.databinding.ItemTabMainStoreyBindingImpl;
import app.databinding.ItemTabMainStoreyBrandBindingImpl;
import app.databinding.ImageBannerBinding;
import app.databinding.ScrollableListBinding;
import app.databinding.ItemTabMainStoreyGoodItemBindingImpl;
import app.databinding.ScrollIndicatorListBinding;
import app.databinding.ImageCardBindingImpl;
import app.databinding.BannerBindingImpl;
import app.databinding.LabelBinding;
import app.databinding.ItemTrackBindingImpl;
import app.databinding.SpaceItemBinding;
import app.databinding.UploadThumbBindingImpl;
import app.databinding.ItemWithdrawBindingImpl;
import app.databinding.PayDetailItemBinding;
import app.databinding.LayoutAttentionStoreViewBindingImpl;
import app.databinding.SimpleItemBinding;
import app.databinding.OrderSummaryBinding;
import app.databinding.TextListBinding;
import app.databinding.LayoutCouponTipsBindingImpl;
import app.databinding.ItemImageTextBinding;
import app.databinding.TextOnlyBindingImpl;
import app.databinding.ViewIndexBinding;
import app.databinding.EmptyStateBindingImpl;
import app.databinding.FourTextItemBinding;
import app.databinding.RecyclerPageBinding;
import app.databinding.LayoutInvoiceFixBindingImpl;
import app.databinding.LayoutInvoiceTitleBindingImpl;
import app.databinding.LayoutLabelViewBindingImpl;
import app.databinding.LayoutLogisticsListDialogBindingImpl;
import app.databinding.NewMakeOutInvoiceBinding;
import app.databinding.PriceLabelBinding;
import app.databinding.ActionPanelBinding;
import app.databinding.LinearImageTextBinding;
import app.databinding.TableBinding;
import app.databinding.SearchBarBindingImpl;
import app.databinding.LayoutSearchTextViewBindingImpl;
import app.databinding.ImageGridItemBinding;
import app.databinding.DetailPageBinding;
import app.databinding.CardListItemBinding;
import app.databinding.LayoutSettlementGoldBindingImpl;
import app.databinding.OrderStatusBinding;
import app.databinding.ProfileMenuBinding;
import app.databinding.LayoutSettlementRemarkBindingImpl;
import app.databinding.ProductCardBinding;
import app.databinding.BadgeBinding;
import app.databinding.ProfileGridBinding;
import app.databinding.LayoutSpecViewBindingImpl;
import app.databinding.ProfileItemBindingImpl;
import app.databinding.TopBarBinding;
import app.databinding.LayoutTopublikcBanklistBindingImpl;
import app.databinding.AppUpdateBinding;
import app.databinding.WaveLineBinding;
import app.databinding.OcrSearchResultItemBindingImpl;
import app.databinding.OrderActionBinding;
import app.databinding.PermissionxPermissionItemBindingImpl;
import app.databinding.ImageButtonBinding;
import app.databinding.ImageGalleryBinding;
import app.databinding.PopWindowCouponCenterBindingImpl;
import app.databinding.PopWindowGeneralListBindingImpl;
import app.databinding.ContentBinding;
import app.databinding.PopWindowSearchScreenAttributeBindingImpl;
import app.databinding.CouponBindingImpl;
import app.databinding.PopWindowSecondSortBindingImpl;
import app.databinding.OrderSortBinding;
import app.databinding.InfoListBinding;
import app.databinding.SkuSpecBindingImpl;
import app.databinding.ShopCategoryBinding;
import app.databinding.SortChildCategoryBannerBindingImpl;
import app.databinding.SortChildCategoryBarItemBindingImpl;
import app.databinding.SortChildCategoryItemBindingImpl;
import app.databinding.CategoryBinding;
import app.databinding.GoodsImageBinding;
import app.databinding.MapBinding;
import app.databinding.ViewMessageTipBindingImpl;
import app.databinding.RelativeItemBinding;
import app.databinding.SettingsBindingImpl;
import app.databinding.ViewShoppingContentBindingImpl;
import app.databinding.IconTextBinding;

/**
 * 综合DataBinder映射实现
 * 
 * 这个类是Android Data Binding框架的组件之一，它的主要作用是：
 * 1. 将XML布局文件的资源ID映射到相应的ViewDataBinding实现类
 * 2. 在运行时根据布局ID和视图创建正确的DataBinding实例
 * 
 * 实现流程：
 * 1. 静态初始化块 - 创建一个SparseIntArray，将每个布局ID映射到一个唯一的整数索引
 * 2. getDataBinder方法 - 根据布局ID和视图，通过索引找到并创建相应的ViewDataBinding实例
 * 3. bindDialogAndFragmentLayouts等辅助方法 - 每个方法处理一组（50个）索引对应的布局
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray是Android中专门优化的数据结构，它比HashMap更适合处理<Integer, Integer>类型的映射，
   * 因为它避免了对象装箱操作，可以节省内存。
   * 
   * 此处的SparseIntArray用于将布局ID映射到布局索引，这样在运行时可以快速找到对应的ViewDataBinding实现类。
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(350);

  // 静态初始化块，在类被加载时执行，初始化layoutIdToIndex数组
  static {
    // 将每个布局ID映射到一个唯一的整数索引
    // 例如：布局R.layout.activity_about 映射到索引1，R.layout.activity_account_bind 映射到索引2，以此类推
    // 这样在运行时给定一个布局ID，可以通过这个映射快速找到对应的索引
    // 然后在getDataBinder方法中使用索引来创建正确的ViewDataBinding实例
    layoutIdToIndex.put(R.layout.activity_about, 1);
    // Index values start at 1 and rise by one with no gaps up to 351, and 0 is never stored.
    // SparseIntArray.get returns 0 for a key it does not hold, so getDataBinder and
    // InnerLayoutIdLookup both read 0 as "not mapped". A new entry therefore needs a positive
    // index that no other layout uses. Since put replaces the value of a key already present, each
    // R.layout constant may appear only once here, or the last index written would win.
    layoutIdToIndex.put(R.layout.activity_account_bind, 2);
    layoutIdToIndex.put(R.layout.activity_account_manager, 3);
    layoutIdToIndex.put(R.layout.activity_account_setting, 4);
    layoutIdToIndex.put(R.layout.activity_adactivity, 5);
    layoutIdToIndex.put(R.layout.activity_add_or_update_invoice, 6);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // put calls does not change any lookup. Only the index paired with each layout id decides
    // which case in getDataBinder runs and which binding class is built.
    layoutIdToIndex.put(R.layout.activity_address_management, 7);
    layoutIdToIndex.put(R.layout.activity_address_modify, 8);
    layoutIdToIndex.put(R.layout.activity_after_sale_refund, 9);
    layoutIdToIndex.put(R.layout.activity_authentication_result, 10);
    layoutIdToIndex.put(R.layout.activity_bind_unbind, 11);
    layoutIdToIndex.put(R.layout.activity_browse_record, 12);
    layoutIdToIndex.put(R.layout.activity_category, 13);
    layoutIdToIndex.put(R.layout.activity_change_phone, 14);
    layoutIdToIndex.put(R.layout.activity_check_shop_aptitude, 15);
    layoutIdToIndex.put(R.layout.activity_collect_nattention, 16);
    layoutIdToIndex.put(R.layout.activity_common_webview, 17);
    layoutIdToIndex.put(R.layout.activity_coupon_center, 18);
    layoutIdToIndex.put(R.layout.activity_coupon_list, 19);
    layoutIdToIndex.put(R.layout.activity_detail, 20);
    layoutIdToIndex.put(R.layout.activity_devices_manager, 21);
    layoutIdToIndex.put(R.layout.activity_feed_back, 22);
    layoutIdToIndex.put(R.layout.activity_forgot_pw_password, 23);
    layoutIdToIndex.put(R.layout.activity_forgot_pw_phone, 24);
    layoutIdToIndex.put(R.layout.activity_full_screen_image, 25);
    layoutIdToIndex.put(R.layout.activity_general_set, 26);
    // Index 27 (activity_gold) gives (27 - 1) / 50 = 0, so its binding is built by the first
    // inline switch in getDataBinder rather than by a helper. The helper methods only ever see
    // indices from 101 upward.
    layoutIdToIndex.put(R.layout.activity_gold, 27);
    layoutIdToIndex.put(R.layout.activity_gold_settlement_detail, 28);
    layoutIdToIndex.put(R.layout.activity_hardware, 29);
    layoutIdToIndex.put(R.layout.activity_host_change, 30);
    layoutIdToIndex.put(R.layout.activity_img_ocr, 31);
    layoutIdToIndex.put(R.layout.activity_invoice_detail, 32);
    layoutIdToIndex.put(R.layout.activity_invoice_detail_order_list, 33);
    layoutIdToIndex.put(R.layout.activity_invoice_logistics_detail, 34);
    layoutIdToIndex.put(R.layout.activity_invoice_manager, 35);
    layoutIdToIndex.put(R.layout.activity_invoice_title, 36);
    layoutIdToIndex.put(R.layout.activity_launch, 37);
    layoutIdToIndex.put(R.layout.activity_login, 38);
    layoutIdToIndex.put(R.layout.activity_logistics_detail, 39);
    layoutIdToIndex.put(R.layout.activity_logistics_list, 40);
    layoutIdToIndex.put(R.layout.activity_machine, 41);
    layoutIdToIndex.put(R.layout.activity_machine_detail, 42);
    layoutIdToIndex.put(R.layout.activity_main, 43);
    layoutIdToIndex.put(R.layout.activity_make_out_invoice, 44);
    layoutIdToIndex.put(R.layout.activity_make_out_invoice_history, 45);
    layoutIdToIndex.put(R.layout.activity_make_out_invoice_result, 46);
    layoutIdToIndex.put(R.layout.activity_message_center, 47);
    layoutIdToIndex.put(R.layout.activity_modify_nickname, 48);
    layoutIdToIndex.put(R.layout.activity_order_detail, 49);
    // Index 50 is the last value in group 0, because (50 - 1) / 50 = 49 / 50 = 0 under integer
    // division. Moving a layout to a different index moves it to whichever switch holds that
    // number, so its case has to move together with this put.
    layoutIdToIndex.put(R.layout.activity_order_list, 50);
    // Index 51 opens group 1, since (51 - 1) / 50 = 1. Indices 51 to 100 share the second inline
    // switch in getDataBinder.
    layoutIdToIndex.put(R.layout.activity_order_search, 51);
    layoutIdToIndex.put(R.layout.activity_other_logistics_detail, 52);
    layoutIdToIndex.put(R.layout.activity_other_send_template, 53);
    layoutIdToIndex.put(R.layout.activity_pay_order, 54);
    layoutIdToIndex.put(R.layout.activity_pay_result, 55);
    layoutIdToIndex.put(R.layout.activity_point_card_list, 56);
    layoutIdToIndex.put(R.layout.activity_prize_list, 57);
    layoutIdToIndex.put(R.layout.activity_product_ranking_list, 58);
    layoutIdToIndex.put(R.layout.activity_refund_detail, 59);
    layoutIdToIndex.put(R.layout.activity_registered_account_phone, 60);
    layoutIdToIndex.put(R.layout.activity_registered_password, 61);
    layoutIdToIndex.put(R.layout.activity_scan, 62);
    layoutIdToIndex.put(R.layout.activity_scheme_test, 63);
    layoutIdToIndex.put(R.layout.activity_search, 64);
    layoutIdToIndex.put(R.layout.activity_search_coupon_product, 65);
    layoutIdToIndex.put(R.layout.activity_search_coupon_product_zedie, 66);
    layoutIdToIndex.put(R.layout.activity_secret_set, 67);
    layoutIdToIndex.put(R.layout.activity_settlement, 68);
    layoutIdToIndex.put(R.layout.activity_settlement_detail, 69);
    layoutIdToIndex.put(R.layout.activity_shop, 70);
    layoutIdToIndex.put(R.layout.activity_shop_credential, 71);
    layoutIdToIndex.put(R.layout.activity_shop_search, 72);
    layoutIdToIndex.put(R.layout.activity_shop_share, 73);
    layoutIdToIndex.put(R.layout.activity_shopping_cart, 74);
    layoutIdToIndex.put(R.layout.activity_sort_product, 75);
    layoutIdToIndex.put(R.layout.activity_subject_authentication, 76);
    layoutIdToIndex.put(R.layout.activity_submit_make_out_invoice, 77);
    layoutIdToIndex.put(R.layout.activity_test, 78);
    layoutIdToIndex.put(R.layout.activity_to_public, 79);
    layoutIdToIndex.put(R.layout.activity_to_public_detail, 80);
    layoutIdToIndex.put(R.layout.activity_user_service, 81);
    layoutIdToIndex.put(R.layout.activity_wallet, 82);
    layoutIdToIndex.put(R.layout.activity_withdraw, 83);
    layoutIdToIndex.put(R.layout.activity_withdraw_detail, 84);
    layoutIdToIndex.put(R.layout.activity_write_logistics, 85);
    layoutIdToIndex.put(R.layout.activity_wxfriend_pay, 86);
    // Index 87 is the first entry without the activity_ prefix, yet (87 - 1) / 50 = 1 keeps it in
    // group 1. The split into groups follows the numbers alone and ignores name prefixes.
    layoutIdToIndex.put(R.layout.ad_banner_item_indicator_image, 87);
    layoutIdToIndex.put(R.layout.ad_item_main_banner_image, 88);
    layoutIdToIndex.put(R.layout.ad_item_main_hotzone_child_banner, 89);
    layoutIdToIndex.put(R.layout.category_brand_item, 90);
    layoutIdToIndex.put(R.layout.detail_arrt_dialog_layout, 91);
    layoutIdToIndex.put(R.layout.detail_discount_dialog_layout, 92);
    layoutIdToIndex.put(R.layout.detail_model_select_dialog_layout, 93);
    layoutIdToIndex.put(R.layout.dialog_action_popup, 94);
    layoutIdToIndex.put(R.layout.dialog_buy_again, 95);
    layoutIdToIndex.put(R.layout.dialog_buy_again_available, 96);
    layoutIdToIndex.put(R.layout.dialog_check_agree, 97);
    layoutIdToIndex.put(R.layout.dialog_choose_address_fragment, 98);
    layoutIdToIndex.put(R.layout.dialog_detail_combine_goods_fragment, 99);
    // Index 100 still belongs to group 1 because (100 - 1) / 50 = 1. This is why the inline switch
    // for group 1 ends at case 100.
    layoutIdToIndex.put(R.layout.dialog_full_screen_image, 100);
    // Index 101 is the first index handled outside getDataBinder. (101 - 1) / 50 = 2 sends it to
    // bindDialogAndFragmentLayouts, which owns indices 101 to 150.
    layoutIdToIndex.put(R.layout.dialog_img_ocr_select, 101);
    layoutIdToIndex.put(R.layout.dialog_item_freight, 102);
    layoutIdToIndex.put(R.layout.dialog_pay_gift, 103);
    layoutIdToIndex.put(R.layout.dialog_permission_tip_layout, 104);
    layoutIdToIndex.put(R.layout.dialog_recommend_goods, 105);
    layoutIdToIndex.put(R.layout.dialog_refund_money, 106);
    layoutIdToIndex.put(R.layout.dialog_refund_reason_choose, 107);
    layoutIdToIndex.put(R.layout.dialog_save_full_screen_image, 108);
    layoutIdToIndex.put(R.layout.dialog_share_coupon_order_list, 109);
    layoutIdToIndex.put(R.layout.dialog_shipping_layout, 110);
    layoutIdToIndex.put(R.layout.dialog_single_btn, 111);
    layoutIdToIndex.put(R.layout.dialog_specification_select, 112);
    layoutIdToIndex.put(R.layout.dialog_upload_select_image, 113);
    layoutIdToIndex.put(R.layout.dialog_wallet_tip, 114);
    // Index 115 gives 114 / 50 = 2. The fragment entries from here through 145 are bound in
    // bindDialogAndFragmentLayouts, together with dialog entries 101 to 114 and item entries 146
    // to 150.
    layoutIdToIndex.put(R.layout.fragment_all_coupon_list, 115);
    layoutIdToIndex.put(R.layout.fragment_attention_list, 116);
    layoutIdToIndex.put(R.layout.fragment_collect_list, 117);
    layoutIdToIndex.put(R.layout.fragment_coupon_center_list, 118);
    layoutIdToIndex.put(R.layout.fragment_gold_income_expenditure, 119);
    layoutIdToIndex.put(R.layout.fragment_gold_withdraw, 120);
    layoutIdToIndex.put(R.layout.fragment_had_make_out_invoice, 121);
    layoutIdToIndex.put(R.layout.fragment_launch_item, 122);
    layoutIdToIndex.put(R.layout.fragment_main_tab_main, 123);
    layoutIdToIndex.put(R.layout.fragment_main_tab_my, 124);
    layoutIdToIndex.put(R.layout.fragment_main_tab_replenishment, 125);
    layoutIdToIndex.put(R.layout.fragment_main_tab_shopping_cart, 126);
    layoutIdToIndex.put(R.layout.fragment_main_tab_sort, 127);
    layoutIdToIndex.put(R.layout.fragment_main_tab_sort_brand, 128);
    layoutIdToIndex.put(R.layout.fragment_main_tab_sort_detail, 129);
    layoutIdToIndex.put(R.layout.fragment_main_tab_sort_parent, 130);
    layoutIdToIndex.put(R.layout.fragment_message_list, 131);
    layoutIdToIndex.put(R.layout.fragment_order_list, 132);
    layoutIdToIndex.put(R.layout.fragment_point_card, 133);
    layoutIdToIndex.put(R.layout.fragment_prize, 134);
    layoutIdToIndex.put(R.layout.fragment_product_ranking_list, 135);
    layoutIdToIndex.put(R.layout.fragment_search_record, 136);
    layoutIdToIndex.put(R.layout.fragment_search_result, 137);
    layoutIdToIndex.put(R.layout.fragment_search_result_only_search, 138);
    layoutIdToIndex.put(R.layout.fragment_search_result_only_sort, 139);
    layoutIdToIndex.put(R.layout.fragment_settlement_list, 140);
    layoutIdToIndex.put(R.layout.fragment_shop_all_product, 141);
    layoutIdToIndex.put(R.layout.fragment_store_list, 142);
    layoutIdToIndex.put(R.layout.fragment_store_list_item, 143);
    layoutIdToIndex.put(R.layout.fragment_tab_replenishment, 144);
    layoutIdToIndex.put(R.layout.fragment_withdraw_list, 145);
    // Index 146 is the first item_ entry, but (146 - 1) / 50 = 2 puts it in the same helper as the
    // dialog and fragment layouts. The helper a layout lands in is fixed by its index, not by its
    // name.
    layoutIdToIndex.put(R.layout.item_address_list, 146);
    layoutIdToIndex.put(R.layout.item_all_coupon_list, 147);
    layoutIdToIndex.put(R.layout.item_all_coupon_tips, 148);
    layoutIdToIndex.put(R.layout.item_area, 149);
    // Index 150 gives 149 / 50 = 2 and is the last case of bindDialogAndFragmentLayouts.
    layoutIdToIndex.put(R.layout.item_attention_store_list, 150);
    // Index 151 gives 150 / 50 = 3 and starts the range 151 to 200, which bindItemLayoutsPartOne
    // handles.
    layoutIdToIndex.put(R.layout.item_banklist, 151);
    layoutIdToIndex.put(R.layout.item_browse_record_parent, 152);
    layoutIdToIndex.put(R.layout.item_cart_recommend, 153);
    layoutIdToIndex.put(R.layout.item_category_brand_recommend, 154);
    layoutIdToIndex.put(R.layout.item_category_brand_title, 155);
    layoutIdToIndex.put(R.layout.item_category_detail_item, 156);
    layoutIdToIndex.put(R.layout.item_category_detail_product, 157);
    layoutIdToIndex.put(R.layout.item_category_type, 158);
    layoutIdToIndex.put(R.layout.item_choose_address, 159);
    layoutIdToIndex.put(R.layout.item_collect_product, 160);
    layoutIdToIndex.put(R.layout.item_company, 161);
    layoutIdToIndex.put(R.layout.item_compose_detail_list_item, 162);
    layoutIdToIndex.put(R.layout.item_compose_goods_dialog_good_item, 163);
    layoutIdToIndex.put(R.layout.item_compose_goods_dialog_list_item, 164);
    layoutIdToIndex.put(R.layout.item_coupon_center, 165);
    layoutIdToIndex.put(R.layout.item_couponlist, 166);
    layoutIdToIndex.put(R.layout.item_detail_arrt_item, 167);
    layoutIdToIndex.put(R.layout.item_detail_dialog_attr_item, 168);
    layoutIdToIndex.put(R.layout.item_detail_discount_coupon, 169);
    layoutIdToIndex.put(R.layout.item_detail_discount_detail, 170);
    layoutIdToIndex.put(R.layout.item_detail_discount_summary, 171);
    layoutIdToIndex.put(R.layout.item_detail_image_item, 172);
    layoutIdToIndex.put(R.layout.item_detail_recommend_goods, 173);
    layoutIdToIndex.put(R.layout.item_detail_shop_item, 174);
    layoutIdToIndex.put(R.layout.item_detail_top_item, 175);
    layoutIdToIndex.put(R.layout.item_device_list, 176);
    layoutIdToIndex.put(R.layout.item_dialog_invoice_title, 177);
    layoutIdToIndex.put(R.layout.item_disavailable_goods, 178);
    layoutIdToIndex.put(R.layout.item_freight_order, 179);
    layoutIdToIndex.put(R.layout.item_freight_shop, 180);
    layoutIdToIndex.put(R.layout.item_freight_sku, 181);
    layoutIdToIndex.put(R.layout.item_full_screen_image, 182);
    layoutIdToIndex.put(R.layout.item_general_product, 183);
    layoutIdToIndex.put(R.layout.item_general_product_not_search, 184);
    layoutIdToIndex.put(R.layout.item_gold_incom_expenditure, 185);
    layoutIdToIndex.put(R.layout.item_gold_withdraw, 186);
    layoutIdToIndex.put(R.layout.item_invoice_company, 187);
    layoutIdToIndex.put(R.layout.item_invoice_down, 188);
    layoutIdToIndex.put(R.layout.item_invoice_list, 189);
    layoutIdToIndex.put(R.layout.item_invoice_track, 190);
    layoutIdToIndex.put(R.layout.item_layout_coupon_label, 191);
    layoutIdToIndex.put(R.layout.item_layout_label, 192);
    layoutIdToIndex.put(R.layout.item_layout_label_img, 193);
    layoutIdToIndex.put(R.layout.item_logistics, 194);
    layoutIdToIndex.put(R.layout.item_logistics_goods, 195);
    layoutIdToIndex.put(R.layout.item_logistics_image, 196);
    layoutIdToIndex.put(R.layout.item_logistics_remark, 197);
    layoutIdToIndex.put(R.layout.item_logistics_text, 198);
    layoutIdToIndex.put(R.layout.item_machine_category_item, 199);
    // Index 200 gives 199 / 50 = 3, the last value bindItemLayoutsPartOne covers.
    layoutIdToIndex.put(R.layout.item_machine_detail_list_product, 200);
    // Index 201 gives 200 / 50 = 4 and starts bindItemLayoutsPartTwo's range of 201 to 250.
    layoutIdToIndex.put(R.layout.item_machine_detail_product, 201);
    layoutIdToIndex.put(R.layout.item_machine_subcategory_item, 202);
    layoutIdToIndex.put(R.layout.item_main_sub_tab, 203);
    layoutIdToIndex.put(R.layout.item_makeout_invoice_parent, 204);
    layoutIdToIndex.put(R.layout.item_message_list, 205);
    layoutIdToIndex.put(R.layout.item_no_sale_sku_list, 206);
    layoutIdToIndex.put(R.layout.item_only_search_product, 207);
    layoutIdToIndex.put(R.layout.item_only_search_recommend_word, 208);
    layoutIdToIndex.put(R.layout.item_only_search_select, 209);
    layoutIdToIndex.put(R.layout.item_only_sort_product, 210);
    layoutIdToIndex.put(R.layout.item_order_detail_goods, 211);
    layoutIdToIndex.put(R.layout.item_order_goods, 212);
    layoutIdToIndex.put(R.layout.item_order_list, 213);
    layoutIdToIndex.put(R.layout.item_pay_success_gift, 214);
    layoutIdToIndex.put(R.layout.item_person_search_record, 215);
    layoutIdToIndex.put(R.layout.item_point_card_list, 216);
    layoutIdToIndex.put(R.layout.item_pop_windows_general_list, 217);
    layoutIdToIndex.put(R.layout.item_pop_windows_second_sort, 218);
    layoutIdToIndex.put(R.layout.item_prize_list, 219);
    layoutIdToIndex.put(R.layout.item_recommend_brand, 220);
    layoutIdToIndex.put(R.layout.item_refund_goods, 221);
    layoutIdToIndex.put(R.layout.item_refund_image, 222);
    layoutIdToIndex.put(R.layout.item_refund_order, 223);
    layoutIdToIndex.put(R.layout.item_refund_reason, 224);
    layoutIdToIndex.put(R.layout.item_refund_request_goods, 225);
    layoutIdToIndex.put(R.layout.item_search_coupon_product, 226);
    layoutIdToIndex.put(R.layout.item_search_pop_window_adapter, 227);
    layoutIdToIndex.put(R.layout.item_search_pop_window_brand_child_adapter, 228);
    layoutIdToIndex.put(R.layout.item_search_pop_window_child_adapter, 229);
    layoutIdToIndex.put(R.layout.item_search_pop_window_price_adapter, 230);
    layoutIdToIndex.put(R.layout.item_search_product, 231);
    layoutIdToIndex.put(R.layout.item_search_record, 232);
    layoutIdToIndex.put(R.layout.item_search_record_more, 233);
    layoutIdToIndex.put(R.layout.item_search_record_page_child, 234);
    layoutIdToIndex.put(R.layout.item_search_record_page_child_item_img, 235);
    layoutIdToIndex.put(R.layout.item_search_record_page_child_item_img2, 236);
    layoutIdToIndex.put(R.layout.item_search_record_page_child_item_txt, 237);
    layoutIdToIndex.put(R.layout.item_search_record_page_parent, 238);
    layoutIdToIndex.put(R.layout.item_search_result_action_list, 239);
    layoutIdToIndex.put(R.layout.item_search_select_child_adapter, 240);
    layoutIdToIndex.put(R.layout.item_search_suggest_key, 241);
    layoutIdToIndex.put(R.layout.item_settlement, 242);
    layoutIdToIndex.put(R.layout.item_settlement_address, 243);
    layoutIdToIndex.put(R.layout.item_settlement_compose_product, 244);
    layoutIdToIndex.put(R.layout.item_settlement_compose_store, 245);
    layoutIdToIndex.put(R.layout.item_settlement_paytype, 246);
    layoutIdToIndex.put(R.layout.item_settlement_product, 247);
    layoutIdToIndex.put(R.layout.item_settlement_store, 248);
    layoutIdToIndex.put(R.layout.item_settlement_total, 249);
    // Index 250 gives 249 / 50 = 4, so item_share_coupon_order is the final case in
    // bindItemLayoutsPartTwo.
    layoutIdToIndex.put(R.layout.item_share_coupon_order, 250);
    // Index 251 gives 250 / 50 = 5 and starts bindItemLayoutsPartThree's range of 251 to 300. Part
    // of the layout_ entries also falls into that range.
    layoutIdToIndex.put(R.layout.item_shop_category_two_level, 251);
    layoutIdToIndex.put(R.layout.item_shopping_cart, 252);
    layoutIdToIndex.put(R.layout.item_shopping_cart_layout, 253);
    layoutIdToIndex.put(R.layout.item_spec, 254);
    layoutIdToIndex.put(R.layout.item_specification, 255);
    layoutIdToIndex.put(R.layout.item_specification_count, 256);
    layoutIdToIndex.put(R.layout.item_store_list, 257);
    layoutIdToIndex.put(R.layout.item_store_list_product, 258);
    layoutIdToIndex.put(R.layout.item_sub_account, 259);
    layoutIdToIndex.put(R.layout.item_tab_main_announcement, 260);
    layoutIdToIndex.put(R.layout.item_tab_main_banner, 261);
    layoutIdToIndex.put(R.layout.item_tab_main_category_item, 262);
    layoutIdToIndex.put(R.layout.item_tab_main_category_type, 263);
    layoutIdToIndex.put(R.layout.item_tab_main_guidance, 264);
    layoutIdToIndex.put(R.layout.item_tab_main_guidance_item, 265);
    layoutIdToIndex.put(R.layout.item_tab_main_hot_parent_item, 266);
    layoutIdToIndex.put(R.layout.item_tab_main_hot_sale_item, 267);
    layoutIdToIndex.put(R.layout.item_tab_main_hot_zone_child_item, 268);
    layoutIdToIndex.put(R.layout.item_tab_main_hot_zone_type, 269);
    layoutIdToIndex.put(R.layout.item_tab_main_item_type, 270);
    layoutIdToIndex.put(R.layout.item_tab_main_pop_shop_item, 271);
    layoutIdToIndex.put(R.layout.item_tab_main_recommend_item, 272);
    layoutIdToIndex.put(R.layout.item_tab_main_storey, 273);
    layoutIdToIndex.put(R.layout.item_tab_main_storey_brand, 274);
    layoutIdToIndex.put(R.layout.item_tab_main_storey_brand_item, 275);
    layoutIdToIndex.put(R.layout.item_tab_main_storey_good, 276);
    layoutIdToIndex.put(R.layout.item_tab_main_storey_good_item, 277);
    layoutIdToIndex.put(R.layout.item_tab_main_storey_shop, 278);
    layoutIdToIndex.put(R.layout.item_tab_main_storey_shop_item, 279);
    layoutIdToIndex.put(R.layout.item_tab_main_subtab, 280);
    layoutIdToIndex.put(R.layout.item_test, 281);
    layoutIdToIndex.put(R.layout.item_track, 282);
    layoutIdToIndex.put(R.layout.item_upload_add_item, 283);
    layoutIdToIndex.put(R.layout.item_upload_image_item, 284);
    layoutIdToIndex.put(R.layout.item_withdraw, 285);
    layoutIdToIndex.put(R.layout.item_wxfriend_pay_product, 286);
    // Index 287 gives 286 / 50 = 5, so the first layout_ entry is bound by
    // bindItemLayoutsPartThree, not by bindLayoutAndViewLayouts. Only the layout_ entries from 301
    // to 324 go to the latter.
    layoutIdToIndex.put(R.layout.layout_attention_store_view, 287);
    layoutIdToIndex.put(R.layout.layout_collect_view, 288);
    layoutIdToIndex.put(R.layout.layout_comment_dialog, 289);
    layoutIdToIndex.put(R.layout.layout_countdown, 290);
    layoutIdToIndex.put(R.layout.layout_coupon_tips, 291);
    layoutIdToIndex.put(R.layout.layout_custom_toast_view, 292);
    layoutIdToIndex.put(R.layout.layout_detail_countdown, 293);
    layoutIdToIndex.put(R.layout.layout_home_bottom_ad_view, 294);
    layoutIdToIndex.put(R.layout.layout_home_login_view, 295);
    layoutIdToIndex.put(R.layout.layout_invoice_detail_order_list, 296);
    layoutIdToIndex.put(R.layout.layout_invoice_down, 297);
    layoutIdToIndex.put(R.layout.layout_invoice_fix, 298);
    layoutIdToIndex.put(R.layout.layout_invoice_title, 299);
    // Index 300 gives 299 / 50 = 5 and is the last value bindItemLayoutsPartThree handles.
    layoutIdToIndex.put(R.layout.layout_label_view, 300);
    // Index 301 gives 300 / 50 = 6, which getDataBinder sends to bindLayoutAndViewLayouts.
    layoutIdToIndex.put(R.layout.layout_logistics_list_dialog, 301);
    layoutIdToIndex.put(R.layout.layout_make_out_invoice_history, 302);
    layoutIdToIndex.put(R.layout.layout_order_detail_delivery, 303);
    layoutIdToIndex.put(R.layout.layout_other_login_way, 304);
    layoutIdToIndex.put(R.layout.layout_recommend_empty, 305);
    layoutIdToIndex.put(R.layout.layout_search_bar, 306);
    layoutIdToIndex.put(R.layout.layout_search_edit_view, 307);
    layoutIdToIndex.put(R.layout.layout_search_text_view, 308);
    layoutIdToIndex.put(R.layout.layout_service_dialog_fragment, 309);
    layoutIdToIndex.put(R.layout.layout_settlement_couponlist, 310);
    layoutIdToIndex.put(R.layout.layout_settlement_delivery, 311);
    layoutIdToIndex.put(R.layout.layout_settlement_gold, 312);
    layoutIdToIndex.put(R.layout.layout_settlement_nosaleskulist, 313);
    layoutIdToIndex.put(R.layout.layout_settlement_pay_type, 314);
    layoutIdToIndex.put(R.layout.layout_settlement_remark, 315);
    layoutIdToIndex.put(R.layout.layout_settlement_wallet, 316);
    layoutIdToIndex.put(R.layout.layout_settlement_wallet_use_tips, 317);
    layoutIdToIndex.put(R.layout.layout_share_dialog_fragment, 318);
    layoutIdToIndex.put(R.layout.layout_spec_view, 319);
    layoutIdToIndex.put(R.layout.layout_tab_replenishment, 320);
    layoutIdToIndex.put(R.layout.layout_top_bar, 321);
    layoutIdToIndex.put(R.layout.layout_topublikc_banklist, 322);
    layoutIdToIndex.put(R.layout.layout_updater_dialog, 323);
    layoutIdToIndex.put(R.layout.layout_voice_record_dialog_fragment, 324);
    // Indices 325 to 351 cover the ocr_, permissionx_, pop_, premission_, product_, shop_, sort_,
    // tab_, view_ and wxfriend_ names plus item_main_hot_zone_banner. All of them reach
    // bindLayoutAndViewLayouts through group 6 or group 7.
    layoutIdToIndex.put(R.layout.ocr_search_result_item, 325);
    layoutIdToIndex.put(R.layout.permissionx_default_dialog_layout, 326);
    layoutIdToIndex.put(R.layout.permissionx_permission_item, 327);
    layoutIdToIndex.put(R.layout.pop_shop_list_activity, 328);
    layoutIdToIndex.put(R.layout.pop_window_back_home, 329);
    layoutIdToIndex.put(R.layout.pop_window_coupon_center, 330);
    layoutIdToIndex.put(R.layout.pop_window_general_list, 331);
    layoutIdToIndex.put(R.layout.pop_window_replenishment_brands, 332);
    layoutIdToIndex.put(R.layout.pop_window_search_screen_attribute, 333);
    layoutIdToIndex.put(R.layout.pop_window_search_screen_brands, 334);
    layoutIdToIndex.put(R.layout.pop_window_second_sort, 335);
    layoutIdToIndex.put(R.layout.pop_window_shop_list, 336);
    layoutIdToIndex.put(R.layout.premission_dialog_layout, 337);
    layoutIdToIndex.put(R.layout.product_model_select_item, 338);
    layoutIdToIndex.put(R.layout.shop_category_list_item, 339);
    layoutIdToIndex.put(R.layout.sort_child_category_banner, 340);
    layoutIdToIndex.put(R.layout.sort_child_category_bar_item, 341);
    layoutIdToIndex.put(R.layout.sort_child_category_item, 342);
    layoutIdToIndex.put(R.layout.sort_top_category_item, 343);
    layoutIdToIndex.put(R.layout.tab_main_item_indicator_image, 344);
    layoutIdToIndex.put(R.layout.view_custom_map, 345);
    layoutIdToIndex.put(R.layout.view_message_tip, 346);
    layoutIdToIndex.put(R.layout.view_scroll_indicator, 347);
    layoutIdToIndex.put(R.layout.view_select_address, 348);
    layoutIdToIndex.put(R.layout.view_shopping_content, 349);
    // Index 350 gives 349 / 50 = 6 and is the last member of group 6.
    layoutIdToIndex.put(R.layout.wxfriend_pay_tip, 350);
    // Index 351 is the only one whose group is 7: (351 - 1) / 50 = 350 / 50 = 7. In getDataBinder,
    // case 7 sits directly above case 6 with no body, so it falls into the same call to
    // bindLayoutAndViewLayouts, and that helper carries a case 351. A further index up to 400
    // would also reach that helper, which returns null for a number it has no case for.
    layoutIdToIndex.put(R.layout.item_main_hot_zone_banner, 351);
  }

  /**
   * 获取所有依赖的DataBinderMapper列表，用于收集所有需要的绑定映射器
   * 这允许不同的模块（如主应用模块和库模块）可以各自提供自己的映射器实现
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // 创建一个列表来存储所有的映射器
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // 添加baseAdapters库的绑定映射器实现
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each call builds a new one-element ArrayList holding a freshly constructed baseAdapters
    // mapper. A caller may change the returned list without affecting later calls. The initial
    // capacity of 1 matches the single element added.
    return result;
  }

  /**
   * 根据布局ID和视图获取对应的DataBinding实例
   * 
   * 流程:
   * 1. 从layoutIdToIndex找到布局ID对应的索引值
   * 2. 获取view的tag，通常是布局名称(如"layout/activity_about_0")
   * 3. 索引1-100在本方法中处理，其余按索引范围分发到对应的辅助方法
   * 4. 使用switch语句匹配具体的布局
   * 5. 为每个匹配的布局创建并返回对应的ViewDataBinding实现类
   *
   * @param component DataBindingComponent组件
   * @param view 需要绑定的视图
   * @param layoutId 布局资源ID，如 R.layout.activity_about
   * @return 对应布局的ViewDataBinding实例，如果未找到则返回null
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 获取布局ID对应的索引值
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // An id that was never put gives 0 and skips the whole block, so the method returns null
    // without touching the view. Only a mapped id makes the view's tag mandatory. An unmapped id
    // returns null even when view is null, while a mapped id with a null view fails at getTag with
    // a NullPointerException.
    if(localizedLayoutId > 0) {
      // 获取视图的tag，如果没有tag则抛出异常
      final Object tag = view.getTag();
      // The tag is read once and handed to the helpers, so every comparison uses the same object.
      // A null tag on a mapped layout stops here with a plain RuntimeException, not the
      // IllegalArgumentException that a wrong tag produces further down. A caller catching only
      // IllegalArgumentException will therefore not catch this one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // 根据索引值所在的范围（每50个一组），分发到不同的处理逻辑
      switch((localizedLayoutId - 1) / 50) {
        // Integer division groups the indices in fifties: 1–50 give 0, 51–100 give 1, 101–150 give
        // 2, 151–200 give 3, 201–250 give 4, 251–300 give 5, 301–350 give 6, and 351 gives 7.
        // Subtracting 1 first keeps each multiple of 50 in the lower group. Without it, index 50
        // would give 1 and land in the second switch, which has no case 50.
        case 0: {
          // 处理索引1-50范围内的布局
          switch(localizedLayoutId) {
            // The check calls equals on the string literal, so tag may be any Object. Only a
            // String with exactly this text passes; any other String or a non-String tag fails.
            // The binding is constructed only after the check, so a rejected view gets no binding
            // object at all.
            case  1: {
              if ("layout/activity_about_0".equals(tag)) {
                return new PageLayoutBinding(component, view);
              }
              // The message names the layout by its file name, without the layout/ prefix and _0
              // suffix, and appends the received tag through string concatenation, which calls its
              // toString. The tag cannot be null here because the null case already threw before
              // the group switch.
              throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
            }
            // FormEditBinding is tied to activity_account_bind only through this case. The class a
            // layout gets depends on the case, not on the layout's name, so changing it means
            // editing this line and its import, not the index table.
            case  2: {
              if ("layout/activity_account_bind_0".equals(tag)) {
                return new FormEditBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_account_bind is invalid. Received: " + tag);
            }
            // Every case ends in return or throw, so none falls into the next one. A new case
            // written without either ending would also run the following case's tag check, and
            // that throw would report the wrong layout name.
            case  3: {
              if ("layout/activity_account_manager_0".equals(tag)) {
                return new ActivityAccountManagerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
            }
            // Trace: getDataBinder(component, view, R.layout.activity_account_setting) reads index
            // 4 and computes (4 - 1) / 50 = 0. It enters this case and, with the tag
            // "layout/activity_account_setting_0", returns a new MinePageBinding.
            case  4: {
              if ("layout/activity_account_setting_0".equals(tag)) {
                return new MinePageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " + tag);
            }
            case  5: {
              if ("layout/activity_adactivity_0".equals(tag)) {
                return new TextBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_adactivity is invalid. Received: " + tag);
            }
            // A view inflated from another layout but passed with this id fails here. For example,
            // a root tagged "layout/activity_address_management_0" gives IllegalArgumentException
            // "The tag for activity_add_or_update_invoice is invalid. Received:
            // layout/activity_address_management_0", because the id, not the tag, chose the case.
            case  6: {
              if ("layout/activity_add_or_update_invoice_0".equals(tag)) {
                return new SettingsFormBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_add_or_update_invoice is invalid. Received: " + tag);
            }
            case  7: {
              if ("layout/activity_address_management_0".equals(tag)) {
                return new AddressListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_address_management is invalid. Received: " + tag);
            }
            case  8: {
              if ("layout/activity_address_modify_0".equals(tag)) {
                return new ActivityAddressModifyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_address_modify is invalid. Received: " + tag);
            }
            case  9: {
              if ("layout/activity_after_sale_refund_0".equals(tag)) {
                return new TopBarListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_after_sale_refund is invalid. Received: " + tag);
            }
            // The literal must be "layout/" plus the exact R.layout field name plus "_0", because
            // InnerLayoutIdLookup builds getLayoutId's keys the same way. If this text drifted
            // from the field name, getLayoutId would still resolve the view's tag while
            // getDataBinder rejected it.
            case  10: {
              if ("layout/activity_authentication_result_0".equals(tag)) {
                return new ActivityAuthenticationResultBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_authentication_result is invalid. Received: " + tag);
            }
            case  11: {
              if ("layout/activity_bind_unbind_0".equals(tag)) {
                return new FormLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_bind_unbind is invalid. Received: " + tag);
            }
            // activity_browse_record (12) and item_browse_record_parent (152) share a name stem
            // but not a group. 11 / 50 = 0 keeps this one inline, while 151 / 50 = 3 sends the
            // other to bindItemLayoutsPartOne, where it builds PairTextBinding.
            case  12: {
              if ("layout/activity_browse_record_0".equals(tag)) {
                return new ActivityBrowseRecordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_browse_record is invalid. Received: " + tag);
            }
            case  13: {
              if ("layout/activity_category_0".equals(tag)) {
                return new TopBarRecyclerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
            }
            case  14: {
              if ("layout/activity_change_phone_0".equals(tag)) {
                return new VerifyCodeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
            }
            case  15: {
              if ("layout/activity_check_shop_aptitude_0".equals(tag)) {
                return new ActivityCheckShopAptitudeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_check_shop_aptitude is invalid. Received: " + tag);
            }
            // Each successful call constructs a new ActivityCollectNattentionBindingImpl. Nothing
            // in this method caches bindings, so binding the same view twice yields two separate
            // objects.
            case  16: {
              if ("layout/activity_collect_nattention_0".equals(tag)) {
                return new ActivityCollectNattentionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_collect_nattention is invalid. Received: " + tag);
            }
            case  17: {
              if ("layout/activity_common_webview_0".equals(tag)) {
                return new ButtonBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_common_webview is invalid. Received: " + tag);
            }
            case  18: {
              if ("layout/activity_coupon_center_0".equals(tag)) {
                return new ActivityCouponCenterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_coupon_center is invalid. Received: " + tag);
            }
            // The declared return type is ViewDataBinding, so each class constructed in these
            // cases must extend it. The caller receives MainTabsBindingImpl as that base type and
            // has to cast it to reach members specific to the layout.
            case  19: {
              if ("layout/activity_coupon_list_0".equals(tag)) {
                return new MainTabsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
            }
            // Index 20 gives (20 - 1) / 50 = 0. The inner switch then compares the full index, so
            // the label here is 20, not an offset within the group.
            case  20: {
              if ("layout/activity_detail_0".equals(tag)) {
                return new ActivityDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
            }
            // SettingsBinding, built here for index 21, is a different imported class from
            // SettingsBindingImpl, which case 348 builds for view_select_address. The names differ
            // only by the Impl suffix, so a slip between them changes the type handed to callers.
            case  21: {
              if ("layout/activity_devices_manager_0".equals(tag)) {
                return new SettingsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_devices_manager is invalid. Received: " + tag);
            }
            case  22: {
              if ("layout/activity_feed_back_0".equals(tag)) {
                return new FeedbackActivityBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
            }
            case  23: {
              if ("layout/activity_forgot_pw_password_0".equals(tag)) {
                return new LoginFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_forgot_pw_password is invalid. Received: " + tag);
            }
            case  24: {
              if ("layout/activity_forgot_pw_phone_0".equals(tag)) {
                return new PhoneLoginBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_forgot_pw_phone is invalid. Received: " + tag);
            }
            // Three layouts with full_screen_image in their names have three indices and three
            // classes: activity_full_screen_image here (25, CategoryPagerBinding),
            // dialog_full_screen_image at 100 and item_full_screen_image at 182. Each tag check is
            // exact, so no one of them can be bound through another's id.
            case  25: {
              if ("layout/activity_full_screen_image_0".equals(tag)) {
                return new CategoryPagerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_full_screen_image is invalid. Received: " + tag);
            }
            case  26: {
              if ("layout/activity_general_set_0".equals(tag)) {
                return new TopBarCardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_general_set is invalid. Received: " + tag);
            }
            case  27: {
              if ("layout/activity_gold_0".equals(tag)) {
                return new RedPacketFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_gold is invalid. Received: " + tag);
            }
            case  28: {
              if ("layout/activity_gold_settlement_detail_0".equals(tag)) {
                return new WithdrawDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_gold_settlement_detail is invalid. Received: " + tag);
            }
            case  29: {
              if ("layout/activity_hardware_0".equals(tag)) {
                return new UploadImageFormBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_hardware is invalid. Received: " + tag);
            }
            case  30: {
              if ("layout/activity_host_change_0".equals(tag)) {
                return new MainScreenBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_host_change is invalid. Received: " + tag);
            }
            case  31: {
              if ("layout/activity_img_ocr_0".equals(tag)) {
                return new ListFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_img_ocr is invalid. Received: " + tag);
            }
            // Index 32 is in group 0. Like every group-0 and group-1 case, it runs inside
            // getDataBinder itself and uses the local tag read just before the null check.
            case  32: {
              if ("layout/activity_invoice_detail_0".equals(tag)) {
                return new HomeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_invoice_detail is invalid. Received: " + tag);
            }
            case  33: {
              if ("layout/activity_invoice_detail_order_list_0".equals(tag)) {
                return new ListWithTopBarBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_invoice_detail_order_list is invalid. Received: " + tag);
            }
            case  34: {
              if ("layout/activity_invoice_logistics_detail_0".equals(tag)) {
                return new DeviceListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_invoice_logistics_detail is invalid. Received: " + tag);
            }
            case  35: {
              if ("layout/activity_invoice_manager_0".equals(tag)) {
                return new ActivityInvoiceManagerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_invoice_manager is invalid. Received: " + tag);
            }
            case  36: {
              if ("layout/activity_invoice_title_0".equals(tag)) {
                return new ActivityInvoiceTitleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_invoice_title is invalid. Received: " + tag);
            }
            // activity_launch, index 37, builds StubContainerBinding. A tag that belongs to
            // another layout in this same group, such as "layout/activity_login_0", still throws,
            // because each case accepts one literal only.
            case  37: {
              if ("layout/activity_launch_0".equals(tag)) {
                return new StubContainerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
            }
            // Trace for a mismatched pair: passing R.layout.activity_login with a view tagged
            // "layout/activity_main_0" selects case 38 by index. It throws "The tag for
            // activity_login is invalid. Received: layout/activity_main_0", and the view's own
            // layout is never looked up.
            case  38: {
              if ("layout/activity_login_0".equals(tag)) {
                return new LoginPhoneBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            // Index 39, activity_logistics_detail, returns SettlementDetailBinding. The class
            // named LogisticsDetailBinding is built at index 52 for
            // activity_other_logistics_detail instead. Only the case ties a class to a layout.
            case  39: {
              if ("layout/activity_logistics_detail_0".equals(tag)) {
                return new SettlementDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_logistics_detail is invalid. Received: " + tag);
            }
            case  40: {
              if ("layout/activity_logistics_list_0".equals(tag)) {
                return new ListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_logistics_list is invalid. Received: " + tag);
            }
            case  41: {
              if ("layout/activity_machine_0".equals(tag)) {
                return new RecordListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_machine is invalid. Received: " + tag);
            }
            case  42: {
              if ("layout/activity_machine_detail_0".equals(tag)) {
                return new ActivityMachineDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_machine_detail is invalid. Received: " + tag);
            }
            // Full trace: R.layout.activity_main maps to 43, and (43 - 1) / 50 = 0 picks this
            // switch. Case 43 compares the tag with "layout/activity_main_0" and, on a match,
            // returns a new ActivityMainBindingImpl built from the same component and view.
            case  43: {
              if ("layout/activity_main_0".equals(tag)) {
                return new ActivityMainBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  44: {
              if ("layout/activity_make_out_invoice_0".equals(tag)) {
                return new MakeOutInvoiceBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_make_out_invoice is invalid. Received: " + tag);
            }
            // activity_make_out_invoice_history (45) and layout_make_out_invoice_history (302) are
            // distinct layouts with their own tags and classes: ProfileBindingImpl here and
            // NewMakeOutInvoiceBinding in bindLayoutAndViewLayouts. The activity_ or layout_ part
            // of the literal is what tells their tags apart.
            case  45: {
              if ("layout/activity_make_out_invoice_history_0".equals(tag)) {
                return new ProfileBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_make_out_invoice_history is invalid. Received: " + tag);
            }
            case  46: {
              if ("layout/activity_make_out_invoice_result_0".equals(tag)) {
                return new TwoTextWithTopBarBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_make_out_invoice_result is invalid. Received: " + tag);
            }
            case  47: {
              if ("layout/activity_message_center_0".equals(tag)) {
                return new TabsPagerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
            }
            case  48: {
              if ("layout/activity_modify_nickname_0".equals(tag)) {
                return new NicknameEditBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_modify_nickname is invalid. Received: " + tag);
            }
            case  49: {
              if ("layout/activity_order_detail_0".equals(tag)) {
                return new OrderDetailActivityBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
            }
            // Index 50 is the last group-0 value: (50 - 1) / 50 = 0. The three order_list layouts,
            // at 50, 132 and 213, reach three different switches: this one,
            // bindDialogAndFragmentLayouts and bindItemLayoutsPartTwo.
            case  50: {
              if ("layout/activity_order_list_0".equals(tag)) {
                return new HomeTabBinding(component, view);
              }
              // This is the last case in group 0. Index 51 belongs to the next group, so a case 51
              // placed in this switch would never run.
              throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
            }
          }
          // Every index from 1 to 50 has a case above that returns or throws, and group 0 holds
          // only those indices, so no index reaches this break. If one did, it would leave the
          // outer switch and the method would return null.
          break;
        }
        // Group 1 covers 51 to 100 with a second inline switch. The inner labels use the full
        // index rather than an offset, so they read 51 onward and match the values put in the
        // static block.
        case 1: {
          // 处理索引51-100范围内的布局
          switch(localizedLayoutId) {
            // Index 51 is the first of group 1: (51 - 1) / 50 = 1. SearchHomeBinding is built only
            // for the exact tag "layout/activity_order_search_0".
            case  51: {
              if ("layout/activity_order_search_0".equals(tag)) {
                return new SearchHomeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_order_search is invalid. Received: " + tag);
            }
            case  52: {
              if ("layout/activity_other_logistics_detail_0".equals(tag)) {
                return new LogisticsDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_other_logistics_detail is invalid. Received: " + tag);
            }
            case  53: {
              if ("layout/activity_other_send_template_0".equals(tag)) {
                return new TopBarTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_other_send_template is invalid. Received: " + tag);
            }
            case  54: {
              if ("layout/activity_pay_order_0".equals(tag)) {
                return new CountDownItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_pay_order is invalid. Received: " + tag);
            }
            case  55: {
              if ("layout/activity_pay_result_0".equals(tag)) {
                return new BannerHomeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
            }
            // The three point_card layouts sit in three groups: activity_point_card_list at 56
            // here, fragment_point_card at 133 in group 2, and item_point_card_list at 216 in
            // group 4. Each is bound through its own literal.
            case  56: {
              if ("layout/activity_point_card_list_0".equals(tag)) {
                return new ActivityPointCardListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_point_card_list is invalid. Received: " + tag);
            }
            case  57: {
              if ("layout/activity_prize_list_0".equals(tag)) {
                return new CommonTabFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_prize_list is invalid. Received: " + tag);
            }
            case  58: {
              if ("layout/activity_product_ranking_list_0".equals(tag)) {
                return new MainTabBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_product_ranking_list is invalid. Received: " + tag);
            }
            case  59: {
              if ("layout/activity_refund_detail_0".equals(tag)) {
                return new ActivityRefundDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_refund_detail is invalid. Received: " + tag);
            }
            // activity_registered_account_phone builds LoginBinding, while the next index,
            // activity_registered_password, builds LoginFormBinding. Neighbouring indices say
            // nothing about which class a layout gets.
            case  60: {
              if ("layout/activity_registered_account_phone_0".equals(tag)) {
                return new LoginBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_registered_account_phone is invalid. Received: " + tag);
            }
            case  61: {
              if ("layout/activity_registered_password_0".equals(tag)) {
                return new LoginFormBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_registered_password is invalid. Received: " + tag);
            }
            case  62: {
              if ("layout/activity_scan_0".equals(tag)) {
                return new ScanBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
            }
            case  63: {
              if ("layout/activity_scheme_test_0".equals(tag)) {
                return new KeyboardInputBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_scheme_test is invalid. Received: " + tag);
            }
            case  64: {
              if ("layout/activity_search_0".equals(tag)) {
                return new HomeHeaderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            case  65: {
              if ("layout/activity_search_coupon_product_0".equals(tag)) {
                return new SearchPageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_search_coupon_product is invalid. Received: " + tag);
            }
            // The layouts with and without _zedie are separate entries, 65 and 66, and their
            // literals differ only in that part. equals compares the whole string, so a view
            // tagged for index 65 passed with this id throws.
            case  66: {
              if ("layout/activity_search_coupon_product_zedie_0".equals(tag)) {
                return new SearchBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_search_coupon_product_zedie is invalid. Received: " + tag);
            }
            case  67: {
              if ("layout/activity_secret_set_0".equals(tag)) {
                return new OrderSettlementBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_secret_set is invalid. Received: " + tag);
            }
            // Index 68 gives (68 - 1) / 50 = 1. activity_settlement receives AccountManageBinding,
            // while activity_settlement_detail at 69 receives SettlementItemBinding.
            case  68: {
              if ("layout/activity_settlement_0".equals(tag)) {
                return new AccountManageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_settlement is invalid. Received: " + tag);
            }
            case  69: {
              if ("layout/activity_settlement_detail_0".equals(tag)) {
                return new SettlementItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_settlement_detail is invalid. Received: " + tag);
            }
            case  70: {
              if ("layout/activity_shop_0".equals(tag)) {
                return new ShopActivityBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
            }
            case  71: {
              if ("layout/activity_shop_credential_0".equals(tag)) {
                return new ActivityShopCredentialBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_shop_credential is invalid. Received: " + tag);
            }
            case  72: {
              if ("layout/activity_shop_search_0".equals(tag)) {
                return new ActivityShopSearchBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_shop_search is invalid. Received: " + tag);
            }
            case  73: {
              if ("layout/activity_shop_share_0".equals(tag)) {
                return new ShopHeaderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_shop_share is invalid. Received: " + tag);
            }
            case  74: {
              if ("layout/activity_shopping_cart_0".equals(tag)) {
                return new FrameContainerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
            }
            // ContainerBinding (75) and FrameContainerBinding (74) are neighbouring but separate
            // classes. Each index still pairs exactly one tag literal with exactly one class.
            case  75: {
              if ("layout/activity_sort_product_0".equals(tag)) {
                return new ContainerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_sort_product is invalid. Received: " + tag);
            }
            case  76: {
              if ("layout/activity_subject_authentication_0".equals(tag)) {
                return new AccountFormBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_subject_authentication is invalid. Received: " + tag);
            }
            case  77: {
              if ("layout/activity_submit_make_out_invoice_0".equals(tag)) {
                return new FormActivityBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_submit_make_out_invoice is invalid. Received: " + tag);
            }
            case  78: {
              if ("layout/activity_test_0".equals(tag)) {
                return new FooterBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
            }
            // activity_to_public (79) and activity_to_public_detail (80) are neighbours with
            // separate exact tags. Because equals compares the whole string,
            // "layout/activity_to_public_0" never matches the detail layout's case, and the
            // reverse holds too.
            case  79: {
              if ("layout/activity_to_public_0".equals(tag)) {
                return new FormBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_to_public is invalid. Received: " + tag);
            }
            case  80: {
              if ("layout/activity_to_public_detail_0".equals(tag)) {
                return new GoodsDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_to_public_detail is invalid. Received: " + tag);
            }
            case  81: {
              if ("layout/activity_user_service_0".equals(tag)) {
                return new SimpleTopBarBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_user_service is invalid. Received: " + tag);
            }
            case  82: {
              if ("layout/activity_wallet_0".equals(tag)) {
                return new WalletFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
            }
            // Index 83 gives 82 / 50 = 1. A new BankCardFormBindingImpl is built on each call. The
            // throw below reports activity_withdraw, the layout the id chose, not the layout the
            // tag names.
            case  83: {
              if ("layout/activity_withdraw_0".equals(tag)) {
                return new BankCardFormBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
            }
            case  84: {
              if ("layout/activity_withdraw_detail_0".equals(tag)) {
                return new ActivityWithdrawDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_withdraw_detail is invalid. Received: " + tag);
            }
            case  85: {
              if ("layout/activity_write_logistics_0".equals(tag)) {
                return new TopBarFormBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_write_logistics is invalid. Received: " + tag);
            }
            // The wxfriend_pay names appear at 86, 286 and 350, in groups 1, 5 and 6. A change to
            // one of these bindings touches only the switch its own index falls in.
            case  86: {
              if ("layout/activity_wxfriend_pay_0".equals(tag)) {
                return new ActivityWxfriendPayBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_wxfriend_pay is invalid. Received: " + tag);
            }
            // Index 87 is the first entry without the activity_ prefix. The grouping ignores
            // prefixes, so the ad_ layouts share group 1 with the activity_ layouts from 51 to 86.
            case  87: {
              if ("layout/ad_banner_item_indicator_image_0".equals(tag)) {
                return new AdImageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for ad_banner_item_indicator_image is invalid. Received: " + tag);
            }
            case  88: {
              if ("layout/ad_item_main_banner_image_0".equals(tag)) {
                return new AdItemMainBannerImageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for ad_item_main_banner_image is invalid. Received: " + tag);
            }
            case  89: {
              if ("layout/ad_item_main_hotzone_child_banner_0".equals(tag)) {
                return new HotzoneChildBannerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for ad_item_main_hotzone_child_banner is invalid. Received: " + tag);
            }
            // category_brand_item at 90 is still in group 1: (90 - 1) / 50 = 1. Its literal starts
            // straight after layout/ with no further prefix, because the literal repeats the
            // R.layout field name exactly.
            case  90: {
              if ("layout/category_brand_item_0".equals(tag)) {
                return new CategoryBrandItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for category_brand_item is invalid. Received: " + tag);
            }
            case  91: {
              if ("layout/detail_arrt_dialog_layout_0".equals(tag)) {
                return new ImageListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for detail_arrt_dialog_layout is invalid. Received: " + tag);
            }
            case  92: {
              if ("layout/detail_discount_dialog_layout_0".equals(tag)) {
                return new DetailDiscountDialogLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for detail_discount_dialog_layout is invalid. Received: " + tag);
            }
            case  93: {
              if ("layout/detail_model_select_dialog_layout_0".equals(tag)) {
                return new DetailModelSelectDialogLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for detail_model_select_dialog_layout is invalid. Received: " + tag);
            }
            case  94: {
              if ("layout/dialog_action_popup_0".equals(tag)) {
                return new AvatarImageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_action_popup is invalid. Received: " + tag);
            }
            case  95: {
              if ("layout/dialog_buy_again_0".equals(tag)) {
                return new ImageTextBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_buy_again is invalid. Received: " + tag);
            }
            case  96: {
              if ("layout/dialog_buy_again_available_0".equals(tag)) {
                return new PaymentListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_buy_again_available is invalid. Received: " + tag);
            }
            case  97: {
              if ("layout/dialog_check_agree_0".equals(tag)) {
                return new PrivacyPolicyBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_check_agree is invalid. Received: " + tag);
            }
            case  98: {
              if ("layout/dialog_choose_address_fragment_0".equals(tag)) {
                return new FilterListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_choose_address_fragment is invalid. Received: " + tag);
            }
            case  99: {
              if ("layout/dialog_detail_combine_goods_fragment_0".equals(tag)) {
                return new DialogDetailCombineGoodsFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_detail_combine_goods_fragment is invalid. Received: " + tag);
            }
            // Index 100 is the last case inlined in getDataBinder, since (100 - 1) / 50 = 1. Index
            // 101 gives 2 and goes to bindDialogAndFragmentLayouts.
            case  100: {
              if ("layout/dialog_full_screen_image_0".equals(tag)) {
                return new DialogFullScreenImageBindingImpl(component, view);
              }
              // Group 1 has no default label. An index from 51 to 100 without a case would skip
              // the switch, hit the break and make the method return null rather than throw.
              throw new IllegalArgumentException("The tag for dialog_full_screen_image is invalid. Received: " + tag);
            }
          }
          // As in group 0, each index from 51 to 100 has a returning or throwing case. Control
          // comes here only if the grouping and the case labels disagree, and the method would
          // then return null instead of failing.
          break;
        }
        // From group 2 on, each group's switch lives in its own method. The index (not the
        // resource id) and the tag already checked for null are passed, so the helpers repeat
        // neither the table lookup nor the null check. Example: dialog_pay_gift has index 103,
        // (103 - 1) / 50 = 2, and bindDialogAndFragmentLayouts matches case 103.
        case 2: {
          // 处理索引101-150范围内的布局
          return bindDialogAndFragmentLayouts(component, view, localizedLayoutId, tag);
        }
        // Example: item_freight_sku has index 181, and (181 - 1) / 50 = 3, so
        // bindItemLayoutsPartOne binds it. The helper's result is returned unchanged, so a null
        // from the helper also becomes this method's null.
        case 3: {
          // 处理索引151-200范围内的布局
          return bindItemLayoutsPartOne(component, view, localizedLayoutId, tag);
        }
        // Example: item_search_product has index 231, and (231 - 1) / 50 = 4 routes it to
        // bindItemLayoutsPartTwo.
        case 4: {
          // 处理索引201-250范围内的布局
          return bindItemLayoutsPartTwo(component, view, localizedLayoutId, tag);
        }
        // Example: item_tab_main_banner has index 261, and (261 - 1) / 50 = 5 routes it to
        // bindItemLayoutsPartThree. That helper also takes the layout_ entries up to index 300.
        case 5: {
          // 处理索引251-300范围内的布局
          return bindItemLayoutsPartThree(component, view, localizedLayoutId, tag);
        }
        // Group 7 holds only index 351 (item_main_hot_zone_banner), since (351 - 1) / 50 = 7 and
        // no larger index is put. The empty label falls through into case 6, so this single extra
        // index shares bindLayoutAndViewLayouts instead of needing its own helper.
        case 7:
        // Group 6 covers 301 to 350. An index of 401 or more would give group 8 or higher, which
        // has no label, so the method would leave the switch and return null. The table holds no
        // such index.
        case 6: {
          // 处理索引301-350范围内的布局
          return bindLayoutAndViewLayouts(component, view, localizedLayoutId, tag);
        }
      }
    }
    // 如果找不到匹配的布局或索引为0，返回null
    return null;
  }

  /**
   * 多根视图的绑定入口
   * 
   * 仅检查第一个视图是否带有tag，不创建任何绑定实例
   *
   * @param component DataBindingComponent组件
   * @param view 视图数组
   * @param layoutId 布局资源ID
   * @return 总是返回null
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // 如果视图数组有效且包含元素，且布局ID对应的索引大于0
    if(view != null && view.length != 0 && layoutIdToIndex.get(layoutId) > 0) {
      // 检查第一个视图是否有tag，如果没有则抛出异常
      final Object tag = view[0].getTag();
      // Only the first root view's tag is examined, and the other elements of the array are never
      // read. A null first element would throw a NullPointerException at getTag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload never produces a binding, even
    // for a mapped layout. Thanks to the short-circuit &&, a null array, an empty array and an
    // unmapped id all skip the tag check entirely.
    return null;
  }

  /**
   * The layout id for a root tag such as "layout/activity_about_0", or 0 for a tag no mapped
   * layout carries.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so a null lookup never reaches the HashMap.
    if (tag == null) {
      return 0;
    }
    // The first call with a non-null tag triggers the initialization of InnerLayoutIdLookup, and
    // with it the reflection pass over R.layout. The JVM runs that pass once; later calls are
    // plain HashMap lookups.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Any tag not built by the loop gives null from the map and 0 here. That includes tags that
    // differ from a mapped one only in their suffix. The conditional avoids unboxing null, which
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The BR name for a variable id. The code passes BR ids as bare numbers and keeps no BR
   * class, so only _all (0) has a known name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // get(key, null) returns the given default for any key never put. Only 0 is put, so a caller
    // must be ready for null for every id other than 0.
    return InnerBrLookup.sKeys.get(localId, null);
  }

  /**
   * Holder class whose static block runs when sKeys is first read. The array therefore exists only
   * after the first convertBrIdToString call, and JVM class initialization guarantees the setup
   * runs once, even with several threads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 fits the single entry. SparseArray grows on put, so naming more ids would
     * need only more put calls.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      // Key 0 is the one entry, so convertBrIdToString(0) is the only call that returns a name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * The tags of the mapped layouts, read from the names of R.layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 350 up to 512 buckets, with a resize threshold of
     * 384 at the default load factor. The at most 351 mapped tags therefore fit without a resize.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(350);

    static {
      // getFields returns only public fields, here those of R.layout, in no guaranteed order.
      // Order does not matter, because each field adds its own key.
      for (java.lang.reflect.Field field : R.layout.class.getFields()) {
        try {
          // getInt(null) reads a static field, for which the receiver argument is ignored. Reading
          // layoutIdToIndex on the next line first initializes the outer class if needed, so the
          // table is full before any id is checked against it.
          int id = field.getInt(null);
          // The test > 0 drops ids the table lacks, since get returns 0 for them. Fields with no
          // index get no key, and getLayoutId returns 0 for their tags.
          if (layoutIdToIndex.get(id) > 0) {
            // The key is rebuilt from the field name: field activity_about becomes
            // "layout/activity_about_0", the same string case 1 of getDataBinder compares against.
            // A view's tag thus leads back to the id whose index reaches the case that accepts
            // that tag.
            sKeys.put("layout/" + field.getName() + "_0", id);
          }
        } catch (IllegalAccessException e) {
          // Inside a static block the checked exception must be wrapped. The IllegalStateException
          // surfaces as an ExceptionInInitializerError on the first getLayoutId call with a
          // non-null tag, and later uses of the class then fail with NoClassDefFoundError.
          throw new IllegalStateException(e);
        }
      }
    }
  }
  
  /**
   * 处理对话框和Fragment等布局的绑定
   * 
   * 用于处理索引101-150范围内的布局，包含dialog_*、fragment_*以及部分item_*布局
   * 
   * @param component DataBindingComponent组件
   * @param view 需要绑定的视图
   * @param layoutId 布局索引
   * @param tag 视图的tag，用于校验具体布局
   * @return 对应布局的ViewDataBinding实例，如果未找到则返回null
   */
  public final ViewDataBinding bindDialogAndFragmentLayouts(DataBindingComponent component, View view, int layoutId, Object tag) {
            // layoutId here is the index from layoutIdToIndex, not a resource id; passing
            // R.layout.dialog_pay_gift itself would match no case and return null. Within this
            // class, only group 2 of getDataBinder calls this method, always with 101 to 150 and a
            // non-null tag. Called directly with a null tag, every case throws an
            // IllegalArgumentException whose message ends in "Received: null".
            switch(layoutId) {
              // Trace: dialog_img_ocr_select maps to 101, and (101 - 1) / 50 = 2 routes it here. A
              // tag of "layout/dialog_img_ocr_select_0" returns a new GuideBinding.
              case  101: {
                if ("layout/dialog_img_ocr_select_0".equals(tag)) {
                  return new GuideBinding(component, view);
                }
                // The message format is the same as in the inline cases, so an error from a helper
                // reads like one from getDataBinder. It always names the layout the index stands
                // for.
                throw new IllegalArgumentException("The tag for dialog_img_ocr_select is invalid. Received: " + tag);
              }
              case  102: {
                if ("layout/dialog_item_freight_0".equals(tag)) {
                  return new ItemFreightDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_item_freight is invalid. Received: " + tag);
              }
              case  103: {
                if ("layout/dialog_pay_gift_0".equals(tag)) {
                  return new DialogPayGiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pay_gift is invalid. Received: " + tag);
              }
              case  104: {
                if ("layout/dialog_permission_tip_layout_0".equals(tag)) {
                  return new TitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_permission_tip_layout is invalid. Received: " + tag);
              }
              case  105: {
                if ("layout/dialog_recommend_goods_0".equals(tag)) {
                  return new ImageGridBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_recommend_goods is invalid. Received: " + tag);
              }
              case  106: {
                if ("layout/dialog_refund_money_0".equals(tag)) {
                  return new SpacerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_refund_money is invalid. Received: " + tag);
              }
              case  107: {
                if ("layout/dialog_refund_reason_choose_0".equals(tag)) {
                  return new UserStatusBinding(component, view);
                }
                // Index 107 gives 106 / 50 = 2. A wrong tag throws naming
                // dialog_refund_reason_choose, so the message reflects the id passed in, which
                // shows when an id and a view come from different layouts.
                throw new IllegalArgumentException("The tag for dialog_refund_reason_choose is invalid. Received: " + tag);
              }
              case  108: {
                if ("layout/dialog_save_full_screen_image_0".equals(tag)) {
                  return new SettlementHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_save_full_screen_image is invalid. Received: " + tag);
              }
              case  109: {
                if ("layout/dialog_share_coupon_order_list_0".equals(tag)) {
                  return new RecyclerTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_share_coupon_order_list is invalid. Received: " + tag);
              }
              // dialog_shipping_layout, index 110, gets InfoGridBinding. As in every helper case,
              // the component and view received from getDataBinder go to the constructor
              // unchanged.
              case  110: {
                if ("layout/dialog_shipping_layout_0".equals(tag)) {
                  return new InfoGridBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_shipping_layout is invalid. Received: " + tag);
              }
              case  111: {
                if ("layout/dialog_single_btn_0".equals(tag)) {
                  return new ItemCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_single_btn is invalid. Received: " + tag);
              }
              case  112: {
                if ("layout/dialog_specification_select_0".equals(tag)) {
                  return new DialogSpecificationSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_specification_select is invalid. Received: " + tag);
              }
              case  113: {
                if ("layout/dialog_upload_select_image_0".equals(tag)) {
                  return new StatsItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_upload_select_image is invalid. Received: " + tag);
              }
              case  114: {
                if ("layout/dialog_wallet_tip_0".equals(tag)) {
                  return new BannerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_wallet_tip is invalid. Received: " + tag);
              }
              case  115: {
                if ("layout/fragment_all_coupon_list_0".equals(tag)) {
                  return new AllCouponListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_all_coupon_list is invalid. Received: " + tag);
              }
              case  116: {
                if ("layout/fragment_attention_list_0".equals(tag)) {
                  return new FragmentAttentionListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_attention_list is invalid. Received: " + tag);
              }
              case  117: {
                if ("layout/fragment_collect_list_0".equals(tag)) {
                  return new RefreshListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_collect_list is invalid. Received: " + tag);
              }
              // RecyclerFrameBinding (index 118) and RecyclerFrameBindingImpl (index 135,
              // fragment_product_ranking_list) are distinct imported classes. The Impl suffix is
              // the only difference between their names.
              case  118: {
                if ("layout/fragment_coupon_center_list_0".equals(tag)) {
                  return new RecyclerFrameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coupon_center_list is invalid. Received: " + tag);
              }
              case  119: {
                if ("layout/fragment_gold_income_expenditure_0".equals(tag)) {
                  return new RecyclerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gold_income_expenditure is invalid. Received: " + tag);
              }
              case  120: {
                if ("layout/fragment_gold_withdraw_0".equals(tag)) {
                  return new ClassifyListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gold_withdraw is invalid. Received: " + tag);
              }
              case  121: {
                if ("layout/fragment_had_make_out_invoice_0".equals(tag)) {
                  return new SettlementListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_had_make_out_invoice is invalid. Received: " + tag);
              }
              case  122: {
                if ("layout/fragment_launch_item_0".equals(tag)) {
                  return new SpacerIconBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_launch_item is invalid. Received: " + tag);
              }
              case  123: {
                if ("layout/fragment_main_tab_main_0".equals(tag)) {
                  return new FragmentMainTabMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_tab_main is invalid. Received: " + tag);
              }
              case  124: {
                if ("layout/fragment_main_tab_my_0".equals(tag)) {
                  return new MineFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_tab_my is invalid. Received: " + tag);
              }
              case  125: {
                if ("layout/fragment_main_tab_replenishment_0".equals(tag)) {
                  return new TabHostBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_tab_replenishment is invalid. Received: " + tag);
              }
              // The fragment_main_tab_ entries run from 123 to 130. All give (index - 1) / 50 = 2
              // and are bound in this helper, each by a distinct class.
              case  126: {
                if ("layout/fragment_main_tab_shopping_cart_0".equals(tag)) {
                  return new FragmentMainTabShoppingCartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_tab_shopping_cart is invalid. Received: " + tag);
              }
              case  127: {
                if ("layout/fragment_main_tab_sort_0".equals(tag)) {
                  return new ListPanelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_tab_sort is invalid. Received: " + tag);
              }
              case  128: {
                if ("layout/fragment_main_tab_sort_brand_0".equals(tag)) {
                  return new SortBrandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_tab_sort_brand is invalid. Received: " + tag);
              }
              case  129: {
                if ("layout/fragment_main_tab_sort_detail_0".equals(tag)) {
                  return new FragmentMainTabSortDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_tab_sort_detail is invalid. Received: " + tag);
              }
              case  130: {
                if ("layout/fragment_main_tab_sort_parent_0".equals(tag)) {
                  return new TabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_tab_sort_parent is invalid. Received: " + tag);
              }
              case  131: {
                if ("layout/fragment_message_list_0".equals(tag)) {
                  return new RecyclerLabelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
              }
              case  132: {
                if ("layout/fragment_order_list_0".equals(tag)) {
                  return new FragmentOrderListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
              }
              case  133: {
                if ("layout/fragment_point_card_0".equals(tag)) {
                  return new GoodsListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_point_card is invalid. Received: " + tag);
              }
              case  134: {
                if ("layout/fragment_prize_0".equals(tag)) {
                  return new FragmentPrizeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_prize is invalid. Received: " + tag);
              }
              // Index 135 builds RecyclerFrameBindingImpl, not the RecyclerFrameBinding of case
              // 118. Both cases live in this helper, since 117 / 50 and 134 / 50 are both 2.
              case  135: {
                if ("layout/fragment_product_ranking_list_0".equals(tag)) {
                  return new RecyclerFrameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_product_ranking_list is invalid. Received: " + tag);
              }
              case  136: {
                if ("layout/fragment_search_record_0".equals(tag)) {
                  return new ListPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_record is invalid. Received: " + tag);
              }
              case  137: {
                if ("layout/fragment_search_result_0".equals(tag)) {
                  return new FragmentSearchResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
              }
              case  138: {
                if ("layout/fragment_search_result_only_search_0".equals(tag)) {
                  return new FragmentSearchResultOnlySearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_result_only_search is invalid. Received: " + tag);
              }
              case  139: {
                if ("layout/fragment_search_result_only_sort_0".equals(tag)) {
                  return new FragmentSearchResultOnlySortBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_result_only_sort is invalid. Received: " + tag);
              }
              case  140: {
                if ("layout/fragment_settlement_list_0".equals(tag)) {
                  return new SimpleListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settlement_list is invalid. Received: " + tag);
              }
              case  141: {
                if ("layout/fragment_shop_all_product_0".equals(tag)) {
                  return new ShopAllProductBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop_all_product is invalid. Received: " + tag);
              }
              case  142: {
                if ("layout/fragment_store_list_0".equals(tag)) {
                  return new FragmentStoreListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_store_list is invalid. Received: " + tag);
              }
              case  143: {
                if ("layout/fragment_store_list_item_0".equals(tag)) {
                  return new ListItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_store_list_item is invalid. Received: " + tag);
              }
              case  144: {
                if ("layout/fragment_tab_replenishment_0".equals(tag)) {
                  return new TabListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tab_replenishment is invalid. Received: " + tag);
              }
              case  145: {
                if ("layout/fragment_withdraw_list_0".equals(tag)) {
                  return new FragmentWithdrawListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_withdraw_list is invalid. Received: " + tag);
              }
              // Index 146 is the first item_ layout, yet it stays in this helper because (146 - 1)
              // / 50 = 2. The helper's range is fixed by numbers, not by the dialog and fragment
              // names in its title.
              case  146: {
                if ("layout/item_address_list_0".equals(tag)) {
                  return new ItemAddressListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_address_list is invalid. Received: " + tag);
              }
              case  147: {
                if ("layout/item_all_coupon_list_0".equals(tag)) {
                  return new CouponItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_all_coupon_list is invalid. Received: " + tag);
              }
              case  148: {
                if ("layout/item_all_coupon_tips_0".equals(tag)) {
                  return new ImageFrameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_all_coupon_tips is invalid. Received: " + tag);
              }
              case  149: {
                if ("layout/item_area_0".equals(tag)) {
                  return new AreaItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
              }
              // Index 150 is this helper's last: 149 / 50 = 2. The attention_store names give
              // ItemAttentionStoreListBindingImpl here and, at 287,
              // LayoutAttentionStoreViewBindingImpl in bindItemLayoutsPartThree.
              case  150: {
                if ("layout/item_attention_store_list_0".equals(tag)) {
                  return new ItemAttentionStoreListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_attention_store_list is invalid. Received: " + tag);
              }
      }
      // Reached only when layoutId is outside 101 to 150, since each case in that range returns or
      // throws. getDataBinder never passes such a value, but a direct call with another number
      // gets null without any tag check.
      return null;
    }
  
  /**
   * 处理第一组item布局的绑定
   * 
   * 用于处理索引151-200范围内的布局，均为item_*布局
   * 
   * @param component DataBindingComponent组件
   * @param view 需要绑定的视图
   * @param layoutId 布局索引
   * @param tag 视图的tag，用于校验具体布局
   * @return 对应布局的ViewDataBinding实例，如果未找到则返回null
   */
  public final ViewDataBinding bindItemLayoutsPartOne(DataBindingComponent component, View view, int layoutId, Object tag) {
            // Switches on the indices 151 to 200, the values for which (index - 1) / 50 = 3 in
            // getDataBinder. The tag is used as given and is not read from the view again.
            switch(layoutId) {
              // Index 151 starts this range: 150 / 50 = 3. item_banklist builds ItemTextBinding,
              // while layout_topublikc_banklist at 322 builds LayoutTopublikcBanklistBindingImpl
              // in bindLayoutAndViewLayouts.
              case  151: {
                if ("layout/item_banklist_0".equals(tag)) {
                  return new ItemTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_banklist is invalid. Received: " + tag);
              }
              case  152: {
                if ("layout/item_browse_record_parent_0".equals(tag)) {
                  return new PairTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_browse_record_parent is invalid. Received: " + tag);
              }
              case  153: {
                if ("layout/item_cart_recommend_0".equals(tag)) {
                  return new ItemCartRecommendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cart_recommend is invalid. Received: " + tag);
              }
              case  154: {
                if ("layout/item_category_brand_recommend_0".equals(tag)) {
                  return new ItemCategoryBrandRecommendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_category_brand_recommend is invalid. Received: " + tag);
              }
              case  155: {
                if ("layout/item_category_brand_title_0".equals(tag)) {
                  return new SingleLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_category_brand_title is invalid. Received: " + tag);
              }
              case  156: {
                if ("layout/item_category_detail_item_0".equals(tag)) {
                  return new CategoryItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_category_detail_item is invalid. Received: " + tag);
              }
              case  157: {
                if ("layout/item_category_detail_product_0".equals(tag)) {
                  return new ItemCategoryDetailProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_category_detail_product is invalid. Received: " + tag);
              }
              case  158: {
                if ("layout/item_category_type_0".equals(tag)) {
                  return new ItemCategoryTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_category_type is invalid. Received: " + tag);
              }
              case  159: {
                if ("layout/item_choose_address_0".equals(tag)) {
                  return new ReceiverAddressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_choose_address is invalid. Received: " + tag);
              }
              case  160: {
                if ("layout/item_collect_product_0".equals(tag)) {
                  return new ItemCollectProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_collect_product is invalid. Received: " + tag);
              }
              case  161: {
                if ("layout/item_company_0".equals(tag)) {
                  return new ItemCompanyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_company is invalid. Received: " + tag);
              }
              case  162: {
                if ("layout/item_compose_detail_list_item_0".equals(tag)) {
                  return new ComposeGoodsItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_compose_detail_list_item is invalid. Received: " + tag);
              }
              case  163: {
                if ("layout/item_compose_goods_dialog_good_item_0".equals(tag)) {
                  return new GoodsInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_compose_goods_dialog_good_item is invalid. Received: " + tag);
              }
              case  164: {
                if ("layout/item_compose_goods_dialog_list_item_0".equals(tag)) {
                  return new ItemComposeGoodsDialogListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_compose_goods_dialog_list_item is invalid. Received: " + tag);
              }
              case  165: {
                if ("layout/item_coupon_center_0".equals(tag)) {
                  return new ItemCouponCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_coupon_center is invalid. Received: " + tag);
              }
              case  166: {
                if ("layout/item_couponlist_0".equals(tag)) {
                  return new ItemCouponlistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_couponlist is invalid. Received: " + tag);
              }
              case  167: {
                if ("layout/item_detail_arrt_item_0".equals(tag)) {
                  return new GoodsAttrBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_detail_arrt_item is invalid. Received: " + tag);
              }
              case  168: {
                if ("layout/item_detail_dialog_attr_item_0".equals(tag)) {
                  return new ItemDetailDialogAttrItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_detail_dialog_attr_item is invalid. Received: " + tag);
              }
              // item_detail_discount_coupon (169) returns ItemListBinding, while its neighbours at
              // 170 and 171 return their own Impl classes. Each index keeps its own class,
              // whatever name parts the layouts share.
              case  169: {
                if ("layout/item_detail_discount_coupon_0".equals(tag)) {
                  return new ItemListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_detail_discount_coupon is invalid. Received: " + tag);
              }
              case  170: {
                if ("layout/item_detail_discount_detail_0".equals(tag)) {
                  return new ItemDetailDiscountDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_detail_discount_detail is invalid. Received: " + tag);
              }
              case  171: {
                if ("layout/item_detail_discount_summary_0".equals(tag)) {
                  return new ItemDetailDiscountSummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_detail_discount_summary is invalid. Received: " + tag);
              }
              case  172: {
                if ("layout/item_detail_image_item_0".equals(tag)) {
                  return new ItemDetailImageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_detail_image_item is invalid. Received: " + tag);
              }
              case  173: {
                if ("layout/item_detail_recommend_goods_0".equals(tag)) {
                  return new ProductPriceItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_detail_recommend_goods is invalid. Received: " + tag);
              }
              case  174: {
                if ("layout/item_detail_shop_item_0".equals(tag)) {
                  return new ShopInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_detail_shop_item is invalid. Received: " + tag);
              }
              case  175: {
                if ("layout/item_detail_top_item_0".equals(tag)) {
                  return new ItemDetailTopItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_detail_top_item is invalid. Received: " + tag);
              }
              case  176: {
                // Index 176 gives 175 / 50 = 3. item_device_list builds ItemLabelsBinding, a
                // different class from the DeviceListBinding that case 34 builds for
                // activity_invoice_logistics_detail.
                if ("layout/item_device_list_0".equals(tag)) {
                  return new ItemLabelsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_device_list is invalid. Received: " + tag);
              }
              case  177: {
                if ("layout/item_dialog_invoice_title_0".equals(tag)) {
                  return new ItemDialogInvoiceTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dialog_invoice_title is invalid. Received: " + tag);
              }
              case  178: {
                if ("layout/item_disavailable_goods_0".equals(tag)) {
                  return new ItemDisavailableGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_disavailable_goods is invalid. Received: " + tag);
              }
              case  179: {
                if ("layout/item_freight_order_0".equals(tag)) {
                  return new ItemFreightOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_freight_order is invalid. Received: " + tag);
              }
              case  180: {
                if ("layout/item_freight_shop_0".equals(tag)) {
                  return new ItemFreightShopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_freight_shop is invalid. Received: " + tag);
              }
              case  181: {
                if ("layout/item_freight_sku_0".equals(tag)) {
                  return new ItemFreightSkuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_freight_sku is invalid. Received: " + tag);
              }
              case  182: {
                if ("layout/item_full_screen_image_0".equals(tag)) {
                  return new ScaleImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_full_screen_image is invalid. Received: " + tag);
              }
              case  183: {
                if ("layout/item_general_product_0".equals(tag)) {
                  return new ItemGeneralProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_general_product is invalid. Received: " + tag);
              }
              case  184: {
                if ("layout/item_general_product_not_search_0".equals(tag)) {
                  return new ItemGeneralProductNotSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_general_product_not_search is invalid. Received: " + tag);
              }
              case  185: {
                if ("layout/item_gold_incom_expenditure_0".equals(tag)) {
                  return new TextGroupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gold_incom_expenditure is invalid. Received: " + tag);
              }
              case  186: {
                if ("layout/item_gold_withdraw_0".equals(tag)) {
                  return new ItemInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gold_withdraw is invalid. Received: " + tag);
              }
              case  187: {
                if ("layout/item_invoice_company_0".equals(tag)) {
                  return new ItemInvoiceCompanyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_invoice_company is invalid. Received: " + tag);
              }
              // item_invoice_down at 188 and layout_invoice_down at 297 are separate layouts. They
              // get ItemHeaderBinding here and RecyclerPageBinding in bindItemLayoutsPartThree,
              // each behind its own exact tag.
              case  188: {
                if ("layout/item_invoice_down_0".equals(tag)) {
                  return new ItemHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_invoice_down is invalid. Received: " + tag);
              }
              case  189: {
                if ("layout/item_invoice_list_0".equals(tag)) {
                  return new InvoiceItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_invoice_list is invalid. Received: " + tag);
              }
              case  190: {
                if ("layout/item_invoice_track_0".equals(tag)) {
                  return new ItemInvoiceTrackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_invoice_track is invalid. Received: " + tag);
              }
              case  191: {
                if ("layout/item_layout_coupon_label_0".equals(tag)) {
                  return new ItemLayoutCouponLabelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_layout_coupon_label is invalid. Received: " + tag);
              }
              case  192: {
                if ("layout/item_layout_label_0".equals(tag)) {
                  return new ItemLayoutLabelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_layout_label is invalid. Received: " + tag);
              }
              case  193: {
                if ("layout/item_layout_label_img_0".equals(tag)) {
                  return new ItemLayoutLabelImgBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_layout_label_img is invalid. Received: " + tag);
              }
              case  194: {
                if ("layout/item_logistics_0".equals(tag)) {
                  return new LogisticsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_logistics is invalid. Received: " + tag);
              }
              case  195: {
                if ("layout/item_logistics_goods_0".equals(tag)) {
                  return new LogisticsDetailItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_logistics_goods is invalid. Received: " + tag);
              }
              case  196: {
                if ("layout/item_logistics_image_0".equals(tag)) {
                  return new ItemLogisticsImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_logistics_image is invalid. Received: " + tag);
              }
              case  197: {
                if ("layout/item_logistics_remark_0".equals(tag)) {
                  return new ImageUrlBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_logistics_remark is invalid. Received: " + tag);
              }
              case  198: {
                if ("layout/item_logistics_text_0".equals(tag)) {
                  return new ItemLogisticsTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_logistics_text is invalid. Received: " + tag);
              }
              case  199: {
                if ("layout/item_machine_category_item_0".equals(tag)) {
                  return new MachineCategoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_machine_category_item is invalid. Received: " + tag);
              }
              // Index 200 is the last of this helper, since (200 - 1) / 50 = 3, while 201 gives 4.
              case  200: {
                if ("layout/item_machine_detail_list_product_0".equals(tag)) {
                  return new ItemMachineDetailListProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_machine_detail_list_product is invalid. Received: " + tag);
              }
      }
      // Returns null only for an index this switch lacks. Through getDataBinder, group 3 always
      // carries 151 to 200, so null comes out of this line only on a direct call.
      return null;
    }

  /**
   * 处理第二组item布局的绑定
   * 
   * 用于处理索引201-250范围内的布局，均为item_*布局
   * 
   * @param component DataBindingComponent组件
   * @param view 需要绑定的视图
   * @param layoutId 布局索引
   * @param tag 视图的tag，用于校验具体布局
   * @return 对应布局的ViewDataBinding实例，如果未找到则返回null
   */
  public final ViewDataBinding bindItemLayoutsPartTwo(DataBindingComponent component, View view, int layoutId, Object tag) {
            // Handles indices 201 to 250, selected by (index - 1) / 50 = 4. The same
            // return-or-throw rule applies to every case.
            switch(layoutId) {
              // Trace: item_machine_detail_product has index 201, and 200 / 50 = 4 brings it here.
              // A matching tag returns ItemMachineDetailProductBindingImpl; the list_product
              // layout at 200 belongs to the previous helper.
              case  201: {
                if ("layout/item_machine_detail_product_0".equals(tag)) {
                  return new ItemMachineDetailProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_machine_detail_product is invalid. Received: " + tag);
              }
              case  202: {
                if ("layout/item_machine_subcategory_item_0".equals(tag)) {
                  return new ItemMachineSubcategoryItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_machine_subcategory_item is invalid. Received: " + tag);
              }
              case  203: {
                if ("layout/item_main_sub_tab_0".equals(tag)) {
                  return new ItemMainSubTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_main_sub_tab is invalid. Received: " + tag);
              }
              // OrderInfoBindingImpl is built for item_makeout_invoice_parent. OrderInfoBinding, a
              // separate class, is built for item_order_list at 213 in this same helper, and the
              // Impl suffix is all that tells them apart.
              case  204: {
                if ("layout/item_makeout_invoice_parent_0".equals(tag)) {
                  return new OrderInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_makeout_invoice_parent is invalid. Received: " + tag);
              }
              case  205: {
                if ("layout/item_message_list_0".equals(tag)) {
                  return new ItemMessageListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_message_list is invalid. Received: " + tag);
              }
              case  206: {
                if ("layout/item_no_sale_sku_list_0".equals(tag)) {
                  return new ItemNoSaleSkuListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_no_sale_sku_list is invalid. Received: " + tag);
              }
              case  207: {
                if ("layout/item_only_search_product_0".equals(tag)) {
                  return new ItemOnlySearchProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_only_search_product is invalid. Received: " + tag);
              }
              case  208: {
                if ("layout/item_only_search_recommend_word_0".equals(tag)) {
                  return new RecyclerListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_only_search_recommend_word is invalid. Received: " + tag);
              }
              case  209: {
                if ("layout/item_only_search_select_0".equals(tag)) {
                  return new ItemOnlySearchSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_only_search_select is invalid. Received: " + tag);
              }
              case  210: {
                if ("layout/item_only_sort_product_0".equals(tag)) {
                  return new ItemOnlySortProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_only_sort_product is invalid. Received: " + tag);
              }
              case  211: {
                if ("layout/item_order_detail_goods_0".equals(tag)) {
                  return new OrderGoodsItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_detail_goods is invalid. Received: " + tag);
              }
              case  212: {
                if ("layout/item_order_goods_0".equals(tag)) {
                  return new ItemOrderGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_goods is invalid. Received: " + tag);
              }
              // Index 213 gives OrderInfoBinding, not the OrderInfoBindingImpl of case 204. A view
              // tagged for item_makeout_invoice_parent and passed with this id throws, because the
              // tag must match exactly.
              case  213: {
                if ("layout/item_order_list_0".equals(tag)) {
                  return new OrderInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
              }
              case  214: {
                if ("layout/item_pay_success_gift_0".equals(tag)) {
                  return new ItemPaySuccessGiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pay_success_gift is invalid. Received: " + tag);
              }
              case  215: {
                if ("layout/item_person_search_record_0".equals(tag)) {
                  return new LabelOnlyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_person_search_record is invalid. Received: " + tag);
              }
              case  216: {
                if ("layout/item_point_card_list_0".equals(tag)) {
                  return new ItemPointCardListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_point_card_list is invalid. Received: " + tag);
              }
              case  217: {
                if ("layout/item_pop_windows_general_list_0".equals(tag)) {
                  return new TextItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pop_windows_general_list is invalid. Received: " + tag);
              }
              case  218: {
                if ("layout/item_pop_windows_second_sort_0".equals(tag)) {
                  return new ImageTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pop_windows_second_sort is invalid. Received: " + tag);
              }
              case  219: {
                if ("layout/item_prize_list_0".equals(tag)) {
                  return new ItemPrizeListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_prize_list is invalid. Received: " + tag);
              }
              case  220: {
                if ("layout/item_recommend_brand_0".equals(tag)) {
                  return new ItemRecommendBrandBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recommend_brand is invalid. Received: " + tag);
              }
              case  221: {
                if ("layout/item_refund_goods_0".equals(tag)) {
                  return new RefundDetailItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_refund_goods is invalid. Received: " + tag);
              }
              case  222: {
                if ("layout/item_refund_image_0".equals(tag)) {
                  return new ImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_refund_image is invalid. Received: " + tag);
              }
              case  223: {
                if ("layout/item_refund_order_0".equals(tag)) {
                  return new RefundOrderItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_refund_order is invalid. Received: " + tag);
              }
              case  224: {
                if ("layout/item_refund_reason_0".equals(tag)) {
                  return new EnumStatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_refund_reason is invalid. Received: " + tag);
              }
              case  225: {
                if ("layout/item_refund_request_goods_0".equals(tag)) {
                  return new ItemRefundRequestGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_refund_request_goods is invalid. Received: " + tag);
              }
              // item_search_coupon_product (226) builds ProductLabelBinding, while
              // activity_search_coupon_product at 65 builds SearchPageBinding inside
              // getDataBinder. The item_ and activity_ literals keep the two tags apart.
              case  226: {
                if ("layout/item_search_coupon_product_0".equals(tag)) {
                  return new ProductLabelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_coupon_product is invalid. Received: " + tag);
              }
              case  227: {
                if ("layout/item_search_pop_window_adapter_0".equals(tag)) {
                  return new ItemSearchPopWindowAdapterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_pop_window_adapter is invalid. Received: " + tag);
              }
              case  228: {
                if ("layout/item_search_pop_window_brand_child_adapter_0".equals(tag)) {
                  return new ItemSearchPopWindowBrandChildAdapterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_pop_window_brand_child_adapter is invalid. Received: " + tag);
              }
              case  229: {
                if ("layout/item_search_pop_window_child_adapter_0".equals(tag)) {
                  return new CheckItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_pop_window_child_adapter is invalid. Received: " + tag);
              }
              // item_search_pop_window_price_adapter (230) builds EditFormBindingImpl. The four
              // search_pop_window entries from 227 to 230 each return a different class, so they
              // are not interchangeable despite the shared prefix.
              case  230: {
                if ("layout/item_search_pop_window_price_adapter_0".equals(tag)) {
                  return new EditFormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_pop_window_price_adapter is invalid. Received: " + tag);
              }
              case  231: {
                if ("layout/item_search_product_0".equals(tag)) {
                  return new ItemSearchProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_product is invalid. Received: " + tag);
              }
              case  232: {
                if ("layout/item_search_record_0".equals(tag)) {
                  return new ItemSearchRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_record is invalid. Received: " + tag);
              }
              case  233: {
                if ("layout/item_search_record_more_0".equals(tag)) {
                  return new ItemSearchRecordMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_record_more is invalid. Received: " + tag);
              }
              case  234: {
                if ("layout/item_search_record_page_child_0".equals(tag)) {
                  return new RecyclerLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_record_page_child is invalid. Received: " + tag);
              }
              case  235: {
                if ("layout/item_search_record_page_child_item_img_0".equals(tag)) {
                  return new StatusRowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_record_page_child_item_img is invalid. Received: " + tag);
              }
              case  236: {
                if ("layout/item_search_record_page_child_item_img2_0".equals(tag)) {
                  return new ItemSearchRecordPageChildItemImg2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_record_page_child_item_img2 is invalid. Received: " + tag);
              }
              case  237: {
                if ("layout/item_search_record_page_child_item_txt_0".equals(tag)) {
                  return new ConstraintTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_record_page_child_item_txt is invalid. Received: " + tag);
              }
              case  238: {
                if ("layout/item_search_record_page_parent_0".equals(tag)) {
                  return new SettingsActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_record_page_parent is invalid. Received: " + tag);
              }
              case  239: {
                if ("layout/item_search_result_action_list_0".equals(tag)) {
                  return new CheckableTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result_action_list is invalid. Received: " + tag);
              }
              case  240: {
                if ("layout/item_search_select_child_adapter_0".equals(tag)) {
                  return new TitleItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_select_child_adapter is invalid. Received: " + tag);
              }
              // Index 241 gives 240 / 50 = 4. As in every case, the binding is constructed only
              // after the tag matches, so a rejected tag leaves nothing half-built.
              case  241: {
                if ("layout/item_search_suggest_key_0".equals(tag)) {
                  return new ItemSearchSuggestKeyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_suggest_key is invalid. Received: " + tag);
              }
              case  242: {
                if ("layout/item_settlement_0".equals(tag)) {
                  return new ItemSettlementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_settlement is invalid. Received: " + tag);
              }
              case  243: {
                if ("layout/item_settlement_address_0".equals(tag)) {
                  return new ItemSettlementAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_settlement_address is invalid. Received: " + tag);
              }
              case  244: {
                if ("layout/item_settlement_compose_product_0".equals(tag)) {
                  return new SkuItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_settlement_compose_product is invalid. Received: " + tag);
              }
              case  245: {
                if ("layout/item_settlement_compose_store_0".equals(tag)) {
                  return new ItemSettlementComposeStoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_settlement_compose_store is invalid. Received: " + tag);
              }
              case  246: {
                if ("layout/item_settlement_paytype_0".equals(tag)) {
                  return new CategoryTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_settlement_paytype is invalid. Received: " + tag);
              }
              case  247: {
                if ("layout/item_settlement_product_0".equals(tag)) {
                  return new ItemSettlementProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_settlement_product is invalid. Received: " + tag);
              }
              case  248: {
                if ("layout/item_settlement_store_0".equals(tag)) {
                  return new PreOrderItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_settlement_store is invalid. Received: " + tag);
              }
              case  249: {
                if ("layout/item_settlement_total_0".equals(tag)) {
                  return new ItemSettlementTotalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_settlement_total is invalid. Received: " + tag);
              }
              // Index 250 closes this helper: 249 / 50 = 4. item_shop_category_two_level at 251
              // gives 5 and is handled by bindItemLayoutsPartThree.
              case  250: {
                if ("layout/item_share_coupon_order_0".equals(tag)) {
                  return new ShareCouponOrderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_share_coupon_order is invalid. Received: " + tag);
              }
      }
      // Null here marks an index outside 201 to 250. getDataBinder returns that null unchanged,
      // meaning this mapper produced no binding.
      return null;
    }

  /**
   * 处理第三组item布局的绑定
   * 
   * 用于处理索引251-300范围内的布局，包含其余item_*布局和部分layout_*布局
   * 
   * @param component DataBindingComponent组件
   * @param view 需要绑定的视图
   * @param layoutId 布局索引
   * @param tag 视图的tag，用于校验具体布局
   * @return 对应布局的ViewDataBinding实例，如果未找到则返回null
   */
  public final ViewDataBinding bindItemLayoutsPartThree(DataBindingComponent component, View view, int layoutId, Object tag) {
            // Covers indices 251 to 300, chosen by (index - 1) / 50 = 5. Besides item_ names it
            // holds the layout_ entries 287 to 300, because the split follows the numbers.
            switch(layoutId) {
              // Trace: index 251 gives 250 / 50 = 5, and a tag of
              // "layout/item_shop_category_two_level_0" returns a new SimpleTextBinding.
              case  251: {
                if ("layout/item_shop_category_two_level_0".equals(tag)) {
                  return new SimpleTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop_category_two_level is invalid. Received: " + tag);
              }
              case  252: {
                if ("layout/item_shopping_cart_0".equals(tag)) {
                  return new CartItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shopping_cart is invalid. Received: " + tag);
              }
              case  253: {
                if ("layout/item_shopping_cart_layout_0".equals(tag)) {
                  return new SectionListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shopping_cart_layout is invalid. Received: " + tag);
              }
              case  254: {
                if ("layout/item_spec_0".equals(tag)) {
                  return new ItemSpecBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spec is invalid. Received: " + tag);
              }
              case  255: {
                if ("layout/item_specification_0".equals(tag)) {
                  return new SpecificationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_specification is invalid. Received: " + tag);
              }
              case  256: {
                if ("layout/item_specification_count_0".equals(tag)) {
                  return new ItemSpecificationCountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_specification_count is invalid. Received: " + tag);
              }
              // The store_list layouts are spread over helpers: fragment_store_list (142) and
              // fragment_store_list_item (143) in bindDialogAndFragmentLayouts, item_store_list
              // here at 257, and item_store_list_product next at 258.
              case  257: {
                if ("layout/item_store_list_0".equals(tag)) {
                  return new ItemStoreListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_store_list is invalid. Received: " + tag);
              }
              case  258: {
                if ("layout/item_store_list_product_0".equals(tag)) {
                  return new ItemStoreListProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_store_list_product is invalid. Received: " + tag);
              }
              case  259: {
                if ("layout/item_sub_account_0".equals(tag)) {
                  return new ItemSubAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sub_account is invalid. Received: " + tag);
              }
              case  260: {
                if ("layout/item_tab_main_announcement_0".equals(tag)) {
                  return new ItemTabMainAnnouncementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tab_main_announcement is invalid. Received: " + tag);
              }
              case  261: {
                if ("layout/item_tab_main_banner_0".equals(tag)) {
                  return new ItemTabMainBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tab_main_banner is invalid. Received: " + tag);
              }
              case  262: {
                if ("layout/item_tab_main_category_item_0".equals(tag)) {
                  return new ThumbnailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tab_main_category_item is invalid. Received: " + tag);
              }
              case  263: {
                if ("layout/item_tab_main_category_type_0".equals(tag)) {
                  return new ItemTabMainCategoryTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tab_main_category_type is invalid. Received: " + tag);
              }
              case  264: {
                if ("layout/item_tab_main_guidance_0".equals(tag)) {
                  return new ScrollIndicatorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tab_main_guidance is invalid. Received: " + tag);
              }
              case  265: {
                if ("layout/item_tab_main_guidance_item_0".equals(tag)) {
                  return new ComponentItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tab_main_guidance_item is invalid. Received: " + tag);
              }
              case  266: {
                if ("layout/item_tab_main_hot_parent_item_0".equals(tag)) {
                  return new ProductListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tab_main_hot_parent_item is invalid. Received: " + tag);
              }
              case  267: {
                if ("layout/item_tab_main_hot_sale_item_0".equals(tag)) {
                  return new IconTextItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tab_main_hot_sale_item is invalid. Received: " + tag);
              }
              case  268: {
                if ("layout/item_tab_main_hot_zone_child_item_0".equals(tag)) {
                  return new ItemTabMainHotZoneChildItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tab_main_hot_zone_child_item is invalid. Received: " + tag);
              }
              case  269: {
                if ("layout/item_tab_main_hot_zone_type_0".equals(tag)) {
                  return new ItemTabMainHotZoneTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tab_main_hot_zone_type is invalid. Received: " + tag);
              }
              // item_tab_main_item_type (270) builds TabBarBindingImpl. A tag naming any other
              // item_tab_main_ layout fails here, even though those layouts are handled in this
              // same helper.
              case  270: {
                if ("layout/item_tab_main_item_type_0".equals(tag)) {
                  return new TabBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tab_main_item_type is invalid. Received: " + tag);
              }
              case  271: {
                if ("layout/item_tab_main_pop_shop_item_0".equals(tag)) {
                  return new ProductPriceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tab_main_pop_shop_item is invalid. Received: " + tag);
              }
              case  272: {
                if ("layout/item_tab_main_recommend_item_0".equals(tag)) {
                  return new ProductDiscountItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tab_main_recommend_item is invalid. Received: " + tag);
              }
              case  273: {
                if ("layout/item_tab_main_storey_0".equals(tag)) {
                  return new ItemTabMainStoreyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tab_main_storey is invalid. Received: " + tag);
              }
              case  274: {
                if ("layout/item_tab_main_storey_brand_0".equals(tag)) {
                  return new ItemTabMainStoreyBrandBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tab_main_storey_brand is invalid. Received: " + tag);
              }
              case  275: {
                if ("layout/item_tab_main_storey_brand_item_0".equals(tag)) {
                  return new ImageBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tab_main_storey_brand_item is invalid. Received: " + tag);
              }
              case  276: {
                if ("layout/item_tab_main_storey_good_0".equals(tag)) {
                  return new ScrollableListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tab_main_storey_good is invalid. Received: " + tag);
              }
              case  277: {
                if ("layout/item_tab_main_storey_good_item_0".equals(tag)) {
                  return new ItemTabMainStoreyGoodItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tab_main_storey_good_item is invalid. Received: " + tag);
              }
              case  278: {
                if ("layout/item_tab_main_storey_shop_0".equals(tag)) {
                  return new ScrollIndicatorListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tab_main_storey_shop is invalid. Received: " + tag);
              }
              case  279: {
                if ("layout/item_tab_main_storey_shop_item_0".equals(tag)) {
                  return new ImageCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tab_main_storey_shop_item is invalid. Received: " + tag);
              }
              // item_tab_main_subtab (280) builds BannerBindingImpl. The item_tab_main_ entries
              // run from 260 to 280 and all share this helper, since 259 / 50 and 279 / 50 both
              // give 5.
              case  280: {
                if ("layout/item_tab_main_subtab_0".equals(tag)) {
                  return new BannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tab_main_subtab is invalid. Received: " + tag);
              }
              case  281: {
                if ("layout/item_test_0".equals(tag)) {
                  return new LabelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
              }
              case  282: {
                if ("layout/item_track_0".equals(tag)) {
                  return new ItemTrackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_track is invalid. Received: " + tag);
              }
              case  283: {
                if ("layout/item_upload_add_item_0".equals(tag)) {
                  return new SpaceItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_upload_add_item is invalid. Received: " + tag);
              }
              case  284: {
                if ("layout/item_upload_image_item_0".equals(tag)) {
                  return new UploadThumbBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_upload_image_item is invalid. Received: " + tag);
              }
              case  285: {
                if ("layout/item_withdraw_0".equals(tag)) {
                  return new ItemWithdrawBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_withdraw is invalid. Received: " + tag);
              }
              case  286: {
                if ("layout/item_wxfriend_pay_product_0".equals(tag)) {
                  return new PayDetailItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_wxfriend_pay_product is invalid. Received: " + tag);
              }
              // Index 287 is the first layout_ entry. 286 / 50 = 5 keeps it in this helper, not in
              // bindLayoutAndViewLayouts.
              case  287: {
                if ("layout/layout_attention_store_view_0".equals(tag)) {
                  return new LayoutAttentionStoreViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_attention_store_view is invalid. Received: " + tag);
              }
              case  288: {
                if ("layout/layout_collect_view_0".equals(tag)) {
                  return new SimpleItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_collect_view is invalid. Received: " + tag);
              }
              case  289: {
                if ("layout/layout_comment_dialog_0".equals(tag)) {
                  return new OrderSummaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_comment_dialog is invalid. Received: " + tag);
              }
              case  290: {
                if ("layout/layout_countdown_0".equals(tag)) {
                  return new TextListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_countdown is invalid. Received: " + tag);
              }
              case  291: {
                if ("layout/layout_coupon_tips_0".equals(tag)) {
                  return new LayoutCouponTipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_coupon_tips is invalid. Received: " + tag);
              }
              case  292: {
                if ("layout/layout_custom_toast_view_0".equals(tag)) {
                  return new ItemImageTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_toast_view is invalid. Received: " + tag);
              }
              case  293: {
                if ("layout/layout_detail_countdown_0".equals(tag)) {
                  return new TextOnlyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_detail_countdown is invalid. Received: " + tag);
              }
              case  294: {
                if ("layout/layout_home_bottom_ad_view_0".equals(tag)) {
                  return new ViewIndexBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_bottom_ad_view is invalid. Received: " + tag);
              }
              case  295: {
                if ("layout/layout_home_login_view_0".equals(tag)) {
                  return new EmptyStateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_login_view is invalid. Received: " + tag);
              }
              case  296: {
                if ("layout/layout_invoice_detail_order_list_0".equals(tag)) {
                  return new FourTextItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_invoice_detail_order_list is invalid. Received: " + tag);
              }
              case  297: {
                if ("layout/layout_invoice_down_0".equals(tag)) {
                  return new RecyclerPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_invoice_down is invalid. Received: " + tag);
              }
              case  298: {
                if ("layout/layout_invoice_fix_0".equals(tag)) {
                  return new LayoutInvoiceFixBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_invoice_fix is invalid. Received: " + tag);
              }
              case  299: {
                if ("layout/layout_invoice_title_0".equals(tag)) {
                  return new LayoutInvoiceTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_invoice_title is invalid. Received: " + tag);
              }
              // Index 300 ends the range: 299 / 50 = 5. layout_logistics_list_dialog at 301 gives
              // 6 and goes to bindLayoutAndViewLayouts.
              case  300: {
                if ("layout/layout_label_view_0".equals(tag)) {
                  return new LayoutLabelViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_label_view is invalid. Received: " + tag);
              }
      }
      // As in the other helpers, null comes back only for an index with no case, and getDataBinder
      // never sends such an index from group 5.
      return null;
    }

  /**
   * 处理布局和视图布局的绑定
   * 
   * 用于处理索引301-350范围内的布局，包含layout_*、pop_*、view_*等布局
   * 
   * @param component DataBindingComponent组件
   * @param view 需要绑定的视图
   * @param layoutId 布局索引
   * @param tag 视图的tag，用于校验具体布局
   * @return 对应布局的ViewDataBinding实例，如果未找到则返回null
   */
  public final ViewDataBinding bindLayoutAndViewLayouts(DataBindingComponent component, View view, int layoutId, Object tag) {
            // Serves both group 6 (301 to 350) and group 7 (351), because getDataBinder's case 7
            // falls into case 6. It therefore carries 51 cases, one more than any other helper.
            switch(layoutId) {
              // Trace: layout_logistics_list_dialog has index 301, and (301 - 1) / 50 = 6 reaches
              // here. The matching tag returns LayoutLogisticsListDialogBindingImpl.
              case  301: {
                if ("layout/layout_logistics_list_dialog_0".equals(tag)) {
                  return new LayoutLogisticsListDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_logistics_list_dialog is invalid. Received: " + tag);
              }
              case  302: {
                if ("layout/layout_make_out_invoice_history_0".equals(tag)) {
                  return new NewMakeOutInvoiceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_make_out_invoice_history is invalid. Received: " + tag);
              }
              case  303: {
                if ("layout/layout_order_detail_delivery_0".equals(tag)) {
                  return new PriceLabelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_detail_delivery is invalid. Received: " + tag);
              }
              case  304: {
                if ("layout/layout_other_login_way_0".equals(tag)) {
                  return new ActionPanelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_other_login_way is invalid. Received: " + tag);
              }
              case  305: {
                if ("layout/layout_recommend_empty_0".equals(tag)) {
                  return new LinearImageTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_recommend_empty is invalid. Received: " + tag);
              }
              case  306: {
                if ("layout/layout_search_bar_0".equals(tag)) {
                  return new TableBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_search_bar is invalid. Received: " + tag);
              }
              case  307: {
                if ("layout/layout_search_edit_view_0".equals(tag)) {
                  return new SearchBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_search_edit_view is invalid. Received: " + tag);
              }
              // layout_search_text_view (308) builds LayoutSearchTextViewBindingImpl.
              // SearchBarBindingImpl is built at 307 for layout_search_edit_view, and
              // layout_search_bar at 306 receives TableBinding.
              case  308: {
                if ("layout/layout_search_text_view_0".equals(tag)) {
                  return new LayoutSearchTextViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_search_text_view is invalid. Received: " + tag);
              }
              case  309: {
                if ("layout/layout_service_dialog_fragment_0".equals(tag)) {
                  return new ImageGridItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_service_dialog_fragment is invalid. Received: " + tag);
              }
              case  310: {
                if ("layout/layout_settlement_couponlist_0".equals(tag)) {
                  return new DetailPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_settlement_couponlist is invalid. Received: " + tag);
              }
              case  311: {
                if ("layout/layout_settlement_delivery_0".equals(tag)) {
                  return new CardListItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_settlement_delivery is invalid. Received: " + tag);
              }
              case  312: {
                if ("layout/layout_settlement_gold_0".equals(tag)) {
                  return new LayoutSettlementGoldBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_settlement_gold is invalid. Received: " + tag);
              }
              case  313: {
                if ("layout/layout_settlement_nosaleskulist_0".equals(tag)) {
                  return new OrderStatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_settlement_nosaleskulist is invalid. Received: " + tag);
              }
              case  314: {
                if ("layout/layout_settlement_pay_type_0".equals(tag)) {
                  return new ProfileMenuBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_settlement_pay_type is invalid. Received: " + tag);
              }
              case  315: {
                if ("layout/layout_settlement_remark_0".equals(tag)) {
                  return new LayoutSettlementRemarkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_settlement_remark is invalid. Received: " + tag);
              }
              case  316: {
                if ("layout/layout_settlement_wallet_0".equals(tag)) {
                  return new ProductCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_settlement_wallet is invalid. Received: " + tag);
              }
              case  317: {
                if ("layout/layout_settlement_wallet_use_tips_0".equals(tag)) {
                  return new BadgeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_settlement_wallet_use_tips is invalid. Received: " + tag);
              }
              case  318: {
                if ("layout/layout_share_dialog_fragment_0".equals(tag)) {
                  return new ProfileGridBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_share_dialog_fragment is invalid. Received: " + tag);
              }
              case  319: {
                if ("layout/layout_spec_view_0".equals(tag)) {
                  return new LayoutSpecViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_spec_view is invalid. Received: " + tag);
              }
              case  320: {
                if ("layout/layout_tab_replenishment_0".equals(tag)) {
                  return new ProfileItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_tab_replenishment is invalid. Received: " + tag);
              }
              // layout_top_bar at 321 returns TopBarBinding. Other top-bar classes, such as
              // TopBarListBinding at 9 or TopBarFormBindingImpl at 85, belong to other indices and
              // cannot be reached through this tag.
              case  321: {
                if ("layout/layout_top_bar_0".equals(tag)) {
                  return new TopBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_top_bar is invalid. Received: " + tag);
              }
              case  322: {
                if ("layout/layout_topublikc_banklist_0".equals(tag)) {
                  return new LayoutTopublikcBanklistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_topublikc_banklist is invalid. Received: " + tag);
              }
              case  323: {
                if ("layout/layout_updater_dialog_0".equals(tag)) {
                  return new AppUpdateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_updater_dialog is invalid. Received: " + tag);
              }
              case  324: {
                if ("layout/layout_voice_record_dialog_fragment_0".equals(tag)) {
                  return new WaveLineBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_voice_record_dialog_fragment is invalid. Received: " + tag);
              }
              case  325: {
                if ("layout/ocr_search_result_item_0".equals(tag)) {
                  return new OcrSearchResultItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ocr_search_result_item is invalid. Received: " + tag);
              }
              case  326: {
                if ("layout/permissionx_default_dialog_layout_0".equals(tag)) {
                  return new OrderActionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for permissionx_default_dialog_layout is invalid. Received: " + tag);
              }
              case  327: {
                if ("layout/permissionx_permission_item_0".equals(tag)) {
                  return new PermissionxPermissionItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for permissionx_permission_item is invalid. Received: " + tag);
              }
              case  328: {
                if ("layout/pop_shop_list_activity_0".equals(tag)) {
                  return new ImageButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_shop_list_activity is invalid. Received: " + tag);
              }
              case  329: {
                if ("layout/pop_window_back_home_0".equals(tag)) {
                  return new ImageGalleryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_window_back_home is invalid. Received: " + tag);
              }
              // pop_window_coupon_center (330) is one of four coupon_center layouts, with the
              // others at 18, 118 and 165. They sit in four different switches and each returns a
              // different class.
              case  330: {
                if ("layout/pop_window_coupon_center_0".equals(tag)) {
                  return new PopWindowCouponCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_window_coupon_center is invalid. Received: " + tag);
              }
              case  331: {
                if ("layout/pop_window_general_list_0".equals(tag)) {
                  return new PopWindowGeneralListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_window_general_list is invalid. Received: " + tag);
              }
              case  332: {
                if ("layout/pop_window_replenishment_brands_0".equals(tag)) {
                  return new ContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_window_replenishment_brands is invalid. Received: " + tag);
              }
              case  333: {
                if ("layout/pop_window_search_screen_attribute_0".equals(tag)) {
                  return new PopWindowSearchScreenAttributeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_window_search_screen_attribute is invalid. Received: " + tag);
              }
              case  334: {
                if ("layout/pop_window_search_screen_brands_0".equals(tag)) {
                  return new CouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_window_search_screen_brands is invalid. Received: " + tag);
              }
              case  335: {
                if ("layout/pop_window_second_sort_0".equals(tag)) {
                  return new PopWindowSecondSortBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_window_second_sort is invalid. Received: " + tag);
              }
              case  336: {
                if ("layout/pop_window_shop_list_0".equals(tag)) {
                  return new OrderSortBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_window_shop_list is invalid. Received: " + tag);
              }
              case  337: {
                if ("layout/premission_dialog_layout_0".equals(tag)) {
                  return new InfoListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for premission_dialog_layout is invalid. Received: " + tag);
              }
              case  338: {
                if ("layout/product_model_select_item_0".equals(tag)) {
                  return new SkuSpecBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for product_model_select_item is invalid. Received: " + tag);
              }
              // shop_category_list_item (339) builds ShopCategoryBinding, while
              // item_shop_category_two_level at 251 builds SimpleTextBinding in
              // bindItemLayoutsPartThree.
              case  339: {
                if ("layout/shop_category_list_item_0".equals(tag)) {
                  return new ShopCategoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for shop_category_list_item is invalid. Received: " + tag);
              }
              case  340: {
                if ("layout/sort_child_category_banner_0".equals(tag)) {
                  return new SortChildCategoryBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sort_child_category_banner is invalid. Received: " + tag);
              }
              case  341: {
                if ("layout/sort_child_category_bar_item_0".equals(tag)) {
                  return new SortChildCategoryBarItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sort_child_category_bar_item is invalid. Received: " + tag);
              }
              case  342: {
                if ("layout/sort_child_category_item_0".equals(tag)) {
                  return new SortChildCategoryItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sort_child_category_item is invalid. Received: " + tag);
              }
              case  343: {
                if ("layout/sort_top_category_item_0".equals(tag)) {
                  return new CategoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sort_top_category_item is invalid. Received: " + tag);
              }
              case  344: {
                if ("layout/tab_main_item_indicator_image_0".equals(tag)) {
                  return new GoodsImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for tab_main_item_indicator_image is invalid. Received: " + tag);
              }
              case  345: {
                if ("layout/view_custom_map_0".equals(tag)) {
                  return new MapBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_custom_map is invalid. Received: " + tag);
              }
              case  346: {
                if ("layout/view_message_tip_0".equals(tag)) {
                  return new ViewMessageTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_message_tip is invalid. Received: " + tag);
              }
              case  347: {
                if ("layout/view_scroll_indicator_0".equals(tag)) {
                  return new RelativeItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_scroll_indicator is invalid. Received: " + tag);
              }
              // view_select_address (348) returns SettingsBindingImpl, which is distinct from the
              // SettingsBinding that case 21 builds for activity_devices_manager.
              case  348: {
                if ("layout/view_select_address_0".equals(tag)) {
                  return new SettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_select_address is invalid. Received: " + tag);
              }
              case  349: {
                if ("layout/view_shopping_content_0".equals(tag)) {
                  return new ViewShoppingContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_shopping_content is invalid. Received: " + tag);
              }
              // Index 350 is the last of group 6: 349 / 50 = 6. The wxfriend_pay_tip literal
              // differs from the wxfriend_pay names at 86 and 286, and each case accepts only its
              // own.
              case  350: {
                if ("layout/wxfriend_pay_tip_0".equals(tag)) {
                  return new IconTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for wxfriend_pay_tip is invalid. Received: " + tag);
              }
              // Index 351 arrives through group 7: (351 - 1) / 50 = 7, and getDataBinder's case 7
              // falls into the call that leads here. A tag of "layout/item_main_hot_zone_banner_0"
              // returns PriceGridBindingImpl; any other tag throws like the other cases.
              case  351: {
                if ("layout/item_main_hot_zone_banner_0".equals(tag)) {
                  return new PriceGridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_main_hot_zone_banner is invalid. Received: " + tag);
              }
      }
      // Returns null for an index outside 301 to 351. Because getDataBinder routes every group-7
      // index here, an index from 352 to 400 would return null from this line rather than throw;
      // no such index is put in the table.
      return null;
    }

}
