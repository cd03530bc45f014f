/*
 * Scrolls a list automatically while a touch rests near or past an edge of a view. onTouch turns
 * each down or move position into a per-axis target velocity; when the list can move that way, it
 * starts ScrollRunnable. The runnable resets the shared ScrollState on its first pass, then
 * scrolls the list by a delta eased through that state's ramp. Lifting or cancelling the touch
 * calls updateScroll, which starts the ramp-down. The runnable clears active once the ramp ends or
 * the list cannot scroll further. The list is reached by casting this to ListViewAutoScroller.
 */
package scroll;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.ListView;

import g0.y_2;

public abstract class ViewAutoScroller implements View.OnTouchListener {
   public static final int DEFAULT_ACTIVATION_DELAY = ViewConfiguration.getTapTimeout();
   public Runnable scrollRunnable;
   /**
    * delayArmed is cleared on each down and set after the first start, so only that first start
    * waits activationDelay. needsReset tells the runnable to reinitialise ScrollState, and
    * needsCancel makes it send one cancel event to the view. enabled starts false, and while it is
    * false onTouch ignores every event.
    */
   public boolean delayArmed;
   public boolean needsReset;
   public boolean needsCancel;
   public boolean active;
   public boolean enabled;
   public final ViewAutoScroller.ScrollState scrollState = new ViewAutoScroller.ScrollState();
   public final Interpolator interpolator = new AccelerateInterpolator();
   public float[] relativeEdges = {0.0F, 0.0F};
   public float[] maxRelativeEdges = {Float.MAX_VALUE, Float.MAX_VALUE};
   public float[] relativeVelocities = {0.0F, 0.0F};
   public float[] minVelocities = {0.0F, 0.0F};
   public float[] maxVelocities = {Float.MAX_VALUE, Float.MAX_VALUE};
   public final View view;
   public int edgeType;
   public int activationDelay;

   public ViewAutoScroller(View view) {
      this.view = view;
      float density = Resources.getSystem().getDisplayMetrics().density;
      float[] maxVelocities = this.maxVelocities;
      // Speed limits are 1575 and 315 dp per second, expressed in pixels per millisecond. With
      // density 2.0, the maximum is (int)3150.5 / 1000 = 3.15 and the minimum is 0.63.
      maxVelocities[1] = maxVelocities[0] = (int)(1575.0F * density + 0.5F) / 1000.0F;
      float[] minVelocities = this.minVelocities;
      minVelocities[1] = minVelocities[0] = (int)(density * 315.0F + 0.5F) / 1000.0F;
      this.edgeType = 1;
      float[] maxRelativeEdges = this.maxRelativeEdges;
      maxRelativeEdges[0] = Float.MAX_VALUE;
      maxRelativeEdges[1] = Float.MAX_VALUE;
      float[] relativeEdges = this.relativeEdges;
      // Edge zones are 20% of the touched view's size on each axis. They are uncapped because
      // maxRelativeEdges stays at Float.MAX_VALUE.
      relativeEdges[0] = 0.2F;
      relativeEdges[1] = 0.2F;
      float[] relativeVelocities = this.relativeVelocities;
      relativeVelocities[0] = 0.001F;
      relativeVelocities[1] = 0.001F;
      this.activationDelay = DEFAULT_ACTIVATION_DELAY;
      this.scrollState.rampUpDuration = 500;
      this.scrollState.rampDownDuration = 500;
   }

   /**
    * Maps one axis coordinate to a signed velocity: negative near the left or top edge, positive
    * near the right or bottom edge, and 0 between the zones. Example with size 1000, coordinate 50
    * and density 2.0: the edge is 200 and the leading value 0.75, so value is -0.75. The
    * accelerate curve squares it to -0.5625, and 0.5625 times 1.0 is raised to the 0.63 minimum,
    * giving -0.63.
    */
   public final float computeTargetVelocity(int direction, float coordinate, float srcSize, float dstSize) {
      float edgeSize = constrain(this.relativeEdges[direction] * srcSize, 0.0F, this.maxRelativeEdges[direction]);
      float leadingValue = this.computeEdgeValue(coordinate, edgeSize);
      float value = this.computeEdgeValue(srcSize - coordinate, edgeSize) - leadingValue;
      float interpolated;
      if (value < 0.0F) {
         float eased = -this.interpolator.getInterpolation(-value);
         interpolated = constrain(eased, -1.0F, 1.0F);
      } else if (value > 0.0F) {
         float eased = this.interpolator.getInterpolation(value);
         interpolated = constrain(eased, -1.0F, 1.0F);
      } else {
         interpolated = 0.0F;
      }

      if (interpolated == 0.0F) {
         return 0.0F;
      } else {
         float relativeVelocity = this.relativeVelocities[direction];
         float minVelocity = this.minVelocities[direction];
         float maxVelocity = this.maxVelocities[direction];
         float targetVelocity = relativeVelocity * dstSize;
         if (interpolated > 0.0F) {
            return constrain(interpolated * targetVelocity, minVelocity, maxVelocity);
         } else {
            return -constrain(-interpolated * targetVelocity, minVelocity, maxVelocity);
         }
      }
   }

