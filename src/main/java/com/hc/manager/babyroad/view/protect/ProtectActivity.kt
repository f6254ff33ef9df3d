/*
 * Shows a rights-protection notice: a scrollable body text taken from a string resource, plus two
 * buttons. The left button closes the screen, and the right one opens LoginActivity and closes
 * this one. processLogic wires the buttons and then calls initDeal. initDeal builds a
 * SpannableStringBuilder, finds the first and the last occurrence of each of the two bracketed
 * titles, and puts a click span and a colour span on each. Tapping a title plays a sound and opens
 * WebActivity with a title extra and a url extra.
 */
package com.hc.manager.babyroad.view.protect

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.base.BaseActivity
import com.hc.manager.babyroad.databinding.ActivityProtectBinding
import com.hc.manager.babyroad.view.login.LoginActivity
import com.hc.manager.babyroad.view.web.WebActivity

/**
 * 权益保护提示
 */
class ProtectActivity : BaseActivity<ProtectViewModel, ActivityProtectBinding>() {
    /**
     * Layout resource for this screen; the binding fields leftBtn, rightBtn and dialogContent used
     * below come from it.
     */
    override fun getContentViewId() = R.layout.activity_protect

    override fun processLogic() {
        binding.leftBtn.setOnClickListener {
            playSound(1, 0)
            finish()
        }
        binding.rightBtn.setOnClickListener {
            playSound(1, 0)
            // Login is started before finish, so this notice leaves the back stack and Back from
            // login does not return here.
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
        // Scrolling is set first so a long notice can scroll; initDeal later replaces it with
        // LinkMovementMethod.
        binding.dialogContent.movementMethod = ScrollingMovementMethod.getInstance()
        initDeal()
    }

    private fun initDeal() {
        // 创建 SpannableStringBuilder 对象
        val spannableStringBuilder = SpannableStringBuilder()

        // 添加需要展示的文本到 SpannableStringBuilder 中
        spannableStringBuilder.append(getString(R.string.protect_text))

        // 第一个 ClickableSpan，应用到《用户协议》文本
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                playSound(1, 0)
                // 处理点击事件
                startActivity(Intent(this@ProtectActivity, WebActivity::class.java).apply {
                    putExtra("title", "用户协议")
                    putExtra("url", "https://h5.company.example/mobilehtml5/dist/202212/useragreement/index.html")
                })
            }

            // Left empty, so this span changes neither colour nor underline: no underline is
            // drawn, and the colour of this range comes from colorSpan1 alone.
            override fun updateDrawState(ds: TextPaint) {
            }
        }
        // 设置 ClickableSpan
        val start1 = spannableStringBuilder.indexOf("《用户协议》", 0, false)
        val end1 = start1 + "《用户协议》".length
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from spreading to text inserted at either edge.
        spannableStringBuilder.setSpan(clickableSpan1, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置前景色 ForegroundColorSpan
        val colorSpan1 = ForegroundColorSpan(ContextCompat.getColor(this@ProtectActivity, R.color.color_40B2FF))
        spannableStringBuilder.setSpan(colorSpan1, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 第二个 ClickableSpan，应用到《隐私政策》文本
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                playSound(1, 0)
                // 处理点击事件
                startActivity(Intent(this@ProtectActivity, WebActivity::class.java).apply {
                    putExtra("title", "隐私政策")
                    putExtra(
                        "url",
                        "https://h5.company.example/mobilehtml5/dist/202212/privacypolicy/index.html"
                    )
                })
            }

            override fun updateDrawState(ds: TextPaint) {
                // Unlike span 1, this override itself turns the underline off and paints
                // color_40B2FF, so colorSpan2 sets the same colour again.
                ds.isUnderlineText = false  // 取消下划线
                ds.color = ContextCompat.getColor(this@ProtectActivity, R.color.color_40B2FF)  // 设置颜色
            }
        }
        // 设置 ClickableSpan
        val start2 = spannableStringBuilder.indexOf("《隐私政策》", 0, false)
        val end2 = start2 + "《隐私政策》".length
        spannableStringBuilder.setSpan(clickableSpan2, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置前景色 ForegroundColorSpan
        val colorSpan2 = ForegroundColorSpan(ContextCompat.getColor(this@ProtectActivity, R.color.color_40B2FF))
        spannableStringBuilder.setSpan(colorSpan2, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 第三个 ClickableSpan，应用到最后一个《用户协议》文本
        val clickableSpan3 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                playSound(1, 0)
                // 处理点击事件
                startActivity(Intent(this@ProtectActivity, WebActivity::class.java).apply {
                    putExtra("title", "用户协议")
                    putExtra("url", "https://h5.company.example/mobilehtml5/dist/202212/useragreement/index.html")
                })
            }

            override fun updateDrawState(ds: TextPaint) {
            }
        }
        // 设置 ClickableSpan
        val start3 = spannableStringBuilder.lastIndexOf("《用户协议》")
        val end3 = start3 + "《用户协议》".length
        spannableStringBuilder.setSpan(clickableSpan3, start3, end3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置前景色 ForegroundColorSpan
        val colorSpan3 = ForegroundColorSpan(ContextCompat.getColor(this@ProtectActivity, R.color.color_40B2FF))
        spannableStringBuilder.setSpan(colorSpan3, start3, end3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 第四个 ClickableSpan，应用到最后一个《隐私政策》文本
        val clickableSpan4 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                playSound(1, 0)
                // 处理点击事件
                startActivity(Intent(this@ProtectActivity, WebActivity::class.java).apply {
                    putExtra("title", "隐私政策")
                    putExtra(
                        "url",
                        "https://h5.company.example/mobilehtml5/dist/202212/privacypolicy/index.html"
                    )
                })
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false  // 取消下划线
                ds.color = ContextCompat.getColor(this@ProtectActivity, R.color.color_40B2FF)  // 设置颜色
            }
        }
        // 设置 ClickableSpan
        val start4 = spannableStringBuilder.lastIndexOf("《隐私政策》")
        val end4 = start4 + "《隐私政策》".length
        spannableStringBuilder.setSpan(clickableSpan4, start4, end4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置前景色 ForegroundColorSpan
        val colorSpan4 = ForegroundColorSpan(ContextCompat.getColor(this@ProtectActivity, R.color.color_40B2FF))
        spannableStringBuilder.setSpan(colorSpan4, start4, end4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod sends taps on the text to the spans' onClick; it extends
        // ScrollingMovementMethod, so the text still scrolls.
        binding.dialogContent.movementMethod = LinkMovementMethod.getInstance()
        // 将 SpannableStringBuilder 设置给 TextView
        binding.dialogContent.text = spannableStringBuilder
    }
}
