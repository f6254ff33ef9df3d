/*
 * Shows a five-column grid of DateSort entries received through the "day" intent extra, and
 * returns the tapped entry to the caller as an activity result. The grid adapter reports taps to
 * dayChange. The share button opens a SharePopup whose callbacks lead to shareToWx or shareToPyq.
 * Both share methods build a webpage message from the stored user and send it through the WeChat
 * API object. processLogic must run first, since it initialises list and api.
 */
package com.hc.manager.babyroad.view.day

import android.content.Intent
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.base.BaseActivity
import com.hc.manager.babyroad.bean.DateSort
import com.hc.manager.babyroad.bean.UserModel
import com.hc.manager.babyroad.databinding.ActivityDayBinding
import com.hc.manager.babyroad.listener.ShareListener
import com.hc.manager.babyroad.uitls.Utils
import com.hc.manager.babyroad.widget.SharePopup
import com.orhanobut.hawk.Hawk
import com.squareup.moshi.Moshi
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import me.jessyan.autosize.AutoSize

class DayActivity : BaseActivity<DayViewModel, ActivityDayBinding>(), DayGridAdapter.DayListener, ShareListener {
    /**
     * dayChange indexes this with the adapter's position, so it must stay the same list given to
     * the adapter.
     */
    private lateinit var list: MutableList<DateSort>
    /**
     * Created on the first share click and reused afterwards, so the listener is registered once.
     */
    var sharePopup: SharePopup? = null
    // WeChat share scenes: chat session and moments
    private var mWxTargetScene: Int = SendMessageToWX.Req.WXSceneSession
    private val mPyqTargetScene: Int = SendMessageToWX.Req.WXSceneTimeline
    private var api: IWXAPI? = null
    override fun getContentViewId() = R.layout.activity_day

    override fun processLogic() {
        // Both share methods use this object with !!.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        // The caller stores the list under the "day" key, and it is cast straight to a mutable
        // list.
        list = intent.getSerializableExtra("day") as MutableList<DateSort>
        binding.dayRecyclerview.layoutManager = GridLayoutManager(this, 5)
        // The adapter receives the same GridLayoutManager that is set on the RecyclerView above.
        binding.dayRecyclerview.adapter = DayGridAdapter(this, binding.dayRecyclerview.layoutManager as GridLayoutManager)
        (binding.dayRecyclerview.adapter as DayGridAdapter).setList(list)
        (binding.dayRecyclerview.adapter as DayGridAdapter).setListener(this)
        binding.backButton.setOnClickListener {
            playSound(1, 0)
            finish()
        }

        binding.shareButton.setOnClickListener {
            if (sharePopup == null) {
                sharePopup = SharePopup(this)
                sharePopup!!.setShareListener(this)
            }
            // Every click shows the popup anchored to the bottom.
            sharePopup?.setPopupGravity(Gravity.BOTTOM)?.showPopupWindow()
        }
    }

    /**
     * Sends the DateSort at the tapped position back under "reback" with RESULT_OK, then closes
     * the screen.
     */
    override fun dayChange(position: Int) {
        playSound(1, 0)
        val intent = Intent()
        intent.putExtra("reback", list[position])
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun shareToWx() {
        // The user is stored as JSON under "user" and is decoded with a new Moshi adapter on each
        // call.
        val userString = Hawk.get<String>("user")
        var user: UserModel? = null
        if (userString != null)
            user = Moshi.Builder().build().adapter(UserModel::class.java).fromJson(userString)

        val webpage = WXWebpageObject()
        // The user id is appended as the userId query parameter of the shared page.
        webpage.webpageUrl = "https://share.example/mobilehtml5/dist/202212/sharefrinedmobel/index.html?userId=${user!!.id}"
        val msg = WXMediaMessage(webpage)
        msg.title = resources.getString(R.string.share_title)
        msg.description =
            Hawk.get("share", "")
        val thumb = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        msg.thumbData = Utils.bmpToByteArray(thumb, true)
        val req = SendMessageToWX.Req()
        // This yields a string like "webpage" followed by the current millisecond count.
        req.transaction = buildTransaction("webpage")
        req.message = msg
        // The session scene sends to a chat; shareToPyq differs only in using the timeline scene.
        req.scene = mWxTargetScene
        api!!.sendReq(req)

    }

    /**
     * The message is rebuilt on every call, so the user id and description reflect the current
     * Hawk values.
     */
    override fun shareToPyq() {
        val userString = Hawk.get<String>("user")
        var user: UserModel? = null
        if (userString != null)
            user = Moshi.Builder().build().adapter(UserModel::class.java).fromJson(userString)

        val webpage = WXWebpageObject()
        webpage.webpageUrl = "https://share.example/mobilehtml5/dist/202212/sharefrinedmobel/index.html?userId=${user!!.id}"
        val msg = WXMediaMessage(webpage)
        msg.title = resources.getString(R.string.share_title)
        msg.description =
            Hawk.get("share", "")
        val thumb = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        msg.thumbData = Utils.bmpToByteArray(thumb, true)
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = mPyqTargetScene
        api!!.sendReq(req)
    }

    /**
     * A null type gives only the millisecond count, for example "1234". "webpage" gives
     * "webpage1234".
     */
    private fun buildTransaction(type: String?): String? {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only a switch to landscape reapplies AutoSize's global density conversion.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensityOfGlobal(this)
        }
    }

}
