/*
 * Static helper that paints a LinearLayout's background and returns new size-only LinearLayout
 * parameters.
 */
package app.listener2;

import android.widget.LinearLayout;

public final class LinearLayoutFactory {
    public static LinearLayout.LayoutParams createBackgroundParams(LinearLayout layout, int color, int width, int height) {
        // The color is applied to the given layout as a side effect; the returned parameters are
        // not attached to it.
        layout.setBackgroundColor(color);

        return new LinearLayout.LayoutParams(width, height);
    }
}
