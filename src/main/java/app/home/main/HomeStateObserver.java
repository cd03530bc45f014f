/*
 * Reacts to LiveData values for the home page, with kind choosing how each value is read: 0 a
 * String, 1 a list of privacy responses, 2 a Boolean, 3 an Integer tab index, and anything else a
 * MainHeadData. Each branch updates the owning HomePage's adapters, reloads the page, or logs and
 * starts the privacy dialog coroutine. The binding and its mBanner adapter may be null, and the
 * banner branches then skip the update. A static field shared by every instance remembers which
 * head data object already got the fixed first tab.
 */
package app.home.main;

import com.melroto.mro.app.home.main.HomePage;

import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.melroto.mro.base.appupdater.AppPrivacyResponse;
import com.melroto.mro.data.MainHeadData;
import com.melroto.mro.data.SubTabBean;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.scope.AppScope;
import app.databinding.HomeBinding;
import app.update.PrivacyDialogSuspend;
import app.viewmodel.HomeViewModel;

public final class HomeStateObserver implements Observer {
    public final HomePage owner;
    public final int kind;
    /**
     * Shared by all instances and compared by reference, so one MainHeadData object gets the fixed
     * tab only once, even if it reaches several observers or is delivered again.
     */
    private static MainHeadData lastPrefixedHeadData;

    public HomeStateObserver(HomePage owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                HomePage fragment = this.owner;
                final String text = (String) value;
                // Only a non-empty string causes a redraw, and only of adapter position 4; null or
                // empty leaves the list untouched.
                if (!TextUtils.isEmpty(text)) {
                    fragment.getProductAdapter().notifyItemChanged(4);
                    return;
                }
                return;
            }
            case 1: {
                Fragment fragment = this.owner;
                List responses = (List) value;
                // The message goes both to logcat and, as a debug event, to Sensors Analytics,
                // with the one-entry map copied into a JSONObject key by key.
                String msg = "隐私协议弹窗的数据 " + responses;
                Log.d("AppUpdateManager", msg);
                HashMap map = new HashMap<>(1);
                map.put("logMessage", "AppUpdateManager : " + msg);
                try {
                    JSONObject object = new JSONObject();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        object.put((String) entry.getKey(), entry.getValue());
                    }
                    SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A detached fragment gives a null activity, and then no dialog is started.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // The privacy dialog is only shown when both responses carry entries
                    if (responses != null && !responses.isEmpty() && responses.size() == 2) {
                        Collection firstList = ((AppPrivacyResponse) responses.get(0)).getList();
                        // For example, two responses where the first has an empty list stop here,
                        // and nothing is launched.
                        if (firstList != null && !firstList.isEmpty()) {
                            Collection secondList = ((AppPrivacyResponse) responses.get(1)).getList();
                            if (secondList != null && !secondList.isEmpty()) {
                                // The dialog work runs in a coroutine on the app-wide scope with
                                // an empty context, and it receives both responses and the
                                // activity.
                                kotlinx.coroutines.BuildersKt.launch(AppScope.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PrivacyDialogSuspend(responses, activity, null));
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                final HomePage fragment = this.owner;
                final Boolean shouldRefresh = (Boolean) value;
                // A false value does nothing; true reloads the page and then posts false to the
                // shared loading LiveData.
                if (shouldRefresh.booleanValue()) {
                    fragment.refreshPage();
                    HomeViewModel.loading.postValue(Boolean.FALSE);
                    return;
                }
                return;
            }
            case 3: {
                HomePage fragment = this.owner;
                Integer index = (Integer) value;
                HomeBinding homeBinding = fragment.binding2;
                MainHomeAdapter headAdapter = homeBinding != null ? homeBinding.mBanner : null;
                if (headAdapter != null) {
                    int intValue = index.intValue();
                    headAdapter.setTabChanged(true);
                    headAdapter.setSelectedTab(intValue);
                    return;
                }
                return;
            }
            default: {
                HomePage fragment = this.owner;
                MainHeadData mainHeadData = (MainHeadData) value;
                SubTabBean subTabBean = new SubTabBean();
                subTabBean.setTitle("推荐");
                // A fixed first tab is inserted into the received data itself. Its list must be
                // mutable, and existing tabs shift one place to the right.
                // The same data object delivered again already carries the fixed tab.
                if (mainHeadData != lastPrefixedHeadData) {
                    mainHeadData.getSubHomepageList().add(0, subTabBean);
                    lastPrefixedHeadData = mainHeadData;
                }
                // The adapter gets the head data and is redrawn in full; without a binding the
                // data still gets its fixed tab, but nothing is shown.
                HomeBinding homeBinding = fragment.binding2;
                MainHomeAdapter headAdapter = homeBinding != null ? homeBinding.mBanner : null;
                if (headAdapter != null) {
                    headAdapter.setHeadData(mainHeadData);
                    headAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
        }
    }
}
