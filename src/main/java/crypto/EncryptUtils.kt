package crypto

import java.security.MessageDigest

/**
 * The request-signing digest: MD5 of the bytes in hex (the sign interceptor upper-cases it).
 */
object EncryptUtils {

    @JvmStatic
    fun encrypt(data: ByteArray): String =
        MessageDigest.getInstance("MD5").digest(data).joinToString("") { "%02x".format(it) }
}
