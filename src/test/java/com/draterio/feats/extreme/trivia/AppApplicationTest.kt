/*
 * Checks the AutoSize settings present after the application starts, and that onLowMemory cancels
 * jobs running in its coroutine scope while leaving the scope usable.
 */
package com.draterio.feats.extreme.trivia

import android.os.Looper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSizeConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppApplicationTest {
    @Test
    fun startAppliesAutoSizeAndLowMemoryCancelsTheRunningWorkOnly() {
        val app = RuntimeEnvironment.getApplication() as AppApplication
        val config = AutoSizeConfig.getInstance()
        // Log and custom fragment on, device size off.
        assertEquals(listOf(true, true, false), listOf(config.log, config.customFragment, config.useDeviceSize))
        // The long delay keeps this job running until onLowMemory.
        val running = app.coroutineScope.launch { delay(60_000) }
        app.onLowMemory()
        assertTrue(running.isCancelled)
        var ranAfter = false
        app.coroutineScope.launch { ranAfter = true }
        shadowOf(Looper.getMainLooper()).idle()
        // The later launch ran, so the scope itself was not cancelled.
        assertTrue(ranAfter)
    }
}
