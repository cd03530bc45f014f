// Stand-in for the phone's camera (a device this build has none of): it holds the code that a
// camera frame would show and hands it to ScanActivity's scanner once.
package com.melroto.mro.app.qrcode;

public final class ScanCodeSource {
    private static String code;

    private ScanCodeSource() {
    }

    /** The code the next "frame" shows. */
    public static synchronized void show(String value) {
        code = value;
    }

    /** The code shown, once; null while nothing is in front of the camera. */
    public static synchronized String take() {
        String value = code;
        code = null;
        return value;
    }
}
