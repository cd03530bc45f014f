/*
 * Generic page container that Gson fills from JSON, reading items from either a "list" or a "data"
 * key.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 *
 *
 * ----基础分页类-----
 */
@Keep
class BasePageData<T>{

    @SerializedName(value = "list", alternate = ["data"])
    var list:ArrayList<T> = ArrayList()//数据

    var total:Int = 0//总条数

    var offset:Int = 0

    var pageNum:Int = 0
        /**
         * Other code can only read this, while Gson still fills it through reflection.
         */
        private set

    var skuList:ArrayList<T> = ArrayList()
}
