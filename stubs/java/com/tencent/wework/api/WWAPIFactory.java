// Stand-in for the WeCom (WeChat Work) open SDK's com.tencent.wework.api.WWAPIFactory; the SDK is served
// by no public registry. The API it makes registers the app's schema and takes shares: WeCom counts as
// installed when its package (com.tencent.wework) is; a message sent after registering, while WeCom is
// installed, is kept in sentMessages and answered on the main thread with errCode 0, as WeCom answers a
// share it has taken. Nothing leaves the device.
package com.tencent.wework.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.tencent.wework.api.model.BaseMessage;
import com.tencent.wework.api.model.WWSimpleRespMessage;

import java.util.ArrayList;
import java.util.List;

public final class WWAPIFactory {
    private WWAPIFactory() {
    }

    public static IWWAPI createWWAPI(Context context) {
        return new StandInApi(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static final class StandInApi implements IWWAPI {
        public static final String WEWORK_PACKAGE = "com.tencent.wework";
        private final Context context;
        private String schema;
        public final List<BaseMessage> sentMessages = new ArrayList<>();

        StandInApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String schema) {
            this.schema = schema;
            return schema != null;
        }

        @Override
        public boolean isWWAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo(WEWORK_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean sendMessage(BaseMessage message, IWWAPIEventHandler handler) {
            if (schema == null || message == null || !isWWAppInstalled()) {
                return false;
            }
            synchronized (sentMessages) {
                sentMessages.add(message);
            }
            if (handler != null) {
                new Handler(Looper.getMainLooper()).post(() -> handler.handleResp(new WWSimpleRespMessage(0, "ok")));
            }
            return true;
        }
    }
}
