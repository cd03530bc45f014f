package app.home.main

import app.base.BaseListAdapter
import app.scope.AppScope
import kotlinx.coroutines.launch
import com.melroto.mro.app.home.main.HomePage

class HomePopupListener(private val page: HomePage) : BaseListAdapter.RefreshListener, app.update.UpdateDialogListener {
    // The update dialog's close button (or no update to show) goes on like a refresh: the page's popup.
    override fun onButtonClicked() = onRefresh()

    override fun onRefresh() {
        // Every refresh launches a new PopupDialogCoroutine for this page on AppScope.scope.
        AppScope.scope.launch { PopupDialogCoroutine(page).invokeSuspend() }
    }
}
