// Stand-in for the ad SDK, which is not rebuilt here: it shows no ad, and a shown rewarded ad (one
// with a listener) reports its reward at once.
package ads

import android.app.Activity
import android.content.Context
import com.tencent.ads.infos.b_2

object AdManager {
    fun init(context: Context) {}

    fun setChannel(channel: Int) {}

    fun setTestMode(testMode: Boolean) {}

    fun load(activity: Activity, appId: String, testMode: Boolean, listener: b_2?) {}

    fun show(activity: Activity, code: Int, listener: b_2?) {
        listener?.a(code)
    }
}
