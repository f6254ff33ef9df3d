package com.hc.manager.babyroad.uitls

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import com.orhanobut.hawk.Hawk
import java.io.ByteArrayOutputStream
import java.io.File

object Utils {

    fun dip2px(context: Context, dpValue: Float): Int {
        // Adding 0.5 rounds to the nearest pixel. Example: 10dp at density 2.75 is 27.5, plus 0.5
        // gives 28.
        return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * PNG bytes of the bitmap, for share thumbnails; the bitmap is recycled when needRecycle.
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 is ignored.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            // The bitmap is recycled only after compress has written its pixels out. Callers must
            // not use bmp after this.
            bmp.recycle()
        }
        return output.toByteArray()
    }

    /**
     * Clears every stored Hawk entry (token, user and the rest).
     */
    fun deleteHawAll() {
        Hawk.deleteAll()
    }

    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * A course zip holds one top-level folder and is unpacked beside itself, so the course is the
     * folder found in dirPath; its path comes back without a trailing separator, or null when the
     * zip has not been unpacked there.
     */
    fun getZipRealPath(dirPath: String): String? {
        // listFiles returns null when dirPath is not a folder. With several folders, the one taken
        // depends on the listing order.
        return File(dirPath).listFiles()?.firstOrNull { it.isDirectory }?.path
    }

    /**
     * The layout's expandTouchArea binding: the view takes touches size dp beyond each of its
     * edges, through a TouchDelegate on its parent.
     */
    @JvmStatic
    fun expandTouchArea(view: View, size: String) {
        // A parent holds only one TouchDelegate, so a later call on a sibling replaces this one.
        val parent = view.parent as? View ?: return
        parent.post {
            // Posted so it runs after layout, when the hit rect has its real size. size must parse
            // as a number, or toFloat throws.
            val extra = dip2px(view.context, size.toFloat())
            val rect = Rect()
            view.getHitRect(rect)
            rect.inset(-extra, -extra)
            parent.touchDelegate = TouchDelegate(rect, view)
        }
    }
}
