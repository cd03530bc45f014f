/*
 * Observer for a ShopActivity whose kind picks what an emitted value does. Kind 0 handles shop
 * info, kind 1 handles a most-coupon picture, and any other kind only asks the view model to load
 * initial data. For enabled shop info, it binds the data, wires the header click, sends a
 * ShopDetail event to SensorsDataAPI, shows the allProduct fragment and records a page view. Null
 * or disabled info shows the empty view instead.
 */
package app.detail;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.melroto.mro.app.detail.DetailStatParams;
import com.melroto.mro.app.detail.ShopActivity;
import com.melroto.mro.data.ShopInfoData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.home.main.AnalyticsTracker;
import app.qrcode.scan.ScanDialogFragment;

public final class ShopInfoObserver implements Observer {

    public final int kind;

    public final ShopActivity activity;

    public ShopInfoObserver(ShopActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {

        switch (kind) {
            case 0:
                //监听店铺信息
                ShopActivity this$0 = this.activity;
                ShopInfoData data = (ShopInfoData) t;
                // A null value and an enable flag of 0 both count as no shop, and both show
                // emptyView.
                if (data != null && data.getEnable() != 0) {
                    this$0.getBinding().setShopInfo(data);
                    // Taps on the shop info view are handled by a ShopClickListener with kind 2.
                    this$0.getBinding().shopInfoView.setOnClickListener(new ShopClickListener(this$0, 2));
                    String shopCode = data.getShopCode();
                    String shopName = data.getShopName();
                    String shopBusinessTypeName = data.getShopBusinessType();
                    HashMap<String, Object> hashMap = new HashMap<>();
                    // Null fields are left out of the event rather than sent as null.
                    if (shopCode != null) {
                        hashMap.put("shop_code", shopCode);
                    }
                    if (shopName != null) {
                        hashMap.put("shop_name", shopName);
                    }
                    if (shopBusinessTypeName != null) {
                        hashMap.put("shop_type", shopBusinessTypeName);
                    }
                    DetailStatParams params = this$0.statParams;
                    if (params != null) {
                        // Stat params add fields only when present: content only if non-empty, and
                        // location only if above 0. With no statParams, the event carries only the
                        // shop fields.
                        if (params.getShop_element_content().length() > 0) {
                            hashMap.put("shop_element_content", params.getShop_element_content());
                        }
                        if (params.getShop_location_id() > 0) {
                            hashMap.put("shop_location_id", params.getShop_location_id());
                        }
                    }
                    try {
                        JSONObject properties = new JSONObject();
                        for (Map.Entry<String, Object> entry : hashMap.entrySet()) {
                            properties.put(entry.getKey(), entry.getValue());
                        }
                        SensorsDataAPI.sharedInstance().track("ShopDetail", properties);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The product fragment is shown after the event attempt, even if building the
                    // properties failed.
                    this$0.showFragment("allProduct");
                    AnalyticsTracker.trackClientView$default(AnalyticsTracker.instance, "店铺", data.getShopName(),
                            this$0.pageId, this$0.shopCode, "店铺", null, 32);
                } else {
                    this$0.getBinding().emptyView.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                //监听推荐最多优惠券
                ShopActivity this$01 = this.activity;
                String it = (String) t;
                // A null or empty picture value opens no dialog.
                if (!(it == null || it.length() == 0)) {
                    ScanDialogFragment dialog = new ScanDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("most_coupon_pic", it);
                    bundle.putInt("type", 3);
                    dialog.setArguments(bundle);
                    dialog.show(this$01.getSupportFragmentManager(), "QRCodeResultDialog");
                    // The listener is assigned after show() has been called, with this activity
                    // passed to it.
                    dialog.listener = new LoginRequiredListener(this$01);
                }
                break;
            default:
                //初始化数据
                ShopActivity this$02 = this.activity;
                // Any kind other than 0 and 1 ignores the emitted value and only calls initData.
                this$02.getViewModel6().initData();
        }
    }
}
