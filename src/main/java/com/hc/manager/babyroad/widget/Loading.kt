/*
 * Shows a full-screen progress dialog with its own layout that cannot be cancelled, and lets
 * callers change its message text through showmsg once the dialog has been created.
 */
package com.hc.manager.babyroad.widget

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import com.hc.manager.babyroad.R
import com.wang.avi.AVLoadingIndicatorView

class Loading(context: Context, theme: Int) : ProgressDialog(context, theme) {
    private var avi: AVLoadingIndicatorView? = null
    var loadtv: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init must run before the two lookups, because the views only exist after setContentView
        // inflates the layout.
        init(context)
        avi=findViewById(R.id.ddd)
        loadtv=findViewById(R.id.loadtv)
    }

    fun showmsg(msg: String) {
        // Before onCreate runs, loadtv is still null, so the message is dropped without error.
        loadtv?.text = msg
    }


    private fun init(context: Context) {
        setCancelable(false)
        setCanceledOnTouchOutside(false) // 点击外部不消失

        setContentView(R.layout.loading)
        val attributes = window!!.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
    }



    override fun show() {
        super.show()
    }

    override fun dismiss() {
        super.dismiss()
    }

}
