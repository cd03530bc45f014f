/*
 * Fetches the gold configuration, reports a non-200 status or a body code other than 0 through
 * toasts and handleHttpError, then stores the config text in content and shows it in a tip dialog.
 * Any exception is swallowed by the catch.
 */
package app.gold

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.api.NetworkProvider
import app.ui.ToastUtils
import app.wallet.TipDialog
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.GoldConfig
import com.google.gson.Gson

  internal suspend fun GoldViewModel.loadGoldConfig(root: View) {
      try {
          val res = NetworkProvider.getToolApi().getGoldConfig()
          if (res.raw().code != 200) {
              val baseResp = Gson().fromJson(res.errorBody()?.string(), BaseResponse::class.java)
              if (!TextUtils.isEmpty(res.raw().message))
                  ToastUtils.show(res.raw().message)
              handleHttpError(baseResp.code, baseResp.errCode, baseResp.msg)
          }

          val body = res.body()
          // This is also true when the body is null, because null != 0.
          if (body?.code != 0) {
              ToastUtils.show(res.body()?.msg)
              handleHttpError(
                  res.body()?.code,
                  res.body()?.errCode,
                  res.body()?.msg
              )
          }
          // If the body or its data is null, a default is created through reflection. If
          // GoldConfig has no no-arg constructor, newInstance throws and the catch ends the call.
          val info = res.body()?.data ?: GoldConfig::class.java.newInstance()
          content = info.content
          TipDialog.show(root.context as FragmentActivity, info.content, "金币说明")
      } catch (cause: Exception) {
          // handleHttpError throws; any failure ends the request silently
      }
  }
