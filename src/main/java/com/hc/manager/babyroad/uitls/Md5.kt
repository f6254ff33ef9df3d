package com.hc.manager.babyroad.uitls

import java.security.MessageDigest

/**
 * MD5 of the UTF-8 bytes, as lowercase hex.
 */
object Md5 {
    fun encryption(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        // %02x keeps leading zeros, so the result is always 32 characters.
        return digest.joinToString("") { String.format("%02x", it) }
    }
}
