/*
 * Handles the two cart-screen buttons, picking a branch by the type given at construction. Type 0
 * opens a confirmation dialog whose positive button passes the view model to DialogClickListener.
 * Any other type reads the selection, the total price, the cart items and the address from the
 * shared ShoppingCartViewModel. It sends one CheckOut event, then one CheckOutProductDetail event
 * per checked SKU, all with the same behavior id so they can be joined. It then starts
 * SettlementActivity.
 */
package app.cart;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.melroto.mro.R;
import com.melroto.mro.app.settlement.SettlementActivity;
import com.melroto.mro.data.AddressDetailInfo;
import com.melroto.mro.data.CartInfo;
import com.melroto.mro.data.ShoppingCartItemInfo;

import app.ads.PriceFormatter;
import app.home.main.DialogDismissListener;
import app.home.shell.DialogClickListener;
import app.ui.MessageDialogBuilder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class CartClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 is the confirmation dialog, and every other value is
     * checkout.
     */
    public final int type;
    public final ShoppingCartViewModel viewModel;

    public CartClickListener(ShoppingCartViewModel shoppingCartViewModel, int type) {
        this.type = type;
        this.viewModel = shoppingCartViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                final ShoppingCartViewModel shoppingCartViewModel = this.viewModel;
                Context context = view.getContext();
                MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(context);
                messageDialogBuilder.setMessageRes(R.string.settlement_confirm_title_re);
                messageDialogBuilder.setNegativeButton(R.string.settlement_confirm_cancel_re, DialogDismissListener.DISMISS_NULL_SAFE);
                // The confirm action gets the view model with mode 5; showing the dialog changes
                // no cart state by itself.
                messageDialogBuilder.setPositiveButton(R.string.full_clearing, new DialogClickListener(shoppingCartViewModel, 5));
                messageDialogBuilder.show();
                // Click tracking runs on both branches, after the branch's own work and just
                // before returning.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                ShoppingCartViewModel shoppingCartViewModel2 = this.viewModel;
                int zero = ShoppingCartViewModel.ZERO;
                HashMap hashMap = new HashMap(3);
                // The suffix is (random*9+1)*100 truncated, so it ranges from 100 to 999; for
                // example, time 12345 and random 0.5 give (4.5+1)*100 = 550 and the id b12345550.
                final String behaviorId = "b" + System.currentTimeMillis() + ((int) (((Math.random() * 9.0d) + 1.0d) * 100));
                hashMap.put("behavior_id", behaviorId);
                hashMap.put("is_select_all", shoppingCartViewModel2.selectAllState.get());
                // A missing total is reported as "0" rather than null.
                String orderAmount = shoppingCartViewModel2.totalPrice.get();
                if (orderAmount == null) {
                    orderAmount = "0";
                }
                hashMap.put("order_amount", orderAmount);
                // A JSONException only prints its trace, so checkout goes on even when the event
                // cannot be built.
                try {
                    JSONObject jSONObject = new JSONObject();
                    for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                        jSONObject.put((String) entry.getKey(), entry.getValue());
                    }
                    SensorsDataAPI.sharedInstance().track("CheckOut", jSONObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // One map is reused for every checked SKU. behavior_id stays fixed while the other
                // four keys are overwritten for each item before its event, so every detail event
                // links to the CheckOut event above.
                final HashMap hashMap2 = new HashMap();
                hashMap2.put("behavior_id", behaviorId);
                // A null cart list or a null SKU list skips the detail events, and SKUs whose
                // checked value is not 1 are not reported.
                List list = (List) shoppingCartViewModel2.cartItems.getValue();
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        List<CartInfo> cartSkuList = ((ShoppingCartItemInfo) it.next()).getCartSkuList();
                        if (cartSkuList != null) {
                            for (CartInfo cartInfo : cartSkuList) {
                                if (cartInfo.getChecked() == 1) {
                                    hashMap2.put("material_id", cartInfo.getSkuCode());
                                    hashMap2.put("original_price", cartInfo.getSalesPrice());
                                    // The line total is price*100*quantity/100 as a Float; for
                                    // example, a parsed price of 12.5 and a quantity of 3 give
                                    // 3750/100 = 37.5.
                                    hashMap2.put("total_amount", Float.valueOf((PriceFormatter.formatter.parsePrice(cartInfo.getSalesPrice()) * 100 * cartInfo.getNum()) / 100.0f));
                                    hashMap2.put("product_quantity", Integer.valueOf(cartInfo.getNum()));
                                    try {
                                        JSONObject jSONObject2 = new JSONObject();
                                        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
                                            jSONObject2.put((String) entry2.getKey(), entry2.getValue());
                                        }
                                        SensorsDataAPI.sharedInstance().track("CheckOutProductDetail", jSONObject2);
                                    } catch (JSONException e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
                Context context2 = view.getContext();
                AddressDetailInfo addressDetailInfo = shoppingCartViewModel2.address;
                // With no address, an empty id is passed, so the extra is never null.
                String id2 = addressDetailInfo == null ? null : addressDetailInfo.getId();
                if (id2 == null) {
                    id2 = "";
                }
                // The settlement screen starts only after all analytics events have been
                // attempted.
                Intent intent = new Intent(context2, SettlementActivity.class);
                intent.putExtra("KEY_FROM_TYPE", "常规加购");
                intent.putExtra("KEY_ADDRESS_ID", id2);
                context2.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
