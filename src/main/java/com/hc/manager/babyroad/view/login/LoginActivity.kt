/*
 * Drives the phone login screen, where the user ticks the agreement box, requests a verification
 * code, then submits phone and code. The code button sends a request, and a true reply starts a
 * 180 second countdown that blocks further sends through isSendCode until it finishes. The login
 * button checks input in a fixed order and calls the register endpoint. It then stores the
 * returned user JSON and token in Hawk and routes to MainActivity or EditActivity by the user's
 * update flag. The agreement text is built from spans so its two bracketed titles open web pages.
 */
package com.hc.manager.babyroad.view.login

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.base.BaseActivity
import com.hc.manager.babyroad.bean.CheckPointBean
import com.hc.manager.babyroad.bean.RegisterModel
import com.hc.manager.babyroad.bean.UserModel
import com.hc.manager.babyroad.databinding.ActivityLoginBinding
import com.hc.manager.babyroad.http.OnHandleCallback
import com.hc.manager.babyroad.uitls.Md5
import com.hc.manager.babyroad.uitls.UmInitConfig
import com.hc.manager.babyroad.view.edit.EditActivity
import com.hc.manager.babyroad.view.main.MainActivity
import com.hc.manager.babyroad.view.web.WebActivity
import com.huantansheng.easyphotos.EasyPhotos
import com.orhanobut.hawk.Hawk
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import es.dmoral.toasty.Toasty