   /**
    * Returns how deep current lies in an edge zone of size leading, from 0 at the zone's inner
    * boundary to 1 at the edge itself. A zero-sized zone gives 0.
    */
   public final float computeEdgeValue(float current, float leading) {
      if (leading == 0.0F) {
         return 0.0F;
      } else {
         int edgeType = this.edgeType;
         switch(edgeType) {
         case 0:
         case 1:
            if (current < leading) {
               if (current >= 0.0F) {
                  return 1.0F - current / leading;
               }

               // A touch past the edge counts as full strength only for type 1 while scrolling is
               // active. It can keep a running scroll going, but a start needs a nonzero target,
               // so it cannot start one.
               if (this.active && edgeType == 1) {
                  return 1.0F;
               }
            }

            return 0.0F;
         case 2:
            if (current < 0.0F) {
               return current / -leading;
            }
         default:
            return 0.0F;
         }
      }
   }

   /**
    * Starts the ramp-down. If the runnable has not reset the state yet, this only clears active.
    * Otherwise the ramp-down lasts as long as scrolling has run, capped at rampDownDuration, and
    * rampWeight keeps the current ramp-up value. Example: a touch lifted 200 ms after start gives
    * duration 200 and rampWeight 0.2. getValue then goes from 0.8 to 1.0, so the speed factor
    * starts at the same 0.64 it had.
    */
   public final void updateScroll() {
      int duration = 0;
      if (this.needsReset) {
         this.active = false;
      } else {
         // Start ramping down from the current position.
         ViewAutoScroller.ScrollState state = this.scrollState;
         long now = AnimationUtils.currentAnimationTimeMillis();
         int elapsed = (int)(now - state.startTime);
         int rampDownDuration = state.rampDownDuration;
         if (elapsed > rampDownDuration) {
            duration = rampDownDuration;
         } else if (elapsed >= 0) {
            duration = elapsed;
         }

         state.effectiveDuration = duration;
         state.rampWeight = state.getValue(now);
         state.stopTime = now;
      }

   }

