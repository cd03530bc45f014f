/*
 * Declares the Retrofit service for the mall backend. Each suspend method maps to one HTTP
 * endpoint resolved against the Retrofit base URL, and Retrofit builds the implementation at
 * runtime from the annotations. Every call returns Response<BaseResponse<T>>, so callers check the
 * HTTP status first and then unwrap the envelope. Most write calls take a free-form Map body, so
 * the key names and value types are agreed only with the server. Several paths are declared twice
 * with different result types, so one payload is parsed into two shapes. The interface holds no
 * state and needs no call order of its own.
 */
package app.api

import com.google.gson.JsonElement

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

import com.melroto.mro.app.detail.ComposeGoodsItem
import com.melroto.mro.app.detail.SaleArea
import com.melroto.mro.app.home.main.MainHotOriginalData
import com.melroto.mro.app.home.mine.hardware.HardwareBean
import com.melroto.mro.app.search.imgOcr.OcrResultBean
import com.melroto.mro.base.appupdater.AppPrivacyResponse
import com.melroto.mro.base.appupdater.AppUpdaterBean
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.base.upload.UploadTokenBean
import com.melroto.mro.data.AccountManagerInfo
import com.melroto.mro.data.AdInfo
import com.melroto.mro.data.AddCardBean
import com.melroto.mro.data.AddressDetailInfo
import com.melroto.mro.data.AreaInfo
import com.melroto.mro.data.AsyncResult
import com.melroto.mro.data.AttachGiftInfo
import com.melroto.mro.data.AttentionStoreListResult
import com.melroto.mro.data.AuthOcrResultData
import com.melroto.mro.data.AuthenticationResultData
import com.melroto.mro.data.AutomaticCheckCountData
import com.melroto.mro.data.BalanceDescData
import com.melroto.mro.data.BankCardInfo
import com.melroto.mro.data.BankListResult
import com.melroto.mro.data.BasePageData
import com.melroto.mro.data.BrowseRecordListResult
import com.melroto.mro.data.BuyAgainJudgeInfo
import com.melroto.mro.data.CalculateInfo
import com.melroto.mro.data.CartSkuCouponData
import com.melroto.mro.data.CartSkuFreightData
import com.melroto.mro.data.CategoryAttrClickProductCountResult
import com.melroto.mro.data.CategoryBeanOne
import com.melroto.mro.data.CategoryItem
import com.melroto.mro.data.CategoryPolymerizationData
import com.melroto.mro.data.CheckCustomerMerCardData
import com.melroto.mro.data.CheckPhoneInfo
import com.melroto.mro.data.CollectResultData
import com.melroto.mro.data.CollectStateData
import com.melroto.mro.data.CouponCenterHeadResult
import com.melroto.mro.data.CouponCenterListDataResult
import com.melroto.mro.data.CouponCenterReceiveCouponResult
import com.melroto.mro.data.CouponListResultData
import com.melroto.mro.data.CustomerInfo
import com.melroto.mro.data.DetailConfigLayoutData
import com.melroto.mro.data.DictResultInfo
import com.melroto.mro.data.GenerateInvoiceResult
import com.melroto.mro.data.GoldConfig
import com.melroto.mro.data.GoldCumulativeInfo
import com.melroto.mro.data.GoldIncomeExpenditureInfo
import com.melroto.mro.data.GoldWithdrawInfo
import com.melroto.mro.data.GoodDetailCouponListResult
import com.melroto.mro.data.GoodsAttr
import com.melroto.mro.data.GoodsDetail
import com.melroto.mro.data.GoodsSpecification
import com.melroto.mro.data.InvoiceCompanyResult
import com.melroto.mro.data.InvoiceListBean
import com.melroto.mro.data.InvoiceListResult
import com.melroto.mro.data.InvoicePrivateDownloadUrlData
import com.melroto.mro.data.InvoiceTrackInfo
import com.melroto.mro.data.JumpUrlInfo
import com.melroto.mro.data.LetterBrandBean
import com.melroto.mro.data.LicenceBean
import com.melroto.mro.data.LoginResult
import com.melroto.mro.data.MachineCategory
import com.melroto.mro.data.MachineSubCategory
import com.melroto.mro.data.MainHeadData
import com.melroto.mro.data.MakeOutInvoiceHistoryResult
import com.melroto.mro.data.MessageItemInfo
import com.melroto.mro.data.MineInviteModel
import com.melroto.mro.data.NewMakeOutInvoiceBean
import com.melroto.mro.data.OnceTokenBean
import com.melroto.mro.data.OrderDetailInfo
import com.melroto.mro.data.OrderInfo
import com.melroto.mro.data.OrderPayResult
import com.melroto.mro.data.OrderStatistics
import com.melroto.mro.data.OrderSubmitResultData
import com.melroto.mro.data.OrderWithdrawInfo
import com.melroto.mro.data.PageContent
import com.melroto.mro.data.PayInfoResultData
import com.melroto.mro.data.PayResultBannerInfo
import com.melroto.mro.data.PayToastData
import com.melroto.mro.data.PhoneCodeBean
import com.melroto.mro.data.PointCardCountInfo
import com.melroto.mro.data.PointCardItemInfo
import com.melroto.mro.data.PosterInfoData
import com.melroto.mro.data.PrizeAddressInfo
import com.melroto.mro.data.PrizeItemInfo
import com.melroto.mro.data.ProductData
import com.melroto.mro.data.QRResultInfo
import com.melroto.mro.data.QRScanDadaInfo
import com.melroto.mro.data.RealInvoiceCompanyBean
import com.melroto.mro.data.ReceiveCouponResult
import com.melroto.mro.data.RecommendData
import com.melroto.mro.data.RecommendedSpusAggData
import com.melroto.mro.data.RedirectCategoryInfo
import com.melroto.mro.data.RefundOrderInfo
import com.melroto.mro.data.ReplenishmentBrandsData
import com.melroto.mro.data.SceneInfo
import com.melroto.mro.data.SearchCouponProductResult
import com.melroto.mro.data.SearchListSlideShowResult
import com.melroto.mro.data.SearchProductData
import com.melroto.mro.data.SettlementResultData
import com.melroto.mro.data.ShareDiscountOrderData
import com.melroto.mro.data.ShopCategoryData
import com.melroto.mro.data.ShopInfoData
import com.melroto.mro.data.ShoppingCartData
import com.melroto.mro.data.SilenceHotSearchUserShowBean
import com.melroto.mro.data.SpecificationData
import com.melroto.mro.data.StatusOrderCount
import com.melroto.mro.data.StoreCouponInfo
import com.melroto.mro.data.StoreListBean
import com.melroto.mro.data.StoreListGroup
import com.melroto.mro.data.StoreListResult
import com.melroto.mro.data.TicketResult
import com.melroto.mro.data.TrackMapInfo
import com.melroto.mro.data.TrustDevicesInfo
import com.melroto.mro.data.UserAccountInfo
import com.melroto.mro.data.UserBankListResult
import com.melroto.mro.data.VerifyPhoneInfo
import com.melroto.mro.data.VirtualBalance
import com.melroto.mro.data.WalletBalanceInfo
import com.melroto.mro.data.WalletCountInfo
import com.melroto.mro.data.WalletSettlementItemInfo
import com.melroto.mro.data.WithdrawItemInfo
import com.melroto.mro.data.WithdrawalConfigInfo

interface MallApi {

    /**
     * taskId is nullable. When it is null, Retrofit leaves the taskId query parameter out entirely
     * and does not send an empty value. The server then receives the request with no task to look
     * up.
     */
    @GET("api/pay/king/pay/async/result/v2")
    suspend fun getAsyncPayResult(
        @Query("taskId") taskId: String?,
    ): Response<BaseResponse<AsyncResult>>

    /**
     * The server answers a captcha check with a nullable Boolean. Callers must handle three
     * outcomes: true, false, and null when the data field is absent.
     */
    @GET("api/sys/god/graphicCaptcha/check")
    suspend fun checkCaptcha(
        @Query("captcha") captcha: String,
        @Query("uuid") uuid: String
    ): Response<BaseResponse<Boolean?>>

