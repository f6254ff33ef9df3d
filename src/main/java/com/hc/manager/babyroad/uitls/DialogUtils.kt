package com.hc.manager.babyroad.uitls

import android.content.Context
import androidx.appcompat.app.AlertDialog

class DialogUtils {

    /**
     * Shows content with a sure and a cancel button; either button closes the dialog and then
     * calls the listener.
     */
    fun showCustomDialog(context: Context, content: String, listener: OnClickListener) {
        // Back and outside taps are ignored, so the two buttons are the only way to close the
        // dialog.
        AlertDialog.Builder(context)
            .setMessage(content)
            .setCancelable(false)
            .setPositiveButton("确定") { dialog, _ ->
                dialog.dismiss()
                // The listener runs after dismiss, so it can open another dialog without this one
                // in the way.
                listener.onClickSure()
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
                listener.onClickCancel()
            }
            .show()
    }
}
