package com.melroto.mro.data

import androidx.annotation.Keep

/**
 * Plain class with identity equality; taskId defaults to "" and stays mutable.
 */
@Keep
class CheckCustomerMerCardData(
    var taskId:String = ""
)
