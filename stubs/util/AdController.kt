// Stand-in for the ad SDK's interstitial controller, which is not rebuilt here: it loads and shows
// nothing.
package util

import android.content.Context

class AdController private constructor() {
    fun load() {}

    fun show() {}

    companion object {
        private val instance = AdController()

        fun getInstance(context: Context?): AdController? = instance
    }
}
