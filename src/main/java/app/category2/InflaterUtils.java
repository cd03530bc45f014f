package app.category2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class InflaterUtils {
    public static final LayoutInflater inflaterOf(ViewGroup viewGroup, String paramName) {
        h3.f_2.k(viewGroup, paramName);
        return LayoutInflater.from(viewGroup.getContext());
    }
}
