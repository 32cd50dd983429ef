package util

import android.content.Context
import java.security.MessageDigest

/**
 * The question asset's AES key and IV, derived from the package name: the key is its SHA-256,
 * the IV its MD5.
 */
object KeyProvider {
    fun key(context: Context): ByteArray = digest("SHA-256", context)

    fun iv(context: Context): ByteArray = digest("MD5", context)

    private fun digest(algorithm: String, context: Context): ByteArray =
        MessageDigest.getInstance(algorithm).digest(context.packageName.toByteArray())
}