import java.util.regex.Pattern

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {
    /**
     * Mirrors the agreement checkbox. Login is refused while it is false, and it starts false for
     * every new activity instance.
     */
    private var isSelected = false;

    override fun getContentViewId(): Int {
        return R.layout.activity_login
    }


    /**
     * Runs once the content view and binding exist, so listeners are in place before the user can
     * interact.
     */
    override fun processLogic() {
        EasyPhotos.preLoad(applicationContext)
        initClickListener()
        initDeal()
    }

    private fun initDeal() {
        // Replaces the checkbox's button drawable with a transparent one, so the default check
        // mark is not drawn.
        binding.agreementCheckbox.buttonDrawable = ColorDrawable(Color.TRANSPARENT)
        val ssb = SpannableStringBuilder()
        ssb.append(getString(R.string.agree_us))
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                playSound(1, 0)
                val intent = Intent(this@LoginActivity, WebActivity::class.java)
                intent.putExtra("title", "用户协议")
                intent.putExtra(
                    "url",
                    "https://h5.sample-site.example/mobilehtml5/dist/202212/useragreement/index.html"
                )
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                // no underline; the color comes from the ForegroundColorSpan
            }
        }
        val keyword = "《用户协议》"
        // The span range comes from searching the localized string. If agree_us lacks this exact
        // bracketed title, indexOf returns -1 and setSpan throws, so the string resource and the
        // keyword must stay in step.
        val start: Int = ssb.indexOf(keyword)
        val end = start + keyword.length
        ssb.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorFF7C50)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                playSound(1, 0)
                val intent = Intent(this@LoginActivity, WebActivity::class.java)
                intent.putExtra("title", "隐私政策")
                intent.putExtra(
                    "url",
                    "https://h5.sample-site.example/mobilehtml5/dist/202212/privacypolicy/index.html"
                )
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Unlike the first span, this one also sets the paint color directly, on top of
                // the ForegroundColorSpan added below.
                ds.isUnderlineText = false; //去掉下划线
                ds.color = ContextCompat.getColor(this@LoginActivity, R.color.colorFF7C50)
            }
        }
        val keyword2 = "《隐私政策》"
        val start2: Int = ssb.indexOf(keyword2)
        val end2 = start2 + keyword.length
        ssb.setSpan(clickableSpan2, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorFF7C50)),
            start2,
            end2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the TextView does not route taps to a ClickableSpan, so
        // neither title would open.
        binding.agreement.movementMethod = LinkMovementMethod.getInstance()
        binding.agreement.text = ssb
    }

    private fun initClickListener() {
        binding.loginBtn.setOnClickListener {
            playSound(1, 0);
            // Checks run in this order: agreement, empty phone, empty code, phone format. The
            // first one that fails shows its toast and ends the click.
            if (!isSelected) {
                Toast.makeText(this, getString(R.string.please_agree_us), Toast.LENGTH_SHORT).show()
                return@setOnClickListener;
            }

            if (TextUtils.isEmpty(binding.phoneEdit.text)) {
                Toast.makeText(this, getString(R.string.please_set_number), Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener;
            }
            if (TextUtils.isEmpty(binding.codeEdit.text)) {
                Toast.makeText(this, getString(R.string.please_set_code), Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }
            // Only this format check trims. The empty checks above look at the raw text, so a
            // phone of only spaces passes them and fails here.
            if (!regexPhone(binding.phoneEdit.text.toString().trim())) {
                Toast.makeText(this, getString(R.string.please_set_number_error), Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }
            // phoneSystem joins manufacturer and model with a hyphen. The phone value is sent
            // untrimmed.
            val params = mapOf(
                "checkCode" to binding.codeEdit.text.toString(),
                "phone" to binding.phoneEdit.text.toString(),
                "phoneSystem" to (Build.MANUFACTURER + "-" + Build.MODEL)
            )
            // A fresh LoginRepository is created on each tap. Its LiveData is observed with this
            // activity as lifecycle owner, so callbacks stop once the activity is destroyed.
            mViewModel.createRepository().registerId(params).observe(this) {
                it.handler(object : OnHandleCallback<RegisterModel> {
                    override fun onSuccess(data: RegisterModel?) {
                        // A success without userInfo stores nothing and leaves the user on this
                        // screen.
                        if (data?.userInfo != null) {
                            val moshi =
                                Moshi.Builder().build()
                            val jsonAdapter: JsonAdapter<UserModel> =
                                moshi.adapter(UserModel::class.java)
                            moshi.adapter(CheckPointBean::class.java)

                            // The user is saved as Moshi JSON under "user" and the token under
                            // "token" before any navigation, so the next screen can read both.
                            Hawk.put("user", jsonAdapter.toJson(data.userInfo))
                            Hawk.put("token", data.token)
                            // Example: isUpdate 1 marks isEdit true and opens MainActivity. An
                            // isUpdate of 0, or any other non-null value, opens EditActivity with
                            // from set to 0. Both branches close this screen.
                            when (data.userInfo.isUpdate) {
                                1 -> {
                                    Hawk.put("isEdit", true)
                                    startActivity(
                                        Intent(
                                            this@LoginActivity, MainActivity::class.java
                                        )
                                    )
                                    finish()
                                }
                                // no update flag: stay on the login screen
                                null -> {
                                }
                                else -> {
                                    val intent = Intent(
                                        this@LoginActivity, EditActivity::class.java
                                    )
                                    intent.putExtra("from", 0)
                                    startActivity(intent)
                                    finish()
                                }
                            }
                        }
                    }

                    // Only onError gives feedback here; failure, loading and progress events do
                    // nothing.
                    override fun onError(error: String?) {
                        Toast.makeText(this@LoginActivity, error, Toast.LENGTH_SHORT).show()
                    }

                    override fun onCompleted() {
                    }

                    override fun onFailure(msg: String?) {
                    }

                    override fun onLoading(showMessage: String?) {
                    }

                    override fun onProgress(precent: Int, total: Long) {
                    }
                })
            }
        }

        binding.codeSend.setOnClickListener {
            playSound(1, 0);
            // Blocks a new request while a countdown from an earlier successful send is still
            // running.
            if (isSendCode) {
                return@setOnClickListener;
            }
            // encryptionCode is Md5.encryption applied to a fixed prefix followed by the phone
            // text as typed.
            val params = mapOf(
                "encryptionCode" to Md5.encryption("YOUR_SALT${binding.phoneEdit.text}"),
                "phone" to binding.phoneEdit.text.toString()
            )
            mViewModel.createRepository().getCode(params).observe(this) {
                it.handler(object : OnCallback<Boolean>() {
                    override fun onSuccess(data: Boolean?) {
                        // Only an explicit true starts the countdown. A false or null reply shows
                        // a retry toast and leaves sending enabled.
                        if (data == true) {
                            isSendCode = true
                            countDownTimer = TextCountDownTimer()
                            countDownTimer!!.start()
                        } else {
                            Toast.makeText(this@LoginActivity, "网络差，请重试", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }

                    override fun onError(error: String?) {
                        // The base callback's handling runs first, then a non-null message is
                        // shown as a warning toast.
                        super.onError(error)
                        error?.let { message ->
                            Toasty.warning(this@LoginActivity, message).show()
                        }
                    }
                })
            }
        }

        // Each tick stores "uminit" as "1" and runs UmInitConfig().UMinit. Unticking only clears
        // isSelected and undoes neither.
        binding.agreementCheckbox.setOnCheckedChangeListener { _, isChecked ->
            playSound(1, 0);
            isSelected = isChecked;
            if (isChecked) {
                Hawk.put("uminit","1")
                UmInitConfig().UMinit(applicationContext);
            }
        }
    }

    /**
     * Holds the running countdown so onDestroy can cancel it. It is replaced on each successful
     * send.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * True from a successful send until the countdown finishes. The code button returns early
     * while it is set.
     */
    var isSendCode = false

    /**
     * Counts down 180000 ms in 1000 ms ticks, writing the remaining seconds onto the code button.
     */
    inner class TextCountDownTimer : CountDownTimer(180000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the fraction, so for example 179500 ms left shows "179s".
            binding.codeSend.text = (millisUntilFinished / 1000).toString() + "s"
        }

        override fun onFinish() {
            // Clearing the flag lets the code button send again, and its label switches to a
            // resend prompt.
            isSendCode = false
            binding.codeSend.text = "重新发送"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks, which would otherwise write to the binding of a
        // destroyed activity.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun regexPhone(phone: String): Boolean {
        // Accepts exactly 11 digits whose first two are 13 through 19. For example, 13000000000
        // passes, while 12000000000 or any 10 digit number fails.
        val regex = "^(13|14|15|16|17|18|19)\\d{9}$"
        return Pattern.compile(regex).matcher(phone).matches()
    }

}
