package com.melroto.mro.data

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One point card of the user as the point card list shows it; the target activity is where the
 * card is spent.
 */
@Keep
data class PointCardItemInfo(
    var image: String? = null,
    var instanceCode: String? = null,
    var status: Int = 0,
    var targetActivityCode: String? = null,
    var targetActivityName: String? = null,
    // 积分卡类型：0-抽奖券；2-骰子；3-刮刮卡；4-生肖卡 (read by PointCardAdapter)
    var cardType: Int? = null,
    var upperRightState: Int? = null,
    var validStartTime: String? = null,
    var validEndTime: String? = null,
    var id: String? = null
) : Serializable
