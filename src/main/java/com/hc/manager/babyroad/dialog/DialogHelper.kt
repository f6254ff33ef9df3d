/*
 * Builds and shows a modal, title-less dialog telling the user they are not a member, with a
 * button that opens PayActivity. One call does everything in order: it sets the layout, swaps in
 * the optional message, wires the buttons, then adjusts the window attributes before show.
 */
package com.hc.manager.babyroad.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.uitls.Utils
import com.hc.manager.babyroad.view.pay.PayActivity

object DialogHelper {


    fun createToPayDialog(activity: Activity, contentString: String?) {
        val checkPayDialog = Dialog(activity, R.style.TransparentDialog)
        checkPayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        checkPayDialog.window!!.setBackgroundDrawableResource(R.drawable.dialog_bg)
        checkPayDialog.setContentView(R.layout.dialog_check_not_member)
        // When contentString is null, the text from the layout stays as it is.
        if (contentString != null) {
            val textView = checkPayDialog.findViewById<TextView>(R.id.has_no_member_text)
            textView.text = contentString
        }
        // cancel_btn is looked up as nullable, so a layout without it still works; check_btn is
        // typed non-null, so a missing one fails here.
        val cancelBtn: Button? = checkPayDialog.findViewById(R.id.cancel_btn)
        cancelBtn?.setOnClickListener { checkPayDialog.dismiss() }
        val checkBtn: Button = checkPayDialog.findViewById(R.id.check_btn)
        // The dialog is dismissed first, so it is gone when the user comes back from PayActivity.
        checkBtn.setOnClickListener {checkPayDialog.dismiss()
            activity.startActivity(Intent(activity, PayActivity::class.java))
        }
        val dialogWindow: Window? = checkPayDialog.window
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL)
            val lp: WindowManager.LayoutParams = dialogWindow.attributes
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT
            lp.height = Utils.dip2px(activity,180f)
            lp.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            dialogWindow.attributes = lp
        }
        // Back presses and outside touches do not close it; only the buttons do.
        checkPayDialog.setCancelable(false)
        checkPayDialog.show()
    }
}
