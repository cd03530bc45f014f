/*
 * Null-checks the context with a Kotlin parameter check that reports paramName on failure, then
 * starts an activity of the given class through an explicit Intent.
 */
package app.observer;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityStarter {
    public static void launchActivity(Context context, String paramName, Context packageContext, Class<?> activityClass) {
        Intrinsics.checkNotNullParameter(context, paramName);
        context.startActivity(new Intent(packageContext, activityClass));
    }
}
