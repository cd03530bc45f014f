/*
 * Observer for a ShopActivity whose kind picks the reaction. Kind 0 treats each emitted string as
 * a phone number and opens the dialer with it. Any other kind treats the value as AuthTokenData
 * and refreshes the shop data. The activity reference is held for as long as the observer exists.
 */
package app.detail;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.melroto.mro.app.detail.ShopActivity;
import com.melroto.mro.data.AuthTokenData;

import account.BaseLoginViewModel;

public final class ShopEventObserver implements Observer {

    public final int kind;

    public final ShopActivity activity;

    public ShopEventObserver(ShopActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {

            case 0:
                //监听拨打商家电话
                ShopActivity this$0 = this.activity;
                String it = (String) t;
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Builds a tel: URI for ACTION_DIAL, which opens the dialer with the number filled
                // in rather than placing the call.
                Uri data = Uri.parse("tel:" + it);
                intent.setData(data);
                this$0.startActivity(intent);
                break;
            default:
                //获取认证信息后刷新
                ShopActivity this$01 = this.activity;
                AuthTokenData authData = (AuthTokenData) t;
                if (authData != null && this$01.qrCodeInfo != null) {
                    // Acts only when both the token data and the activity's qrCodeInfo are
                    // non-null. The shared login LiveData is reset to null before the token is
                    // checked, and an empty token skips the refresh.
                    BaseLoginViewModel.Companion.getLoginLiveData().setValue(null);
                    String token = authData.getToken();
                    if (!TextUtils.isEmpty(token)) {
                        this$01.getViewModel6().refreshData();
                    }
                }
        }
    }
}
