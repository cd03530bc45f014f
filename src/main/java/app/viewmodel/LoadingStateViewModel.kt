/*
 * Holds Boolean LiveData flags for loading, submitting and result state; @JvmField exposes
 * resultFlag to Java as a plain field.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class LoadingStateViewModel: BaseViewModel() {
    /**
     * 加载状态
     */
    var loadingFlag = MutableLiveData<Boolean>()

    /**
     * 请求提交状态
     */
    var submittingFlag = MutableLiveData<Boolean>()

    @JvmField
    var resultFlag = MutableLiveData<Boolean>()
}
