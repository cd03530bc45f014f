/*
 * Routes a click to one of nineteen actions chosen by an integer kind, so one listener class
 * serves dialogs, activities, adapters and custom views that each construct it with themselves as
 * the target. Each instance fixes its kind and target when it is built, and onClick switches on
 * the kind, casts the target to the type that branch expects and acts on it. The actions dismiss
 * dialogs, select tabs or items, clear search fields, request refreshes or open screens. The
 * largest branch builds a WeChat mini-program share from a share dialog's fields and compresses
 * its preview bitmap into a thumbnail before sending. Two branches may fetch account data through
 * a blocking runBlocking call when the shared LiveData holds nothing yet.
 */
package app.ui.action;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.RedirectRouter;
import app.base.BaseBottomSheetDialog;
import app.base.BaseListAdapter;
import app.base.BaseViewModel;
import app.base.ConfirmDialogFragment;
import app.buy.CouponAdapter;
import app.checkout.dialog.BuyerRemarkFragment;
import app.checkout.dialog.CouponDialogFragment;
import app.checkout.dialog.GoldWalletDialogFragment;
import app.checkout.dialog.PaymentMethodFragment;
import app.checkout.dialog.SettlementFreightDialog;
import app.checkout.dialog.SkuListDialog;
import app.checkout.dialog.TransportSheet;
import app.scope.AppScope;
import app.databinding.LayoutSettlementCouponlistBinding;
import app.debug.ApiHosts;
import app.home.main.AnalyticsTracker;
import app.loadmore.LoadMoreAdapter;
import app.network.util.NetworkUtilsKt;
import app.share.ShareDialogFragment;
import app.share.ShareToTimelineJob;
import app.ui.ToastUtils;
import app.upload.ImagePickerDialog;
import app.wechat.WeChatApi;

