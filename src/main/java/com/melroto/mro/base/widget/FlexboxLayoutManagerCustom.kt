package com.melroto.mro.base.widget

import android.content.Context
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.FlexLine

class FlexboxLayoutManagerCustom(context: Context,val maxLines:Int):FlexboxLayoutManager(context){
    override fun getMaxLine(): Int {
        return super.getMaxLine()
    }

    // 超出最大行数的行直接移除
    override fun getFlexLinesInternal(): MutableList<FlexLine> {
        super.getFlexLinesInternal().also { list->
            val size = list.size
            // Trims the lines in place to the first maxLines entries. A maxLines of 0 or less leaves it
            // unchanged.
            if ((maxLines > 0)&&size > maxLines) {
                list.subList(maxLines,size).clear()
            }
        }
        return super.getFlexLinesInternal()
    }
}
