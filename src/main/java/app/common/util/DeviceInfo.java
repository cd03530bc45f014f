/*
 * Static helpers that read device identifiers and state from Android system services: the Wi-Fi
 * MAC address, IMEI, IMSI, line-1 phone number and last known location, plus hex conversion of
 * byte arrays. The readers catch failures from the service queries and fall back to an empty
 * string or null, so callers must handle blank results. The MAC lookup tries the Wi-Fi manager
 * first only on releases before Marshmallow, otherwise it reads the wlan0 network interface, and
 * the colons are then stripped from the result.
 */
package app.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;

public final class DeviceInfo {

    public static final String getWifiMacAddress(final Context context) {
        String macAddress = "";

        String marshmallowMacAddress = null;
        // Before Android 6.0 the Wi-Fi manager's reported address is tried first; an empty result
        // or any exception falls back to the wlan0 interface, which is the only source on newer
        // releases.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                String macAddr = "";
                if (wifiInfo != null && wifiInfo.getMacAddress() != null) {
                    macAddr = wifiInfo.getMacAddress();
                }

                if (macAddr != null && macAddr.length() != 0) {
                    marshmallowMacAddress = macAddr;
                } else {
                    marshmallowMacAddress = getMacByInterface("wlan0");
                }
            } catch (Exception e) {
                marshmallowMacAddress = getMacByInterface("wlan0");
            }
        } else marshmallowMacAddress = getMacByInterface("wlan0");

        macAddress = marshmallowMacAddress;
        if (macAddress != null && macAddress != "") {
            // Strips separators, e.g. "aa:bb:cc:dd:ee:ff" becomes "aabbccddeeff".
            macAddress = macAddress.replaceAll(":", "");
        }

        return macAddress;
    }

    /**
     * Formats the named interface's hardware address as lowercase colon-separated hex; a missing
     * interface, a null address or any exception yields an empty string.
     */
    @SuppressLint("NewApi")
    public static String getMacByInterface(String interFace) {
        try {
            NetworkInterface nif = NetworkInterface.getByName(interFace);
            byte[] macBytes = nif.getHardwareAddress();
            if (macBytes == null) return "";
            StringBuilder res1 = new StringBuilder();
            for (byte b : macBytes) {
                res1.append(String.format("%02x:", b));
            }
            if (res1.length() > 0) {
                // Drops the trailing colon left by the last byte, e.g. "0a:1b:" becomes "0a:1b".
                res1.deleteCharAt(res1.length() - 1);
            }
            return res1.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Emits two lowercase hex digits per byte, high nibble first; masking with 0xff maps negative
     * bytes into 0..255, e.g. -1 gives "ff".
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            int v = b & 0xff;
            sb.append("0123456789abcdef".charAt(v >> 4));
            sb.append("0123456789abcdef".charAt(v & 0x0f));
        }
        return sb.toString();
    }

    /**
     * Reverses bytesToHex, reading two characters per byte; an odd trailing character is ignored
     * because the length is halved.
     */
    public static byte[] hexToBytes(String data) {
        byte[] byteArray;
        char[] chars = data.toCharArray();
        byteArray = new byte[chars.length / 2];
        for (int i = 0; i < byteArray.length; i++) {
            int b;
            int pos = i * 2;
            b = (Character.digit(chars[pos], 16) << 4);
            b |= Character.digit(chars[pos + 1], 16);
            // Values 128..255 are shifted into Java's signed byte range, e.g. "ff" gives 255 and
            // then -1.
            if (b > 127)
                b -= 256;
            byteArray[i] = (byte) b;
        }

        return byteArray;
    }

    /**
     * Returns the telephony device ID, or an empty string if the lookup throws.
     */
    public static String getImei(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return telephonyManager.getDeviceId();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getImsi(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String subscriberId = telephonyManager.getSubscriberId();
            return subscriberId != null ? subscriberId : "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Prefers the GPS provider's last fix, falling back to the network provider when GPS is
     * disabled or has no fix; returns null if neither yields a location or a provider call throws.
     */
    public static Location getBestLocation(Context context) {
        Location result;
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                result = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                try {
                    if (result == null) {
                        if (lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                            result = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        }
                    }
                } catch (Exception e) {
                }
            } else {
                if (lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    result = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                } else {
                    result = null;
                }
            }
        } catch (Exception e) {
            result = null;
        }
        return result;
    }

    /**
     * Returns the line-1 number as reported; the empty default remains only when the call throws.
     */
    public static String getPhoneNumber(Context context) {
        TelephonyManager mTm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String phoneNumber = "";
        try {
            phoneNumber = mTm.getLine1Number();
        } catch (Exception e) {
        }
        return phoneNumber;
    }

}