import account2.AccountUtil.GetTokenCoroutine;
import account2.AccountUtil.GetUserAccountInfoCoroutine;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melroto.mro.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.melroto.mro.app.detail.ShopActivity;
import com.melroto.mro.app.home.mine.account.LoginActivity;
import com.melroto.mro.app.shake.SchemeTestActivity;
import com.melroto.mro.app.share.ShopShareActivity;
import com.melroto.mro.base.common.CommonWebActivity;
import com.melroto.mro.base.widget.ReplenishmentTabView;
import com.melroto.mro.base.widget.SearchEditView;
import com.melroto.mro.base.widget.SearchTextView;
import com.melroto.mro.data.RedirectData;
import com.melroto.mro.data.UserAccountInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClickRouter implements View.OnClickListener {
    // 选择 onClick 中执行的分支
    public final int kind;

    /**
     * The object the selected branch acts on; every branch casts it to one fixed type, so a target
     * whose type does not match its kind makes onClick throw ClassCastException.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second; both fields are final, so one instance always
     * performs the same action and a different action needs a new instance.
     */
    public ClickRouter(Object owner, int type) {
        kind = type;
        target = owner;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 17 have their own branches; any other value, negative ones included, falls to
        // the default branch, which expects a SearchTextView.
        switch (kind) {
            case 0: {
                ImgOcrDialogFragment fragment = (ImgOcrDialogFragment) target;
                int style = ImgOcrDialogFragment.NO_STYLE;
                // dismissAllowingStateLoss lets the dismissal go through even after the host has
                // saved its state, where plain dismiss would throw IllegalStateException; kinds 1,
                // 12 and 15 use the same call.
                fragment.dismissAllowingStateLoss();
                return;
            }
            case 1: {
                DialogFragment dialog = (SettlementFreightDialog) target;
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 2: {
                BottomSheetDialogFragment dialog = (SkuListDialog) target;
                dialog.dismiss();
                return;
            }
            case 3: {
                CouponDialogFragment fragment = (CouponDialogFragment) target;
                LayoutSettlementCouponlistBinding binding = fragment.couponBinding;
                // The binding and its list are null-checked separately; if either is null the
                // scroll is skipped, but the selection reset below still runs.
                if (binding != null) {
                    RecyclerView list = binding.goodsList;
                    if (list != null) {
                        list.scrollToPosition(0);
                    }
                }
                CouponAdapter adapter = fragment.getAdapter();
                Collection<?> items = adapter.coupons;
                boolean empty = items == null || items.isEmpty();
                // The first coupon is selected only when the list has items and that coupon is
                // usable; for example coupons [A unusable, B usable] leave selectedIndex unchanged
                // rather than moving to B. The empty test reads coupons as a Collection, but
                // get(0) needs it to be a List.
                if (!empty && !adapter.coupons.get(0).getUnusable()) {
                    adapter.selectedIndex = 0;
                    // notifyDataSetChanged rebinds every row, so both the previously selected row
                    // and row 0 redraw.
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 4: {
                BottomSheetDialogFragment goldWalletDialogFragment = (GoldWalletDialogFragment) target;
                goldWalletDialogFragment.dismiss();
                return;
            }
            case 5: {
                PaymentMethodFragment paymentMethodFragment = (PaymentMethodFragment) target;
                // Switches the payment method dialog to tab index 1; nothing is dismissed and no
                // callback runs here.
                paymentMethodFragment.selectTab(1);
                return;
            }
            case 6: {
                DialogFragment buyerRemarkFragment = (BuyerRemarkFragment) target;
                buyerRemarkFragment.dismiss();
                return;
            }
            case 7: {
                TransportSheet sheet = (TransportSheet) target;
                // The type is stored first and then read back through the getter, so updateIcons
                // draws whatever value the sheet holds after setSelectedType, here 2.
                sheet.setSelectedType(2);
                sheet.updateIcons(sheet.getSelectedType());
                return;
            }
            case 8: {
                SchemeTestActivity activity = (SchemeTestActivity) target;
                int index = SchemeTestActivity.INITIAL_INDEX;
                String scheme = activity.getBinding().schemeInput.getText().toString();
                // The input text is used untrimmed, so only a truly empty field shows the toast; a
                // string of spaces is passed on to the router.
                boolean isEmpty = scheme.length() == 0;
                if (isEmpty) {
                    ToastUtils.INSTANCE.showText("协议为空");
                } else {
                    // Hands the scheme to the shared RedirectRouter with this activity as context;
                    // the remaining arguments are passed as fixed values.
                    RedirectRouter.processSchemeUrl(RedirectRouter.instance, activity, scheme, 0, null, null, 28);
                }
                return;
            }
            case 9: {
                ShareDialogFragment fragment = (ShareDialogFragment) target;
                int sDefaultMode = ShareDialogFragment.DEFAULT_MODE;
                int shareType = fragment.shareType;
                // Shop shares (type 2) record a module-click event with the shop page title before
                // the WeChat check, so the event is recorded even when WeChat is missing.
                if (shareType == 2) {
                    AnalyticsTracker tracker = AnalyticsTracker.instance;
                    ShopActivity.Companion companion = ShopActivity.Companion;
                    String pageTitle = ShopActivity.currentPageTitle;
                    AnalyticsTracker.trackClientModuleClick(tracker, "店铺分享", null, null, 0, pageTitle, null, null, null, null, null, null, 2030);
                }
                WeChatApi weChatApi = WeChatApi.INSTANCE;
                boolean wxInstalled = WeChatApi.isWxInstalled();
                // Without WeChat installed only a toast appears; no share is sent and trackShare
                // is not called.
                if (!wxInstalled) {
                    ToastUtils.INSTANCE.showTextRes(R.string.toast_wechat_not_installed);
                } else {
                    // One id per click, "androidId" plus the current milliseconds, goes into the
                    // mini-program path and is also passed to trackShare, so the shared link and
                    // the tracked event carry the same value.
                    String uniqueId = "androidId" + System.currentTimeMillis();
                    // Stays empty for share types 1 and 2; only the type 3 branch replaces it with
                    // the redirect code.
                    String shareCode = "";
                    Bitmap bitmap = fragment.previewBitmap;
                    // With no preview bitmap nothing is sent, yet trackShare below still runs for
                    // every type other than 2.
                    if (bitmap != null) {
                        int shareType2 = fragment.shareType;
                        if (shareType2 == 1) {
                            String title = fragment.title;
                            String materialId = fragment.materialId;
                            // A null material id becomes empty, which gives a path such as
                            // pages/product-detail/product-detail?skuCode=&mobile=...; the share
                            // is still sent.
                            if (materialId == null) {
                                materialId = "";
                            }
                            try {
                                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                miniProgramObj.webpageUrl = "http://www.mall.example/";
                                miniProgramObj.miniprogramType = ApiHosts.hostInitResult;
                                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
                                // 构建商品详情页路径
                                StringBuilder sb = new StringBuilder();
                                sb.append("pages/product-detail/product-detail?")
                                        .append("skuCode=").append(materialId)
                                        .append("&mobile=");

                                LiveData userInfo = BaseViewModel.userInfo;
                                Object liveDataValue = userInfo.getValue();
                                UserAccountInfo preliminaryUserInfo = (UserAccountInfo) liveDataValue;
                                String mobile = "";
                                // The mobile number comes from the cached user LiveData; only when
                                // it holds null is the account fetched, and runBlocking keeps the
                                // click handler waiting until that coroutine returns.
                                if (preliminaryUserInfo == null) {
                                    // 同步获取用户信息
                                    GetUserAccountInfoCoroutine accountInfo = new GetUserAccountInfoCoroutine(null);
                                    Object infoData = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, accountInfo);
                                    UserAccountInfo accountInfo1 = (UserAccountInfo) infoData;
                                    if (accountInfo1 != null) {
                                        mobile = accountInfo1.getMobile();
                                    } else {
                                        mobile = null;
                                    }
                                } else {
                                    mobile = preliminaryUserInfo.getMobile();
                                }
                                // A null fetch result and a null mobile both end as an empty
                                // value, so with id androidId<millis> the path ends in
                                // &mobile=&share_session_id=androidId<millis>.
                                if (mobile == null) mobile = "";
                                sb.append(mobile);
                                // 添加 share_session_id
                                sb.append("&share_session_id=").append(uniqueId);
                                miniProgramObj.path = sb.toString();

                                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                msg.title = title;

                                ByteArrayOutputStream output = new ByteArrayOutputStream();
                                byte[] thumbData;
                                try {
                                    // The bitmap is first encoded at full quality; the loop below
                                    // re-encodes it while the output is 128 KB or more, measured
                                    // with integer division, so 131071 bytes count as 127 and stop
                                    // the loop while 131072 bytes count as 128 and continue.
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
                                    // 如果超过128k，压缩
                                    int quality = 100;
                                    // Each pass resets the stream, encodes at the current quality
                                    // and then lowers it by 10: 100, 90, ... 10, then 0 is clamped
                                    // to 1, and after encoding at 1 the loop breaks even if the
                                    // data is still 128 KB or more.
                                    while (output.toByteArray().length / 1024 >= 128) {
                                        output.reset();
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
                                        if (quality == 1) {
                                            break;
                                        }
                                        quality -= 10;
                                        if (quality <= 0) quality = 1;
                                    }
                                    // If encoding throws, thumbData becomes null and the message
                                    // goes out without a thumbnail; the stream is closed in
                                    // finally on both paths.
                                    thumbData = output.toByteArray();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    thumbData = null;
                                } finally {
                                    try {
                                        output.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                msg.thumbData = thumbData;

                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.message = msg;
                                req.scene = 0;
                                // If building or sending throws, the catch below ends this branch
                                // without any message, and trackShare after it still runs with the
                                // same session id.
                                WeChatApi.wxApi.sendReq(req);
                            } catch (Exception e) {
                                // 分享失败时忽略
                            }
                        } else if (shareType2 == 2) {
                            String title = fragment.title;
                            // For shop shares the shop code is read from the dialog's description
                            // field and placed in the _shop/detail/detail path with the session
                            // id; no mobile number is added.
                            String shopCode = fragment.description;
                            if (shopCode == null) {
                                shopCode = "";
                            }

                            try {
                                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                miniProgramObj.webpageUrl = "http://www.mall.example/";
                                miniProgramObj.miniprogramType = ApiHosts.hostInitResult;
                                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
                                // 添加 share_session_id 参数
                                miniProgramObj.path = "_shop/detail/detail?shopCode=" + shopCode + "&share_session_id=" + uniqueId;

                                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                msg.title = title;

                                ByteArrayOutputStream output = new ByteArrayOutputStream();
                                byte[] thumbData;
                                try {
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
                                    // 如果超过128k，压缩
                                    int quality = 100;
                                    while (output.toByteArray().length / 1024 >= 128) {
                                        output.reset();
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
                                        if (quality == 1) {
                                            break;
                                        }
                                        quality -= 10;
                                        if (quality <= 0) quality = 1;
                                    }
                                    thumbData = output.toByteArray();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    thumbData = null;
                                } finally {
                                    try {
                                        output.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                msg.thumbData = thumbData;

                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.message = msg;
                                req.scene = 0;
                                WeChatApi.wxApi.sendReq(req);
                            } catch (Exception e) {
                                // 分享失败时忽略
                            }
                        } else if (shareType2 == 3) {
                            RedirectData redirectData = fragment.redirectData;
                            // The share code is the redirect's code, falling back to its activity
                            // code when that is null or empty, and stays empty if both are
                            // missing; for example code "" and activityCode "A1" give "A1".
                            String code = redirectData != null ? redirectData.getCode() : null;
                            if (code == null) {
                                code = "";
                            }
                            boolean isCodeEmpty = code.length() == 0;
                            if (isCodeEmpty) {
                                RedirectData redirectData2 = fragment.redirectData;
                                code = redirectData2 != null ? redirectData2.getActivityCode() : null;
                                if (code == null) {
                                    code = "";
                                }
                            }
                            RedirectData redirectData3 = fragment.redirectData;
                            String scene = redirectData3 != null ? redirectData3.getLink() : null;
                            if (scene == null) {
                                scene = "";
                            }
                            // businessScene is set to the redirect link before the share is built,
                            // so it holds the link even if sending fails later.
                            fragment.businessScene = scene;
                            RedirectData redirectData4 = fragment.redirectData;
                            String title = redirectData4 != null ? redirectData4.getTitle() : null;
                            if (title == null) {
                                title = "";
                            }
                            RedirectData redirectData5 = fragment.redirectData;
                            String scene2 = redirectData5 != null ? redirectData5.getLink() : null;
                            if (scene2 == null) {
                                scene2 = "";
                            }
                            // The link is read again into wxPath; it has the same value as scene,
                            // but only wxPath is rewritten below.
                            String wxPath = scene2;
                            try {
                                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                miniProgramObj.webpageUrl = "http://www.mall.example/";
                                miniProgramObj.miniprogramType = ApiHosts.hostInitResult;
                                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
                                // 动态字段拼接——path
                                // 检查是否为邀请页面，如果是则不拼接 scene 和 share_session_id
                                boolean isInvitePage = kotlin.text.StringsKt.contains(wxPath, "pages/invite/invite", false);
                                // The match is case-sensitive and may occur anywhere in the link;
                                // for example link "p/x" becomes
                                // pages/loading/loading?scene=p/x&share_session_id=androidId<millis>,
                                // while a link containing pages/invite/invite is sent unchanged.
                                if (!isInvitePage) {
                                    // 其他页面拼接 scene 和 share_session_id
                                    wxPath = "pages/loading/loading?scene=" + wxPath + "&share_session_id=" + uniqueId;
                                }
                                String log1 = "path:" + wxPath;
                                Log.d("WeChatApiInstance", log1); // 添加日志
                                //log查看
                                Map<String, Object> logMap = new HashMap<>(1);
                                logMap.put("logMessage", "WeChatApiInstance : " + log1);  // 记录日志信息
                                // The final path goes to the Android log and is also sent as an
                                // androidDev_log_Debug event through SensorsDataAPI, after the
                                // one-entry map is copied into a JSONObject; a JSONException only
                                // prints its stack trace.
                                try {
                                    JSONObject jsonObject_ = new JSONObject();
                                    for (Map.Entry<String, Object> entry : logMap.entrySet()) {
                                        jsonObject_.put(entry.getKey(), entry.getValue());
                                    }
                                    SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jsonObject_);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                miniProgramObj.path = wxPath;

                                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                msg.title = title;

                                ByteArrayOutputStream output = new ByteArrayOutputStream();
                                byte[] thumbData;
                                try {
                                    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                                    bitmap.compress(compressFormat, 100, output);
                                    // 如果超过128k，压缩
                                    int quality2 = 100;
                                    while (output.toByteArray().length / 1024 >= 128) {
                                        output.reset();
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality2, output);
                                        if (quality2 == 1) {
                                            break;
                                        }
                                        quality2 -= 10;
                                        if (quality2 <= 0) {
                                            quality2 = 1;
                                        }
                                    }
                                    thumbData = output.toByteArray();
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                    thumbData = null;
                                } finally {
                                    try {
                                        output.close();
                                    } catch (IOException e3) {
                                        e3.printStackTrace();
                                    }
                                }
                                msg.thumbData = thumbData;
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.message = msg;
                                req.scene = 0;
                                WeChatApi.wxApi.sendReq(req);
                            } catch (Exception e4) {
                                // Unlike types 1 and 2, a failure here is reported: the exception
                                // text goes to the Android log and to the same debug event used
                                // for the path.
                                String log = "Exception:" + e4;
                                Log.d("WeChatApiInstance", log);
                                //log查看
                                Map<String, Object> logMap = new HashMap<>(1);
                                logMap.put("logMessage", "WeChatApiInstance : " + log);
                                try {
                                    JSONObject jsonObject_ = new JSONObject();
                                    for (Map.Entry<String, Object> entry : logMap.entrySet()) {
                                        jsonObject_.put(entry.getKey(), entry.getValue());
                                    }
                                    SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jsonObject_);
                                } catch (JSONException e5) {
                                    e5.printStackTrace();
                                }
                            }
                            // The share code is kept whether or not the send succeeded, because
                            // this line comes after the try block.
                            shareCode = code;
                        }
                    }
                    // Shop shares (type 2) are tracked only by the module-click event above, so
                    // trackShare is skipped for them; the other types pass the channel name, the
                    // session id and the share code.
                    if (fragment.shareType != 2) {
                        fragment.trackShare("微信", uniqueId, shareCode);
                    }
                }
                return;
            }
            case 10: {
                ShopShareActivity shopShareActivity = (ShopShareActivity) target;
                int si = ShopShareActivity.INITIAL_INDEX;
                // When isWithinInterval(1000) reports true the click does nothing; otherwise the
                // timeline share job is launched as a coroutine on AppScope with default start, so
                // onClick returns without waiting for it.
                if (!NetworkUtilsKt.isWithinInterval(1000)) {
                    AppScope appScope = AppScope.INSTANCE;
                    kotlinx.coroutines.BuildersKt.launch(appScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShareToTimelineJob(shopShareActivity, null));
                }
                return;
            }
            case 11: {
                BaseListAdapter adapter11 = (BaseListAdapter) target;
                BaseListAdapter.ItemClickListener listener = adapter11.getItemClickListener();
                if (listener != null) {
                    // Only a direct RecyclerView parent is handled; a click on a view nested
                    // deeper inside an item, or on a view outside a list, is ignored.
                    ViewParent viewParent = view.getParent();
                    if (viewParent instanceof RecyclerView) {
                        RecyclerView recyclerView = (RecyclerView) viewParent;
                        int position = recyclerView.getChildAdapterPosition(view);
                        // getChildAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the
                        // view has no current adapter position, for example while it is being
                        // removed, so the listener never gets that index.
                        if (position != -1) {
                            listener.onItemClick(view, position);
                        }
                    }
                }
                return;
            }
            case 12: {
                DialogFragment fragment12 = (ConfirmDialogFragment) target;
                ConfirmDialogFragment.Companion companion = ConfirmDialogFragment.Companion;
                // Same dismissal that tolerates a saved state as kind 0.
                fragment12.dismissAllowingStateLoss();
                return;
            }
            case 13: {
                CommonWebActivity activity13 = (CommonWebActivity) target;
                CommonWebActivity.Launcher launcher = CommonWebActivity.companion;
                boolean rapidClick = NetworkUtilsKt.isRapidClick();
                // A rapid repeat click does nothing at all.
                if (rapidClick) {
                } else {
                    LiveData loginToken = BaseViewModel.loginToken;
                    Object liveDataValue = loginToken.getValue();
                    // The access token is read from loginToken. Only when that holds null is the
                    // token fetched synchronously on this thread.
                    String cachedToken = (String) liveDataValue;
                    String accessToken = "";
                    if (cachedToken == null) {
                        // 同步获取token
                        GetTokenCoroutine accountInfo = new GetTokenCoroutine(null);
                        Object token = app.click.Blocking.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, accountInfo);
                        String string = (String) token;
                        if (string != null) {
                            accessToken = string;
                        }
                    } else {
                        accessToken = cachedToken;
                    }
                    // TextUtils.isEmpty treats both null and an empty string as absent, so an
                    // empty cached token leads to login just like a missing one; an empty cached
                    // token is not fetched again.
                    boolean isNotEmpty = !TextUtils.isEmpty(accessToken);

                    if (!isNotEmpty) {
                        // Without a token the login screen opens and the share sheet is not shown;
                        // nothing here shows the sheet again after login.
                        Intent loginIntent = new Intent(activity13, LoginActivity.class);
                        activity13.startActivity(loginIntent);
                    }
                    if (isNotEmpty) {
                        BaseBottomSheetDialog dialog = activity13.shareConfig;
                        FragmentManager supportFragmentManager = activity13.getSupportFragmentManager();
                        // The activity's shareConfig dialog is shown with tag "share" on the
                        // activity's own fragment manager.
                        dialog.show(supportFragmentManager, "share");
                    }
                }
                return;
            }
            case 14: {
                LoadMoreAdapter.StatusViewHolder holder = (LoadMoreAdapter.StatusViewHolder) target;
                // The listener is fetched and null-checked twice; only a non-null one gets
                // onRefresh, and without one the click does nothing.
                if (holder.adapter.getRefreshListener() != null) {
                    BaseListAdapter.RefreshListener refreshListener = holder.adapter.getRefreshListener();
                    if (refreshListener != null) {
                        refreshListener.onRefresh();
                    }
                }
                return;
            }
            case 15: {
                BottomSheetDialogFragment fragment = (ImagePickerDialog) target;
                ImagePickerDialog.Companion companion = ImagePickerDialog.companion;
                fragment.dismissAllowingStateLoss();
                return;
            }
            case 16: {
                ReplenishmentTabView replenishmentTabView = (ReplenishmentTabView) target;
                int DEFAULT_VALUE = ReplenishmentTabView.DEFAULT_VALUE;
                // Tab index 2 is applied in order: stored as the current index, drawn as selected,
                // then reported to the listener if one is set.
                replenishmentTabView.setCurTabIndexSelect(2);
                replenishmentTabView.selectTab(2);
                ReplenishmentTabView.OnTabSelectListener selectListener = replenishmentTabView.getSelectListener();
                if (selectListener != null) {
                    selectListener.onTabSelected(2);
                }
                return;
            }
            case 17: {
                SearchEditView view17 = (SearchEditView) target;
                int def = SearchEditView.DEFAULT_VALUE;
                // The text is cleared before refreshState, so the refresh sees an empty field; the
                // clicked view is then passed to touchListener, if any, as if it had been touched.
                view17.binding.searchEdit.setText("");
                view17.refreshState();
                SearchEditView.TouchListener touchListener = view17.touchListener;
                if (touchListener != null) {
                    touchListener.onTouch(view);
                }
                return;
            }
            default: {
                // Reached for every kind outside 0 to 17; the cast throws ClassCastException if
                // the target is not a SearchTextView.
                SearchTextView searchTextView = (SearchTextView) target;
                int def = SearchTextView.DEFAULT_VALUE;
                // Clears the shown search text and then calls refreshHint; unlike kind 17, no
                // listener is notified.
                searchTextView.getBinding().searchText.setText("");
                searchTextView.refreshHint();
            }
        }
    }
}
