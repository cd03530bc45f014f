/*
 * Loads several account figures (order counts per status, wallet balance, order statistics, usable
 * coupon count, point card count and a virtual account balance) through calls on
 * NetworkProvider.getToolApi(), and publishes each result in its own MutableLiveData. Each public
 * method starts its own coroutine on Dispatchers.IO, so results arrive through postValue and in no
 * fixed order between methods. Every call counts only HTTP status 200 as success and then requires
 * the body's code to be 0. Other outcomes show a toast and are passed to handleHttpError from
 * BaseViewModel.
 */
package db

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.base.BaseViewModel
import app.api.ApiException
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.OrderStatistics
import com.melroto.mro.data.PointCardCountInfo
import com.melroto.mro.data.StatusOrderCount
import com.melroto.mro.data.VirtualBalance
import com.melroto.mro.data.WalletBalanceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.gson.Gson

class MineViewModel : BaseViewModel() {
    /**
     * Filled by getData from the order count request; it gets a new StatusOrderCount when the body
     * or its data is null.
     */
    val statusOrderCount = MutableLiveData<StatusOrderCount>()
    val errorMessage = MutableLiveData<String>()
    /**
     * Set by getData, but only after the order count request has finished without throwing.
     */
    val walletBalance = MutableLiveData<WalletBalanceInfo>()//余额
    /**
     * Starts at 0 so observers see a number before getCouponCount returns; a successful reply with
     * null data also posts 0.
     */
    val couponCount = MutableLiveData<Int>(0)//优惠券
    val pendingPaymentCount = MutableLiveData<Int>() // 收藏商品数量
    val pendingReceiveCount = MutableLiveData<Int>() // 关注店铺数量
    val pendingReviewCount = MutableLiveData<Int>() // 浏览记录数量

    val virtualBalance = MutableLiveData<VirtualBalance>()
    @JvmField
    val pointCardCount = MutableLiveData<PointCardCountInfo>() //点卡
    val orderStatistics = MutableLiveData<OrderStatistics>()

    fun getCouponCount() {
        // Coupon
        viewModelScope.launch(Dispatchers.IO) {
            // Only Exception is caught here, so an Error thrown inside the block is not swallowed
            // by this coroutine.
            try {
                NetworkProvider.getToolApi().also { api ->
                    api.getUsableCouponCount().run {
                        // Only exactly 200 counts as success; a 204 reply, for example, takes the
                        // else branch and has its errorBody parsed.
                        if (raw().code == 200) {
                            // 请求成功，返回值放在 body中
                            body()?.takeIf {
                                // With body code 0 and data 3, the value 3 is posted; a null body
                                // or any other code falls to the elvis branch below.
                                it.code == 0
                            }?.let {
                                // 无数据时使用默认值 0
                                couponCount.postValue(it.data ?: 0)
                            } ?: run {
                                // 接口返回自定义错误码
                                ToastUtils.show(body()?.msg)
                                // Passes the body's own code, errCode and msg, so a business-level
                                // failure reaches the same handler as an HTTP failure.
                                handleHttpError(body()?.code, body()?.errCode, body()?.msg)
                            }
                        } else {
                            // 解析真正的错误信息
                            val errorResponse = Gson().fromJson(
                                errorBody()?.string(),
                                BaseResponse::class.java
                            )
                            // The HTTP reason phrase is shown only when it is non-empty; the
                            // parsed error body goes to handleHttpError separately.
                            if (!TextUtils.isEmpty(raw().message)) {
                                ToastUtils.show(raw().message)
                            }
                            handleHttpError(
                                errorResponse.code,
                                errorResponse.errCode,
                                errorResponse.msg
                            )
                        }
                    }
                }
            } catch (ex:Exception){
                ex.printStackTrace()
            }

        }
    }

    /**
     * Runs three requests one after another in a single coroutine: order counts, then wallet
     * balance, then order statistics. They share one try block, so an exception from any request
     * skips the ones after it.
     */
    fun getData() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val temp = NetworkProvider.getToolApi().getOrderCount()
                // This checks for failure first and does not return afterward, so execution
                // continues to the body check below.
                if (temp.raw().code != 200) {
                    // 解析真正的错误信息
                    val errorResponse = Gson().fromJson(
                        temp.errorBody()?.string(),
                        BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(temp.raw().message)) {
                        ToastUtils.show(temp.raw().message)
                    }
                    handleHttpError(
                        errorResponse.code,
                        errorResponse.errCode,
                        errorResponse.msg
                    )
                }

                // This check runs whatever the status was; a null body or a nonzero code shows the
                // body message and calls handleHttpError.
                temp.body()?.takeIf {
                    it.code == 0
                } ?: run {
                    ToastUtils.show(temp.body()?.msg)
                    handleHttpError(
                        temp.body()?.code,
                        temp.body()?.errCode,
                        temp.body()?.msg
                    )
                }

