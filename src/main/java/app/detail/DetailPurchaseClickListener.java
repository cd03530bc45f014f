/*
 * Handles the buy-now and share buttons of the goods detail screen, chosen by type. Buy-now checks
 * sale availability, then either opens SpecificationSelectDialog or, when the binding's saleType
 * is 2, calls buyNow with the selected specification's list after a login check. Share is skipped
 * while isWithinInterval(800) is true, requires a login token, sets the tracker's type and shows
 * the share bottom sheet. Both login checks read BaseViewModel.loginToken first and fall back to a
 * blocking GetTokenCoroutine.
 */
package app.detail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.detail.DetailActivity;
import com.melroto.mro.app.home.mine.account.LoginActivity;
import com.melroto.mro.data.GoodsDetail;
import com.melroto.mro.data.GoodsSpecification;

import java.util.List;

import account2.AccountUtil.GetTokenCoroutine;
import app.base.BaseBottomSheetDialog;
import app.base.BaseViewModel;
import app.specification.SpecificationSelectDialog;
import app.network.util.NetworkUtilsKt;

public final class DetailPurchaseClickListener implements View.OnClickListener {
    public final DetailActivity activity;
    public final int type;

    public DetailPurchaseClickListener(DetailActivity detailActivity, int type) {
        this.type = type;
        this.activity = detailActivity;
    }

    @Override
    public final void onClick(View view) {
        String str;
        String str2;
        int type = this.type;
        String str3 = "";
        // Stays null unless a specification is selected, so buyNow can receive null.
        List list = null;
        // type 0 buys the goods now, any other type opens the share dialog
        if (type == 0) {
            DetailActivity detailActivity = this.activity;
            DetailViewModel detailViewModel = detailActivity.getViewModel();
            // Here checkSaleAvailable is called with false, unlike the add-to-cart path, which
            // passes true.
            if (detailViewModel.checkSaleAvailable(false)) {
                // The specification is read before the saleType check, so buyNow uses the value
                // current at the moment of the click.
                GoodsSpecification specification = detailActivity.getViewModel().specification.getValue();
                Integer num = detailActivity.getBinding().saleType;
                if (num == null || num.intValue() != 2) {
                    SpecificationSelectDialog.Companion companion = SpecificationSelectDialog.Companion;
                    String skuCode = detailActivity.skuCode;
                    int usableStock = 0;
                    GoodsDetail d = detailActivity.getViewModel().goodsDetail.getValue();
                    if (d != null) {
                        usableStock = (int) d.getUsableStock();
                    }
                    // The second argument 2 marks this opening as buy-now; usableStock falls back
                    // to 0 when goodsDetail is null.
                    companion.show(detailActivity, 2, skuCode, usableStock, 0, 0, -1);
                } else {
                    Context context = view.getContext();
                    LiveData liveData = BaseViewModel.loginToken;
                    // The token comes from BaseViewModel.loginToken. When that is null, it comes
                    // from Blocking.runBlocking with a GetTokenCoroutine. A null token becomes
                    // "" so TextUtils.isEmpty decides.
                    if (liveData.getValue() == null) {
                        str2 = app.click.Blocking.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new GetTokenCoroutine(null));
                    } else {
                        str2 = (String) liveData.getValue();
                    }
                    if (str2 == null) {
                        str2 = "";
                    }
                    boolean hasToken = true ^ TextUtils.isEmpty(str2);
                    // Login opens only when the view has a context; buyNow is skipped whenever the
                    // token is empty.
                    if (!hasToken && context != null) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                    if (hasToken) {
                        DetailViewModel viewModel = detailActivity.getViewModel();
                        Context context2 = view.getContext();
                        if (specification != null) {
                            list = specification.getSkuSpecInfoVOList();
                        }
                        viewModel.buyNow(context2, list);
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            DetailActivity detailActivity2 = this.activity;
            // When isWithinInterval(800) is true, the click does nothing except the tracking call.
            if (!NetworkUtilsKt.isWithinInterval(800)) {
                LiveData liveData2 = BaseViewModel.loginToken;
                if (liveData2.getValue() == null) {
                    str = app.click.Blocking.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new GetTokenCoroutine(null));
                } else {
                    str = (String) liveData2.getValue();
                }
                if (str != null) {
                    str3 = str;
                }
                boolean hasToken2 = true ^ TextUtils.isEmpty(str3);
                // Without a token, LoginActivity is started from the activity itself, so unlike
                // the buy-now path no view context is needed.
                if (!hasToken2) {
                    detailActivity2.startActivity(new Intent(detailActivity2, LoginActivity.class));
                }
                if (hasToken2) {
                    // The share type (tracked with each share) is set before show; the card title stays the sku name.
                    detailActivity2.getStatsTracker().type = "商品分享";
                    BaseBottomSheetDialog statsTracker = detailActivity2.getStatsTracker();
                    FragmentManager fragmentManager = detailActivity2.getSupportFragmentManager();
                    // The tracker bottom sheet is shown under the tag "share" only after its type
                    // has been set.
                    statsTracker.show(fragmentManager, "share");
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
