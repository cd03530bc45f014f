package core.app.common.base.contract

/** A screen that says whether the shared loading dialog follows its view model. */
interface BaseViewHost {
    fun isLoadingEnabled(): Boolean
}
