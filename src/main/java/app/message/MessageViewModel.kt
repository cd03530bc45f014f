package app.message

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.bus.LiveDataBus
import app.net.apiService
import app.ui.MyToastVieModel
import com.melroto.mro.base.resp.BaseResponse
import n3.i_2

class MessageViewModel : BaseViewModel() {

    val unreadCount = MutableLiveData<Int>(0)

    fun fetchUnreadMessageCount() {
        request {
            val resp = apiService.countUnreadMsg()
            if (resp.a.d == 200) {
                if (resp.b?.code == 0) {
                    val data = resp.b?.data ?: Int::class.javaObjectType.newInstance()
                    unreadCount.value = (data as Number).toInt()
                } else {
                    MyToastVieModel.show(message = resp.b?.msg)
                    handleHttpError(resp.b?.code, resp.b?.errCode, resp.b?.msg)
                }
            } else {
                val errorResp = i_2().b(resp.c?.c(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(resp.a.c))
                    MyToastVieModel.show(
                        message = resp.a.c,
                    )
                handleHttpError(errorResp.code, errorResp.errCode, errorResp.msg)
            }
        }
    }

    fun clearAllUnreadMessage() {
        request {
            val params = HashMap<String, Any>()
            params["messageTypeList"] = arrayListOf(0)
            val resp = apiService.removeUserMsg(params)
            if (resp.a.d == 200) {
                if (resp.b?.code == 0) {
                    val data = resp.b?.data ?: Any::class.java.newInstance()
                    fetchUnreadMessageCount()
                    LiveDataBus.get("clearAllUnreadMessage").post(true)
                    MyToastVieModel.show(message = "清除成功")
                } else {
                    MyToastVieModel.show(message = resp.b?.msg)
                    handleHttpError(resp.b?.code, resp.b?.errCode, resp.b?.msg)
                }
            } else {
                val errorResp = i_2().b(resp.c?.c(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(resp.a.c))
                    MyToastVieModel.show(
                        message = resp.a.c,
                    )
                handleHttpError(errorResp.code, errorResp.errCode, errorResp.msg)
            }
        }
    }
}