   /**
    * Only the sign of targetDeltaY is checked. 0 divided by its absolute value is NaN, which casts
    * to 0, so a zero target never scrolls. Moving down needs items past the last visible one or a
    * last child below the list's height. Moving up needs the first visible position above 0 or a
    * first child above the top. An empty list never scrolls.
    */
   public boolean canScrollInDirection() {
      ViewAutoScroller.ScrollState state = this.scrollState;
      float targetY = state.targetDeltaY;
      int verticalDirection = (int)(targetY / Math.abs(targetY));
      float targetX = state.targetDeltaX;
      int horizontalDirection = (int)(targetX / Math.abs(targetX));
      if (verticalDirection != 0) {
         ListView listView = ((ListViewAutoScroller)this).listView;
         int count = listView.getCount();
         boolean canScroll;
         if (count != 0) {
            int childCount = listView.getChildCount();
            int firstVisiblePosition = listView.getFirstVisiblePosition();
            if (verticalDirection > 0) {
               canScroll = firstVisiblePosition + childCount < count
                     || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight();
            } else {
               canScroll = verticalDirection < 0
                     && (firstVisiblePosition > 0 || listView.getChildAt(0).getTop() < 0);
            }
         } else {
            canScroll = false;
         }

         if (canScroll) {
            return true;
         }
      }

      return false;
   }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
      if (!this.enabled) {
         return false;
      } else {
         switch(event.getActionMasked()) {
         case 1:
            this.updateScroll();
            return false;
         case 0:
            this.needsCancel = true;
            this.delayArmed = false;
         case 2:
            float velocityX = this.computeTargetVelocity(0, event.getX(), (float)v.getWidth(), (float)this.view.getWidth());
            float velocityY = this.computeTargetVelocity(1, event.getY(), (float)v.getHeight(), (float)this.view.getHeight());
            ViewAutoScroller.ScrollState state = this.scrollState;
            state.targetDeltaX = velocityX;
            state.targetDeltaY = velocityY;
            // A run starts only when none is active and the list can move. needsReset makes the
            // runnable restart the timing, and delayArmed stays true, so restarts within the same
            // gesture skip the delay.
            if (!this.active && this.canScrollInDirection()) {
               if (this.scrollRunnable == null) {
                  this.scrollRunnable = new ViewAutoScroller.ScrollRunnable();
               }

               this.active = true;
               this.needsReset = true;
               if (this.delayArmed || this.activationDelay <= 0) {
                  this.scrollRunnable.run();
               } else {
                  y_2.d_2.n(this.view, this.scrollRunnable, this.activationDelay);
               }

               this.delayArmed = true;
            }

            return false;
         case 3:
            this.updateScroll();
            return false;
         default:
            return false;
         }
      }
   }

   public static float constrain(float value, float min, float max) {
      if (value > max) {
         return max;
      } else {
         return value < min ? min : value;
      }
   }

   public static class ScrollState {
      public int rampUpDuration;
      public int rampDownDuration;
      public float targetDeltaX;
      public float targetDeltaY;
      public float rampWeight;
      public int effectiveDuration;
      public long startTime = Long.MIN_VALUE;
      public long stopTime = -1L;
      public long lastUpdateTime = 0L;
      public int deltaX = 0;
      public int deltaY = 0;

      /**
       * Returns 0 before start and rises linearly to 0.5 over rampUpDuration. After stopTime it
       * rises from 1 - rampWeight to 1 over effectiveDuration. With the 500 ms ramp-up, 250 ms
       * after start gives 0.25.
       */
      public final float getValue(long now) {
         long startTime = this.startTime;
         if (now < startTime) {
            return 0.0F;
         } else {
            long stopTime = this.stopTime;
            if (stopTime >= 0L && now >= stopTime) {
               float rampWeight = this.rampWeight;
               return ViewAutoScroller.constrain((float)(now - stopTime) / this.effectiveDuration, 0.0F, 1.0F) * rampWeight + (1.0F - rampWeight);
            }

            return ViewAutoScroller.constrain((float)(now - startTime) / this.rampUpDuration, 0.0F, 1.0F) * 0.5F;
         }
      }
   }

   public class ScrollRunnable implements Runnable {
      @Override
      public void run() {
         if (!ViewAutoScroller.this.active) {
            return;
         }

         if (ViewAutoScroller.this.needsReset) {
            ViewAutoScroller.this.needsReset = false;
            ViewAutoScroller.ScrollState state = ViewAutoScroller.this.scrollState;
            // The reset happens on the runnable's first pass, after any activation delay, and
            // rampWeight 0.5 matches the top of the ramp-up.
            long now = state.startTime = AnimationUtils.currentAnimationTimeMillis();
            state.stopTime = -1L;
            state.lastUpdateTime = now;
            state.rampWeight = 0.5F;
            state.deltaX = 0;
            state.deltaY = 0;
         }

         ViewAutoScroller.ScrollState state = ViewAutoScroller.this.scrollState;
         // stopTime above 0 means updateScroll has begun the ramp-down, since a reset sets it to
         // -1. The run ends once effectiveDuration has passed after that.
         boolean finished = state.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > state.stopTime + state.effectiveDuration;
         if (!finished && ViewAutoScroller.this.canScrollInDirection()) {
            if (ViewAutoScroller.this.needsCancel) {
               ViewAutoScroller.this.needsCancel = false;
               // Cancel the view's own handling of the ongoing touch.
               long eventTime = SystemClock.uptimeMillis();
               MotionEvent cancelEvent = MotionEvent.obtain(eventTime, eventTime, 3, 0.0F, 0.0F, 0);
               ViewAutoScroller.this.view.onTouchEvent(cancelEvent);
               cancelEvent.recycle();
            }

            if (state.lastUpdateTime == 0L) {
               throw new RuntimeException("Cannot compute scroll delta before calling start()");
            }

            long now = AnimationUtils.currentAnimationTimeMillis();
            float value = state.getValue(now);
            long elapsed = now - state.lastUpdateTime;
            state.lastUpdateTime = now;
            // 4v - 4v² is 0 at v = 0 and at v = 1 and peaks at 1 when v = 0.5, so speed climbs
            // during the ramp-up and falls to 0 during the ramp-down. Example: v 0.5, 16 ms since
            // the last pass and target 0.63 give (int)10.08, a 10 px step.
            float scale = elapsed * (value * 4.0F + -4.0F * value * value);
            state.deltaX = (int)(state.targetDeltaX * scale);
            int deltaY = state.deltaY = (int)(scale * state.targetDeltaY);
            ((ListViewAutoScroller)ViewAutoScroller.this).listView.scrollListBy(deltaY);
            y_2.d_2.m(ViewAutoScroller.this.view, this);
            return;
         }

         // Clearing active lets the next down or move start a fresh run.
         ViewAutoScroller.this.active = false;
      }
   }
}
