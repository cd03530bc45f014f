package com.melroto.mro.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 *    描述：不拦截事件的 Recyclerview
 */
class NoTouchRecyclerview : RecyclerView {
    /**
     * A null context throws here because of the !!.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    /**
     * 停止滑动
     * @param event MotionEvent
     * @return Boolean
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // A DOWN during a fling stops the fling. The event still goes on to the children.
        if ((event.action == MotionEvent.ACTION_DOWN) && scrollState == SCROLL_STATE_SETTLING) {
            stopScroll()
        }
        // 让此方法返回 false ,不拦截事件
        return false
    }

    /**
     * 触摸
     * @param ev MotionEvent?
     * @return Boolean
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        //也直接设置为false，不处理RecyclerView的触摸事件了
        return false
    }
}
