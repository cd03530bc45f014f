/*
 * Runnable that moves a ViewPager2 to a fixed page index when it runs.
 */
package app.detail;

import androidx.viewpager2.widget.ViewPager2;

import com.melroto.mro.app.detail.FullScreenImageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PageSwitchTask implements Runnable {
    public final ViewPager2 viewPager;
    public final int page;

    public PageSwitchTask(ViewPager2 viewPager2, int page) {
        this.viewPager = viewPager2;
        this.page = page;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ViewPager2 viewPager2 = this.viewPager;
        int page = this.page;
        Intrinsics.checkNotNullParameter(viewPager2, "$viewPager");
        // Passing false jumps straight to the page, with no smooth-scroll animation through the
        // pages in between.
        viewPager2.setCurrentItem(page, false);
    }
}
