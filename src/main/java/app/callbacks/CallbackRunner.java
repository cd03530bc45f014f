/*
 * Load-more callback for four fragments, chosen by index. The attention and collect branches set
 * their offset to the number of items already loaded. They then log a debug line both to Logcat
 * and as a Sensors Data "androidDev_log_Debug" event before they request more. The browse branch
 * passes its stored page index unchanged, and the coupon branch first increases its page number.
 * Every branch except coupon-center does nothing when its list is empty.
 */
package app.callbacks;

import android.util.Log;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.BaseFragment;
import app.paging.OnLoadMoreListener;
import app.viewmodel.CollectAttentionViewModel;
import app.viewmodel.CouponCenterViewModel;
import app.viewmodel.CouponListViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunner implements OnLoadMoreListener {
    /**
     * This field is cast to the fragment type that index selects, and a mismatch throws
     * ClassCastException.
     */
    public final Object owner;
    public final int index;

    /**
     * This constructor takes any owner object. The BaseFragment overload below stores the same two
     * fields.
     */
    public CallbackRunner(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onLoadMore() {
        switch (this.index) {
            case 0: {
                AttentionFragment fragment = (AttentionFragment) this.owner;
                int tag = AttentionFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!fragment.adapter.getStores().isEmpty()) {
                    // The offset is the number of stores already shown. For example, with 20
                    // stores loaded the next request starts at offset 20, right after the last
                    // item.
                    fragment.position = fragment.adapter.getStores().size();
                    int idx = CouponListViewModel.DEFAULT_VALUE;
                    StringBuilder sb = new StringBuilder();
                    // The log message is this fixed prefix followed by the offset.
                    sb.append("\u89e6\u53d1\u52a0\u8f7d\u66f4\u591a  from\uff1a");
                    sb.append(fragment.position);
                    String msg = sb.toString();
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    Log.d("CouponListViewModel", msg);
                    HashMap map = new HashMap(1);
                    StringBuilder logMessage = new StringBuilder();
                    logMessage.append("CouponListViewModel : ");
                    logMessage.append(msg);
                    map.put("logMessage", logMessage.toString());
                    // If building the JSON fails, the stack trace is printed and the load below
                    // still runs.
                    try {
                        JSONObject payload = new JSONObject();
                        for (Map.Entry<String, Object> entry : (Set<Map.Entry<String, Object>>) map.entrySet()) {
                            payload.put(entry.getKey(), entry.getValue());
                        }
                        SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", payload);
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }

                    CollectAttentionViewModel viewModel = fragment.getViewModel();
                    // A null view model skips the request, but position has already been updated.
                    if (viewModel != null) {
                        viewModel.loadAttentionStores(fragment.position);
                    }
                }
                return;
            }

            case 1: {
                BrowseHistoryFragment fragment = (BrowseHistoryFragment) this.owner;
                String pageName = BrowseHistoryFragment.pageName;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!fragment.getAdapter().items.isEmpty()) {
                    // The stored pageIndex is passed unchanged, and this branch never advances it.
                    fragment.getViewModel31().pageBrowsingGoods(fragment.pageIndex);
                }
                return;
            }

            case 2: {
                CollectListFragment fragment = (CollectListFragment) this.owner;
                int defaultType = CollectListFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!fragment.mAdapter.getProducts().isEmpty()) {
                    // Here pageIndex holds the product count, not a page number. For example, 15
                    // products gives 15.
                    fragment.pageIndex = fragment.mAdapter.getProducts().size();
                    int idx = CouponListViewModel.DEFAULT_VALUE;
                    StringBuilder sb = new StringBuilder();
                    sb.append("\u89e6\u53d1\u52a0\u8f7d\u66f4\u591a  from\uff1a");
                    sb.append(fragment.pageIndex);
                    String msg = sb.toString();
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    Log.d("CouponListViewModel", msg);
                    HashMap map = new HashMap(1);
                    StringBuilder logMessage = new StringBuilder();
                    logMessage.append("CouponListViewModel : ");
                    logMessage.append(msg);
                    map.put("logMessage", logMessage.toString());
                    try {
                        JSONObject payload = new JSONObject();
                        for (Map.Entry<String, Object> entry : (Set<Map.Entry<String, Object>>) map.entrySet()) {
                            payload.put(entry.getKey(), entry.getValue());
                        }
                        SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", payload);
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }

                    fragment.getViewModel().loadCollectProducts(fragment.pageIndex);
                }
                return;
            }

            default: {
                CouponCenterListFragment fragment = (CouponCenterListFragment) this.owner;
                int tag = CouponCenterListFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!fragment.getAdapter().items.isEmpty()) {
                    // Pre-increment moves page 1 to 2 before the request. The counter stays
                    // increased even if the view model is null.
                    int page = ++fragment.pageNumber;
                    CouponCenterViewModel viewModel = fragment.viewModel;
                    if (viewModel != null) {
                        viewModel.loadCouponPage(page, fragment.pageCode, fragment.subActivityCode, fragment.multiPage);
                    }
                }
                return;
            }
        }
    }

    public CallbackRunner(BaseFragment fragment, int idx) {
        super();
        this.index = idx;
        this.owner = fragment;
    }

}
