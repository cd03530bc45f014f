/*
 * Static helper that builds RelativeLayout parameters of a given size carrying a single
 * positioning rule.
 */
package app.listener2;

import android.widget.RelativeLayout;

public final class LayoutParamsFactory {
    public static RelativeLayout.LayoutParams createRuledParams(int width, int height, int verb, int anchor) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        // Example: verb RelativeLayout.BELOW with anchor 5 places the view under the view whose id
        // is 5.
        params.addRule(verb, anchor);

        return params;
    }

}