    /**
     * Retrofit appends the query keys in parameter order. For example, gaptchaNum=4, height=40 and
     * width=120 produce api/sys/god/v2/graphicCaptcha/get?gaptchaNum=4&height=40&width=120. The
     * result arrives as a nullable PhoneCodeBean.
     */
    @GET("api/sys/god/v2/graphicCaptcha/get")
    suspend fun getGraphicCaptcha(
        @Query("gaptchaNum") gaptchaNum: Int,
        @Query("height") height: Int,
        @Query("width") width: Int,
    ): Response<BaseResponse<PhoneCodeBean?>>


    /**
     * Takes no parameters, so every call hits the same URL. Only the headers added outside this
     * interface can tell the server which client is asking. The data is a non-null AppUpdaterBean
     * in the declared type.
     */
    @GET("api/ocs/app/version")
    suspend fun getAppVersion(): Response<BaseResponse<AppUpdaterBean>>


    /**
     * 【获取安全上传token】
     * @param categoryCode   类别编码
     * @param filename      文件名称
     * @param deviceId      设备id
     */
    @GET("api/sys/file/filesystem/getSafeUploadToken")
    suspend fun getSafeUploadToken(
        @Query("categoryCode") categoryCode: String,
        @Query("filename") filename: String,
        @Query("deviceId") deviceId: String
    ): Response<BaseResponse<UploadTokenBean?>>

    /**
     * 【获取上传token】
     * @param categoryCode   类别编码
     * @param filename      文件名称
     */
    @GET("api/sys/file/filesystem/getUploadToken")
    suspend fun getUploadToken(
        @Query("categoryCode") categoryCode: String,
        @Query("filename") filename: String,
    ): Response<BaseResponse<UploadTokenBean?>>


