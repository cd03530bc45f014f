/*
 * On every global layout pass, posts a fresh message from the scroll view's handler d, delayed 5
 * ms, so each pass queues one more message.
 */
package ui.radiation;

import android.view.ViewTreeObserver;

import com.unionpay.mobile.android.upwidget.UPScrollView;

public final class ScrollLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final UPScrollView scrollView;

    @Override
    public final void onGlobalLayout() {
        this.scrollView.d.sendMessageDelayed(this.scrollView.d.obtainMessage(), 5L);
    }

    public ScrollLayoutListener(final UPScrollView scrollView) {
        this.scrollView = scrollView;
    }
}
