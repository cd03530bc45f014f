/*
 * Resets a SwipeLayout's menu views by its menuMode: 1 moves the right menu to rightMenuX, 2 moves
 * the left menu, 3 moves both.
 */
package library.swipe;

import android.view.View;

import com.melroto.mro.library.swipeLayout.SwipeLayout;

public class SwipeLayoutRunnable implements Runnable {

    public final SwipeLayout layout;

    public SwipeLayoutRunnable(SwipeLayout swipeLayout) {
        this.layout = swipeLayout;
    }

    // Moves the menu views of the current mode back to their hidden positions
    @Override
    public void run() {
        SwipeLayout swipeLayout = this.layout;
        int i2 = swipeLayout.menuMode;
        // A menuMode other than 1, 2 or 3 moves nothing.
        if (i2 == 1) {
            swipeLayout.rightMenuView.setX(swipeLayout.rightMenuX);
        } else if (i2 == 2) {
            View view = swipeLayout.leftMenuView;
            // Placing the left menu at minus its own width puts its right edge at x = 0; for
            // example, width 200 gives x = -200.
            view.setX((float) (-view.getWidth()));
        } else if (i2 == 3) {
            swipeLayout.rightMenuView.setX(swipeLayout.rightMenuX);
            View view2 = this.layout.leftMenuView;
            view2.setX((float) (-view2.getWidth()));
        }
    }
}
