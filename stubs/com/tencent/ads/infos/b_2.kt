// Stand-in for the ad SDK's rewarded-ad listener, as the app implements it: a(code) is the reward.
package com.tencent.ads.infos

interface b_2 {
    fun a(i: Int)
    fun b(i: Int)
    fun c(i: Int)
    fun d(i: Int)
    fun e(i: Int)
    fun f(percent: Float, i: Int)
    fun g(i: Int)
}
