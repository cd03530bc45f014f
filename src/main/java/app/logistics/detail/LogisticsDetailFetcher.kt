/*
 * Turns a LogisticsInfo into a track-map query, awaits getLogisticsTrackMap, and on success builds
 * a LogisticsTrackInfo from the returned TrackMapInfo. It then publishes the list model to
 * trackLiveData and the raw response to mapLiveData. Failures show a toast and go to
 * handleHttpError. Unlike InvoiceTrackFetcher, it has no try/catch, so network or parsing
 * exceptions reach the calling coroutine. It must run on the main thread because it sets
 * LiveData.value directly.
 */
package app.logistics.detail

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.LogisticsInfo
import com.melroto.mro.data.LogisticsTrackInfo
import com.melroto.mro.data.TrackItemInfo
import com.melroto.mro.data.TrackMapInfo
import app.ads.TimeFormatter
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Date

suspend fun LogisticsDetailFetcher(
    logisticsInfo: LogisticsInfo?,
    viewModel: LogisticsDetailViewModel
) {

    // A null input returns before any request, leaving both LiveData values untouched.
    logisticsInfo ?: return

    val query = HashMap<String, Any?>()
    query["carrierCode"] = logisticsInfo.logisticsCompanyCode
    query["outWaybillNo"] = logisticsInfo.logisticsNo
    query["phone"] = logisticsInfo.customerMobile
    val response = NetworkProvider.getToolApi().getLogisticsTrackMap(query)
    if (response.raw().code == HttpURLConnection.HTTP_OK) {
        val baseResponse = response.body()
        if (baseResponse != null && baseResponse.code == 0) {
            var trackItemInfo: TrackMapInfo? = null
            val data: Any = baseResponse.run {
                // A null data field becomes a reflectively created empty TrackMapInfo, so the
                // steps below never see null data.
                if (this.data != null) this.data as TrackMapInfo else
                    TrackMapInfo::class.java.newInstance()
            }
            trackItemInfo = data as TrackMapInfo


            // The waybill and carrier codes come from the input, while the state comes from the
            // response and is stored as text.
            val logisticsDetailInfo = LogisticsTrackInfo().apply {
                logisticCode = logisticsInfo.logisticsNo
                shipperCode = logisticsInfo.logisticsCompanyCode
                state = trackItemInfo.state.toString()
            }

            val groups: MutableList<TrackItemInfo> = ArrayList<TrackItemInfo>()
            // Holds the action codes already emitted, so repeated actions can be recognised across
            // the loop.
            val action = ArrayList<Int>()

            // A null or empty trace list yields a single placeholder row stamped with the current
            // time, formatted by TimeFormatter.pattern, so the list is never empty.
            if (trackItemInfo.traces.isNullOrEmpty()) {
                groups.add(
                    TrackItemInfo().apply {
                        this.action = "501"
                        this.actionDesc = "已寄出"
                        this.acceptStation = "暂无物流信息"
                        this.acceptTime =
                            SimpleDateFormat(TimeFormatter.pattern).format(Date())
                    }
                )
            } else {
                // Traces with actions [1, 1, 2] produce three rows. Only rows 0 and 2 get action
                // and actionDesc, and row 1 keeps the TrackItemInfo defaults for those fields.
                for (bean in trackItemInfo.traces) {
                    val info = TrackItemInfo().apply {
                        this.state = bean.state.toString()
                        this.stateDesc = bean.stateDesc
                        // Only the first trace of each action carries the action and its description
                        if (!action.contains(bean.action)) {
                            this.action = bean.action.toString()
                            // A null description is stored as an empty string.
                            this.actionDesc = bean.actionDesc ?: ""
                            action.add(bean.action)
                        }
                        this.acceptTime = bean.acceptTime
                        this.acceptStation = bean.acceptStation
                        this.location = bean.location
                        this.remark = bean.remark
                    }
                    groups.add(info)
                }
            }

            // The groups are attached before publishing. trackLiveData is set before mapLiveData,
            // both synchronously.
            logisticsDetailInfo.trackGroups = groups
            viewModel.trackLiveData.value = logisticsDetailInfo
            viewModel.mapLiveData.value = trackItemInfo

        } else {
            ToastUtils.show(if (baseResponse != null) baseResponse.msg else null)
            baseResponse?.msg
            baseResponse?.code
            viewModel.handleHttpError(
                if (baseResponse == null) null else baseResponse.code,
                if (baseResponse == null) null else baseResponse.errCode,
                baseResponse?.msg
            )
        }
    } else {
        // Gson returns null for a null error body, so every read below uses safe calls and
        // handleHttpError may receive all nulls.
        val errorResponse =
            Gson().fromJson<BaseResponse<*>>(
                response.errorBody()?.string(),
                BaseResponse::class.java
            )
        if (!TextUtils.isEmpty(response.raw().message)) {
            ToastUtils.show(response.raw().message)
        }
        errorResponse?.msg
        errorResponse?.code
        viewModel.handleHttpError(
            errorResponse?.code,
            errorResponse?.errCode,
            errorResponse?.msg
        )
    }
}