    /**
     * 获取短信验证码
     */
    @POST("api/uc/god/captcha/sms/send/v2")
    suspend fun sendSmsCaptcha(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any?>>

    /**
     * Separate SMS-sending route from sendSmsCaptcha; both take a free-form body and return untyped
     * data.
     */
    @POST("api/uc/god/login/sendSMSCode")
    suspend fun sendLoginSmsCode(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any?>>

    /**
     * 账号或手机号登录
     */
    @POST("api/uc/god/distributor/app/login/useAccountOrPhone")
    suspend fun loginWithAccountOrPhone(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<LoginResult?>>

    /**
     * 【短信验证码登录】
     */
    @POST("api/uc/god/distributor/app/login/userWithMobile")
    suspend fun loginWithMobile(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<LoginResult?>>

    /**
     * 获取目标活动的跳转地址
     */
    @POST("api/mcs/pointcard/getTargetActivityJumpUrl")
    suspend fun getTargetActivityJumpUrl(
        @Body body1: Map<String, @JvmSuppressWildcards Any?>
    ): Response<BaseResponse<JumpUrlInfo>>


    /**
     * Returns the same SearchListSlideShowResult as getSearchListSlideShow, chosen by listCode in the
     * query.
     */
    @GET("api/ocs/god/searchListUser/getPageList")
    suspend fun getSearchListPage(@Query("listCode") listCode: String): Response<BaseResponse<SearchListSlideShowResult>>

    /**
     * POST twin of getSearchListPage with a body map instead of listCode; same result type.
     */
    @POST("api/ocs/god/searchListUser/searchListSlideShow")
    suspend fun getSearchListSlideShow(@Body body1: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<SearchListSlideShowResult>>


    /**
     * 按位置编码查询广告
     */
    @GET("api/ocs/adsMall/query")
    suspend fun queryAds(
        @Query("positionCode") positionCode: String,
        @Query("categoryTemplateCode") categoryTemplateCode: String,
        @Query("firstCategoryCode") firstCategoryCode: String,
    ): Response<BaseResponse<ArrayList<AdInfo?>>>


    /**
     * 查询店铺广告
     */
    @POST("api/ocs/god/adsMall/shopAds/query")
    suspend fun queryShopAds(@Body body1: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<List<AdInfo?>>>

    /**
     * 【检查客户商户绑定卡】
     */
    @POST("api/pay/king/customermerchantbankcard/checkCustomerMerCard?async=true")
    suspend fun checkCustomerMerchantCard(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Response<BaseResponse<CheckCustomerMerCardData>>


    /**
     * 【分页获取用户绑定卡】
     * @param limit
     * @param page
     * @param memberGlobalId
     */
    @GET("api/pay/king/customermerchantbankcard/pageByUserCode")
    suspend fun pageBankCardsByUser(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("memberGlobalId") memberGlobalId: String
    ): Response<BaseResponse<UserBankListResult>>

    /**
     * 【分页获取银行】
     * @param pageSize
     * @param pageNum
     * @param hContactName
     */
    @GET("api/pay/king/pay/bankcode/page")
    suspend fun pageBankCodes(
        @Query("limit") pageSize: Int,
        @Query("page") pageNum: Int,
        @Query("bankName") hContactName: String?,
    ): Response<BaseResponse<BankListResult>>

    /**
     * 【组合商品】
     */
    @POST("api/mcs/king/mall/goodsCompose/activity/list")
    suspend fun listComposeGoodsActivities(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<List<ComposeGoodsItem>>>


    /**
     * 【版本隐私政策、版本更新公告】
     */
    @POST("api/sys/dict/v2/getMultipleData")
    suspend fun getMultipleDictData(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<List<AppPrivacyResponse?>?>>


    /**
     * 查询字典枚举
     */
    @GET("api/oms/dict/getEnum")
    suspend fun getDictByEnum(
        @Query("enum") enum: String,
    ): Response<BaseResponse<List<DictResultInfo>?>>

    /**
     * Posts the body map and reads back a nullable String. Any structure in the server's answer
     * has to be parsed out of that string by the caller.
     */
    @POST("api/ocs/king/mall/privacyno/bindAxn")
    suspend fun bindPrivacyNumber(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<String?>>

    /**
     * 【获取订单数】
     */
    @GET("api/oms/mall/order/count")
    suspend fun getOrderCount(): Response<BaseResponse<StatusOrderCount?>>

    /**
     * 【商户入驻 查询优惠券信息】
     */
    @GET("api/ocs/merchantEnter/coupon/queryCouponInfo")
    suspend fun getStoreCouponInfo(
        @Query("invitePhone") invitePhone: String,
    ): Response<BaseResponse<StoreCouponInfo?>>

    /**
     * 【商户入驻 查询优惠券图片】
     */
    @GET("api/ocs/merchantEnter/coupon/queryCouponPic")
    suspend fun getCouponPicture(
        @Query("invitePhone") invitePhone: String,
    ): Response<BaseResponse<String>>


    /**
     * 【商户入驻 领取优惠券包】
     */
    @GET("api/ocs/merchantEnter/coupon/receiveCouponPkg")
    suspend fun receiveCouponPackage(
        @Query("invitePhone") invitePhone: String,
    ): Response<BaseResponse<ReceiveCouponResult?>>


    /**
     * Posts a body map and expects a nullable QRResultInfo. It shares that result type with no
     * other call in this interface.
     */
    @POST("api/ocs/sevenCoupon/obtainSevenCoupon")
    suspend fun obtainSevenCoupon(
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    ): Response<BaseResponse<QRResultInfo?>>


    /**
     * 【获取海报】
     */
    @GET("api/ocs/merchantEnter/popMerchantEnterPosterManagement/getPosterInfo")
    suspend fun posterInfo(): Response<BaseResponse<PosterInfoData?>>

    /**
     * 【订单支付】
     */
    @POST("api/oms/payment/orderPay")
    suspend fun payOrder(
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    ): Response<BaseResponse<OrderPayResult?>>

    /**
     * 按状态获取优惠券列表
     */
    @GET("api/mcs/coupon/listByState")
    suspend fun listCouponsByState(@QueryMap params: Map<String, String>): Response<BaseResponse<CouponListResultData?>>

    /**
     * 【运单轨迹查询】
     */
    @POST("api/tms2/king/waybill/trace/query")
    suspend fun queryWaybillTrace(
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    ): Response<BaseResponse<InvoiceTrackInfo?>>


    /**
     * 【物流轨迹地图】
     */
    @POST("api/tms2/king/logistics/map/get")
    suspend fun getLogisticsTrackMap(
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    ): Response<BaseResponse<TrackMapInfo?>>


    /**
     * 店铺搜索
     */
    @POST("api/search/shop/search/v2")
    suspend fun getStoreList(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<StoreListResult>>

    /**
     * orderNo is a required non-null query value. An empty string is still sent as orderNo= with
     * no value.
     */
    @GET("api/oms/mall/gcy/order/getShareDiscountOrder")
    suspend fun getShareDiscountOrder(@Query("orderNo") orderNo: String): Response<BaseResponse<ShareDiscountOrderData>>

    /**
     * When token is null, which is the default, Retrofit adds no "token" header from this
     * parameter. A call with no argument therefore relies on whatever the HTTP client adds on its
     * own.
     */
    @GET("api/uc/king/ucuser/getUserAuthenticationInfo")
    suspend fun getUserAuthentication(@Header("token") token: String? = null): Response<BaseResponse<UserAccountInfo>>

    /**
     * Shop categories for shopCode. queryShopActivityLabels returns the same item type.
     */
    @GET("api/category/mall/shopFrontend/listShopCategories")
    suspend fun listShopCategories(@Query("shopCode") shopCode: String): Response<BaseResponse<List<ShopCategoryData>>>

    /**
     * channel goes in the query string, and the list comes back as a MutableList. Callers can
     * therefore edit the parsed categories in place.
     */
    @GET("api/category/god/frontpage/getAllCategory/v1")
    suspend fun getAllCategories(@Query("channel") channel: String): Response<BaseResponse<MutableList<CategoryBeanOne>>>

    /**
     * Takes the same shopCode query as listShopCategories, but the path is under the mcs prefix
     * rather than category. It returns a MutableList where the other returns a read-only List.
     */
    @GET("api/mcs/god/queryShopActivityLabels")
    suspend fun queryShopActivityLabels(@Query("shopCode") shopCode: String): Response<BaseResponse<MutableList<ShopCategoryData>>>

    ///======  我的 ======///

    @GET("api/crm/king/gcy/customeraddress/get")
    suspend fun getCustomerAddress(@Query("id") id: String): Response<BaseResponse<AddressDetailInfo>>


    /**
     * A GET that changes server state. The order number alone selects which order stops appearing
     * in list results. The untyped Any result carries no data that callers use.
     */
    @GET("api/oms/mall/order/updateOrderNotVisible")
    suspend fun hideOrderFromList(@Query("orderNo") orderNo: String): Response<BaseResponse<Any>>

    /**
     * 发票地址列表
     */
    @POST("api/fms/fms/invoiceAddress/getInAddressPage")
    suspend fun pageInvoiceAddresses(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<InvoiceListResult>>

    /**
     * 获取当前登录用户身份
     */
    @GET("api/crm/useridentity/getCurrentUserIdentity")
    suspend fun getCurrentUserIdentity(): Response<BaseResponse<HardwareBean>>

    /**
     * Same AuthenticationResultData type as submitDistributionAuthentication returns.
     */
    @GET("api/uc/king/gcy/approval/currentUser")
    suspend fun getCurrentApprovalUser(): Response<BaseResponse<AuthenticationResultData>>

    /**
     * Result is non-null in the declared type; saveAndUpdatePrizeAddress writes it back.
     */
    @GET("api/mcs/prizeSendAddress/get")
    suspend fun getPrizeSendAddress(): Response<BaseResponse<PrizeAddressInfo>>

    /**
     * The body map is sent as the request entity. One endpoint both creates and updates, so a
     * caller's body decides which happens. The data is untyped Any.
     */
    @POST("api/mcs/prizeSendAddress/saveAndUpdate")
    suspend fun saveAndUpdatePrizeAddress(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any>>

    /**
     * The declared data is a nullable ArrayList. An order with no attached gifts may therefore
     * come back as null instead of an empty list, and callers need to handle both.
     */
    @GET("api/mcs/activity/accumulate/attachGift")
    suspend fun getAttachGifts(@Query("orderNo") orderNo: String): Response<BaseResponse<ArrayList<AttachGiftInfo>?>>

    /**
     * Same endpoint as getWalletSummary. Only actType and the parsed type (GoldCumulativeInfo here)
     * differ, so a change to the shared response shape affects both.
     */
    @GET("api/fms/fms/mall/userAccount/summary")
    suspend fun getGoldCumulativeInfo(@Query("actType") actType: String): Response<BaseResponse<GoldCumulativeInfo?>>

    /**
     * Paged flow of virtual-asset movements. Paging and filter keys go in the body map rather than
     * the query. The BasePageData wrapper itself is nullable.
     */
    @POST("api/fund/king/virtualAsset/flow/page")
    suspend fun pageVirtualAssetFlow(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<BasePageData<GoldIncomeExpenditureInfo>?>>

    /**
     * Same path as pageSettlementRecords; this variant also sends actType. Retrofit
     * builds query keys from the annotation strings, not parameter order, so page=1, limit=20
     * produce the same URL whichever order they are passed in.
     */
    @GET("api/fms/fms/mall/userAccount/settlementRecord/page")
    suspend fun pageGoldSettlementRecords(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("actType") sehTargetWaysType: String,
        @Query("orderField") tag: String
    ): Response<BaseResponse<BasePageData<GoldWithdrawInfo>>>

    /**
     * Same GoldConfig type as getGoldUseInstructions; only the path differs.
     */
    @GET("api/mcs/activity/goldGoodsRules/getGoldInstructions")
    suspend fun getGoldConfig(): Response<BaseResponse<GoldConfig?>>

    /**
     * Twin of getGoldConfig with the same result type.
     */
    @GET("api/mcs/activity/goldGoodsRules/getUseInstructions")
    suspend fun getGoldUseInstructions(): Response<BaseResponse<GoldConfig?>>

    ///======  我的 - 钱包 ======///
    @GET("api/pay/pay/mall/userAccount/balance")
    suspend fun getWalletBalance(): Response<BaseResponse<WalletBalanceInfo?>>

    /**
     * Same summary endpoint as getGoldCumulativeInfo, parsed as WalletCountInfo. The actType value
     * decides which account's summary comes back.
     */
    @GET("api/fms/fms/mall/userAccount/summary")
    suspend fun getWalletSummary(@Query("actType") actType: String): Response<BaseResponse<WalletCountInfo?>>

    /**
     * Shares its path with pageGoldSettlementRecords but omits actType. The two calls differ only in
     * whether actType is sent and in the item type the page is parsed into.
     */
    @GET("api/fms/fms/mall/userAccount/settlementRecord/page")
    suspend fun pageSettlementRecords(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("orderField") orderField: String
    ): Response<BaseResponse<BasePageData<WalletSettlementItemInfo>>>

    /**
     * limit comes before page here, and both are plain Int query values. For example, limit=10,
     * page=2 gives api/pay/pay/mall/userAccount/withdrawal/page?limit=10&page=2.
     */
    @GET("api/pay/pay/mall/userAccount/withdrawal/page")
    suspend fun pageWithdrawals(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
    ): Response<BaseResponse<BasePageData<WithdrawItemInfo>?>>

    /**
     * Takes the settlement record id as a query value and reads a nullable
     * WalletSettlementItemInfo. That is the same item type that pageSettlementRecords lists.
     */
    @GET("api/fms/fms/mall/userAccount/settlementRecord/detail")
    suspend fun getSettlementRecordDetail(@Query("id") id: String): Response<BaseResponse<WalletSettlementItemInfo?>>

    /**
     * Withdrawal submission with a free-form body. The Any result carries no typed data, so
     * success can only be judged from the HTTP status and the envelope.
     */
    @POST("api/pay/pay/mall/userAccount/withdrawal")
    suspend fun submitWithdrawal(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Response<BaseResponse<Any>>

    /**
     * Reads the bank card used for the last withdrawal. The result is nullable, so an account that
     * has never withdrawn may yield null.
     */
    @GET("api/pay/pay/mall/userAccount/withdrawal/lastBankCardInfo")
    suspend fun getLastWithdrawalBankCard(): Response<BaseResponse<BankCardInfo?>>

    /**
     * Reads the withdrawal configuration as a nullable WithdrawalConfigInfo. The method takes no
     * parameters.
     */
    @GET("api/pay/pay/mall/userAccount/withdrawal/config")
    suspend fun getWithdrawalConfig(): Response<BaseResponse<WithdrawalConfigInfo?>>

    /**
     * id fills the {id} path segment and Retrofit URL-encodes it. An id such as "a/b" becomes
     * a%2Fb instead of adding a path segment. It returns the same WithdrawItemInfo type that
     * pageWithdrawals lists.
     */
    @GET("api/pay/pay/mall/userAccount/withdrawal/{id}")
    suspend fun getWithdrawalDetail(
        @Path("id") id: String
    ): Response<BaseResponse<WithdrawItemInfo?>>

    /**
     * Balance description configuration. The server's account/config path is exposed here under
     * the name getBalanceDescription.
     */
    @GET("api/pay/pay/mall/userAccount/account/config")
    suspend fun getBalanceDescription(): Response<BaseResponse<BalanceDescData?>>

    ///======  我的 - 积分 ======///
    @POST("api/mcs/pointcard/count")
    suspend fun getPointCardCount(): Response<BaseResponse<PointCardCountInfo?>>

    /**
     * POST with paging in the body. Its sibling getPointCardCount is also a POST but sends no
     * body.
     */
    @POST("api/mcs/pointcard/userPage")
    suspend fun pagePointCardItems(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<BasePageData<PointCardItemInfo>?>>

    /**
     * The explanation arrives as a nullable String. Any formatting inside it is left to the caller
     * to interpret.
     */
    @GET("api/mcs/pointcard/getPointCardExplain")
    suspend fun getPointCardExplain(): Response<BaseResponse<String?>>

    /**
     * Returns the default invite activity as a nullable MineInviteModel. The method takes no
     * parameters.
     */
    @GET("api/mcs/mall/promotion/activity/default")
    suspend fun getDefaultInviteActivity(): Response<BaseResponse<MineInviteModel?>>

    ///======  我的 - 购物车 ======///
    @POST("api/oms/mall/gcy/cart/judge")
    suspend fun judgeBuyAgain(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<BuyAgainJudgeInfo?>>

    /**
     * Looks up the specification choices for the SPU that owns skuCode. The SKU code is passed,
     * not an SPU code.
     */
    @GET("api/pms/mall/spu/spuSpecChoice")
    suspend fun getSpuSpecChoice(@Query("skuCode") skuCode: String): Response<BaseResponse<SpecificationData?>>

    /**
     * Add-to-cart POST on the shared cart path. Unlike the PUT and DELETE calls on that path, it
     * returns a typed AddCardBean.
     */
    @POST("api/oms/mall/gcy/cart")
    suspend fun addCartItem(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<AddCardBean?>>

    /**
     * The cart SKU count comes back as a nullable String, not a number. Callers must parse it
     * before doing any arithmetic.
     */
    @POST("api/oms/mall/gcy/cart/getCartSkuCountV2")
    suspend fun getCartSkuCount(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<String?>>

    /**
     * Cart listing driven by the body map. The ShoppingCartData result is nullable.
     */
    @POST("api/oms/mall/gcy/cart/list")
    suspend fun listCart(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<ShoppingCartData?>>

    /**
     * Same path as addCartItem (POST) and deleteCartItems (DELETE with body). The HTTP verb
     * alone selects modify, add or remove.
     */
    @PUT("api/oms/mall/gcy/cart")
    suspend fun updateCart(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any>>

    /**
     * skuCode is URL-encoded into the path, so the item is picked by the URL while the change
     * comes in the body. This differs from updateCart, which carries everything in the body.
     */
    @PUT("api/oms/mall/gcy/cart/{skuCode}")
    suspend fun updateCartItem(@Path("skuCode") skuCode: String, @Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any>>

    /**
     * Freight for the cart SKUs described by the body. The data is declared non-null, unlike the
     * coupon call that follows.
     */
    @POST("api/oms/mall/gcy/cart/getCartSkuFreight")
    suspend fun getCartSkuFreight(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<CartSkuFreightData>>

    /**
     * Cart SKU coupons for the given body. The result is nullable, in contrast to
     * getCartSkuFreight.
     */
    @POST("api/oms/mall/gcy/cart/getCartSkuCoupon")
    suspend fun getCartSkuCoupon(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<CartSkuCouponData?>>

    ///======  手机验证 ======///
    @POST("api/uc/god/distribution/updateMobileByOldMobile")
    suspend fun updateMobileByOldMobile(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any?>>

    ///======  身份验证 ======///
    @POST("api/uc/god/enterprise/approval/bizLicenseOCR")
    suspend fun recognizeBizLicenseOcr(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<AuthOcrResultData>>

    /**
     * Submits the authentication form. The AuthenticationResultData it returns is typed non-null.
     */
    @POST("api/uc/god/enterprise/approval/distributionSubmit")
    suspend fun submitDistributionAuthentication(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<AuthenticationResultData>>

    /**
     * bizCode is sent as a query value, and the count comes back in AutomaticCheckCountData.
     */
    @GET("api/uc/god/enterprise/approval/getAutomaticCheckCount")
    suspend fun getAutomaticCheckCount(@Query("bizCode") bizCode: String): Response<BaseResponse<AutomaticCheckCountData>>

    ///======  账户设置 ======///

    @GET("api/uc/king/distribution/account/manage/getList")
    suspend fun onGetAccountList(): Response<BaseResponse<AccountManagerInfo?>>

    /**
     * A GET that triggers an SMS to mobile. Each call can send another code, so repeating the
     * request also repeats the side effect.
     */
    @GET("api/uc/king/distribution/account/manage/sendBoundSubAccountSmsCode")
    suspend fun onSendBoundSubAccountSmsCode(@Query("mobile") mobile: String): Response<BaseResponse<Any?>>

    /**
     * The nullable Boolean leaves three cases for the caller: allowed, not allowed, and no answer
     * in the data field.
     */
    @GET("api/uc/king/distribution/account/manage/checkAllowBoundSubAccount")
    suspend fun onCheckAccountBinding(@Query("mobile") mobile: String): Response<BaseResponse<Boolean?>>


    /**
     * Binds a sub-account using the body map. The untyped result carries no data back.
     */
    @POST("api/uc/king/distribution/account/manage/boundSubAccount")
    suspend fun onBindingAdd(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any?>>

    /**
     * Unbinds a sub-account. It posts to the same manage prefix as onBindingAdd and likewise
     * returns nothing typed.
     */
    @POST("api/uc/king/distribution/account/manage/unBoundSubAccount")
    suspend fun unbindSubAccount(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any?>>

    /**
     * Reads the trusted-device list for the current account. The path uses the king segment.
     */
    @GET("api/uc/king/distribution/device/trust/list")
    suspend fun getTrustDevicesList(): Response<BaseResponse<TrustDevicesInfo>>

    /**
     * Deletes a trusted device chosen by the body map, under the king segment.
     */
    @POST("api/uc/king/distribution/device/trust/delete")
    suspend fun deleteTrustedDevice(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any>>

    /**
     * Unlike the other device-trust calls, this path uses the god segment instead of king.
     * Whatever separates those two prefixes on the server applies to this add call.
     */
    @POST("api/uc/god/distribution/device/trust/add")
    suspend fun addTrustedDevice(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any>>

    /**
     * Returns a non-null Boolean telling whether device protection is on.
     */
    @GET("api/uc/king/distribution/device/protect/query")
    suspend fun isDeviceProtected(): Response<BaseResponse<Boolean>>

    /**
     * Enable is a GET with no parameters, so repeating it sends the identical request again.
     */
    @GET("api/uc/king/distribution/device/protect/enable")
    suspend fun enableDeviceProtect(): Response<BaseResponse<Any>>

    /**
     * Disable mirrors enableDeviceProtect. It is a parameterless GET on the close path.
     */
    @GET("api/uc/king/distribution/device/protect/close")
    suspend fun disableDeviceProtect(): Response<BaseResponse<Any>>

    /**
     * The nickname change is sent in the body map. The result is untyped and nullable.
     */
    @POST("api/uc/king/distribution/userInfo/updateNickname")
    suspend fun updateNickname(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any?>>

    /**
     * Saves a new customer address from the body map. updateCustomerAddress edits an existing one.
     */
    @POST("api/crm/king/gcy/customeraddress/save")
    suspend fun saveCustomerAddress(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any?>>

    /**
     * Deletes by id through a GET query parameter. A wrong id goes straight to the server with no
     * client-side check.
     */
    @GET("api/crm/king/gcy/customeraddress/delete")
    suspend fun deleteCustomerAddress(@Query("id") id: String): Response<BaseResponse<Any?>>

    /**
     * Despite the put path segment, the request uses the POST verb.
     */
    @POST("api/crm/king/gcy/customeraddress/put")
    suspend fun updateCustomerAddress(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any?>>

    /**
     * Marks the address with this id as the default, again via a GET query.
     */
    @GET("api/crm/king/gcy/customeraddress/setDefault")
    suspend fun setDefaultCustomerAddress(@Query("id") id: String): Response<BaseResponse<Any?>>

    /**
     * Lists the current customer's addresses. The declared list and the envelope data are both
     * non-null.
     */
    @GET("api/crm/king/gcy/customeraddress/getCurrentList")
    suspend fun listCurrentCustomerAddresses(): Response<BaseResponse<List<AddressDetailInfo>>>


    /**
     * 收藏店铺
     */
    @POST("api/udc/favorites/collect/shop/saveCollectShop")
    suspend fun saveCollectShop(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any?>>


    /**
     * 获取商品详情页的对应sku的优惠券
     */
    @GET("api/mcs/coupon/productDetail/productDetailCoupon")
    suspend fun getProductDetailCoupons(@Query("skuCode") skuCode: String): Response<BaseResponse<GoodDetailCouponListResult?>>

    /**
     * 商品详情页领取优惠券
     */
    @POST("api/mcs/coupon/productDetail/productDetailReceiveCoupon")
    suspend fun receiveProductDetailCoupon(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any?>>

    /**
     * 获取注册凭证
     */
    @POST("api/uc/god/register/distributor/getRegisterCertificate")
    suspend fun getRegisterCertificate(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<VerifyPhoneInfo>>

    /**
     * oauth2注册分销商
     */
    @POST("api/uc/god/register/distributor/by-oauth2")
    suspend fun registerDistributorByOauth2(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<LoginResult>>


    /**
     * 验证号码
     */
    @GET("api/uc/god/login/verify/phone")
    suspend fun checkPhoneVerification(
        @Query("accountOrPhone") accountOrPhone: String,
        @Query("tenantId") tenantId: Int?,
        @Query("type") type: Int?,
    ): Response<BaseResponse<CheckPhoneInfo?>>

    /**
     * 检查企业是否实名
     */
    @POST("api/uc/god/enterprise/approval/checkEnterpriseReal")
    suspend fun checkEnterpriseReal(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<String?>>


    /*===========================  消息 =================================*/
    @POST("api/dap/king/distribution/message/page")
    suspend fun pageDistributionMessages(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<BasePageData<MessageItemInfo>>>

    /**
     * The unread count is a nullable Int, so a missing value must not be read as zero without the
     * caller choosing to.
     */
    @GET("api/dap/god/distribution/message/countUnread")
    suspend fun countUnreadMsg(): Response<BaseResponse<Int?>>

    /**
     * batchId picks the message batch to flag as read.
     */
    @GET("api/dap/king/distribution/message/signLook")
    suspend fun signMessageRead(@Query("batchId") batchId: String): Response<BaseResponse<Any>>

    /**
     * Posts to signAllLook, which marks all messages for the body's scope as read.
     */
    @POST("api/dap/king/distribution/message/signAllLook")
    suspend fun removeUserMsg(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any>>

    /**
     * 【消息提示】
     */
    @POST("api/dap/king/distribution/message/messageTips")
    suspend fun getMessageTips(): Response<BaseResponse<String>>


    /*===========================  首页 =================================*/

    /**
     * 根据一级分类查询二级分类、三级分类
     */
    @POST("api/search/distribution/app/searchByCategoryOne")
    suspend fun searchDistributionByCategory(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<MutableList<CategoryItem>>>

    /**
     * Home hot zones come back as a mutable list of MainHotOriginalData.
     */
    @GET("api/ocs/god/applet/hotZone")
    suspend fun getHotZones(): Response<BaseResponse<MutableList<MainHotOriginalData>>>


    /**
     * 获取试搜词
     */
    @POST("api/search/common/getTrySearchWords")
    suspend fun getTrySearchWords(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<ArrayList<String>?>>


    /**
     * 获取搜索联想词
     */
    @GET("api/search/guide/suggest/getSuggestWord/v2")
    suspend fun getSuggestWords(
        @Query("word") word: String,
        @Query("bizType") bizType: String,
        @Query("channel") channel: String
    ): Response<BaseResponse<List<String>>>


    /**
     * 图片文字识别
     */
    @GET("api/sys/generalAccurateOCR")
    suspend fun generalAccurateOCRSearch(
        @Query("imgUrl") imgUrl: String,
        @Query("channel") channel: String
    ): Response<BaseResponse<OcrResultBean>>

    /*===========================  商品搜索 =================================*/

    /**
     * 商品搜索
     */
    @POST("api/search/distribution/app/search")
    suspend fun searchDistributionProducts(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<SearchProductData?>>


    /**
     * Same path as searchCouponDistributionProducts, parsed as CategoryAttrClickProductCountResult instead of
     * SearchCouponProductResult. A change to the server payload must be checked against both
     * types.
     */
    @POST("api/mcs/coupon/distribution/app/search")
    suspend fun searchCouponDistributionAttrCount(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<CategoryAttrClickProductCountResult?>>

    /**
     * Same path as searchFreightDistributionProducts, parsed into a different result type.
     */
    @POST("api/ocs/god/freight/distribution/search")
    suspend fun searchFreightDistributionAttrCount(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<CategoryAttrClickProductCountResult>>

    /**
     * Aggregation counterpart of searchDistributionProducts. The coupon and freight variants follow at the
     * next two endpoints, each matching its own search path.
     */
    @POST("api/search/distribution/app/getAggregation")
    suspend fun getDistributionAggregation(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<CategoryPolymerizationData>>

    /**
     * Aggregation for the coupon search path. It takes the same body map as
     * getDistributionAggregation and returns the same result type.
     */
    @POST("api/mcs/coupon/distribution/app/getAggregation")
    suspend fun getCouponAggregation(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<CategoryPolymerizationData>>

    /**
     * Aggregation for the freight search path, with the same CategoryPolymerizationData result.
     */
    @POST("api/ocs/god/freight/distribution/getAggregation")
    suspend fun getFreightAggregation(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<CategoryPolymerizationData>>

    /**
     * 获取已购品牌列表
     */
    @POST("api/udc/boughtRecord/listBrands")
    suspend fun listReplenishmentBrands(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<ReplenishmentBrandsData>>

    /**
     * 按类型查询已购商品
     */
    @POST("api/udc/boughtRecord/listByType")
    suspend fun listBoughtRecordsByType(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<SearchProductData?>>


    /*-------------------------------------收藏和浏览----------------------------------------------*/
    /**
     * 分页获取收藏商品信息
     */
    @POST("api/udc/favorites/collect/goods/pageCollectGoods")
    suspend fun pageCollectedGoods(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<CollectResultData?>>

    /**
     * 分页获取收藏店铺信息
     */
    @POST("api/udc/favorites/collect/shop/pageCollectShop")
    suspend fun pageCollectedShops(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<AttentionStoreListResult?>>

    /**
     * 收藏商品
     */
    @POST("api/udc/favorites/collect/goods/saveCollectGoods")
    suspend fun saveCollectGoods(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any?>>

    /**
     * 获取商品收藏总数量
     */
    @GET("api/udc/favorites/collect/goods/queryCollectGoodsTotal")
    suspend fun getCollectGoodsTotal(): Response<BaseResponse<Int?>>

    /**
     * 获取店铺收藏总数量
     */
    @GET("api/udc/favorites/collect/shop/queryCollectShopTotal")
    suspend fun getCollectShopTotal(): Response<BaseResponse<Int?>>

    /**
     * 获取浏览历史的总数量
     */
    @GET("api/udc/browse/record/queryBrowseGoodsTotal")
    suspend fun getBrowseGoodsTotal(): Response<BaseResponse<Int?>>

    /**
     * 分页获取浏览历史
     */
    @POST("api/udc/browse/record/pageBrowsingGoods")
    suspend fun pageBrowsingGoods(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<BrowseRecordListResult?>>

    /**
     * 批量查询商品收藏状态
     */
    @POST("api/udc/favorites/collect/goods/querySkusWhetherCollect")
    suspend fun checkSkusCollected(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<List<CollectStateData>?>>


    /**
     * 查询商品是否收藏
     */
    @POST("api/udc/favorites/collect/goods/queryWhetherCollectGoods")
    suspend fun checkGoodsCollected(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Boolean?>>

    /**
     * 取消收藏店铺
     */
    @POST("api/udc/favorites/collect/shop/deleteCollectShop")
    suspend fun deleteCollectShop(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any>>


    /**
     * 取消收藏商品
     */
    @POST("api/udc/favorites/collect/goods/deleteCollectGoods")
    suspend fun deleteCollectGoods(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any>>


    /**
     * 查询店铺是否收藏
     */
    @POST("api/udc/favorites/collect/shop/queryWhetherCollectShop")
    suspend fun checkShopCollected(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Boolean?>>


    /**
     * 删除浏览历史
     */
    @POST("api/udc/browse/record/deleteBrowseRecord")
    suspend fun deleteBrowseRecord(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any>>


    /**
     * 保存浏览历史
     */
    @POST("api/udc/browse/record/saveBrowseRecord")
    suspend fun saveBrowseRecord(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any>>


    ///======  订单列表 ======///
    @POST("api/oms/mall/order/gcyPage")
    suspend fun pageOrders(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<BasePageData<OrderInfo>?>>


    /**
     * orderNo selects the order detail page. The result is a nullable OrderDetailInfo.
     */
    @GET("api/oms/mall/order/gcyDetailPage")
    suspend fun getOrderDetailPage(@Query("orderNo") orderNo: String): Response<BaseResponse<OrderDetailInfo?>>

    /**
     * Cancellation details travel in the body map, not in the URL.
     */
    @POST("api/oms/mall/order/cancel")
    suspend fun cancelOrder(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any?>>

    /**
     * Order search paged like pageOrders, with the same nullable page.
     */
    @POST("api/oms/mall/order/gcySearchOrder")
    suspend fun searchOrders(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<BasePageData<OrderInfo>?>>

    /**
     * 确认收货
     */
    @GET("api/oms/mall/order/receive")
    suspend fun receiveOrder(@Query("orderId") orderId: String): Response<BaseResponse<Any?>>

    /**
     * 退款退货列表
     */
    @POST("api/oms/refund/mall/page")
    suspend fun pageRefundOrders(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<BasePageData<RefundOrderInfo>>>


    /**
     * 退款退货详情
     */
    @GET("api/oms/refund/mall/gcyDetail")
    suspend fun getRefundDetail(@Query("refundNo") orderNo: String): Response<BaseResponse<BasePageData<RefundOrderInfo>?>>


    /**
     * 退款金额计算
     */
    @POST("api/oms/refund/mall/calculate")
    suspend fun calculateRefund(
        @Body
        params: Map<String, @JvmSuppressWildcards Any?>
    ): Response<BaseResponse<CalculateInfo>>

    /**
     * 申请退货退款
     */
    @POST("api/oms/refund/mall/returnRefund")
    suspend fun applyReturnRefund(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any?>>

    /**
     * 退货退款 填写物流信息
     */
    @GET("api/oms/refund/mall/fillLogistics")
    suspend fun fillRefundLogistics(
        @Query("logisticsName") logisticsName: String,
        @Query("logisticsNo") logisticsNo: String,
        @Query("orderNo") orderNo: String,
        @Query("refundNo") refundNo: String,
        @Query("carrierCode") carrierCode: String
    ): Response<BaseResponse<Any?>>

    /**
     * 退货退款 填写收货地址
     */
    @GET("api/oms/refund/mall/fillLogisticsAddress")
    suspend fun fillRefundLogisticsAddress(
        @Query("orderNo") orderNo: String?,
        @Query("receiptId") receiptId: String?,
        @Query("refundNo") refundNo: String?
    ): Response<BaseResponse<Any?>>

    /**
     * 关闭退款
     */
    @GET("api/oms/refund/mall/closeRefund")
    suspend fun closeRefund(@Query("refundNo") refundNo: String): Response<BaseResponse<Any?>>

    /**
     * 仅退款
     */
    @POST("api/oms/refund/mall/onlyRefund")
    suspend fun applyOnlyRefund(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any?>>

    /**
     * Settlement preview with a nullable result. It posts to the order/pre path, next to the
     * submit path used by submitOrder.
     */
    @POST("api/oms/mall/gcy/order/pre")
    suspend fun previewOrderSettlement(
        @Body
        params: Map<String, @JvmSuppressWildcards Any?>
    ): Response<BaseResponse<SettlementResultData?>>

    /**
     * Submits the order. Unlike the preview, its OrderSubmitResultData is declared non-null.
     */
    @POST("api/oms/mall/gcy/order/submit")
    suspend fun submitOrder(
        @Body
        params: Map<String, @JvmSuppressWildcards Any?>
    ): Response<BaseResponse<OrderSubmitResultData>>

    /**
     * 领券中心头部信息
     */
    @GET("api/mcs/couponCenterUser/couponCenterMessageShow")
    suspend fun getCouponCenterHeader(): Response<BaseResponse<CouponCenterHeadResult?>>

    /**
     * 领券中心分页获取优惠券列表
     */
    @POST("api/mcs/couponCenterUser/pageCouponListShow")
    suspend fun pageCouponCenterList(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<CouponCenterListDataResult?>>

    /**
     * 领取优惠券
     */
    @POST("api/mcs/couponCenterUser/receiveCoupon")
    suspend fun receiveMallCoupon(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<CouponCenterReceiveCouponResult>>

    /**
     * Posts the body and expects a nullable PayToastData. The after-order variant follows below.
     */
    @POST("api/oms/mall/gcy/order/activity/verifyActivityChangeBeforeOrder")
    suspend fun verifyActivityChangeBeforeOrder(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<PayToastData?>>

    /**
     * After-order counterpart of verifyActivityChangeBeforeOrder, with the same nullable PayToastData result.
     */
    @POST("api/oms/mall/gcy/order/activity/verifyActivityChangeAfterOrder")
    suspend fun verifyActivityChangeAfterOrder(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<PayToastData?>>

    /**
     * Returns the same OrderPayResult type as payOrder, but by query (orderNo, payManner)
     * rather than a POST body, and non-null here.
     */
    @GET("api/oms/payment/orderPayInformation")
    suspend fun getOrderPaymentInfo(
        @Query("orderNo") orderNo: String,
        @Query("payManner") payManner: String
    ): Response<BaseResponse<OrderPayResult>>

    /**
     * Enterprise detail search. The result is parsed as RealInvoiceCompanyBean.
     */
    @POST("api/sys/enterpriseInfo/searchEnterpriseDetailInfo")
    suspend fun searchEnterpriseDetail(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<RealInvoiceCompanyBean>>


    /**
     * 创建发票
     */
    @POST("api/shop/mall/invoice/application/batchInvoice")
    suspend fun applyBatchInvoice(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any>>

    /**
     * 开票历史
     */
    @POST("api/shop/mall/invoice/application/page")
    suspend fun pageMakeOutInvoiceHistory(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<MakeOutInvoiceHistoryResult?>?>

    /**
     * The outer type is BaseResponse<...>?, so the response body itself may be null as well as its
     * data. Callers need two null checks.
     */
    @POST("api/oms/mall/order/generateGcyInvoicePage")
    suspend fun generateInvoicePage(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<GenerateInvoiceResult?>?>

    /**
     * Invoice address change from the body map, with no typed result.
     */
    @POST("api/fms/fms/invoiceAddress/modifyInvoiceAddress")
    suspend fun modifyInvoiceAddress(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any>>

    /**
     * Deletes the invoice address that the body identifies.
     */
    @POST("api/fms/fms/invoiceAddress/deleteInvoiceAddress")
    suspend fun deleteInvoiceAddress(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any>>

    /**
     * Paged enterprise base-info search. The result is a nullable InvoiceCompanyResult.
     */
    @POST("api/sys/enterpriseInfo/pageSearchBaseEnterpriseInfo")
    suspend fun searchBaseEnterpriseInfo(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<InvoiceCompanyResult?>>

    /**
     * Reads one invoice address, selected through the body instead of the query.
     */
    @POST("api/fms/fms/invoiceAddress/getAddressInfo")
    suspend fun getInvoiceAddressInfo(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<InvoiceListBean>>

    /**
     * Adds an invoice address. It pairs with the modify and delete calls above.
     */
    @POST("api/fms/fms/invoiceAddress/addInvoiceAddress")
    suspend fun addInvoiceAddress(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any>>


    /**
     * Both the envelope and each list element are nullable. A batch of download URLs can therefore
     * contain null entries.
     */
    @POST("api/sys/king/file/filesystem/getPrivateDownloadUrlsByMoreCategoryCode")
    suspend fun getInvoicePrivateDownloadUrls(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<ArrayList<InvoicePrivateDownloadUrlData?>>?>

    /**
     * Posts a refund update under the tms prefix, separate from the oms refund calls above.
     */
    @POST("api/tms/tpl/order/refund/update")
    suspend fun updateRefundOrderTpl(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any?>>

    /**
     * Shop info from the body map, returned as nullable ShopInfoData.
     */
    @POST("api/shop/findShopInfo/v2")
    suspend fun getShopInfo(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<ShopInfoData?>>

    /**
     * shopCode query returns the shop's licence as a nullable LicenceBean.
     */
    @GET("api/shop/findLicence")
    suspend fun getShopLicence(@Query("shopCode") shopCode: String): Response<BaseResponse<LicenceBean?>>

    /**
     * Payment info for one order number. The result is declared non-null.
     */
    @GET("api/oms/order/mall/payInfo")
    suspend fun getOrderPayInfoDetail(
        @Query("orderNo") orderNo: String,
    ): Response<BaseResponse<PayInfoResultData>>

    /**
     * Sends a captcha ticket in the body and reads back a nullable TicketResult.
     */
    @POST("api/sys/god/graphicCaptcha/tencent/checkTicket")
    suspend fun checkCaptchaTicket(
        @Body
        params: Map<String, @JvmSuppressWildcards Any?>
    ): Response<BaseResponse<TicketResult?>>

    /**
     * 根据分类id获取商品
     */
    @GET("api/ocs/machinery/getAllSpuByCategoryId")
    suspend fun getSpusByCategoryId(@Query("categoryId") categoryId: String): Response<BaseResponse<MutableList<ProductData?>?>>


    /**
     * 获取sku商品信息
     */
    @GET("api/pms/mall/sku/skuDetail")
    suspend fun getSkuDetail(
        @Query("skuCode") skuCode: String,
    ): Response<BaseResponse<GoodsDetail>>

    /**
     * 获取sku的属性
     */
    @GET("api/pms/mall/sku/skuAttr")
    suspend fun getSkuAttr(
        @Query("skuCode") skuCode: String,
    ): Response<BaseResponse<List<GoodsAttr>>>

    /**
     * 获取商品规格属性详情
     */
    @GET("api/pms/mall/spu/spuSpecInfo/v2")
    suspend fun getSpuSpecInfo(
        @Query("spuCode") spuCode: String,
    ): Response<BaseResponse<GoodsSpecification?>?>


    /**
     * 购物车商品移除
     */
    @HTTP(method = "DELETE", path = "api/oms/mall/gcy/cart", hasBody = true)
    suspend fun deleteCartItems(@Body params: Map<String?, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any?>>

    /**
     * 加载推荐的数据
     */
    @POST("api/recommender/recommend/god/getRecommendSku")
    suspend fun getRecommendSkus(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<ArrayList<ProductData>?>>

    /**
     * 完成订单的广告
     */
    @GET("api/ocs/mall/index/getOrderFinishedAd")
    suspend fun getOrderFinishedAd(): Response<BaseResponse<PayResultBannerInfo?>?>

    /**
     * Posts the body and reads a nullable JumpUrlInfo inside a nullable envelope.
     * getTargetActivityJumpUrl uses the same result type.
     */
    @POST("api/mcs/prize/getSourceActivity")
    suspend fun getSourceActivity(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<JumpUrlInfo?>?>

    /**
     * 向指定地址提交数据
     */
    @POST
    suspend fun postToDynamicUrl(@Url url: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<String?>>


    /**
     * parentCode picks the level whose child areas are listed. The list may be null.
     */
    @GET("api/area/listArea")
    suspend fun listAreas(
        @Query("parentCode") parentCode: String,
    ): Response<BaseResponse<List<AreaInfo>?>>

    /**
     * Posts to the silence hot-search path and returns a non-null SilenceHotSearchUserShowBean.
     */
    @POST("api/ocs/god/silenceHotSearchUser/silenceHotSearchUserShow")
    suspend fun showSilenceHotSearchUser(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<SilenceHotSearchUserShowBean>>

    /**
     * A single non-null Boolean from the greySetting path.
     */
    @GET("api/ocs/god/applet/greySetting")
    suspend fun getGreySetting(): Response<BaseResponse<Boolean>>

    /**
     * 提交意见反馈
     */
    @POST("api/uc/ucfeedback/save")
    suspend fun saveFeedback(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<String?>>

    /**
     * Takes the same body type and returns the same OnceTokenBean as checkSmsCodeOnceToken. Only
     * the path differs.
     */
    @POST("api/uc/god/sms/consumeSmsCodeToOnceToken")
    suspend fun consumeSmsCodeToOnceToken(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<OnceTokenBean>>

    /**
     * Posts the body and parses SaleArea, which holds the limit-area and freight-rule data.
     */
    @POST("api/ocs/god/goodsDetail/getLimitAreaAndFreightRule")
    suspend fun getLimitAreaFreightRule(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<SaleArea>>

    /**
     * 找回密码
     */
    @POST("api/uc/god/login/retrievePassWord")
    suspend fun retrievePassword(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<String>>

    /**
     * The code is sent as a query value. Success can only be judged from the status and the
     * envelope, since the data is Any.
     */
    @GET("api/uc/god/enterprise/approval/invitationCodeVerification")
    suspend fun verifyInvitationCode(@Query("invitationCode") invitationCode: String): Response<BaseResponse<Any>>

    /**
     * category1Id fills the query, and the result lists MachineSubCategory items.
     */
    @GET("api/ocs/machinery/getByCategory1Id")
    suspend fun getMachineSubCategories(@Query("category1Id") category1Id: String): Response<BaseResponse<List<MachineSubCategory>>>

    /**
     * Same path as searchCouponDistributionAttrCount; only the parsed result type differs.
     */
    @POST("api/mcs/coupon/distribution/app/search")
    suspend fun searchCouponDistributionProducts(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<SearchCouponProductResult>>

    /**
     * Top-level machine categories, returned with no parameters.
     */
    @GET("api/ocs/machinery/getCategory1")
    suspend fun getMachineCategories(): Response<BaseResponse<List<MachineCategory>>>

    /**
     * Posts to skupage/recAgg and returns RecommendedSpusAggData.
     */
    @POST("api/dap/god/skupage/recAgg")
    suspend fun getRecommendedSpuAgg(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<RecommendedSpusAggData>>

    /**
     * Shares its path with searchFreightDistributionAttrCount; only the parsed type differs.
     */
    @POST("api/ocs/god/freight/distribution/search")
    suspend fun searchFreightDistributionProducts(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<SearchCouponProductResult>>

    /**
     * Maps the body to backend category ids. The result is wrapped in RedirectCategoryInfo.
     */
    @POST("api/category/mall/categoryBackendIds")
    suspend fun getBackendCategoryIds(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<RedirectCategoryInfo>>

    /**
     * 解析二维码场景值
     */
    @GET("api/ocs/qrcode/decoding")
    suspend fun decodeQrcode(@Query("scene") scene: String): Response<BaseResponse<QRScanDadaInfo>>

    /**
     * OAuth2 login. Its result is a non-null LoginResult, while the account and mobile logins
     * above declare it nullable.
     */
    @POST("api/uc/god/distributor/app/login/oauth2")
    suspend fun loginByOauth2(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<LoginResult>>

    /**
     * Paged shop list. Its items are StoreListBean, a different type from the StoreListResult that
     * getStoreList returns.
     */
    @POST("api/shop/mall/shop/page")
    suspend fun pageShops(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<BasePageData<StoreListBean>>>

    @GET("api/ocs/god/applet/goodsRecommend")
    suspend fun getGoodsRecommend(@QueryMap params: Map<String, String>): Response<BaseResponse<BasePageData<ProductData>>>

    /**
     * Parameterless GET returning the recommendation management list.
     */
    @GET("api/ocs/god/applet/goodsRecommendManage")
    suspend fun getGoodsRecommendManage(): Response<BaseResponse<List<RecommendData>>>

    /**
     * Saves the user identity and reads back a HardwareBean, the same type that
     * getCurrentUserIdentity returns.
     */
    @POST("api/crm/useridentity/save")
    suspend fun saveUserIdentity(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<HardwareBean>>

    /**
     * Binds a client id from the body. unbindClientId further down posts to the king-segment path.
     */
    @POST("api/uc/god/bindClientId")
    suspend fun bindClientId(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any>>

    /**
     * Order statistics for the current customer, returned with no parameters.
     */
    @GET("api/oms/mall/gcy/order/customerOrderStatistics")
    suspend fun getCustomerOrderStatistics(): Response<BaseResponse<OrderStatistics>>

    /**
     * Posts to the payment getRefundAmount path and parses the result as OrderWithdrawInfo.
     */
    @POST("api/oms/payment/getRefundAmount")
    suspend fun getRefundAmount(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<OrderWithdrawInfo>>

    /**
     * Layout config chosen by shop code in the body. The result is non-null
     * DetailConfigLayoutData.
     */
    @POST("api/ocs/god/mall/layout/goodslayoutconfig/getByShopCode")
    suspend fun getLayoutConfigByShop(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<DetailConfigLayoutData>>

    /**
     * Unlike the other count calls here, this Int is declared non-null.
     */
    @GET("api/mcs/coupon/getUsableCouponNum")
    suspend fun getUsableCouponCount(): Response<BaseResponse<Int>>

    /**
     * Lists shop groups with no parameters.
     */
    @GET("api/shop/mall/shopGroup/list")
    suspend fun listShopGroups(): Response<BaseResponse<List<StoreListGroup>>>

    /**
     * Reads the current customer's info from the V2 path.
     */
    @GET("api/uc/king/distribution/userInfo/getCustomerInfoV2")
    suspend fun getCustomerInfo(): Response<BaseResponse<CustomerInfo>>

    /**
     * Counterpart of bindClientId. Its path carries the king segment instead of god.
     */
    @POST("api/uc/king/unBindClientId")
    suspend fun unbindClientId(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<Any>>

    /**
     * Paged content for a search list page, chosen by the body map.
     */
    @POST("api/ocs/god/searchListUser/searchListPageContentShow")
    suspend fun getSearchListPageContent(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<BasePageData<PageContent>>>

    /**
     * The user's prize page. Items are parsed as PrizeItemInfo.
     */
    @POST("api/mcs/prize/userPage")
    suspend fun pageUserPrizes(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<BasePageData<PrizeItemInfo>>>

    /**
     * The query keys come from the annotations. AccountType is sent as assetType and AccountName
     * as departmentCode.
     */
    @GET("api/fund/king/virtualAsset/account/balance")
    suspend fun getVirtualAccountBalance(
        @Query("assetType") AccountType: String,
        @Query("departmentCode") AccountName: String
    ): Response<BaseResponse<VirtualBalance>>

    /**
     * Recommended brands, returned as an ArrayList of LetterBrandBean.
     */
    @GET("api/ocs/god/brandSeparation/getRecommendBrand")
    suspend fun getRecommendBrands(): Response<BaseResponse<ArrayList<LetterBrandBean>>>

    /**
     * Home head data, returned with no parameters.
     */
    @GET("api/ocs/god/applet/head")
    suspend fun getMainHead(): Response<BaseResponse<MainHeadData>>

    /**
     * Posts the body and returns SceneInfo. decodeQrcode takes a scene value as its input.
     */
    @POST("api/ocs/qrcode/generateQrcode")
    suspend fun generateQrcode(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<SceneInfo>>

    /**
     * Same path as searchDistributionProducts, read as CategoryAttrClickProductCountResult instead of
     * SearchProductData. Both calls take the same free-form body map.
     */
    @POST("api/search/distribution/app/search")
    suspend fun searchDistributionAttrProducts(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<CategoryAttrClickProductCountResult>>

    /**
     * The data is left as a Gson JsonElement tree, so callers must walk the raw JSON themselves.
     */
    @GET("api/ocs/god/brandSeparation/getGoodBrand")
    suspend fun getGoodBrands(): Response<BaseResponse<JsonElement>>

    /**
     * Posts to login/verifyPhone. Like getRegisterCertificate, it returns VerifyPhoneInfo.
     */
    @POST("api/uc/god/login/verifyPhone")
    suspend fun verifyLoginPhone(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<VerifyPhoneInfo>>

    /**
     * Parameterless GET on the token expiry path, returning a non-null Boolean.
     */
    @GET("api/uc/god/token/updateCurrentTokenExpires")
    suspend fun refreshTokenExpires(): Response<BaseResponse<Boolean>>

    /**
     * invoiceApplicationCode selects the application. The detail comes back as
     * NewMakeOutInvoiceBean.
     */
    @GET("api/shop/mall/invoice/application/detail")
    suspend fun getInvoiceApplicationDetail(
        @Query("invoiceApplicationCode") invoiceApplicationCode: String
    ): Response<BaseResponse<NewMakeOutInvoiceBean>>

    /**
     * Posts to checkSmsCodeToOnceToken. Its body and OnceTokenBean result match
     * consumeSmsCodeToOnceToken.
     */
    @POST("api/uc/god/sms/checkSmsCodeToOnceToken")
    suspend fun checkSmsCodeOnceToken(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<OnceTokenBean>>
}
