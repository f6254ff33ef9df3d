package com.hc.manager.babyroad.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.listener.ShareListener

/**
 * 分享弹窗: a full-width popup with a chat button and a moments button. A tap hands on to the
 * ShareListener and closes the popup; a touch outside closes it too.
 */
class SharePopup(private val context: Context) :
    PopupWindow(
        LayoutInflater.from(context).inflate(R.layout.popw_share, null),
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        true
    ) {
    private var shareListener: ShareListener? = null
    /**
     * CENTER until setPopupGravity is called.
     */
    private var popupGravity: Int = Gravity.CENTER

    init {
        // A background is what lets a touch outside the content dismiss the popup.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Outside touches go to the popup, so a tap anywhere outside its content dismisses it.
        isOutsideTouchable = true
        // If the layout lacks this id, no click handler is set instead of throwing.
        contentView.findViewById<View>(R.id.share_weixin)?.setOnClickListener {
            // With no listener set, a tap only closes the popup.
            shareListener?.shareToWx()
            dismiss()
        }
        contentView.findViewById<View>(R.id.share_pyq)?.setOnClickListener {
            shareListener?.shareToPyq()
            dismiss()
        }
    }

    fun setShareListener(listener: ShareListener) {
        // Only the latest listener is kept, and it applies to both buttons.
        shareListener = listener
    }

    /**
     * Returns the popup itself so showPopupWindow can follow in the same call chain.
     */
    fun setPopupGravity(gravity: Int): SharePopup {
        popupGravity = gravity
        return this
    }

    /**
     * Shows over the activity's window at the gravity last set; the context must be an Activity.
     */
    fun showPopupWindow() {
        // decorView only supplies the window token. The position comes from the gravity, with no
        // offset.
        showAtLocation((context as Activity).window.decorView, popupGravity, 0, 0)
    }
}
