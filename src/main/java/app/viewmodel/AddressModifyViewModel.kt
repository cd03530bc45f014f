/*
 * Holds the state for editing an address: a return mode, a LiveData for the address detail and a
 * LiveData for the area list loaded by parent code. loadAreas sets loading, hides the keyboard,
 * then calls listAreas on the IO dispatcher and posts either the list or an error through a toast
 * and handleHttpError. finishWithResult reads returnMode to decide whether the closing Activity's
 * result carries the detail.
 */
package app.viewmodel

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.base.BaseViewModel
import app.ui.ToastUtils
import app.ui.ViewUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.AddressDetailInfo
import com.melroto.mro.data.AreaInfo
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddressModifyViewModel : BaseViewModel() {
    companion object {
        const val INITIAL_STATE = 0
        const val ZERO_CODE = 0
        /** The mode name SelectAddressCheckListener reads. */
        const val DEFAULT_MODE = INITIAL_STATE
        const val DEFAULT_FLAG = INITIAL_STATE

        /**
         * Does nothing unless the view's context is an Activity. With returnMode 2 or 4, the
         * result includes info under "addressDetail"; with the default 0 it carries only
         * resultCode.
         */
        fun finishWithResult(viewModel: AddressModifyViewModel, view: View, resultCode: Int, info: AddressDetailInfo) {
            val activity = view.context
            if (activity is Activity) {
                val mode = viewModel.returnMode
                if (mode == 2 || mode == 4) {
                    activity.setResult(resultCode, Intent().apply { putExtra("addressDetail", info) })
                } else {
                    activity.setResult(resultCode)
                }
                activity.finish()
            }
        }
    }

    @JvmField
    var returnMode = INITIAL_STATE
    @JvmField
    var addressDetail = MutableLiveData<AddressDetailInfo>()
    /**
     * Only a successful loadAreas writes this, so a failed load leaves the previous list in place.
     */
    val areaList = MutableLiveData<List<AreaInfo>>()

    /** The name SelectAddressCheckListener calls. */
    fun loadAreaList(view: View?, parentCode: String) = loadAreas(view, parentCode)

    fun loadAreas(view: View?, parentCode: String) {
        // Set before the coroutine starts, and every exit path below posts false again, including
        // thrown errors.
        loading.value = true
        if (view != null) {
            ViewUtils.hideKeyboard(view)
        }
        // The work runs off the main thread, which is why every LiveData update below uses
        // postValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val raw = NetworkProvider.getToolApi().listAreas(parentCode)
                if (raw.raw().code == 200) {
                    val typed = raw.body() as BaseResponse<*>?
                    if (typed != null && typed.code == 0) {
                        // Null data becomes an empty list, so observers never see null.
                        val data = typed.data ?: emptyList<AreaInfo>()
                        areaList.postValue(data as List<AreaInfo>)
                        loading.postValue(false)
                        return@launch
                    }
                    ToastUtils.show(typed?.msg)
                    typed?.msg
                    typed?.code
                    loading.postValue(false)
                    handleHttpError(typed?.code, typed?.errCode, typed?.msg)
                    return@launch
                }
                // For a non-200 status the error body is parsed into a BaseResponse to get code,
                // errCode and msg, and the HTTP message is shown only if it is non-empty.
                val errorBody = raw.errorBody()?.string()
                val errorResp = Gson().fromJson(errorBody, BaseResponse::class.java)
                if (!TextUtils.isEmpty(raw.raw().message)) {
                    ToastUtils.show(raw.raw().message)
                }
                errorResp.msg
                errorResp.code
                loading.postValue(false)
                handleHttpError(errorResp.code, errorResp.errCode, errorResp.msg)
            } catch (e: Throwable) {
                // Exceptions only clear loading and are never passed to handleHttpError.
                e.printStackTrace()
                loading.postValue(false)
            }
        }
    }

    fun setAddressDetail(detail: AddressDetailInfo?) {
        // Null is replaced by a new empty AddressDetailInfo, so observers never see null.
        addressDetail.postValue(detail ?: AddressDetailInfo())
    }
}
