package com.draterio.feats.extreme.trivia

import kotlinx.coroutines.isActive
import me.jessyan.autosize.AutoSizeConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppApplicationTest {
    @Test
    fun startAppliesAutoSizeAndLowMemoryCancelsTheScope() {
        val app = RuntimeEnvironment.getApplication() as AppApplication
        val config = AutoSizeConfig.getInstance()
        assertEquals(listOf(true, true, false), listOf(config.log, config.customFragment, config.useDeviceSize))
        assertTrue(app.coroutineScope.isActive)
        app.onLowMemory()
        assertFalse(app.coroutineScope.isActive)
    }
}
