/*
 * Fetches cumulative gold figures and posts them to cumulativeInfo, with the same status check,
 * body-code check and silent catch as the other gold loaders.
 */
package app.gold

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.GoldCumulativeInfo
import com.google.gson.Gson

  internal suspend fun GoldViewModel.loadCumulativeInfo() {
      try {
          val res = NetworkProvider.getToolApi().getGoldCumulativeInfo("GOLDBACK")
          if (res.raw().code != 200) {
              val baseResp = Gson().fromJson(res.errorBody()?.string(), BaseResponse::class.java)
              if (!TextUtils.isEmpty(res.raw().message))
                  ToastUtils.show(res.raw().message)
              handleHttpError(baseResp.code, baseResp.errCode, baseResp.msg)
          }

          val body = res.body()
          // A null body also enters this branch, because null != 0. For example, a 200 response
          // with no body reaches handleHttpError with null arguments.
          if (body?.code != 0) {
              ToastUtils.show(res.body()?.msg)
              handleHttpError(
                  res.body()?.code,
                  res.body()?.errCode,
                  res.body()?.msg
              )
          }
          // If execution gets here with no data, a default instance built through reflection is
          // posted instead.
          val info = res.body()?.data ?: GoldCumulativeInfo::class.java.newInstance()
          cumulativeInfo.postValue(info)
      } catch (cause: Exception) {
          // handleHttpError throws; any failure ends the request silently
      }
  }
