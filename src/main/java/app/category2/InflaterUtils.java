/*
 * Gets a LayoutInflater from a view group's context; a null group throws, naming it by the given
 * parameter name.
 */
package app.category2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class InflaterUtils {
    public static final LayoutInflater inflaterOf(ViewGroup viewGroup, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, paramName);
        return LayoutInflater.from(viewGroup.getContext());
    }
}
