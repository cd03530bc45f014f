package app.gold

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.GoldCumulativeInfo
import n3.i_2

  internal suspend fun GoldViewModel.loadVirtualBalance() {
      try {
          val res = NetworkProvider.getToolApi().getGoldCumulativeInfo("GOLDBACK")
          if (res.a.d != 200) {
              val baseResp = i_2().b(res.c?.c(), BaseResponse::class.java)
              if (!TextUtils.isEmpty(res.a.c))
                  ToastUtils.show(res.a.c)
              handleHttpError(baseResp.code, baseResp.errCode, baseResp.msg)
          }

          val body = res.b
          // A null body also fails this check, since null never equals 0.
          if (body?.code != 0) {
              ToastUtils.show(res.b?.msg)
              handleHttpError(
                  res.b?.code,
                  res.b?.errCode,
                  res.b?.msg
              )
          }
          // Missing data becomes an empty GoldCumulativeInfo built by reflection, so
          // cumulativeInfo still gets a value; no public no-arg constructor means a throw into the
          // catch.
          val info = res.b?.data ?: GoldCumulativeInfo::class.java.newInstance()
          cumulativeInfo.l(info)
      } catch (cause: Exception) {
          // handleHttpError throws; any failure ends the request silently
      }
  }
