package detail

import android.content.Context
import app.detail.DetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Run by app.permission2.ClickListener (kind 3) when a spec row's tag is tapped: the detail page
 * switches to that SKU, so the view model loads skuCode's detail.
 */
class SwitchSkuBlock(private val viewModel: DetailViewModel, private val skuCode: String, private val context: Context) :
    suspend (CoroutineScope) -> Unit {
    // The form the Java caller builds to pass to launch; the continuation slot is unused.
    constructor(viewModel: DetailViewModel, skuCode: String, context: Context, completion: Continuation<*>?) :
        this(viewModel, skuCode, context)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchData(skuCode)
    }
}
