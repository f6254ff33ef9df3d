/*
 * Builds a new cipher on each call from the fixed key and IV, then Base64-decodes the input,
 * decrypts it and reads the result as UTF-8.
 */
package com.hc.manager.babyroad.uitls

import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Decrypts the server's data field: Base64 of AES/CBC/PKCS5Padding ciphertext of UTF-8 JSON.
 */
object AESUtils {
    private const val KEY = "wawalu2022course"
    private const val IV = "0102030405060708"

    fun decrypt(data: String?): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // Each 16-character ASCII string gives 16 bytes: an AES-128 key and a CBC-sized IV.
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(KEY.toByteArray(Charsets.US_ASCII), "AES"),
            IvParameterSpec(IV.toByteArray(Charsets.US_ASCII))
        )
        return String(cipher.doFinal(Base64.getDecoder().decode(data)), Charsets.UTF_8)
    }
}
