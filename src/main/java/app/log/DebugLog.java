package app.log;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public class DebugLog {
    public static void logDebug(String str) {
        // Output is written only when Intrinsics.compare is non-negative. A null message is logged
        // as "noMsg".
        if (Intrinsics.compare(6, 5) >= 0) {
            Log.d("AppDebug", str == null ? "noMsg" : str);
        }
    }

    public static void logWarning(Throwable th) {
        if (Intrinsics.compare(6, 3) >= 0) {
            Log.w("AppDebug", "", th);
        }
    }


}
