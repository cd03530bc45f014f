/*
 * Exception callback that only clears SettlementViewModel's loading flag.
 */
package app.viewmodel

class ResetLoadingHandler(private val self: SettlementViewModel) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        self.loading.value = false
    }
}
