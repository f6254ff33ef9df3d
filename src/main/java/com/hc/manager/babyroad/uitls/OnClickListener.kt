package com.hc.manager.babyroad.uitls

/**
 * The two buttons of DialogUtils.showCustomDialog.
 */
interface OnClickListener {
    /**
     * Called after the dialog has already been dismissed.
     */
    fun onClickSure()
    fun onClickCancel()
}
