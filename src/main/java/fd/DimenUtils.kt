/*
 * Scales dp by display density: 10dp at density 2 is 20px.
 */
package fd

import android.content.Context

object DimenUtils {
    fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
}
