package manager

import android.content.Context

/**
 * The player's hearts, kept in shared preferences so they last across starts; a new install has 5.
 */
object HeartsStore {
    private const val PREFS = "hearts"
    private const val KEY = "hearts"

    fun getHearts(context: Context): Int =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY, 5)

    fun setHearts(context: Context, hearts: Int) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY, hearts).apply()
    }
}
