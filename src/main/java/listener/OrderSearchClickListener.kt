package listener

import android.view.View
import androidx.lifecycle.viewModelScope
import app.viewmodel.cleanLateData
import com.melroto.mro.app.home.mine.orders.OrderSearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Clicks of the order search page; kind 0 is the back icon, which closes the page, and kind 1 the
 * clear text, which empties the stored search history.
 */
class OrderSearchClickListener(private val activity: OrderSearchActivity, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.finish()
            else -> {
                val viewModel = activity.searchViewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.cleanLateData() }
            }
        }
    }
}
