/*
 * Declares callbacks for a granted permission request and for denied permissions.
 */
package app.permission

interface PermissionRequestListener {

    /**
     * 用户同意授权或之前已经授权
     */
    fun onSuccess()

    /**
     * 用户拒绝授权
     */
    fun onPermissionsDenied(permissionsDenied: List<String>)
}
