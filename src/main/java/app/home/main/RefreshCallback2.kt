package app.home.main

import app.update.RefreshCallback
import cancellation.AppScope
import kotlinx.coroutines.launch

class RefreshCallback2(private val page: HomePage) : RefreshCallback {
    override fun onRefresh() {
        // Every refresh launches a new PopupDialogCoroutine for this page on AppScope.scope.
        AppScope.scope.launch(block = PopupDialogCoroutine(page))
    }
}
