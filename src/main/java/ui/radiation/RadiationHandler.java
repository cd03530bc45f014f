/*
 * Drives an expanding-ring animation on a UPRadiationView. Each message 0 advances every ring in
 * the view's list a and redraws. While any ring remains, it schedules the next message 50 ms later
 * through the view's handler e. Each ring's b grows by 10 and its d falls by 4, clamped at 0, and
 * d is passed to setAlpha.
 */
package ui.radiation;

import android.os.Handler;
import android.os.Message;

import app.util.CommonUtils;

import com.unionpay.mobile.android.upwidget.UPRadiationView;

public final class RadiationHandler extends Handler {

    public final UPRadiationView radiationView;

    @Override
    public final void handleMessage(final Message message) {
        super.handleMessage(message);
        if (message.what == 0) {
            if (this.radiationView.a != null) {
                // An empty list is seeded with one ring at b 0 and d 255, so the loop keeps
                // running once started.
                if (this.radiationView.a.size() == 0) {
                    final UPRadiationView.a_2 ring = this.radiationView.new a_2((byte) 0);
                    ring.b = 0;
                    ring.d = 255;
                    ring.c = 0;
                    ring.a = UPRadiationView.a(255, ring.c);
                    this.radiationView.a.add(ring);
                } else {
                    int index = 0;
                    while (index < this.radiationView.a.size()) {
                        final UPRadiationView.a_2 current = this.radiationView.a.get(index);
                        final int alpha = current.d;
                        if (alpha == 0) {
                            // Removing shifts the next ring into this index, so continue skips the
                            // increment and that ring is still processed.
                            this.radiationView.a.remove(index);
                            current.a = null;
                            continue;
                        } else {
                            // Starting at 255, d reaches 3 after 63 steps and is clamped to 0 on
                            // the 64th, so the ring is removed on the following tick.
                            current.b += 10;
                            current.d = alpha - 4;
                            if (current.d < 0) {
                                current.d = 0;
                            }
                            // c is a quarter of b, so at b 40 the stroke width is 10.
                            current.c = current.b / 4;
                            current.a.setAlpha(current.d);
                            current.a.setStrokeWidth(current.c);
                            // Start a new ring once this one has spread 60dp.
                            if (current.b == CommonUtils.dpToPx(this.radiationView.d, 60.0F)) {
                                // b steps by 10 and the test is equality, so a target of 180 is
                                // met on the 18th step.
                                final UPRadiationView.a_2 nextRing = this.radiationView.new a_2((byte) 0);
                                nextRing.b = 0;
                                nextRing.d = 255;
                                nextRing.c = 0;
                                nextRing.a = UPRadiationView.a(255, nextRing.c);
                                this.radiationView.a.add(nextRing);
                            }
                        }
                        ++index;
                    }
                }
            }
            this.radiationView.invalidate();
            // A null list stops the loop after one redraw.
            if (this.radiationView.a != null && this.radiationView.a.size() > 0) {
                this.radiationView.e.sendEmptyMessageDelayed(0, 50L);
            }
        }
    }

    public RadiationHandler(final UPRadiationView radiationView) {
        this.radiationView = radiationView;
    }
}
