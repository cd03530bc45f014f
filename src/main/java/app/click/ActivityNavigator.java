/*
 * Starts the given activity class from the supplied context using an explicit intent.
 */
package app.click;

import android.content.Context;
import android.content.Intent;

public final class ActivityNavigator {
    public static void startActivity(Context context, Class activity) {
        context.startActivity(new Intent(context, activity));
    }
}
