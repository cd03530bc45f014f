/*
 * LiveData observer for the home fragment whose type field picks how an emitted value is applied.
 * Hot search words go to the search view. An app-update result decides between update dialogs and
 * the follow-up popup flow. A browse-record state is applied to the product list, and a page of
 * SKUs replaces or extends the product grid. Views are reached through the fragment's nullable
 * binding2. The whole switch sits in a try whose catch rethrows any throwable unchanged through
 * sneakyThrow, so exceptions reach the caller of onChanged as they were.
 */
package app.home.main;

import com.melroto.mro.app.home.main.HomePage;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.melroto.mro.app.ads.CheckPopWindowCoroutine;
import app.ads.TimeFormatter;
import app.base.BrowseRecordItem;
import app.databinding.HomeBinding;
import app.scope.AppScope;
import app.update.ShowUpdateDialogCoroutine;
import app.update.UpdateState;
import app.update.UpdaterVersionDialog;
import com.melroto.mro.base.appupdater.AppUpdaterBean;
import com.melroto.mro.base.widget.SearchTextView;
import com.melroto.mro.data.BasePageData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class HomeUpdateObserver implements androidx.lifecycle.Observer {
    // Selects which of the observers below this instance runs.
    public final int type;
    public final HomePage fragment;

    public HomeUpdateObserver(HomePage fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        try {
            switch (this.type) {
                case 0:
                    HomePage tabMainFragment2 = this.fragment;
                    List list = (List) value;
                    String str = HomePage.sourcePage;
                    HomeBinding homeBinding = tabMainFragment2.binding2;
                    if (homeBinding != null) {
                        SearchTextView searchTextView = homeBinding.searchView;
                        if (searchTextView != null) {
                            // The search view is given the list only when both binding2 and
                            // searchView exist; otherwise the emission is dropped.
                            searchTextView.setData(list);
                            return;
                        }
                        return;
                    }
                    return;
                case 1:
                    HomePage tabMainFragment22 = this.fragment;
                    AppUpdaterBean appUpdaterBean = (AppUpdaterBean) value;
                    String str2 = HomePage.sourcePage;
                    // The bean is concatenated through its toString, so a null result logs as
                    // "null".
                    String msg = "升级接口回调 livedata: 接收到到数据 " + appUpdaterBean;
                    Log.d("AppUpdateManager", msg);
                    // The single-entry map is copied into a JSONObject for the Sensors Data debug
                    // event. A JSONException is only printed, so a JSON failure does not stop the
                    // update handling below.
                    HashMap hashMap = new HashMap(1);
                    hashMap.put("logMessage", "AppUpdateManager : " + msg);
                    try {
                        JSONObject jSONObject = new JSONObject();
                        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                            jSONObject.put((String) entry.getKey(), entry.getValue());
                        }
                        SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jSONObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // A null bean skips every dialog and launches PopupDialogCoroutine on
                    // AppScope.defaultScope instead.
                    if (appUpdaterBean != null) {
                        androidx.fragment.app.FragmentActivity activity = tabMainFragment22.getActivity();
                        // Without an attached activity, or once UpdateState.privacyShown is set,
                        // nothing is shown and the popup listener is never called.
                        if (activity != null) {
                            UpdateState updateState = UpdateState.INSTANCE;
                            HomePopupListener popupListener = new HomePopupListener(tabMainFragment22);
                            if (!UpdateState.privacyShown) {
                                // renewFlag shows the update dialog at once. Otherwise popWindows
                                // consults CheckPopWindowCoroutine first. With neither flag set,
                                // the listener's onNoUpdate is called directly.
                                if (appUpdaterBean.getRenewFlag()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("update_bean", appUpdaterBean);
                                    UpdaterVersionDialog updaterVersionDialog = new UpdaterVersionDialog();
                                    updaterVersionDialog.setArguments(bundle);
                                    updaterVersionDialog.show(activity.getSupportFragmentManager(), "updaterVersionDialog");
                                    // DialogFragment.show only commits a transaction that runs
                                    // later, so assigning the listener right after show still
                                    // happens before the dialog fragment starts.
                                    updaterVersionDialog.dialogListener = popupListener;
                                } else if (appUpdaterBean.getPopWindows()) {
                                    TimeFormatter timeFormatter = TimeFormatter.INSTANCE;
                                    kotlin.jvm.internal.Ref.BooleanRef booleanRef = new kotlin.jvm.internal.Ref.BooleanRef();
                                    // booleanRef.element is read right after this call returns, so the
                                    // coroutine must have filled it in by then.
                                    kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new CheckPopWindowCoroutine(14, booleanRef, null));
                                    // True hands the dialog to ShowUpdateDialogCoroutine on the
                                    // application scope; false shows the same update dialog
                                    // directly.
                                    if (booleanRef.element) {
                                        kotlinx.coroutines.BuildersKt.launch(AppScope.get(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowUpdateDialogCoroutine(popupListener, null));
                                    } else {
                                        Bundle bundle2 = new Bundle();
                                        bundle2.putSerializable("update_bean", appUpdaterBean);
                                        UpdaterVersionDialog updaterVersionDialog2 = new UpdaterVersionDialog();
                                        updaterVersionDialog2.setArguments(bundle2);
                                        updaterVersionDialog2.show(activity.getSupportFragmentManager(), "updaterVersionDialog");
                                        updaterVersionDialog2.dialogListener = popupListener;
                                    }
                                } else {
                                    popupListener.onNoUpdate();
                                }
                            }
                        }
                    } else {
                        kotlinx.coroutines.BuildersKt.launch(AppScope.defaultScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PopupDialogCoroutine(tabMainFragment22, null));
                    }
                    return;
                case 2:
                    HomePage tabMainFragment23 = this.fragment;
                    BrowseRecordItem browseRecordItem = (BrowseRecordItem) value;
                    String str3 = HomePage.sourcePage;
                    HomeBinding homeBinding2 = tabMainFragment23.binding2;
                    if (homeBinding2 != null) {
                        RecyclerView recyclerView = homeBinding2.recyclerView;
                        if (recyclerView != null) {
                            // applyState runs for every status. Status 2 leaves the refresh layout
                            // as it is, while any other status re-enables pull-to-refresh and
                            // stops its spinner.
                            tabMainFragment23.getHomeViewModel().applyState(browseRecordItem, recyclerView);
                            if (browseRecordItem.status != 2) {
                                HomeBinding homeBinding5 = tabMainFragment23.binding2;
                                SwipeRefreshLayout swipeRefreshLayout = homeBinding5 != null ? homeBinding5.refreshLayout : null;
                                if (swipeRefreshLayout != null) {
                                    swipeRefreshLayout.setEnabled(true);
                                }
                                HomeBinding homeBinding6 = tabMainFragment23.binding2;
                                SwipeRefreshLayout swipeRefreshLayout2 = homeBinding6 != null ? homeBinding6.refreshLayout : null;
                                if (swipeRefreshLayout2 != null) {
                                    swipeRefreshLayout2.setRefreshing(false);
                                }
                            }
                            return;
                        }
                    }
                    // Reached when binding2 or its recyclerView is missing; the catch below
                    // rethrows this IllegalStateException unchanged.
                    throw new IllegalStateException("recyclerview is null".toString());
                default:
                    HomePage tabMainFragment24 = this.fragment;
                    BasePageData basePageData = (BasePageData) value;
                    String str4 = HomePage.sourcePage;
                    // A page without a SKU list changes nothing.
                    if (basePageData.getSkuList() != null) {
                        boolean listReset = false;
                        HomeBinding homeBinding3 = tabMainFragment24.binding2;
                        if (homeBinding3 != null) {
                            MainHomeAdapter adapter = homeBinding3.mBanner;
                            if (adapter != null) {
                                List skuList = basePageData.getSkuList();
                                // A tab switch or an empty adapter replaces the list and redraws
                                // everything. Otherwise the page is appended and only the new
                                // range is announced: 20 existing items plus 10 new gives
                                // notifyItemRangeInserted(20, 10).
                                if (adapter.getTabChanged() || adapter.getItemCount() == 0) {
                                    adapter.productList.clear();
                                    adapter.productList.addAll(skuList);
                                    // Cleared so the next page of the same tab is appended rather
                                    // than replacing the list.
                                    adapter.setTabChanged(false);
                                    adapter.notifyDataSetChanged();
                                    listReset = true;
                                } else {
                                    int itemCount = adapter.getItemCount();
                                    adapter.productList.addAll(skuList);
                                    adapter.notifyItemRangeInserted(itemCount, skuList.size());
                                }
                            }
                        }
                        // After replacing the list, pull a far-scrolled grid back near the top.
                        if (listReset) {
                            int[] iArr = new int[2];
                            ((StaggeredGridLayoutManager) tabMainFragment24.binding2.recyclerView.getLayoutManager()).findFirstVisibleItemPositions(iArr);
                            // Only the first span's position is checked; at 40 the grid jumps to
                            // position 6, while at 5 it stays put.
                            if (iArr[0] >= 7) {
                                HomeBinding homeBinding4 = tabMainFragment24.binding2;
                                if (homeBinding4 != null) {
                                    RecyclerView recyclerView2 = homeBinding4.recyclerView;
                                    if (recyclerView2 != null) {
                                        recyclerView2.scrollToPosition(6);
                                    }
                                }
                            }
                        }
                    }
                    return;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
