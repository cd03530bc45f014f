/*
 * Handles two buttons on the goods detail screen, chosen by type. Both branches depend on the
 * binding's saleType. When it is 2, the add branch skips the specification picker and adds
 * straight to the cart after a login check, and the other branch forwards the click to
 * primaryButton instead of closing. For other sale types, the add branch opens
 * SpecificationSelectDialog and the other branch finishes the activity.
 */
package app.detail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.detail.DetailActivity;
import com.melroto.mro.app.home.mine.account.LoginActivity;
import com.melroto.mro.data.GoodsDetail;
import com.melroto.mro.data.GoodsSpecification;

import account2.AccountUtil.GetTokenCoroutine;
import app.base.BaseViewModel;
import app.specification.SpecificationSelectDialog;

public final class DetailActionClickListener implements View.OnClickListener {
    public final DetailActivity activity;
    public final int type;

    public DetailActionClickListener(DetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // type 0 adds the goods to the cart, any other type goes back
        switch (this.type) {
            case 0:
                DetailActivity detailActivity = this.activity;
                // checkSaleAvailable is called with true here; when it returns false, only the
                // tracking call runs.
                if (detailActivity.getViewModel().checkSaleAvailable(true)) {
                    Integer num = detailActivity.getBinding().saleType;
                    // A null saleType is treated like any value other than 2.
                    if (num == null || num.intValue() != 2) {
                        SpecificationSelectDialog.Companion companion = SpecificationSelectDialog.Companion;
                        String skuCode = detailActivity.skuCode;
                        int usableStock = 0;
                        GoodsDetail d = detailActivity.getViewModel().goodsDetail.getValue();
                        if (d != null) {
                            // usableStock is narrowed to int and stays 0 when goodsDetail has not
                            // loaded yet.
                            usableStock = (int) d.getUsableStock();
                        }
                        // Opened with 1 as the second argument, whereas the buy-now path passes 2;
                        // the trailing 0, 0, -1 are passed unchanged.
                        companion.show(detailActivity, 1, skuCode, usableStock, 0, 0, -1);
                    } else {
                        Context context = view.getContext();
                        LiveData liveData = BaseViewModel.loginToken;
                        String str = "";
                        // The value in BaseViewModel.loginToken is used as the login token here.
                        // When it is null, the value from Blocking.runBlocking with a
                        // GetTokenCoroutine is used. A null result counts as empty.
                        String str2 = liveData.getValue() == null ? app.click.Blocking.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new GetTokenCoroutine(null)) : (String) liveData.getValue();
                        if (str2 != null) {
                            str = str2;
                        }
                        boolean hasToken = true ^ TextUtils.isEmpty(str);
                        // A missing token opens LoginActivity only when the view has a context;
                        // the cart call is skipped either way.
                        if (!hasToken && context != null) {
                            context.startActivity(new Intent(context, LoginActivity.class));
                        }
                        if (hasToken) {
                            GoodsSpecification specification = detailActivity.getViewModel().specification.getValue();
                            DetailViewModel viewModel = detailActivity.getViewModel();
                            if (viewModel != null) {
                                // addToCart receives null when no specification has been selected
                                // yet.
                                viewModel.addToCart(specification != null ? specification.getSkuSpecInfoVOList() : null);
                            }
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                DetailActivity detailActivity2 = this.activity;
                Integer num2 = detailActivity2.getBinding().saleType;
                if (num2 == null || num2.intValue() != 2) {
                    detailActivity2.finish();
                } else {
                    // With saleType 2, this button forwards to primaryButton, so that button's
                    // click listener runs instead of the screen closing.
                    detailActivity2.getBinding().primaryButton.performClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
