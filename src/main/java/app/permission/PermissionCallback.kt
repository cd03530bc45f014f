/*
 * Declares callbacks for a permission request's overall result, success and dismissal.
 */
package app.permission

interface PermissionCallback {

    fun onResult(isSuccess: Boolean)

    /**
     * 全部同意授权或之前已经授权
     */
    fun onSuccess()

    /**
     * 放弃处理
     */
    fun onDismiss()
}
