package ad

import com.melroto.mro.data.AdInfo

/**
 * list defaults to an empty list but may still be set to null.
 */
data class AdDealResult(var positionCode:String = "",var list:ArrayList<AdInfo>? = ArrayList()){
    override fun toString(): String {
        return "ADDealResult(positionCode=$positionCode, list=$list)"
    }
}
