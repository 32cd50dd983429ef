package util

import android.content.Context

object AssetReader {
    /**
     * Reads a bundled asset whole, as UTF-8 text.
     */
    fun readAsset(context: Context, name: String): String =
        context.assets.open(name).bufferedReader().use { it.readText() }
}
