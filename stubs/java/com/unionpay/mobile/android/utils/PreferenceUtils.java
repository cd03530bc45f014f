// Stand-in for the UnionPay payment plugin's com.unionpay.mobile.android.utils.PreferenceUtils; the
// plugin is served by no public registry. The app's only call (app.util.CommonUtils.getLastPayMethod)
// reads a saved value: e(context, name, key) returns the string stored under key in the app's private
// preferences file name, or "" when none is stored.
package com.unionpay.mobile.android.utils;

import android.content.Context;

public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static String e(Context context, String name, String key) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, "");
    }
}
