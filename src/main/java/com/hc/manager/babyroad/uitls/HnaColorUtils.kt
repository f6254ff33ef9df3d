/*
 * Resolves a colour resource id to ARGB; JvmStatic allows static calls from Java.
 */
package com.hc.manager.babyroad.uitls

import android.content.Context
import androidx.core.content.ContextCompat

object HnaColorUtils {

    @JvmStatic
    fun getColor(context: Context, colorId: Int): Int {
        return ContextCompat.getColor(context, colorId)
    }
}
