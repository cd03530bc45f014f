/*
 * Applies messages from the payment service to a ServiceSession, branching on the message code.
 * Most result codes first remove any queued code-4 message from the session handler; if a code-4
 * message is delivered, it reports the result with an empty string, so a real result cancels that
 * fallback. Record results are sent on to the session's replyTo, and codes 1016 and 1018 end in
 * PaymentView.onResult(true). Every path returns false, so the Handler's own handleMessage also
 * runs.
 */
package app.uppay.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

import apdu.ApduResult;
import apdu.SettlementApduResult;
import app.sync.PaymentView;
import tsmresponse.ApduResponseData;
import transaction.TransactionRecord;

public final class ServiceMessageHandler implements Handler.Callback {
    public final ServiceSession service;

    public ServiceMessageHandler(ServiceSession service) {
        this.service = service;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        int i = msg.what;
        ServiceSession serviceSession;
        // Code 1 carries a result code in arg1 and the result text in obj.
        if (i == 1) {
            this.service.handler.removeMessages(4);
            ServiceSession.notifyResult(this.service, msg.arg1, (String) msg.obj);
            return false;
        } else if (i == 3) {
            this.service.ready = true;
            return false;
        } else if (i == 4) {
            ServiceSession.notifyResult(this.service, msg.arg1, "");
            return false;
        } else if (i == 1000) {
            this.service.handler.removeMessages(4);
            if (this.service.executable != null) {
                this.service.executable.onComplete();
            }
            this.service.stopped = true;
            return false;
        } else if (i != 1018) {
            switch (i) {
                case 1011:
                    // For code 1011, obj must be a Bundle holding "channel" and "apdu" strings.
                    Bundle data = (Bundle) msg.obj;
                    this.service.channel = data.getString("channel");
                    this.service.apdu = data.getString("apdu");
                    return false;
                case 1012:
                    // Removing any queued code-3 message means a ready flag still waiting in the
                    // queue is not set after the result has been stored.
                    this.service.handler.removeMessages(3);
                    this.service.resultData = (String) msg.obj;
                    return false;
                case 1013:
                    this.service.status = "success";
                    return false;
                case 1014:
                    this.service.handler.removeMessages(4);
                    ArrayList<TransactionRecord> recordList = new ArrayList<>();
                    // With no replyTo, nothing is sent. The pending fallback has already been
                    // removed, though.
                    if (this.service.replyTo == null) {
                        return false;
                    }
                    ApduResult[] results = ((ApduResponseData) msg.obj).results;
                    if (results != null && results.length > 0) {
                        recordList = new ArrayList<>();
                        for (int i2 = 0; i2 < results.length; i2++) {
                            ApduResult item = results[i2];
                            if (item != null && item.settlement != null && item.settlement.response != null) {
                                String recordData = item.settlement.response.data;
                                // only records longer than 16 chars whose chars 14..16 are not "06"
                                if (recordData != null && recordData.length() > 16
                                        && !"06".equalsIgnoreCase(recordData.substring(14, 16))) {
                                    // For example, a 20-character response is dropped if its
                                    // characters at index 14 and 15 are "06". Any response of 16
                                    // characters or fewer is dropped as well.
                                    recordList.add(new TransactionRecord(1, results[i2].settlement.response.data, "", results[i2].settlement.time, 1));
                                }
                            }
                        }
                    }
                    // The list is sent even when no result qualifies, in which case the receiver
                    // gets an empty list under code 8.
                    this.service.replyTo.sendMessage(this.service.handler.obtainMessage(8, recordList));
                    return false;
                case 1015:
                    this.service.handler.removeMessages(4);
                    SettlementApduResult settledResult = (SettlementApduResult) msg.obj;
                    if (this.service.replyTo == null) {
                        return false;
                    }
                    // Code 1015 replies with code 2000, carrying a single type-32 record built
                    // from the settled response data and amount.
                    this.service.replyTo.sendMessage(this.service.replyTo.obtainMessage(2000, new TransactionRecord(32, settledResult.response.data, "", settledResult.amount, 1)));
                    return false;
                case 1016:
                    this.service.handler.removeMessages(4);
                    serviceSession = this.service;
                    break;
                default:
                    return false;
            }
        } else {
            this.service.handler.removeMessages(4);
            // The vendor success flag is stored, but the flow still continues to onResult(true)
            // whatever its value.
            this.service.vendorSuccess = ((Bundle) msg.obj).getBoolean("KEY_SUCCESS_VENDOR");
            serviceSession = this.service;
        }
        ((PaymentView) serviceSession.paymentView).onResult(true);
        return false;
    }
}
