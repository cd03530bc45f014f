/*
 * A `Handler.Callback` that acts on two message codes for `view`. Message 2000 carries a
 * `TransactionRecord`, which is adopted as the external card and sent on as a built payload.
 * Message 2001 carries a `String` code that chooses between `view.c()` and `view.n`. Any other
 * `what` is ignored, but still reported as handled.
 */
package app.pay.handler;

import android.os.Handler;
import android.os.Message;

import com.unionpay.mobile.android.pro.views.v_2;

import app.listener2.PayParamHelper;

import app.pay.model.SdkState;
import app.pay.model.TransactionRecord;
import app.pay.stage.PayStage;

public final class PayMessageHandler implements Handler.Callback {

    public final v_2 view;

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 2000: {
                // When a 2000 message has a null `obj`, nothing is stored, and `errorMessage` goes
                // to `view.n` with `false`.
                if (msg.obj != null) {
                    TransactionRecord temp = (TransactionRecord) msg.obj;
                    if (temp != null) {
                        // The card fields and `w` are set and the ready stage is signalled before
                        // the payload is built and handed to `view.e`.
                        view.a.hasExternalCard = true;
                        view.a.externalCard = temp;
                        view.w = 2;
                        view.b.c(PayStage.STAGE_READY.code);
                        view.a.payType = "0";
                        // The record's `pan` is wrapped in a quoted key/value fragment. This is
                        // the only field of the record placed in the payload.
                        String data = PayParamHelper.buildPayload("0",
                                "\"pan\":\"" + temp.pan + "\"", "2",
                                "1\",\"carrier_tp\":\"10");
                        view.e.d(PayParamHelper.getKey(view.a.keySource), data, 0);
                    }
                } else {
                    view.n(view.a.errorMessage, false);
                }
                break;
            }
            case 2001:
                // The match ignores case. A null `obj` gives false and takes the `else` path,
                // while a non-`String` `obj` throws `ClassCastException` on the cast.
                if ("1003100020".equalsIgnoreCase((String) msg.obj)) {
                    // For the matching code, `view.c()` runs only when `SdkState.returnResult` is
                    // set. Otherwise the message has no effect.
                    if (SdkState.returnResult) {
                        view.c();
                    }
                } else {
                    // For any other code with `returnResult` set, `payResult.status` becomes
                    // `"fail"` and `view.n` gets `true`. Without it, `view.n` gets `false`.
                    if (SdkState.returnResult) {
                        view.a.payResult.status = "fail";
                        view.n(view.a.errorMessage, true);
                    } else {
                        view.n(view.a.errorMessage, false);
                    }
                }
                break;
        }
        // Returning true marks every message as handled, unknown codes included.
        return true;
    }

    public PayMessageHandler(com.unionpay.mobile.android.pro.views.v_2 view1) {
        this.view = view1;
    }
}
