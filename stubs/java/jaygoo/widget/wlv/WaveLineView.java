// Stand-in for jaygoo's WaveLineView (jaygoo.widget.wlv.WaveLineView, library "WaveLineView"), which no
// public registry serves. A SurfaceView that draws a few sine lines whose height follows the volume, with
// the members the app uses under the names the app calls them by (they are the library's shrunk names):
//   a  - true while the wave animates          b - the drawing thread (its b: keep running)
//   c() - start animating                       g() - lay out the lines for the current volume and phase
//   j  - background colour                      n - paint of the lines      o - the lines
//   setVolume(int) - volume 0..100
package jaygoo.widget.wlv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

public class WaveLineView extends SurfaceView {
    private static final int LINES = 4;
    private static final long FRAME_MS = 16;

    public volatile boolean a;
    public RenderThread b;
    public int j = Color.WHITE;
    public final Paint n = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final List<Path> o = new ArrayList<>();
    private volatile int volume;
    private float phase;

    public WaveLineView(Context context) {
        this(context, null);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        n.setStyle(Paint.Style.STROKE);
        n.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
        n.setColor(Color.parseColor("#2ED184"));
        for (int i = 0; i < LINES; i++) {
            o.add(new Path());
        }
    }

    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
    }

    /** Starts the wave animation on its drawing thread. */
    public void c() {
        a = true;
        if (b == null || !b.b) {
            b = new RenderThread();
            b.b = true;
            b.start();
        }
    }

    /** Lays out the lines for the current volume and phase; flat while not animating. */
    public void g() {
        int width = getWidth();
        float mid = getHeight() / 2f;
        float amplitude = a ? mid * (0.1f + 0.9f * volume / 100f) : 0f;
        for (int i = 0; i < o.size(); i++) {
            Path path = o.get(i);
            path.reset();
            path.moveTo(0, mid);
            float lineAmplitude = amplitude * (1f - i / (float) LINES);
            for (int x = 0; x <= width; x += 4) {
                double t = x / (double) Math.max(1, width);
                // an envelope keeps both ends of each line at the middle
                double envelope = Math.sin(Math.PI * t);
                path.lineTo(x, (float) (mid + lineAmplitude * envelope * Math.sin(4 * Math.PI * t + phase + i)));
            }
        }
    }

    private void drawFrame() {
        Canvas canvas = null;
        try {
            canvas = getHolder().lockCanvas(null);
            if (canvas == null) {
                return;
            }
            canvas.drawColor(j);
            g();
            for (Path path : o) {
                canvas.drawPath(path, n);
            }
        } finally {
            if (canvas != null) {
                getHolder().unlockCanvasAndPost(canvas);
            }
        }
    }

    public class RenderThread extends Thread {
        public volatile boolean b;

        RenderThread() {
            super("WaveLineView");
            setDaemon(true);
        }

        @Override
        public void run() {
            while (b && a) {
                phase += 0.2f;
                try {
                    drawFrame();
                    Thread.sleep(FRAME_MS);
                } catch (InterruptedException e) {
                    return;
                } catch (RuntimeException e) {
                    // the surface went away; the next frame tries again
                }
            }
            b = false;
        }
    }
}
