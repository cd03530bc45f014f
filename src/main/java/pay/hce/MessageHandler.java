/*
 * Runs on HceManager's handler and moves HCE discovery forward by message number. On 2001, posted
 * by HceTask, it walks appInfos. Each app that is not marked D, is installed, and has a signing
 * certificate whose SHA-1 matches pub_key gets a request id and fresh session and bind entries,
 * and then refresh runs. On 2002 and 2003, from HceServiceConnection and HceCallback, it records
 * results and calls notifyUpdate. On 2005 and 2006 it marks the package timed out. handleMessage
 * always returns false.
 */
package pay.hce;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.Map;

import util.CommonUtils;

public final class MessageHandler implements Handler.Callback {
    public final HceManager host;

    public MessageHandler(HceManager hceManager) {
        this.host = hceManager;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message msg) {
        Bundle data;
        HceManager hceManager = null;
        switch (msg.what) {
            case 2001:
                hceManager = this.host;
                Iterator<Map.Entry<String, HceAppInfo>> iterator = hceManager.appInfos.entrySet().iterator();
                while (iterator.hasNext()) {
                    HceAppInfo hceAppInfo = iterator.next().getValue();
                    // Apps with status D are skipped. A null status throws here, because equals is
                    // called on it.
                    if (!hceAppInfo.status.equals("D")) {
                        String packageName = hceAppInfo.packageName;
                        String pubKey = hceAppInfo.pubKey;
                        Context context = hceManager.context;
                        boolean installed = false;
                        // An empty package name counts as not installed. The lookup with flags 0
                        // only tests that the package exists.
                        if (!TextUtils.isEmpty(packageName)) {
                            try {
                                context.getPackageManager().getPackageInfo(packageName, 0);
                                installed = true;
                            } catch (PackageManager.NameNotFoundException e) {
                                installed = false;
                            } catch (RuntimeException e) {
                                installed = false;
                            }
                        }
                        if (installed) {
                            String pub2 = null;
                            PackageManager pm2 = hceManager.context.getPackageManager();
                            byte[] rawSign = null;
                            PackageInfo pi = null;
                            try {
                                // Flag 64 is PackageManager.GET_SIGNATURES, and only the first
                                // signature is checked below.
                                pi = pm2.getPackageInfo(packageName, 64);
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                            rawSign = pi.signatures[0].toByteArray();
                            ByteArrayInputStream byteStream = new ByteArrayInputStream(rawSign);
                            CertificateFactory certFactory = null;
                            try {
                                certFactory = CertificateFactory.getInstance("X509");
                            } catch (CertificateException e) {
                                e.printStackTrace();
                            }
                            X509Certificate x509Cert = null;
                            try {
                                x509Cert = (X509Certificate) certFactory.generateCertificate(byteStream);
                            } catch (CertificateException e) {
                                e.printStackTrace();
                            }
                            try {
                                // Hashes the encoded signing certificate with SHA-1 and turns the
                                // digest into hex with CommonUtils.toHexString.
                                pub2 = CommonUtils.toHexString(MessageDigest.getInstance("SHA1").digest(x509Cert.getEncoded()));
                            } catch (NoSuchAlgorithmException e) {
                                e.printStackTrace();
                            } catch (CertificateEncodingException e) {
                                e.printStackTrace();
                            }
                            // Colons are stripped and case is ignored, so a digest rendered as
                            // AB:CD:... matches a pub_key written as abcd....
                            if (pubKey.equalsIgnoreCase(pub2.replaceAll(":", ""))) {
                                // Ids continue from the manager's counter, one per verified app.
                                // With requestId 0 and two matching apps, they get 1 and 2.
                                int requestId = hceManager.requestId + 1;
                                hceManager.requestId = requestId;
                                hceManager.requestMap.put(requestId, hceAppInfo);
                                // The new ServiceSession and BindState replace any earlier entries
                                // for the package before refresh runs.
                                ServiceSession serviceSession = new ServiceSession(packageName);
                                hceManager.serviceInfoMap.put(packageName, serviceSession);
                                BindState bindState = new BindState(packageName);
                                hceManager.bindState.put(packageName, bindState);
                            }
                        }
                    }
                }
                // refresh runs once after the whole map has been walked, even when no app matched.
                hceManager.refresh();
                break;
            case 2002:
                hceManager = this.host;
                HceManager.notifyUpdate(hceManager, (String) msg.obj);
                break;
            case 2003: {
                hceManager = this.host;
                data = (Bundle) msg.obj;
                if (data != null) {
                    String pkgName = data.getString("pkgName");
                    boolean success = data.getBoolean("success");
                    String result = data.getString("result");
                    data.getString("reserved");
                    // A reply for a package with no BindState gets a new one. result is kept only
                    // when success is true, but responded is set either way.
                    BindState bindState = hceManager.bindState.get(pkgName);
                    if (bindState == null) {
                        bindState = new BindState(pkgName);
                    }
                    if (success) {
                        bindState.result = result;
                    }
                    bindState.responded = true;
                    hceManager.bindState.put(pkgName, bindState);
                    HceManager.notifyUpdate(hceManager, pkgName);
                    break;
                }
                break;
            }
            // A failed bind or a disconnect (2005) and an expired timer (2006) are handled alike:
            // the package is marked timed out.
            case 2005:
            case 2006: {
                hceManager = this.host;
                String pkgName = (String) msg.obj;
                // A BindState must exist for pkgName, or the next line throws; BindThread
                // registers one before posting. serviceSession may be null and is put back
                // unchanged.
                BindState bindState = hceManager.bindState.get(pkgName);
                ServiceSession serviceSession = hceManager.serviceInfoMap.get(pkgName);
                bindState.timedOut = true;
                hceManager.bindState.put(pkgName, bindState);
                hceManager.serviceInfoMap.put(pkgName, serviceSession);
                HceManager.notifyUpdate(hceManager, pkgName);
                break;
            }
        }
        return false;
    }
}
