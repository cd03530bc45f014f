/*
 * Loads the default invoice title into invoiceListBean through the view model's request block.
 */
package app.viewmodel

import app.api.NetworkProvider

fun InvoiceViewModel.getDefaultInvoiceTitleBean() {
    request {
        val bodyMap = HashMap<String, Any>()
        bodyMap["defaultAddress"] = 1
        bodyMap["invoiceBusinessType"] = 1
        try {
            val response = NetworkProvider.getToolApi().getInvoiceAddressInfo(bodyMap)
            if (response.code() == 200) {
                if (response.body()?.code == 0) {
                    if (response.body()?.data != null) {
                        // postValue allows the update from a background thread; success with null
                        // data posts nothing and keeps the old value.
                        invoiceListBean.postValue(response.body()?.data)
                    }
                } else {
                    // Only a non-zero body code clears the value; a non-200 status changes
                    // nothing.
                    invoiceListBean.postValue(null)
                }
            }
        } catch (e: Exception) {
            // Failures leave the current invoice title as it is
        }
    }
}
