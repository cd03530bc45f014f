package app.listener2;

import android.view.ViewTreeObserver;

import com.unionpay.mobile.android.nocard.views.b_2;

/**
 * 预绘制监听器：记录视图 o 的高度与顶部位置后移除自身
 * Pre-draw listener recording the height and top of view o
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public PreDrawListener(b_2 dialogView) {
        this.dialogView = dialogView;
    }

    public final b_2 dialogView;

    @Override
    public final boolean onPreDraw() {
        // The listener removes itself first, so the height and top of o are recorded only once, on
        // the first pre-draw.
        dialogView.o.getViewTreeObserver().removeOnPreDrawListener(this);
        dialogView.r = dialogView.o.getMeasuredHeight();
        dialogView.s = dialogView.o.getTop();
        // Returning true lets the current frame draw.
        return true;
    }
}
