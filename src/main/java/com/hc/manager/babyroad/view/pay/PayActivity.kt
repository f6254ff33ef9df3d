/*
 * Shows a two-column grid of products, lets the user pick one, and takes payment for it through a
 * dialog offering WeChat Pay or Alipay. The product list comes from the view model, the first item
 * starts selected, and `oldPosition` holds the selected index that both `click` and the pay button
 * use. The dialog will not place an order until the agreement checkbox is ticked. It then asks
 * `mViewModel.pay` for an order and passes the reply either to the WeChat SDK through `wxapi` or
 * to Alipay on a worker thread, whose result comes back to `mHandler` on the main thread.
 */
package com.hc.manager.babyroad.view.pay

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alipay.sdk.app.PayTask
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.base.BaseActivity
import com.hc.manager.babyroad.bean.AuthResult
import com.hc.manager.babyroad.bean.PayResult
import com.hc.manager.babyroad.bean.PayToBean
import com.hc.manager.babyroad.bean.ProductDean
import com.hc.manager.babyroad.bean.UserModel
import com.hc.manager.babyroad.databinding.ActivityPayBinding
import com.hc.manager.babyroad.databinding.DialogPayBinding
import com.hc.manager.babyroad.uitls.Utils
import com.hc.manager.babyroad.view.web.WebActivity
import com.hc.manager.babyroad.widget.GirdMarginDecoration
import com.orhanobut.hawk.Hawk
import com.squareup.moshi.Moshi
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Implements the adapter's item listener so that taps on grid cells arrive in `click` with the
 * cell's position.
 */
