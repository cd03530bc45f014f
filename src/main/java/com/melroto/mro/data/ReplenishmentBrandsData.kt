/*
 * Gson-mapped page of brand beans with a total count; the list is read from either the "data" or
 * the "list" JSON key.
 */
package com.melroto.mro.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.melroto.mro.app.home.replenishment.beans.ReplenishmentBrandBean

@Keep
data class ReplenishmentBrandsData(
    @SerializedName(alternate = ["list"], value = "data")
    var data: ArrayList<ReplenishmentBrandBean> = ArrayList(),
    var total: Int,
)
