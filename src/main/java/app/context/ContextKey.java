/*
 * Pairs an Android Context with a string key in two final fields, both set once by the
 * constructor.
 */
package app.context;

import android.content.Context;

public class ContextKey implements PermissionFragment {
    public final Context context;
    public final String key;

    public ContextKey(Context context, String str) {
        this.context = context;
        this.key = str;
    }
}
