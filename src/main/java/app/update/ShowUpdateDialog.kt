/*
 * Shows the given update dialog by calling its show method.
 */
package app.update

/**
 * 弹出升级对话框
 */
fun showUpdateDialog(dialog: AppUpdateDialog){
    dialog.show()
}
