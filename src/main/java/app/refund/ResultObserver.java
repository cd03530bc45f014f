/*
 * Reacts to LiveData updates for two screens, chosen by type. For a refund order, it refreshes the
 * goods adapter and the bound order, may hide the action button, and fills the image adapter from
 * the comma-separated image field. For a search keyword, unless the view model's search type
 * equals the literal checked there, it stores the keyword in the fragment's search parameters,
 * resets filters, calls loadProducts(true) and reports the search to Sensors Data analytics.
 */
package app.refund;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.melroto.mro.app.refund.RefundDetailActivity;
import com.melroto.mro.app.search.SearchActivity;
import com.melroto.mro.app.search.beans.SearchProductParamsBean;
import com.melroto.mro.data.RefundDetailInfo;
import com.melroto.mro.data.RefundOrderInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.search.ui.ShopSearchResultFragment;

import app.viewmodel.SearchViewModel;

/**
 * LiveData observer whose type fixes what first, second and third hold. Type 0 expects a
 * GoodsAdapter, a RefundDetailActivity and a TextListAdapter, with a RefundOrderInfo value. Other
 * types expect a SearchViewModel, the activity and a ShopSearchResultFragment, with a String keyword.
 */
public final class ResultObserver implements Observer {

    /**
     * Selects the branch; the casts below throw ClassCastException if first, second, third or the
     * value do not match it.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public ResultObserver(Object first, FragmentActivity activity, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = activity;
        this.third = third;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                RefundDetailAdapter goodsAdapter = (RefundDetailAdapter) this.first;
                RefundDetailActivity refundDetailActivity = (RefundDetailActivity) this.second;
                TextListAdapter imageAdapter = (TextListAdapter) this.third;
                RefundOrderInfo info = (RefundOrderInfo) value;
                int defaultType = RefundDetailActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(goodsAdapter, "$goodsAdapter");
                Intrinsics.checkNotNullParameter(refundDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(imageAdapter, "$imageAdapter");
                List<RefundDetailInfo> refundDetailVoList = info.getRefundDetailVoList();
                Intrinsics.checkNotNullParameter(refundDetailVoList, "value");
                // The new detail list is set before notifyDataSetChanged, so the whole list is
                // redrawn with it.
                goodsAdapter.setDetails(refundDetailVoList);
                goodsAdapter.notifyDataSetChanged();
                refundDetailActivity.getBinding().setRefundOrder(info);
                // The button is hidden only when the binding's enabled flag is exactly TRUE (null
                // counts as not enabled), afterSale is 1 and the shop business type equals the
                // literal checked here; otherwise its visibility is left as it was.
                if (Intrinsics.areEqual(refundDetailActivity.getBinding().getEnabled(), Boolean.TRUE)
                        && info.getAfterSale() == 1
                        && Intrinsics.areEqual(info.getShopBusinessType(), "MRO-BIGTRADE")) {
                    refundDetailActivity.getBinding().actionButton.setVisibility(View.GONE);
                }
                String refundImg = info.getRefundImg();
                // A null or empty image field leaves the image adapter untouched, so images from
                // an earlier update stay shown.
                if (refundImg != null && refundImg.length() != 0) {
                    // comma separated image list, empty parts skipped
                    ArrayList<String> images = new ArrayList<>();
                    // For example, "a.jpg,,b.jpg" gives ["a.jpg", "b.jpg"].
                    for (String image : StringsKt.split(info.getRefundImg(), new String[]{","}, false, 0)) {
                        if (image != null && image.length() != 0) {
                            images.add(image);
                        }
                    }
                    imageAdapter.texts = images;
                    imageAdapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                SearchViewModel mViewModel = (SearchViewModel) this.first;
                FragmentActivity activity = (FragmentActivity) this.second;
                ShopSearchResultFragment fragment = (ShopSearchResultFragment) this.third;
                String str = (String) value;
                ShopSearchResultFragment.Companion companion = ShopSearchResultFragment.Companion;
                Intrinsics.checkNotNullParameter(mViewModel, "$vm");
                Intrinsics.checkNotNullParameter(activity, "$it");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String searchType = mViewModel.searchType;
                String sourcePage = SearchActivity.sourcePage;
                // When searchType equals this literal, the keyword is ignored entirely.
                if (!Intrinsics.areEqual(searchType, "店铺")) {
                    // For keyword "drill", the log line is "searchResult keyword ->drill" and the
                    // debug event carries logMessage "SearchActivity : searchResult keyword
                    // ->drill".
                    String keyword = "searchResult keyword ->" + str;
                    Intrinsics.checkNotNullParameter(keyword, "msg");
                    Log.d("SearchActivity", keyword);
                    HashMap<String, Object> hashMap = new HashMap<>(1);
                    hashMap.put("logMessage", "SearchActivity : " + keyword);
                    // A JSONException is only printed, so a failed analytics event never stops the
                    // search reload below.
                    try {
                        JSONObject jSONObject = new JSONObject();
                        for (Map.Entry<String, Object> entry : hashMap.entrySet()) {
                            jSONObject.put(entry.getKey(), entry.getValue());
                        }
                        SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jSONObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    SearchProductParamsBean searchParams = fragment.searchParams;
                    // A null keyword throws here, after the debug log and event have already been
                    // sent.
                    Intrinsics.checkNotNullExpressionValue(str, "keyWord");
                    // The keyword is stored before resetFilters and loadProducts(true), so the
                    // reload uses it.
                    searchParams.setKeyWord(str);
                    fragment.resetFilters();
                    fragment.loadProducts(true);
                    // An empty keyword still reloads products but sends no ClickSearch event.
                    if (str.length() != 0) {
                        HashMap<String, Object> hashMap2 = new HashMap<>();
                        hashMap2.put("search_keyword", str);
                        SearchViewModel viewModel = fragment.getViewModel();
                        String inputType;
                        // A missing view model or hint becomes an empty string, so every
                        // ClickSearch event carries input_type and search_type.
                        if (viewModel == null || (inputType = viewModel.hintText) == null) {
                            inputType = "";
                        }
                        hashMap2.put("input_type", inputType);
                        SearchViewModel viewModel2 = fragment.getViewModel();
                        String searchTypeValue;
                        if (viewModel2 == null || (searchTypeValue = viewModel2.searchType) == null) {
                            searchTypeValue = "";
                        }
                        hashMap2.put("search_type", searchTypeValue);
                        String sortType;
                        // The first sort label is used only when firstLoadFlag is 0 and the search
                        // has no activity tags, with a null tag list counting as none; any other
                        // state gives the second label.
                        if (companion.getFirstLoadFlag() == 0) {
                            Collection activityTags = fragment.searchParams.getActivityTags();
                            sortType = (activityTags == null || activityTags.isEmpty()) ? "默认排序" : "其他排序";
                        } else {
                            sortType = "其他排序";
                        }
                        hashMap2.put("extend1", sortType);
                        try {
                            JSONObject jSONObject2 = new JSONObject();
                            for (Map.Entry<String, Object> entry2 : hashMap2.entrySet()) {
                                jSONObject2.put(entry2.getKey(), entry2.getValue());
                            }
                            SensorsDataAPI.sharedInstance().track("ClickSearch", jSONObject2);
                        } catch (JSONException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                return;
            }
        }
    }
}
