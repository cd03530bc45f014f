/*
 * Backs a refund application screen. Both calculate and commit read the line items of orderInfo
 * and keep those with applyNum above zero, sending each applyNum paired with its orderDetailNo
 * under orderDetailId. calculate stores the returned amounts in calculateInfo. commit adds the
 * reason, the memo and a joined image string, then sends the request to one of two endpoints
 * chosen by refundType. getReason loads the reason dictionary for the current refundType into
 * reasonInfo, and showReasonDialog opens the chooser with it or fetches it first. Each request
 * treats HTTP 200 with body code 0 as success and passes any other outcome to handleHttpError.
 */
package app.refund

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.google.gson.Gson
import com.melroto.mro.R
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.base.upload.UploadResultBean
import com.melroto.mro.data.CalculateInfo
import com.melroto.mro.data.CustomerPhoneInfo
import com.melroto.mro.data.DictResultInfo
import com.melroto.mro.data.EnumsItem
import com.melroto.mro.data.RefundOrderInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.api.NetworkProvider
import app.ui.ToastUtils

/**
 * Holds the state of the refund form. Network calls run on Dispatchers.IO, so LiveData is updated
 * with postValue or on the main thread.
 */
class RefundDetailViewModel : BaseViewModel() {
    /**
     * calculate and commit both return without doing anything while this is unset.
     */
    @JvmField
    val orderInfo = MutableLiveData<RefundOrderInfo>()
    @JvmField
    val refundMemo = ObservableField("")
    @JvmField
    val refundRemark = ObservableField("")
    /**
     * The chosen reason. commit sends its name and refuses to submit while it is null or its name
     * is empty.
     */
    var reason: EnumsItem? = null
    @JvmField
    val calculateInfo = ObservableField<CalculateInfo>()
    val commitSuccess = MutableLiveData(false)
    /**
     * DEFAULT_TYPE selects the only-refund reasons and endpoint, and 1 selects return-and-refund.
     * commit sends nothing for any other value.
     */
    @JvmField
    var refundType: Int = DEFAULT_TYPE
    /**
     * Holds only the first entry of the dictionary list loaded by getReason, which the dialog
     * receives as dictResult.
     */
    val reasonInfo = MutableLiveData<DictResultInfo>()

    /**
     * Starts with an empty CustomerPhoneInfo, so the first value observers see is not null.
     */
    val customerPhone = MutableLiveData<CustomerPhoneInfo>().apply { value = CustomerPhoneInfo() }
    val textData = MutableLiveData<String>()
    var privacyPhoneNo = MutableLiveData<String>()

    /** Loads the refund with this number into orderInfo. */
    suspend fun getRefundDetail(refundNo: String) = getDetailCoroutine(this, refundNo)

