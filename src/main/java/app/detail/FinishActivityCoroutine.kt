package app.detail

import com.melroto.mro.app.detail.DetailActivity
import kotlinx.coroutines.delay

class FinishActivityCoroutine(val activity: DetailActivity) {

    suspend fun run() {
        // Finishes one second later. Cancelling the coroutine during the delay means finish is
        // never called.
        delay(1000)
        activity.finish()
    }
}