class PayActivity : BaseActivity<PayViewModel, ActivityPayBinding>(),
    PayAdapter.PayItemClickListener {

     val APPID = "YOUR_ALIPAY_APP_ID"
    /**
     * Value of `Message.what` that the Alipay worker thread sets, so `mHandler` handles the
     * message as a payment result.
     */
    val SDK_PAY_FLAG = 1
    /**
     * Value of `Message.what` for authorization results, which `mHandler` treats as a success only
     * when both the status and the result code match.
     */
    private val SDK_AUTH_FLAG = 2
    /**
     * Set up in `processLogic`, so `createWXPay` must not run before it, or Kotlin throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var  wxapi:IWXAPI


    override fun processLogic() {
        // Creates the WeChat API and registers the app id with it before any `PayReq` is sent
        // through `sendReq`.
        wxapi = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID", false)
        wxapi.registerApp("YOUR_WECHAT_APP_ID")
        binding.payRecyclerview.layoutManager = GridLayoutManager(this,2)
        binding.payRecyclerview.addItemDecoration(GirdMarginDecoration(this))
        val adapter: PayAdapter = PayAdapter(this)
        binding.payRecyclerview.adapter = adapter
        adapter.setListener(this@PayActivity)
        // A success with a null or empty list changes nothing, so `dataList` stays empty and the
        // pay button does nothing.
        mViewModel.productList().observe(this@PayActivity) {
            it.handler(object : OnCallback<MutableList<ProductDean>?>() {
                override fun onSuccess(data: MutableList<ProductDean>?) {
                    super.onSuccess(data)
                    data?.takeIf { it.isNotEmpty() }?.let {
                        // Marks the first product as selected to match `oldPosition`, which starts
                        // at 0.
                        it[0].isSelected = true
                        // Appends instead of replacing, so every successful emission adds its
                        // items after any already held. The adapter gets the same list object.
                        dataList.addAll(it)
                        (binding.payRecyclerview.adapter as PayAdapter).setList(dataList)
                        binding.payInfoText.text = dataList[0].description
                        var price = dataList[0].price

                        // For example, a price of 30 gives "限时¥30 购买".
                        binding.payBtn.text = "限时¥$price 购买"
                    }
                }
            })
        }

        binding.payBtn.setOnClickListener {
            playSound(1,0)
            // Until the products have loaded there is nothing to pay for.
            if (dataList.isEmpty()) return@setOnClickListener
            // Opens the dialog for the product the user has currently selected.
            createPayDialog(oldPosition)
        }
        binding.backButton.setOnClickListener {
            playSound(1,0)
            finish()
        }
    }

    /**
     * Shared by the adapter, `click` and both payment methods. Every position passed around in
     * this class indexes into this list.
     */
    var dataList: MutableList<ProductDean> = ArrayList()


    private fun createPayDialog(position: Int) {
        // Local to each dialog, so the agreement must be ticked again every time the dialog opens.
        var isSelected = false;//协议
        val dialog = Dialog(this, R.style.TransparentDialog)
        // Creates a new dialog and binding on every press, so no dialog state carries over except
        // the `payWay` field.
        val dialogBinding = DialogPayBinding.inflate(LayoutInflater.from(applicationContext))
        initDeal(dialogBinding)
        val window: Window = dialog.window!!
        window.setBackgroundDrawableResource(R.drawable.bg_pay_main)
        dialog.setContentView(dialogBinding.getRoot())
        dialogBinding.payValueText.text = dataList.get(position).price.toString()

        dialogBinding.quitPayBtn.setOnClickListener {
            playSound(1,0)
            dialog.dismiss()
        }
        dialogBinding.agreementCheckbox.setOnCheckedChangeListener { compoundButton, b ->
            playSound(1,0)
            // `b` is the checkbox's new checked state, which the confirm button checks before
            // paying.
            isSelected = b
        }


        dialogBinding.weipayBtn.setOnClickListener {
            playSound(1,0)
            dialogBinding.weipayBtn.setImageResource(R.drawable.pay_selected)
            dialogBinding.zhifubaoBtn.setImageResource(R.drawable.pay_not_selected)
            // 1 selects the WeChat branch in the confirm handler below. The two images are
            // switched by hand so that only one method looks chosen.
            payWay = 1
        }

        dialogBinding.zhifubaoBtn.setOnClickListener {
            playSound(1,0)
            dialogBinding.weipayBtn.setImageResource(R.drawable.pay_not_selected)
            dialogBinding.zhifubaoBtn.setImageResource(R.drawable.pay_selected)
            payWay = 2
        }


        dialogBinding.payCheckBtn.setOnClickListener {
            playSound(1,0)
            if (isSelected) {
                // Any value other than 1 goes to Alipay, so `payWay` = 2 and any other value both
                // reach `createAilyPay`.
                if(payWay ==1){
                    createWXPay(position,payWay)
                }else{
                    createAilyPay(position,payWay)
                }
                // Closed straight after the order request is sent. The payment outcome arrives
                // later through the observers and `mHandler`.
                dialog.dismiss()
            }else{
                // Without agreement the dialog stays open and only a toast is shown.
                Toast.makeText(this,getString(R.string.please_agree_us),Toast.LENGTH_SHORT).show()
            }
        }
        //设置弹窗位置
        dialog.window?.let {
            it.setGravity(Gravity.CENTER_HORIZONTAL)
            var attributes: WindowManager.LayoutParams = it.getAttributes()
            attributes.width = LinearLayout.LayoutParams.WRAP_CONTENT
            // Fixed height of 360 dp, converted to pixels for the current screen density; the
            // width wraps the content.
            attributes.height = Utils.dip2px(this, 360F)
            attributes.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            it.setAttributes(attributes)
        }
        // Back and outside taps do nothing, so the dialog closes only through the quit button or a
        // confirmed payment.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * 1 means WeChat and 2 means Alipay. It keeps its value across dialogs and starts as WeChat.
     */
    var payWay = 1
    var oldPosition = 0
    /**
     * Moves the selection flag from the old item to the new one and then redraws the whole grid.
     * For example, tapping index 1 while 0 is selected clears item 0, sets item 1 and stores 1 in
     * `oldPosition`.
     */
    override fun click(postion: Int) {
        playSound(1,0)
        dataList[oldPosition].isSelected = false
        dataList[postion].isSelected = true
        oldPosition = postion
        binding.payInfoText.text = dataList[postion].description
        var price = dataList[postion].price
        binding.payBtn.text = "限时¥$price 购买"
        binding.payRecyclerview.adapter!!.notifyDataSetChanged()
    }

    fun createWXPay(postion: Int, payWay: Int) {
        // Reads the stored user JSON under key "user" and parses it with Moshi. When `userModel`
        // is null, `userModel?.id.toString()` sends the text "null" as `userId`.
        val user = Hawk.get<String>("user")
        val moshi = Moshi.Builder().build().adapter<UserModel?>(UserModel::class.java)
        userModel = moshi.fromJson(user)
        var param: MutableMap<String, String> = mutableMapOf()
        param["userId"] = userModel?.id.toString()
        param["coin"] = dataList[postion].coin.toString()
        param["payWay"] = payWay.toString()
        param["price"] = dataList[postion].price.toString()
        param["dayNum"] = dataList[postion].dayNum.toString()
        param["productId"] = dataList[postion].id.toString()
        // Each call adds a new observer on the LiveData that `pay` returns, and it stays bound to
        // this activity's lifecycle.
        mViewModel.pay(param).observe(this) {
            it.handler(object : OnCallback<PayToBean?>() {
                override fun onSuccess(data: PayToBean?) {
                    PayReq().also {
                        it.appId = "YOUR_WECHAT_APP_ID"
                        // Throws `NullPointerException` if a success arrives with no body. The
                        // fields are copied one for one from the server's signed order into
                        // WeChat's request.
                        it.partnerId = data!!.partnerid
                        it.prepayId = data.prepayid
                        it.packageValue = data.packages
                        it.nonceStr = data.noncestr
                        it.timeStamp = data.timestamp
                        it.sign = data.sign
                        wxapi.sendReq(it)
                    }
                }

                // Failures and errors are left to the base callback's handling, with nothing extra
                // done here.
                override fun onFailure(msg: String?) {
                    super.onFailure(msg)

                }

                override fun onError(error: String?) {
                    super.onError(error)
                }
            })
        }
    }



    /**
     * Builds the same order parameters as `createWXPay`, but the server's `orderStr` then goes to
     * the Alipay SDK instead of WeChat.
     */
    fun createAilyPay(postion: Int, payWay: Int) {
        val user = Hawk.get<String>("user")
        val moshi = Moshi.Builder().build().adapter<UserModel?>(UserModel::class.java)
        userModel = moshi.fromJson(user)
        var param: MutableMap<String, String> = mutableMapOf()
        param["userId"] = userModel?.id.toString()
        param["coin"] = dataList[postion].coin.toString()
        param["payWay"] = payWay.toString()
        param["dayNum"] = dataList[postion].dayNum.toString()
        param["price"] = dataList[postion].price.toString()
        param["productId"] = dataList[postion].id.toString()
        mViewModel.pay(param).observe(this) {
            it.handler(object : OnCallback<PayToBean?>() {
                override fun onSuccess(data: PayToBean?) {
                    // `payV2` blocks until the Alipay flow ends, so it runs on a new thread. Its
                    // result map is then posted to `mHandler` instead of touching the UI from that
                    // thread.
                    val payRunnable = Runnable {
                        val alipay: PayTask = PayTask(this@PayActivity)
                        val result: MutableMap<String, String?> =
                            (alipay.payV2(data!!.orderStr, true))
                        Log.i("msp", result.toString())
                        val msg: Message = Message()
                        msg.what = SDK_PAY_FLAG
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }
                    Thread(payRunnable).start()
                }

                override fun onFailure(msg: String?) {
                    super.onFailure(msg)

                }

                override fun onError(error: String?) {
                    super.onError(error)
                }
            })
        }
    }

    var userModel: UserModel? = null

    /**
     * The no-argument `Handler()` binds to the looper of the thread that builds the activity, the
     * main thread, so toasts shown here run on the UI thread.
     */
    val mHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    val resultInfo: String = payResult.getResult()
                    val resultStatus: String = payResult.getResultStatus()
                    // Only the status "9000" counts as success; any other status, including a
                    // missing one, shows the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(applicationContext, "支付成功", Toast.LENGTH_SHORT).show()
                        Log.i("qlr", "支付成功:" + payResult)
                    } else {
                        //判断resultStatus 为非"9000"则代表可能支付失败
                        Toast.makeText(applicationContext, "支付失败", Toast.LENGTH_SHORT).show()
                    }
                }

                SDK_AUTH_FLAG -> {
                    // The `true` flag is passed through to `AuthResult` together with the SDK's
                    // result map.
                    val authResult = AuthResult(msg.obj as Map<String?, String?>, true)
                    val resultStatus: String = authResult.getResultStatus()

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                            authResult.getResultCode(),
                            "200"
                        )
                    ) {
                        Toast.makeText(applicationContext, "支付成功", Toast.LENGTH_SHORT).show()
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(applicationContext, "支付失败", Toast.LENGTH_SHORT).show()

                    }
                }
            }
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_pay
    }

    /**
     * Fills the dialog's agreement line with two tappable titles, each of which opens
     * `WebActivity` with a title and a page URL.
     */
    private fun initDeal(dialogBinding: DialogPayBinding) {
        // 去除checkbox默认样式
        dialogBinding.agreementCheckbox.buttonDrawable = ColorDrawable(Color.TRANSPARENT)
        val text = SpannableStringBuilder()
        text.append(getString(R.string.agree_pay))
        val deal: ClickableSpan  = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 用户协议
                playSound(1,0)
                val intent = android.content.Intent(this@PayActivity, WebActivity::class.java)
                intent.putExtra("title", "用户协议")
                intent.putExtra("url", "https://h5.agreements.example/mobilehtml5/dist/202212/useragreement/index.html")
                startActivity(intent)
            }

            // Left empty so the default link underline and color are not applied; the colour span
            // set below gives the title its color.
            override fun updateDrawState(ds: TextPaint) {

            }
        }
        // If the string resource lacks this title, `indexOf` returns -1 and `setSpan` throws for
        // the negative start.
        var dealStart = text.indexOf("《用户协议》", 0, false)
        // The end is exclusive: "《用户协议》" is 6 characters, so a title found at 10 spans 10 to 16.
        var dealEnd = dealStart + "《用户协议》".length
        text.setSpan(deal, dealStart, dealEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.color_64C1FF
                )
            ), dealStart, dealEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val record = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 充值服务协议
                playSound(1,0)
                val intent = android.content.Intent(this@PayActivity, WebActivity::class.java)
                intent.putExtra("title", "充值服务协议")
                intent.putExtra("url", "https://h5.agreements.example/mobilehtml5/dist/202212/rechargeagreement/index.html")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Unlike the first span, this one removes the underline and sets its own link
                // color when drawn.
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(this@PayActivity, R.color.colorFF7C50)
            }
        }

       var  recordStart = text.indexOf("《充值服务协议》", 0, false)
        var recordEnd = recordStart + "《充值服务协议》".length
        text.setSpan(record, recordStart, recordEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.color_64C1FF
                )
            ),
            recordStart,
            recordEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Needed so that taps on the text reach the `ClickableSpan` `onClick` handlers; without it
        // the titles only show as colored text.
        dialogBinding.agreement.movementMethod = LinkMovementMethod.getInstance()
        dialogBinding.agreement.text = text
    }
}
