package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import event.EventBus
import com.google.gson.Gson

/**
 * Fetches the gray setting and broadcasts it as a Boolean on the "settingGray" EventBus channel.
 * Non-zero body codes and non-200 statuses show a toast and go to handleHttpError. Both catch
 * blocks return silently, so a failure sends no event and writes no log.
 */
internal suspend fun MainViewModel.graySettingCoroutine() {
    try {
        val raw = NetworkProvider.getToolApi().getGreySetting()
        try {
            if (raw.raw().code == 200) {
                val typed = raw.body() as BaseResponse<*>?
                if (typed != null && typed.code == 0) {
                    // Null data is posted as false. Data that is not a Boolean makes the cast
                    // throw, and the inner catch then ends the call without posting anything.
                    val data = typed.data ?: false
                    EventBus.getEvent<Boolean>("settingGray").post(data as Boolean)
                    return
                }
                ToastUtils.show(typed?.msg)
                typed?.msg
                typed?.code
                handleHttpError(typed?.code, typed?.errCode, typed?.msg)
                return
            }
            val errorBody = raw.errorBody()?.string()
            val errorResp = Gson().fromJson(errorBody, BaseResponse::class.java)
            if (!TextUtils.isEmpty(raw.raw().message)) {
                ToastUtils.show(raw.raw().message)
            }
            errorResp.msg
            errorResp.code
            handleHttpError(errorResp.code, errorResp.errCode, errorResp.msg)
            return
        } catch (e: Exception) {
            return
        }
    } catch (e: Exception) {
        return
    }
}
