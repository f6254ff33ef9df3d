/*
 * Shows the settings screen. It reads the stored user JSON from Hawk, parses it with Moshi, and
 * asks the server for the customer service phone. It fills in the app version and the user's
 * phone, and wires up back, logout, account-removal and privacy-policy actions. Logout, and
 * removal once the server reports success, both store an empty token and open MainActivity with
 * type "quit" before finishing. Removal goes through a confirmation dialog that calls
 * SettingViewModel.logOff.
 */
package com.hc.manager.babyroad.view.setting

import android.content.Intent
import android.view.LayoutInflater

import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.base.BaseActivity
import com.hc.manager.babyroad.bean.SettingBean
import com.hc.manager.babyroad.bean.UserModel
import com.hc.manager.babyroad.databinding.ActivitySettingBinding
import com.hc.manager.babyroad.databinding.DialogLogoffBinding
import com.hc.manager.babyroad.http.OnHandleCallback
import com.hc.manager.babyroad.view.main.MainActivity
import com.hc.manager.babyroad.view.web.WebActivity
import com.orhanobut.hawk.Hawk
import com.squareup.moshi.Moshi

class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>() {

    /**
     * Parsed from the Hawk "user" entry in processLogic and parsed again when removal is
     * confirmed.
     */
    private var userModel: UserModel? = null

    override fun getContentViewId(): Int {
        return R.layout.activity_setting
    }

    override fun processLogic() {
        val user = Hawk.get<String>("user")
        userModel = Moshi.Builder().build().adapter<UserModel>(UserModel::class.java).fromJson(user)
        val params = mutableMapOf<String, String>()
        // If userModel is null, the safe call gives null and toString turns it into the text
        // "null", which is then sent as userId.
        params.put("userId", userModel?.id.toString())
        // Only onSuccess acts; the other callbacks are empty, so on error the field keeps its
        // layout text.
        mViewModel.queryUserVersion(params).observe(this@SettingActivity) {
            it.handler(object : OnHandleCallback<SettingBean?> {
                override fun onSuccess(data: SettingBean?) {
                    data?.let {
                        binding.aiTextValue.text = it.customerServicePhone
                    }
                }

                override fun onCompleted() {}

                override fun onError(error: String?) {}

                override fun onFailure(msg: String?) {}

                override fun onLoading(showMessage: String?) {}

                override fun onProgress(precent: Int, total: Long) {}
            })
        }

        binding.backButton.setOnClickListener {
            playSound(1, 0)
            finish()
        }

        // versionName comes from the installed package, prefixed with the Chinese label.
        binding.versionText.text =
            "软件版本v" + applicationContext.packageManager.getPackageInfo(packageName, 0).versionName

        binding.phoneTextValue.text = userModel?.cellPhone ?: ""

        // Logout stores an empty token rather than removing the key; MainActivity receives type
        // "quit".
        binding.quitBtn.setOnClickListener {
            playSound(1, 0)
            Hawk.put("token", "")
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("type", "quit")
            startActivity(intent)
            finish()
        }

        binding.phoneLogoffValue.setOnClickListener {
            playSound(1, 0)
            createLogoffDialog()
        }

        binding.phoneYinsiValue.setOnClickListener {
            playSound(1, 0)
            val intent = Intent(this@SettingActivity, WebActivity::class.java)
            intent.putExtra("title", "隐私政策")
            intent.putExtra(
                "url",
                "https://h5.privacy-host.example/mobilehtml5/dist/202212/privacypolicy/index.html"
            )
            startActivity(intent)
        }
    }


    /**
     * The dialog cannot be dismissed by tapping outside; the right button only closes it, and the
     * left one confirms removal.
     */
    private fun createLogoffDialog() {
        val dialogBinding = DialogLogoffBinding.inflate(LayoutInflater.from(applicationContext))
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setView(dialogBinding.root)
        val dialog = builder.create()
        //点击外部不消失
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawableResource(R.drawable.bg_pay_main)
        dialogBinding.rightBtn.setOnClickListener {
            playSound(1, 0)
            dialog.dismiss()
        }

        // The user is read again at click time, so the id sent matches what is stored now.
        dialogBinding.leftBtn.setOnClickListener {
            playSound(1, 0)
            val user = Hawk.get<String>("user")
            userModel =
                Moshi.Builder().build().adapter<UserModel>(UserModel::class.java).fromJson(
                    user
                )
            val params = mutableMapOf<String, String>()
            params.put("userId", userModel?.id.toString())
            mViewModel.logOff(params).observe(this@SettingActivity) {
                // Only onSuccess is overridden, and it calls super first; navigation happens only
                // on success.
                it.handler(object : OnCallback<Boolean?>() {
                    override fun onSuccess(data: Boolean?) {
                        super.onSuccess(data)
                        Hawk.put("token", "")
                        val intent = Intent(this@SettingActivity, MainActivity::class.java)
                        intent.putExtra("type", "quit")
                        startActivity(intent)
                        finish()
                    }
                })
            }
            // Dismissed right after the request starts; if the request fails, the user stays on
            // settings with the dialog gone.
            dialog.dismiss()
        }
        dialog.show()
    }
}
