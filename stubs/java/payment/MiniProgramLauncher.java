// Stand-in for the mini-program cashier launcher (WeChat / Alipay mini-program payment), which
// needs the payment apps on the device. Nothing is opened: every launch is recorded and answered
// with ANSWER, which stays UNPAID unless a test sets PAID (or another answer) first. The answer goes
// to the payInfo's notifyUrl, as the payment platform tells the mall (the stand-in server's api/pay/notify).
package payment;

import android.content.Context;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public final class MiniProgramLauncher {
    public static final String UNPAID = "unpaid";
    public static final String PAID = "paid";

    /** What the next launches answer; tests may set it. */
    public static volatile String ANSWER = UNPAID;

    public static final Object LOCK = new Object();
    public static volatile MiniProgramLauncher instance;

    public final WeakReference<Context> contextRef;
    /** The payinfo JSON of the last launch, and the answer it got; null before any launch. */
    public String lastPayInfo;
    public String lastAnswer;

    public MiniProgramLauncher(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    /** The scheme the mini program returns to; empty when none is configured. */
    public String resolveScheme(String appScheme) {
        return appScheme == null ? "" : appScheme;
    }

    public void showError(String message) {
        Context context = contextRef.get();
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public String launchMiniProgram(Context context, String miniUser, String scheme, String miniPath, String payInfo) {
        lastPayInfo = payInfo;
        lastAnswer = ANSWER;
        String notifyUrl = "";
        try {
            notifyUrl = new org.json.JSONObject(payInfo).optString("notifyUrl");
        } catch (org.json.JSONException e) {
            // no notice address: nothing to tell
        }
        if (!notifyUrl.isEmpty()) notify(notifyUrl + "&result=" + lastAnswer);
        return lastAnswer;
    }

    /** Posts the answer off the main thread, as the platform does, and waits for the mall to take it. */
    private static void notify(String url) {
        Thread post = new Thread(() -> {
            try {
                java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.getOutputStream().close();
                c.getResponseCode();
                c.disconnect();
            } catch (java.io.IOException e) {
                // the mall is unreachable: the order stays unpaid
            }
        });
        post.start();
        try {
            post.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
