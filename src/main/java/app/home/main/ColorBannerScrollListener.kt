/*
 * Watches the home list's scrolling to do three things. It slides the imgVs panel 44 dp out when a
 * drag starts and back when scrolling stops. Once the list passes adapter position 6, it lifts
 * that item's first child into an outside container. It also posts a top banner color to
 * MainActivity.model. The flags state, isHidden and colorState stop each action from repeating on
 * every scroll event, and imgBt toggles the panel by hand.
 */
package app.home.main

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.melroto.mro.app.home.MainActivity
import com.melroto.mro.data.MainBannerColorInfo
import app.ui.DensityUtil

/**
 * 主页滚动监听器
 */
class ColorBannerScrollListener(
    container: FrameLayout?,
    imgBt: ImageView?,
    imgVs: LinearLayout?
) :
    RecyclerView.OnScrollListener() {
    /**
     * This is the first child of the item at position 6. It is cached together with
     * parentContainer after the first lookup, and later moves reuse it.
     */
    var movedView: View? = null
    var container: FrameLayout? = null
    var imgBt: ImageView? = null
    var recyclerView: RecyclerView? = null
    var isHidden: Boolean = false
    /**
     * This starts false, and until it is set true onScrollStateChanged does nothing; onScrolled
     * and the button work regardless.
     */
    var active: Boolean = false
    var parentContainer: ViewGroup? = null
    var imgVs: LinearLayout? = null
    /**
     * This is the output buffer for findFirstVisibleItemPositions, which needs one slot per span,
     * so the layout may have at most two spans.
     */
    var spanCount = IntArray(2)
    var state = STATE_PANEL_INIT
    /**
     * A value of -1 means nothing has been posted yet; 0 and 1 record the kind last posted, so
     * each kind is posted once per change.
     */
    var colorState = -1

    init {
        this.container = container;
        this.imgBt = imgBt
        this.imgVs = imgVs
        // 初始化按钮
        imgBt?.setOnClickListener(ActionClickListener())
    }

    /**
     * 拖动时把底部栏移出，滚动停止后再移回来
     * @param recyclerView  RecyclerView
     * @param newState      int
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (!active) {
            return
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Only a closed panel animates back, so repeated IDLE events start no extra animation.
            if (state == STATE_PANEL_CLOSED) {
                state = STATE_PANEL_OPENED
                imgVs?.let {
                    it.clearAnimation()
                    // The panel slides from 44 dp back to its resting place in 100 ms, for example
                    // from 132 px to 0 at density 3.
                    val animator = ObjectAnimator.ofFloat(
                        it,
                        "translationX",
                        DensityUtil.dpToPx(44).toFloat(),
                        0f)
                    animator.duration = 100
                    animator.start()
                }
            }
        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // Only the start of a drag hides an opened panel; SETTLING is ignored, so a fling
            // leaves the panel as it is until IDLE.
            if (state == STATE_PANEL_OPENED) {
                state = STATE_PANEL_CLOSED
                imgVs?.let {
                    it.clearAnimation()
                    val animator = ObjectAnimator.ofFloat(
                        it,
                        "translationX",
                        0f,
                        DensityUtil.dpToPx(44).toFloat())
                    animator.duration = 100
                    animator.start()
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        this.recyclerView = recyclerView
        val layoutManager = recyclerView.layoutManager
        // All of this handling, color posting included, runs only under a
        // StaggeredGridLayoutManager.
        if (layoutManager is StaggeredGridLayoutManager) {
            val firstVisibleItemPosition =
                layoutManager.findFirstVisibleItemPositions(spanCount)[0]
            // At position 6 or more the view is lifted out, and below 6 it is put back.
            if (firstVisibleItemPosition >= 6) {
                // If position 6 has no bound holder right now, nothing is cached and a later
                // scroll event tries again.
                if (movedView == null || parentContainer == null) {
                    val holder = recyclerView.findViewHolderForAdapterPosition(6)
                    if (holder != null) {
                        val group = holder.itemView as ViewGroup
                        parentContainer = group
                        movedView = group.getChildAt(0)
                            ?: throw IndexOutOfBoundsException("Index: 0, Size: " + group.childCount)
                    }
                }
                // isHidden makes the move happen once per crossing, and imgBt is shown even when
                // movedView was not found.
                if (!isHidden) {
                    if (movedView != null) {
                        isHidden = true
                        // The view is removed before it is added because addView throws
                        // IllegalStateException for a view that still has a parent.
                        parentContainer?.removeView(movedView)
                        container?.addView(movedView)
                    }
                    imgBt?.let { it.visibility = View.VISIBLE }
                }
            } else {
                if (isHidden) {
                    isHidden = false
                    // This clears every child of container, not only movedView, before movedView
                    // returns to its item.
                    container?.removeAllViews()
                    if (movedView != null) {
                        parentContainer?.addView(movedView)
                    }
                    imgBt?.let { it.visibility = View.GONE }
                }
            }
            // 根据滚动位置更新主页顶部颜色
            if (firstVisibleItemPosition > 1) {
                if (colorState != 0) {
                    MainActivity.model.bannerColor.postValue(
                        MainBannerColorInfo(
                            0,
                            "#ff6720",
                            0
                        ))
                    colorState = 0
                }
            } else {
                if (colorState != 1) {
                    // Reading the banner page needs the bound holder at position 1. If it is
                    // absent or of another type, colorState stays unchanged and a later event
                    // retries.
                    val holder = recyclerView.findViewHolderForAdapterPosition(1)
                    if (holder != null) {
                        if (holder is MainHomeAdapter.BannerViewHolder) {
                            val currentItem =
                                holder.binding.bannerView.getCurrentItem()
                            // This posts kind 1 with an empty color string and the current item
                            // minus one, so a current item of 3 gives 2.
                            MainActivity.model.bannerColor.postValue(
                                MainBannerColorInfo(
                                    1,
                                    "",
                                    (currentItem - 1)
                                ))
                            colorState = 1
                        }
                    }
                }
            }
        }
    }

    /**
     * Taps toggle the panel whether or not active is set, with a slower 200 ms slide, and they
     * flip state so the scroll handlers stay consistent with it.
     */
    inner class ActionClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val animator: ObjectAnimator = if (state == STATE_PANEL_OPENED) {
                state = STATE_PANEL_CLOSED
                ObjectAnimator.ofFloat(
                    imgVs,
                    "translationX",
                    0f,
                    DensityUtil.dpToPx(44).toFloat())
            } else {
                state = STATE_PANEL_OPENED
                ObjectAnimator.ofFloat(
                    imgVs,
                    "translationX",
                    DensityUtil.dpToPx(44).toFloat(),
                    0f)
            }
            animator.duration = 200
            animator.start()
        }
    }

    companion object {
        val STATE_PANEL_OPENED: Int = 2
        val STATE_PANEL_CLOSED: Int = 1
        val STATE_PANEL_INIT: Int = STATE_PANEL_OPENED
    }
}
