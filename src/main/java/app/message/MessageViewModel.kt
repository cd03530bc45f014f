package app.message

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import event.EventBus
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.google.gson.Gson

class MessageViewModel : BaseViewModel() {

    val unreadCount = MutableLiveData<Int>(0)

    fun fetchUnreadMessageCount() {
        request {
            val resp = NetworkProvider.getToolApi().countUnreadMsg()
            if (resp.raw().code == 200) {
                if (resp.body()?.code == 0) {
                    val data = resp.body()?.data ?: 0
                    unreadCount.value = (data as Number).toInt()
                } else {
                    ToastUtils.show(resp.body()?.msg)
                    handleHttpError(resp.body()?.code, resp.body()?.errCode, resp.body()?.msg)
                }
            } else {
                val errorResp = Gson().fromJson(resp.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(resp.raw().message))
                    ToastUtils.show(resp.raw().message
                    )
                handleHttpError(errorResp.code, errorResp.errCode, errorResp.msg)
            }
        }
    }

    fun clearAllUnreadMessage() {
        request {
            val params = HashMap<String, Any>()
            params["messageTypeList"] = arrayListOf(0)
            val resp = NetworkProvider.getToolApi().removeUserMsg(params)
            if (resp.raw().code == 200) {
                if (resp.body()?.code == 0) {
                    val data = resp.body()?.data ?: Any::class.java.newInstance()
                    fetchUnreadMessageCount()
                    EventBus.getEvent<Boolean>("clearAllUnreadMessage").post(true)
                    ToastUtils.show("清除成功")
                } else {
                    ToastUtils.show(resp.body()?.msg)
                    handleHttpError(resp.body()?.code, resp.body()?.errCode, resp.body()?.msg)
                }
            } else {
                val errorResp = Gson().fromJson(resp.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(resp.raw().message))
                    ToastUtils.show(resp.raw().message
                    )
                handleHttpError(errorResp.code, errorResp.errCode, errorResp.msg)
            }
        }
    }
}
