package app.logistics.detail

import androidx.lifecycle.MutableLiveData
import app.api.NetworkProvider
import app.base.BaseViewModel
import app.ui.ToastUtils
import kotlin.coroutines.cancellation.CancellationException
import com.melroto.mro.data.LogisticsInfo

/**
 * State of the logistics list page: the parcels of one order, plus the shop and mobile that go
 * with a tapped parcel to its detail page.
 */
class ListCallback : BaseViewModel() {

    val logisticsList = MutableLiveData<List<LogisticsInfo>>()
    var shopName = ""
    var shopCode = ""
    var customerMobile = ""

    /**
     * Loads the order's parcels from its detail. A failed call toasts the server's message (or the
     * request-error text when no answer came) and leaves the list as it was.
     */
    suspend fun loadLogisticsList(orderNo: String) {
        try {
            loading.postValue(true)
            val response = NetworkProvider.getToolApi().getOrderDetailPage(orderNo)
            val body = response.body()
            if (response.raw().code == 200 && body != null && body.code == 0) {
                logisticsList.postValue(body.data?.orderLogisticsVOS ?: arrayListOf())
            } else {
                ToastUtils.show(body?.msg ?: response.raw().message)
                handleHttpError(body?.code, body?.errCode, body?.msg)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showRequestError(e)
        } finally {
            loading.postValue(false)
        }
    }
}
