/*
 * Runnable whose kind selects one of two jobs. Kind 0 builds the card bundle for an HceManager and
 * merges appInfoList into appInfos by package name. When a version is set, it saves the version
 * and the app list. It then drops apps from other issuers and posts the bundle as 2001. Any other
 * kind reads a PaymentView's app list and posts it as message 2.
 */
package pay.hce;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.unionpay.mobile.android.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;

import app.sync.PaymentView;
import model.AppInfo;

public final class HceTask implements Runnable {
    public final int kind;
    public final Object target;

    public HceTask(Object obj, int specifier) {
        this.kind = specifier;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Bundle cards = null;
        switch (this.kind) {
            case 0: {
                cards = ((HceManager) this.target).buildBundle(((HceManager) this.target).cardRequest);
                HceManager hceManager = (HceManager) this.target;
                if (!TextUtils.isEmpty(hceManager.version)) {
                    // Entries with the same packageName replace earlier ones, so each package
                    // appears once in the map and in the saved array.
                    for (HceAppInfo hceAppInfo : hceManager.appInfoList) {
                        hceManager.appInfos.put(hceAppInfo.packageName, hceAppInfo);
                    }
                    JSONArray appInfos = new JSONArray();
                    Iterator<Map.Entry<String, HceAppInfo>> iterator = hceManager.appInfos.entrySet().iterator();
                    while (iterator.hasNext()) {
                        HceAppInfo appInfo = iterator.next().getValue();
                        appInfos.put(appInfo.json);
                    }
                    // Both values are passed to PreferenceUtils.d under hce_version and hce_info.
                    // The saved array holds every app, because the issuer filter runs afterwards.
                    PreferenceUtils.d(hceManager.context, hceManager.version, "hce_version");
                    PreferenceUtils.d(hceManager.context, appInfos.toString(), "hce_info");
                }
                // Only the in-memory map is filtered. With issuerFilter X, an app from issuer Y
                // stays saved but is gone before MessageHandler walks appInfos on 2001. An app
                // with a null issuer is removed too.
                if (!TextUtils.isEmpty(hceManager.issuerFilter) && hceManager.appInfos != null && hceManager.appInfos.size() > 0) {
                    Iterator<Map.Entry<String, HceAppInfo>> filterIterator = hceManager.appInfos.entrySet().iterator();
                    while (filterIterator.hasNext()) {
                        Map.Entry<String, HceAppInfo> next = filterIterator.next();
                        if (!hceManager.issuerFilter.equals(next.getValue().issuer)) {
                            filterIterator.remove();
                        }
                    }
                }
                Handler handler = ((HceManager) this.target).handler;
                if (handler != null) {
                    handler.sendMessage(handler.obtainMessage(2001, cards));
                }
                return;
            }
            default:
                // Holding the view's lock keeps the read and the post from interleaving with other
                // code synchronized on the same PaymentView.
                synchronized ((PaymentView) this.target) {
                    ArrayList<AppInfo> appList = ((PaymentView) this.target).appInfoSource.getAppInfos();
                    Handler handler = ((PaymentView) this.target).handler;
                    if (handler != null) {
                        Message message = handler.obtainMessage(2, appList);
                        ((PaymentView) this.target).handler.sendMessage(message);
                    }
                }
                return;
        }
    }
}
