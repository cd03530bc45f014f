package com.melroto.mro.base.widget

import android.content.Context
import com.google.android.flexbox.FlexboxLayoutManager
import n2.c_2

class FlexboxLayoutManagerCustom(context: Context,val maxLines:Int):FlexboxLayoutManager(context){
    override fun a(): Int {
        return e
    }

    // 超出最大行数的行直接移除
    override fun b(): MutableList<c_2> {
        h.also { list->
            val size = list.size
            // Trims h in place to its first maxLines entries. A maxLines of 0 or less leaves it
            // unchanged.
            if ((maxLines > 0)&&size > maxLines) {
                list.subList(maxLines,size).clear()
            }
        }
        return h
    }
}
