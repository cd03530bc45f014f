/*
 * Builds a settlement preview request from either the cart items or a composed item, sends it, and
 * stores the result in SettlementViewModel. A successful response (HTTP 200 with body code 0) has
 * each shop group adjusted, is published to _settlementResult and is then passed to
 * validateBeforeSubmit. Other responses clear _settlementResult and go through handleHttpError. An
 * ApiException with code 500 clears authFailureMessage instead, and any other exception is logged
 * and reported through onRequestFailed.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import app.base.onRequestFailed
import app.api.ApiException
import app.log.AppLogger
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.app.settlement.beans.ComposeSukBean
import com.melroto.mro.app.settlement.beans.ProductSukBean
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.SettlementResultData

class OrderPreDataCoroutine(
    private val viewModel: SettlementViewModel,
    private val cartItems: List<ProductSukBean>,
    private val receiptId: String,
    private val secActivityId: String,
    private val isVip: Boolean,
    private val butterType: String,
) {

    suspend operator fun invoke() {
        try {
            val data = HashMap<String, Any>()

            // A composed item on the view model replaces the plain cart items
            if (viewModel.composeCode.isNotEmpty()) {
                val composeData = arrayListOf(
                    ComposeSukBean(viewModel.composeNumber, viewModel.composeCode)
                )
                data["cartItemDTOList"] = composeData
            } else {
                data["cartItemDTOList"] = cartItems
            }

            // receiptId, secActivityId and butterType are sent only when non-empty, while isVip is
            // always included.
            if (receiptId.isNotEmpty()) {
                data["receiptId"] = receiptId
            }
            if (secActivityId.isNotEmpty()) {
                data["secActivityId"] = secActivityId
            }
            data["isVip"] = isVip
            if (butterType.isNotEmpty()) {
                data["butterType"] = butterType
            }

            val value = NetworkProvider.getToolApi().previewOrderSettlement(data)

            if (value.raw().code == 200) {
                val bean = value.body()

                if (bean != null && bean.code == 0) {
                    // A null data field is replaced by a reflectively created empty
                    // SettlementResultData, so the view model gets a non-null object on success.
                    val settlementData = bean.data ?: SettlementResultData::class.java.newInstance()
                    val preList = settlementData.preOrderVOList
                    if (preList.size > 0) {
                        val composeData = ArrayList<Map<String, Any?>>()
                        for (itemPre in preList) {
                            // Every shop group gets transportType 1 and a buyNum equal to the sum
                            // of its SKU nums; for example, SKUs with num 2 and 3 give buyNum 5.
                            itemPre.transportType = 1

                            var sum = 0
                            for (sku in itemPre.buyItemSkuVOList) {
                                sum += sku.num
                            }
                            itemPre.buyNum = sum

                            composeData.add(hashMapOf("shopCode" to itemPre.shopCode, "shopType" to itemPre.shopType))
                        }
                    }

                    // The result is published first, and validateBeforeSubmit then receives that
                    // same object.
                    viewModel._settlementResult.value = settlementData
                    viewModel.validateBeforeSubmit(settlementData)
                } else {
                    ToastUtils.show(bean?.msg)
                    bean?.msg
                    bean?.code
                    viewModel._settlementResult.value = null
                    viewModel.handleHttpError(bean?.code, bean?.errCode, bean?.msg)
                }
            } else {
                val parseJson = Gson().fromJson(value.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(value.raw().message)) {
                    ToastUtils.show(value.raw().message)
                }
                parseJson.msg
                parseJson.code
                viewModel._settlementResult.value = null
                viewModel.handleHttpError(parseJson.code, parseJson.errCode, parseJson.msg)
            }
        } catch (e: ApiException) {
            val errCode = e.code
            if (errCode == 500) {
                val fm = viewModel.authFailureMessage
                fm.value = ""
            } else {
                viewModel._settlementResult.value = null
            }
        } catch (e: Exception) {
            viewModel.onRequestFailed()
            AppLogger.e("SettlementViewModel", e)
            viewModel._settlementResult.value = null
        }
    }
}
