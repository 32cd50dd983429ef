package click

import android.view.View
import java.util.WeakHashMap

/**
 * The time of each view's last accepted click, 0 before its first; the lastClickTime extension reads
 * and writes the same record.
 */
object ClickDebounce {
    private val lastClickTimes = WeakHashMap<View, Long>()

    fun getLastClickTime(view: View): Long = lastClickTimes[view] ?: 0L

    fun setLastClickTime(view: View, time: Long) {
        lastClickTimes[view] = time
    }
}

var View.lastClickTime: Long
    get() = ClickDebounce.getLastClickTime(this)
    set(value) = ClickDebounce.setLastClickTime(this, value)
