/*
 * Waits one second, then opens ADActivity from the launch activity. It forwards the incoming
 * payload extra unchanged, even when that extra is null.
 */
package launch

import android.content.Intent
import com.melroto.mro.app.ADActivity
import com.melroto.mro.app.launch.LaunchActivity
import com.melroto.mro.data.AdInfo
import kotlinx.coroutines.delay

suspend fun startAdActivity(activity: LaunchActivity, list: List<AdInfo>) {
    delay(1000)
    val payload = activity.intent.getStringExtra("payload")
    val adList = list as ArrayList<AdInfo>
    val intent = Intent(activity, ADActivity::class.java).apply {
        putExtra("payload", payload)
    }
    activity.startActivity(intent)
    // Finishing after startActivity takes the launch screen off the back stack.
    activity.finish()
}
