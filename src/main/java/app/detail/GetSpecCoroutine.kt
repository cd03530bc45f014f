/*
 * Loads the spec choices of one product, turns them into a grid of attribute columns, and tags
 * each SKU with where its values sit in that grid. It then posts the result to the view model's
 * specificationData. Columns follow the order of attrList, and each holds one AssemblyAttrData per
 * value with that value's index and the column index. Each SKU's attributes are reordered into
 * that column order and mapped to the positionX of the matching entries. Non-success replies show
 * a toast and go to the error handler, and exceptions are printed.
 */
package app.detail

import android.text.TextUtils
import com.google.gson.Gson
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.AssemblyAttrData
import com.melroto.mro.data.SkuAttrData
import com.melroto.mro.data.SpecificationData

class GetSpecCoroutine(val viewModel: DetailViewModel, val productId: String) {

    suspend fun run() {
        try {
            NetworkProvider.getToolApi().getSpuSpecChoice(productId).run {
                if (raw().code == 200) {
                    val body = body()
                    if (body?.code == 0) {
                        // A null data payload is replaced by an instance made through
                        // SpecificationData's no-argument constructor.
                        val specificationData = body?.data ?: SpecificationData::class.java.newInstance()
                        val assemblyAttrColumns = arrayListOf<ArrayList<AssemblyAttrData>>()
                        val attrCodeSet = arrayListOf<String>()// 属性key代号（顺序）
                        for ((attrIdx, specInfo) in specificationData.attrList.withIndex()) {
                            val column = arrayListOf<AssemblyAttrData>()
                            val attrValueSet = arrayListOf<String>()// 属性值
                            for ((index, value) in specInfo.attrValue.withIndex()) {

                                val aaData = AssemblyAttrData(
                                    index,
                                    attrIdx,
                                    value,
                                    specInfo.attrCode,
                                    specInfo.attrName
                                )
                                if (column.add(aaData)) {
                                    attrValueSet.add(value)
                                }
                            }
                            assemblyAttrColumns.add(column)
                            //----------- 属性value结束
                            attrCodeSet.add(specInfo.attrCode)// key
                        }
                        //--------------- 属性value&key集合、集合所有元素结束
                        specificationData.attrPosition = assemblyAttrColumns
                        // 排序，方便查找
                        for (item in specificationData.skuSpecList) {
                            val list = arrayListOf<SkuAttrData>()
                            // Walking attrCodeSet in the outer loop keeps the column order. With
                            // columns Color then Size, a SKU given as Size=M, Color=Blue becomes
                            // Color=Blue, Size=M, and attributes whose code has no column are
                            // dropped.
                            for (code in attrCodeSet) {
                                for (attrInfo in item.skuAttrVOList) {
                                    if (code == attrInfo.attrCode) {
                                        list.add(attrInfo)
                                        break
                                    }
                                }
                            }
                            item.skuAttrVOList = list
                        }
                        // 记录展示时（Adapter&ViewHolder）的相对位置坐标
                        for (item in specificationData.skuSpecList) {
                            val column = arrayListOf<Int>()
                            for ((idx, spec) in item.skuAttrVOList.withIndex()) {
                                // Index idx of the reordered list is looked up in column idx. So
                                // for Color=Blue, the Color column is searched and the positionX
                                // of its Blue entry is recorded.
                                for (value in assemblyAttrColumns[idx]) {
                                    if (value.name == spec.attrValue) {
                                        column.add(value.positionX)
                                        break
                                    }
                                }
                            }
                            item.assemblyAttrPositionX = column
                        }

                        viewModel.specificationData.postValue(specificationData)
                        return@run
                    }
                    ToastUtils.show(body?.msg)
                    viewModel.handleHttpError(body?.code, body?.errCode, body?.msg)
                }
                // Reached whenever the success branch did not return. The raw HTTP message is
                // shown when it is non-empty, and the parsed error body goes to the handler.
                val body = Gson().fromJson(errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(raw().message)) {
                    ToastUtils.show(raw().message)
                }
                viewModel.handleHttpError(body.code, body.errCode, body.msg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
