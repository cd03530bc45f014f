/*
 * TextSwitcher that cycles through recommended search words with slide animations. It picks the
 * word at position modulo the list size.
 */
package com.melroto.mro.base.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher
import com.melroto.mro.R
import com.melroto.mro.data.SearchWordInfo

/**
 * 推荐搜索词切换控件
 */
class SearchTextSwitcher : TextSwitcher, ViewSwitcher.ViewFactory {
    /**
     * Never reduced: every read takes it modulo the list size, so it can grow past the list
     * length.
     */
    var position = 0
    var list: List<SearchWordInfo> = arrayListOf()
        set(value) {
            // An empty list is ignored, so the previous words and the displayed text stay.
            if (value. isEmpty()){return}
            field = value
            // position carries over when the list changes: position 5 with three words shows index
            // 2.
            setText(value [ position % value .size] .displayWord )
        }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The factory must be set before any setText, because it creates the two TextViews the
        // switcher alternates between.
        setFactory(this)
        //切换动画
        setInAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom))
        setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_out_top))
    }

    fun showNextWord() {
        // With three words, position 2 advances to 3, which wraps to index 0.
        position++
        setText(list[position % list.size].displayWord)
    }

    fun setCurPosition(position: Int) {
        // Only stores the index; the shown text changes on the next list assignment or
        // showNextWord.
        this.position = position
    }

    //获取当前搜索词
    val curSearchWordInfo: SearchWordInfo
        get() {
            return if (list.isNotEmpty()) {
                // The empty-list fallback is a word with every field at its default ("", false, 0).
                list[position % list.size]
            } else SearchWordInfo("", "")
        }

    val curText: String
        get() {
            return when {
                list.isNotEmpty() -> {
                    list[position % list.size].displayWord
                }
                else -> ""
            }
        }

    //创建显示搜索词的TextView
    override fun makeView(): View {
        val t = TextView(context)
        t.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        t.gravity = Gravity.FILL_VERTICAL
        t.setTextColor(context.resources.getColor(R.color.textColorHint3))
        t.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        return t
    }

}
