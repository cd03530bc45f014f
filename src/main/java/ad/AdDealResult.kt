/*
 * Mutable pairing of an ad position code with its ads; the list defaults to empty but may be set
 * to null.
 */
package ad

import com.melroto.mro.data.AdInfo

data class AdDealResult(@JvmField var positionCode:String = "",@JvmField var list:ArrayList<AdInfo>? = ArrayList()){
    override fun toString(): String {
        return "ADDealResult(positionCode=$positionCode, list=$list)"
    }
}
