/*
 * Reacts only in a among the b_2 callbacks: it reads the stored hearts, saves one more, and posts
 * that same value to the activity's view model hearts.
 */
package com.draterio.feats.extreme.trivia

import manager.HeartsStore
import com.tencent.ads.infos.b_2

class AdRewardListener(private val activity: MainActivity) : b_2 {

    override fun d(i: Int) {}

    override fun e(i: Int) {}

    override fun f(percent: Float, i: Int) {}

    override fun g(i: Int) {}

    override fun a(i: Int) {
        val hearts = HeartsStore.getHearts(activity)
        HeartsStore.setHearts(activity, hearts + 1)
        MainActivity.requireViewModel(activity).hearts.postValue(hearts + 1)
    }
    override fun b(i: Int) {}
    override fun c(i: Int) {}

}
