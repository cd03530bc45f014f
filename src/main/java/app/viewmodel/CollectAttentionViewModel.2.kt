package app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.base.BaseViewModel
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Exposes the total count of collected goods as collectCount.
 */
class CollectAttentionViewModel : BaseViewModel() {
    val collectCount: MutableLiveData<Int> = MutableLiveData()

    private fun queryCollectGoodsTotal() {
        // Runs on IO, so collectCount is updated with postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = NetworkProvider.getToolApi().getCollectGoodsTotal()
                // A call succeeds only with HTTP 200 and a body code of 0. Other results show the
                // server message and go to onHttpError.
                if (response.code() == 200) {
                    val respBean = response.body()
                    if (null != respBean && respBean.code == 0) {
                        val data = respBean.data ?: Int::class.javaObjectType.newInstance()
                        data?.let {
                            collectCount.postValue(it)
                        }
                    } else {
                        ToastUtils.showToast(respBean?.msg)
                        onHttpError(respBean?.code, respBean?.errCode, respBean?.msg)
                    }
                } else {
                    // The error body is read as a BaseResponse to get the server's code, errCode
                    // and msg.
                    val errBean = Gson().fromJson(
                        response.errorBody()?.string(),
                        BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(response.message())) {
                        ToastUtils.showToast(response.message())
                    }
                    when (errBean) {

                        else -> {
                            onHttpError(errBean.code, errBean.errCode, errBean.msg)
                        }
                    }
                }

            } catch (e: Exception) {
            }
        }
    }
}
