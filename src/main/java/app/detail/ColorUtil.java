/*
 * Resolves a color resource id through the application's Resources and applies it as the
 * TextView's text color.
 */
package app.detail;

import android.widget.TextView;

import com.melroto.mro.base.common.BaseApplication;

public final class ColorUtil {
    public static void setTextColorRes(int resId, TextView textView) {
        textView.setTextColor(BaseApplication.getInstance().getResources().getColor(resId));
    }
}
