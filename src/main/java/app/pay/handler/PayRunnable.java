/*
 * Runs one payment request and posts the outcome as a Bundle, in a message with what 0, to the
 * owner's Handler M. The session's mode picks the path. Mode 1 builds a SavedCard from the session
 * data and hands it, with the pin, the SDK params, extras and prefKey, to one of the PaymentView
 * services chosen by session type. Mode 2 drives flag8Service's card channel step by step and
 * builds the pay request itself. A null session, or a mode or type not handled here, leaves the
 * bundle null, so the message carries null.
 */
package app.pay.handler;

import android.os.Bundle;
import android.os.Handler;

import com.unionpay.mobile.android.pro.views.y_2;
import com.unionpay.mobile.android.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import paymodel.AppInfo;
import paymodel.SdkState;

import app.payment.emv.EmvAidUtil;
import app.payment.emv.PluginService;
import plugin.SavedCard;

import app.sync.PaymentView;

public final class PayRunnable implements Runnable {
    public final HashMap extras;
    public final y_2 owner;
    public final String pin;
    public final AppInfo session;
    public final PaymentView resources;

    public PayRunnable(y_2 instance, PaymentView resources, AppInfo session, String pin, HashMap extras) {
        this.owner = instance;
        this.resources = resources;
        this.session = session;
        this.pin = pin;
        this.extras = extras;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Bundle bundle = null;
        PaymentView resources = this.resources;
        AppInfo session = this.session;
        String pin = this.pin;
        com.unionpay.mobile.android.nocard.views.b_2 baseView = this.owner;
        int i = y_2.S;
        SdkState sdkState = baseView.a;
        HashMap<String, String> paymentParams = sdkState.params;
        HashMap extras = this.extras;
        String str = sdkState.prefKey;
        Bundle bundle2 = null;
        if (session != null) {
            int c = session.getType();
            int d = session.getMode();
            if (d == 1) {
                SavedCard savedCard = new SavedCard(session.getData(), null);
                // Within this branch str2 is "2" as long as getMode still returns 1; type 32 below
                // passes "10" in its place.
                String str2 = session.getMode() != 1 ? "1" : "2";
                if (c == 8) {
                    bundle2 = resources.flag8Service.requestPay(savedCard, pin, str2, paymentParams, extras, str);
                } else if (c == 4) {
                    bundle2 = resources.flag4Service.requestPay(savedCard, pin, str2, paymentParams, extras, str);
                } else if (c == 16) {
                    bundle2 = resources.flag16Service.requestPay(savedCard, pin, str2, paymentParams, extras, str);
                } else if (c == 1) {
                    bundle2 = resources.flag1Service.requestPay(savedCard, pin, str2, paymentParams, extras, str);
                } else if (c == 32) {
                    // Type 32 reuses flag1Service and differs from type 1 only in that third
                    // argument.
                    bundle2 = resources.flag1Service.requestPay(savedCard, pin, "10", paymentParams, extras, str);
                }
            } else if (d == 2) {
                String cardInfo = session.getData();
                PluginService pluginService = resources.flag8Service;
                // The session data must be a decimal integer here, or parseInt throws
                // NumberFormatException before the channel is opened.
                int cardIndex = Integer.parseInt(cardInfo);
                // Holding the service's monitor keeps this open, read, send and close sequence
                // from interleaving with other code that locks the same service; this matters
                // because cardData and submitTime are static.
                synchronized (pluginService) {
                    // Each step below needs a non-empty reply from the one before. At the first
                    // null or empty reply the channel is closed, and the bundle returned carries
                    // only action_resp_code 10019.
                    Bundle t = PluginService.newResultBundle();
                    String str3 = "";
                    pluginService.channel.open();
                    String b = pluginService.readCardInfo();
                    if (b != null && b.length() != 0) {
                        // The PIN is stored in the static cardData map. verifyPin receives what
                        // PreferenceUtils.decPrefData returns for it under the SDK's prefKey,
                        // while the stored value itself is sent in the request as "pin".
                        PluginService.cardData.put("PIN", pin);
                        String u = pluginService.verifyPin(PreferenceUtils.decPrefData(PluginService.cardData.get("PIN"), str));
                        if (u != null && u.length() != 0) {
                            String c2 = pluginService.readTrackData(cardIndex, PluginService.submitTime);
                            if (c2 != null && c2.length() != 0) {
                                String r = pluginService.readStatus();
                                if (r != null && r.length() != 0) {
                                    // c2 must be at least 232 characters or these substrings
                                    // throw. Characters 40 to 59 become pan after stripTrailingF,
                                    // 60 to 99 become track2_data (40 chars), 100 to 207 become
                                    // track3_data (108 chars), and 216 to 231 become
                                    // dynamic_key_data (16 chars).
                                    String b2 = EmvAidUtil.stripTrailingF(c2.substring(40, 60));
                                    String substring = c2.substring(60, 100);
                                    String substring2 = c2.substring(100, 208);
                                    String substring3 = c2.substring(216, 232);
                                    try {
                                        JSONObject jSONObject = new JSONObject();
                                        jSONObject.put("v", pluginService.version);
                                        jSONObject.put("cmd", "pay");
                                        JSONObject jSONObject2 = new JSONObject();
                                        jSONObject.put("params", jSONObject2);
                                        jSONObject2.put("pay_type", "2");
                                        jSONObject2.put("pay_mode", "1");
                                        jSONObject2.put("bind", "no");
                                        jSONObject2.put("carrier_tp", "1");
                                        jSONObject2.put("track2_data", substring);
                                        jSONObject2.put("track3_data", substring2);
                                        jSONObject2.put("csn", PluginService.cardData.get("CSN"));
                                        jSONObject2.put("submit_time", PluginService.submitTime);
                                        jSONObject2.put("sp_id", "8889");
                                        jSONObject2.put("pin", PluginService.cardData.get("PIN"));
                                        jSONObject2.put("pan", b2);
                                        jSONObject2.put("dynamic_key_data", substring3);
                                        jSONObject2.put("carrier_app_tp", "1");
                                        // pan and pin are removed from the caller's extras map,
                                        // which is changed in place, so the card values set above
                                        // are kept. Any other extra key is copied in and, because
                                        // JSONObject.put replaces, overrides a same-named field
                                        // set above.
                                        if (extras != null && extras.keySet() != null && extras.keySet().size() > 0) {
                                            extras.remove("pan");
                                            extras.remove("pin");
                                            for (String str4 : (Set<String>) extras.keySet()) {
                                                jSONObject2.put(str4, extras.get(str4));
                                            }
                                        }
                                        str3 = jSONObject.toString();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // The server reply is returned under action_resp_message, and
                                    // PluginService.reset runs only on this successful path.
                                    t.putString("action_resp_message", pluginService.transport.send(str3));
                                    pluginService.channel.close();
                                    PluginService.reset();
                                    bundle2 = t;
                                } else {
                                    pluginService.channel.close();
                                    t.putString("action_resp_code", "10019");
                                    bundle2 = t;
                                }
                            } else {
                                pluginService.channel.close();
                                t.putString("action_resp_code", "10019");
                                bundle2 = t;
                            }
                        } else {
                            pluginService.channel.close();
                            t.putString("action_resp_code", "10019");
                            bundle2 = t;
                        }
                    } else {
                        pluginService.channel.close();
                        t.putString("action_resp_code", "10019");
                        bundle2 = t;
                    }
                }
            }
        }
        Handler handler = this.owner.M;
        // bundle is only ever null, so the message object is bundle2, or null when no path
        // produced a bundle.
        handler.sendMessage(handler.obtainMessage(0, bundle2 != null ? bundle2 : bundle));
    }
}