                // Posts the body's data, or a new instance built reflectively through its
                // no-argument constructor when the body or data is null. postValue is needed
                // because this code runs off the main thread.
                statusOrderCount.postValue(temp.body()?.data ?: StatusOrderCount::class.java.newInstance())
                // Next
                NetworkProvider.getToolApi().also { api ->
                    api.getWalletBalance().run {
                        if (raw().code == 200) {
                            // 请求成功，返回值放在 body中
                            body()?.takeIf {
                                it.code == 0
                            }?.let {
                                // Unlike couponCount, a null data field here becomes a new empty
                                // WalletBalanceInfo rather than a number.
                                walletBalance.postValue(it.data ?: WalletBalanceInfo::class.java.newInstance())
                            } ?: run {
                                // 接口返回自定义错误码
                                ToastUtils.show(body()?.msg)
                                handleHttpError(body()?.code, body()?.errCode, body()?.msg)
                            }
                        } else {
                            // 解析真正的错误信息
                            val errorResponse = Gson().fromJson(
                                errorBody()?.string(),
                                BaseResponse::class.java
                            )
                            if (!TextUtils.isEmpty(raw().message)) {
                                ToastUtils.show(raw().message)
                            }
                            handleHttpError(
                                errorResponse.code,
                                errorResponse.errCode,
                                errorResponse.msg
                            )
                        }
                    }
                }
                // Next order statistics
                NetworkProvider.getToolApi().also { api ->
                    api.getCustomerOrderStatistics().run {
                        // This request is made only after the wallet call has completed, so an
                        // exception thrown there means order statistics are never fetched.
                        if (raw().code == 200) {
                            // 请求成功，返回值放在 body中
                            body()?.takeIf {
                                it.code == 0
                            }?.let {
                                orderStatistics.postValue(it.data ?: OrderStatistics::class.java.newInstance())
                            } ?: run {
                                // 接口返回自定义错误码
                                ToastUtils.show(body()?.msg)
                                handleHttpError(body()?.code, body()?.errCode, body()?.msg)
                            }
                        } else {
                            // 解析真正的错误信息
                            val errorResponse = Gson().fromJson(
                                errorBody()?.string(),
                                BaseResponse::class.java
                            )
                            if (!TextUtils.isEmpty(raw().message)) {
                                ToastUtils.show(raw().message)
                            }
                            handleHttpError(
                                errorResponse.code,
                                errorResponse.errCode,
                                errorResponse.msg
                            )
                        }
                    }
                }
            } catch (e: ApiException) {
                // 不做处理，直接退出当前协程
            } catch (ex: Throwable) {
                // ApiException is caught first so it ends the coroutine quietly; every other
                // Throwable, Errors included, is printed here.
                ex.printStackTrace()
            }
        }
    }
    //点卡获取
    fun getPointCardCount() {
        // Follows the same single-request flow as the order count step of getData and publishes to
        // pointCardCount.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val temp = NetworkProvider.getToolApi().getPointCardCount()
                if (temp.raw().code != 200) {
                    // 解析真正的错误信息
                    val errorResponse = Gson().fromJson(
                        temp.errorBody()?.string(),
                        BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(temp.raw().message)) {
                        ToastUtils.show(temp.raw().message)
                    }
                    handleHttpError(
                        errorResponse.code,
                        errorResponse.errCode,
                        errorResponse.msg
                    )
                }

                temp.body()?.takeIf {
                    it.code == 0
                } ?: run {
                    ToastUtils.show(temp.body()?.msg)
                    handleHttpError(
                        temp.body()?.code,
                        temp.body()?.errCode,
                        temp.body()?.msg
                    )
                }

                // Any Exception here, including a failed reflective newInstance, ends the
                // coroutine without a log, whereas getData prints such failures.
                pointCardCount.postValue(temp.body()?.data ?: PointCardCountInfo::class.java.newInstance())
            } catch (e: Exception) {
                // 不做处理，直接退出当前协程
            }
        }
    }

    fun getVirtualBalance() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The account type and name are fixed arguments, so callers of this method cannot
                // ask for a different account.
                val temp = NetworkProvider.getToolApi().getVirtualAccountBalance(AccountType = "gold", AccountName = "PSMBSYB")
                if (temp.raw().code != 200) {
                    // 解析真正的错误信息
                    val errorResponse = Gson().fromJson(
                        temp.errorBody()?.string(),
                        BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(temp.raw().message)) {
                        ToastUtils.show(temp.raw().message)
                    }
                    handleHttpError(
                        errorResponse.code,
                        errorResponse.errCode,
                        errorResponse.msg
                    )
                }

                temp.body()?.takeIf {
                    it.code == 0
                } ?: run {
                    ToastUtils.show(temp.body()?.msg)
                    handleHttpError(
                        temp.body()?.code,
                        temp.body()?.errCode,
                        temp.body()?.msg
                    )
                }

                // Falls back to an empty VirtualBalance so observers still receive a value when
                // the reply carried no data.
                virtualBalance.postValue(temp.body()?.data ?: VirtualBalance::class.java.newInstance())
            } catch (e: Exception) {
                // 不做处理，直接退出当前协程
            }
        }
    }
}
