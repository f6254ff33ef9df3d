/*
 * Splash screen that makes sure a random device UUID is stored in Hawk, then spins the logo. After
 * 2 seconds it routes the user: with no stored token it opens ProtectActivity. With a token and
 * the "isEdit" flag set it opens MainActivity, otherwise EditActivity. The delayed routing runs
 * through handler, which onDestroy clears.
 */
package com.hc.manager.babyroad.view.welcome

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.base.BaseActivity
import com.hc.manager.babyroad.databinding.ActivityWelcomeBinding
import com.hc.manager.babyroad.view.edit.EditActivity
import com.hc.manager.babyroad.view.main.MainActivity
import com.hc.manager.babyroad.view.protect.ProtectActivity
import com.hc.manager.babyroad.widget.CustomRotateAnim
import com.orhanobut.hawk.Hawk
import java.util.UUID

class WelcomeActivity: BaseActivity<WelcomeViewModel, ActivityWelcomeBinding>() {

    override fun getContentViewId(): Int {
        return R.layout.activity_welcome
    }

    override fun processLogic() {
        // A missing key reads back as "", so a UUID is generated only once and then reused on
        // later launches.
        val uuid: String? = Hawk.get("UUID", "")
        if (uuid.isNullOrEmpty()) {
            val randomUUID = UUID.randomUUID().toString()
            Hawk.put("UUID", randomUUID)
        }
        showAnimation()
        // The route is chosen when the delay fires, not when it is posted, so it reflects the Hawk
        // values at that moment.
        handler.postDelayed({
            if (isLogin()) {
                if (Hawk.get("isEdit", false)) {
                    jumpToMain()
                } else {
                    jumpToEdit()
                }
            } else {
                jumpToLogin()
            }
            finish()
        }, 2000L)
    }

    /**
     * handleMessage does nothing; the handler is used only to run the posted Runnable on the main
     * thread.
     */
    var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {

        }
    }

    // Leaving the splash early drops the pending routing, so nothing opens after it is gone.
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    private fun showAnimation() {
        val anim = CustomRotateAnim.getCustomRotateAnim()
        anim.duration = 500
        // An infinite repeat count spins the icon until the activity finishes.
        anim.repeatCount = Animation.INFINITE
        anim.interpolator = LinearInterpolator()
        binding.welcomeIcon.startAnimation(anim)
    }

    private fun jumpToLogin() {
        startActivity(Intent(this, ProtectActivity::class.java))
        finish()
    }

    private fun jumpToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun jumpToEdit() {
        val intent = Intent(this, EditActivity::class.java)
        // EditActivity receives "from" set to 0 on this path.
        intent.putExtra("from", 0)
        startActivity(intent)
        finish()
    }

    private fun isLogin(): Boolean {
        // Hawk.get with no default returns null for a missing key, and TextUtils.isEmpty treats
        // both null and "" as not logged in.
        return !TextUtils.isEmpty(Hawk.get("token"))
    }
}