    /**
     * Asks the server for the refund amounts of the current applied quantities. For example, items
     * with applyNum 2, 0 and 1 yield a two-entry list under key, because the zero entry is
     * skipped.
     */
    fun calculate() {
        viewModelScope.launch(Dispatchers.IO){
            // Checked before loading is shown, so an unset order leaves the indicator untouched.
            val item = orderInfo.value?:return@launch
            loading.postValue(true)
            try {
                val params = HashMap<String, Any>(2)
                params["orderNo"] = item.orderNo
                val goods = mutableListOf<Map<String, Any>>()
                item.refundDetailVoList.forEach {
                    if(it.applyNum > 0) {
                        val good = HashMap<String, Any>(2)
                        good["applyNum"] = it.applyNum
                        good["orderDetailId"] = it.orderDetailNo
                        goods.add(good)
                    }
                }
                params["key"] = goods
                val response = NetworkProvider.toolApi.calculateRefund(params)
                if (response.code() == 200) {
                    val body = response.body() as BaseResponse<CalculateInfo>?
                    if (body != null && body.code == 0) {
                        // A success with no data still yields a CalculateInfo made by reflection,
                        // so calculateInfo is set in either case.
                        val info = body.data ?: CalculateInfo::class.java.newInstance()
                        loading.postValue(false)
                        calculateInfo.set(info)
                    } else {
                        ToastUtils.show(body?.msg)
                        handleHttpError(body?.code, body?.errCode, body?.msg)
                    }

                } else {
                    // On a non-200 status the error body is parsed as a BaseResponse to obtain the
                    // code, errCode and msg for handleHttpError.
                    val baseResponse = Gson().fromJson(
                        response.errorBody()?.string(),
                        BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(response.message())) ToastUtils.show(
                        response.message()
                    )
                    handleHttpError(baseResponse.code, baseResponse.errCode, baseResponse.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                loading.postValue(false)
            }
        }
    }

    /**
     * isShowDialog opens the chooser after a successful load. The view both turns on the loading
     * indicator and anchors the dialog, so a null view loads quietly and opens nothing.
     */
    fun getReason(isShowDialog: Boolean, view: View?) {
        viewModelScope.launch(Dispatchers.IO){
            try {
                view?.let {
                    loading.postValue(true)
                }
                // The dictionary requested follows refundType: DEFAULT_TYPE asks for only-refund
                // reasons, and any other value asks for return-and-refund reasons.
                val response = NetworkProvider.toolApi.getDictByEnum(if(refundType == DEFAULT_TYPE)"onlyRefundReason" else "returnRefundReason")
                if (response.code() == 200) {
                    val body = response.body() as BaseResponse<List<DictResultInfo>>?
                    if (body != null && body.code == 0) {
                        // A missing list counts as empty: no reason is chosen, and the dialog still opens.
                        val list = (body.data ?: emptyList<DictResultInfo>()) as List<DictResultInfo>?
                        if(!list.isNullOrEmpty()){
                            // Switching to Main sets the value synchronously, so it is already in
                            // place when showReasonDialog reads it below.
                            withContext(Dispatchers.Main) { reasonInfo.value = list[0] }
                        }
                        view?.let {
                            loading.postValue(false)
                        }
                        if(isShowDialog){
                            // The dialog is shown on the main thread because it needs the
                            // FragmentActivity taken from the view context.
                            withContext(Dispatchers.Main) { showReasonDialog(view) }
                        }
                    } else {
                        ToastUtils.show(body?.msg)
                        handleHttpError(body?.code, body?.errCode, body?.msg)
                    }

                } else {
                    val baseResponse = Gson().fromJson(
                        response.errorBody()?.string(),
                        BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(response.message())) ToastUtils.show(
                        response.message()
                    )
                    handleHttpError(baseResponse.code, baseResponse.errCode, baseResponse.msg)
                }
            } catch (e: Exception) {
                view?.let {
                    loading.postValue(false)
                }
            }
        }
    }

    /**
     * Opens the reason chooser with the cached reasonInfo. When nothing is cached it calls
     * getReason with isShowDialog true, which calls back here after a successful load.
     */
    fun showReasonDialog(view: View?) {
        if (view != null) {
            if(reasonInfo.value != null){
                (view.context as? FragmentActivity?)?.let {
                    RefundReasonDialogFragment().apply {
                        this.dictResult = reasonInfo.value
                    }.show(it.supportFragmentManager, "RefundReasonChooseDialog")
                }
            }else{
                getReason(true,view)
            }
        }
    }

    /**
     * Submits the refund together with the images already uploaded in result.
     */
    fun commit(result: List<UploadResultBean>) {
        viewModelScope.launch(Dispatchers.IO) {
            val item = orderInfo.value?:return@launch
            try {
                val params = HashMap<String, Any?>(5)
                params["reason"] = reason?.name
                params["refundMemo"] = refundMemo.get()
                // URLs are joined with commas in result order, so a, b and c give "a,b,c". An
                // empty result gives an empty string.
                var image: String = ""
                result.forEach {
                    if (image.isNullOrEmpty()) {
                        image = it.url
                    } else {
                        image += ",${it.url}"
                    }
                }
                // The joined string is also written back onto the order before it is read into
                // params.
                orderInfo.value?.refundImg = image
                params["refundImg"] = orderInfo.value?.refundImg
                params["orderNo"] = orderInfo.value?.orderNo
                // Uses the same filter as calculate, but the list is sent under refundDetail.
                val goods = mutableListOf<Map<String, Any>>()
                item.refundDetailVoList.forEach {
                    if(it.applyNum > 0) {
                        val good = HashMap<String, Any>(2)
                        good["applyNum"] = it.applyNum
                        good["orderDetailId"] = it.orderDetailNo
                        goods.add(good)
                    }
                }
                params["refundDetail"] = goods

                // Validation runs after params are built but before loading is shown or any
                // request is sent. A missing reason, or no item with applyNum above zero, stops
                // here with a toast.
                if(reason == null || reason?.name?.isEmpty() == true || goods.isEmpty()){
                    ToastUtils.show(R.string.input_please_reason)
                    return@launch
                }

                // Only the two known refund types are submitted
                val response = when (refundType) {
                    // DEFAULT_TYPE goes to the only-refund endpoint.
                    DEFAULT_TYPE -> {
                        loading.postValue(true)
                        NetworkProvider.toolApi.applyOnlyRefund(params)
                    }
                    // 1 goes to the return-and-refund endpoint.
                    1 -> {
                        loading.postValue(true)
                        NetworkProvider.toolApi.applyReturnRefund(params)
                    }
                    else -> return@launch
                }
                if (response.code() == 200) {
                    val body = response.body() as BaseResponse<Any?>?
                    if (body != null && body.code == 0) {
                        val res = body.data ?: Any::class.java.newInstance()
                        loading.postValue(false)
                        // commitSuccess becomes true only when the body code is 0.
                        commitSuccess.postValue(true)
                    } else {
                        ToastUtils.show(body?.msg)
                        handleHttpError(body?.code, body?.errCode, body?.msg)
                    }

                } else {
                    val baseResponse = Gson().fromJson(
                        response.errorBody()?.string(),
                        BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(response.message())) ToastUtils.show(
                        response.message()
                    )
                    handleHttpError(baseResponse.code, baseResponse.errCode, baseResponse.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                loading.postValue(false)
            }
        }
    }

    companion object{
        /**
         * The refundType value for only-refund, which is also the starting type.
         */
        const val DEFAULT_TYPE = 0
    }

}
