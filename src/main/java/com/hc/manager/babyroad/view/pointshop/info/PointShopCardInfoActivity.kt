/*
 * Shows one points-shop card and lets the user exchange points for it. processLogic reads
 * scoreProductId and the pointNum balance from the intent, queries the card info and fills in the
 * title, price, preview and card images. point holds the unit price that changeText and
 * checkNoPoint multiply by size. The buy button opens a dialog that prefills mailing details saved
 * in Hawk under "buyer". On submit it saves them again and calls buyPointShopCard, which checks
 * the balance, reads the user id from Hawk "user" and posts the order.
 */
package com.hc.manager.babyroad.view.pointshop.info

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.base.BaseActivity
import com.hc.manager.babyroad.bean.BuyResultBean
import com.hc.manager.babyroad.bean.BuyerInfoBean
import com.hc.manager.babyroad.bean.ShopCardShowBean
import com.hc.manager.babyroad.bean.UserModel
import com.hc.manager.babyroad.databinding.ActivityPointShopCardInfoBinding
import com.hc.manager.babyroad.uitls.Utils
import com.orhanobut.hawk.Hawk
import com.squareup.moshi.Moshi

class PointShopCardInfoActivity :
    BaseActivity<PointShopCardInfoViewModel, ActivityPointShopCardInfoBinding>() {

    /**
     * Unit price of the card in points; it stays 0 until the info query returns a non-null point.
     */
    private var point = 0
    private lateinit var scoreProductId: String
    private var userModel: UserModel? = null
    private var userPoint = 0
    /**
     * Chosen quantity; it starts at 1, the remove button never takes it below 1, and the add
     * button has no upper bound.
     */
    private var size = 1
    /**
     * Holds every image address passed to bindPic, and the whole list goes to ImageUiManager.
     */
    private val picUrls = mutableListOf<String>()


    /**
     * Created on first use, after binding exists, since the manager keeps the binding to add views
     * to imageLayout.
     */
    private val manager by lazy {
        ImageUiManager(this, binding)
    }

    override fun processLogic() {
        //返回
        binding.backBtn.setOnClickListener {
            playSound(1, 0)
            finish()
        }
        //添加按钮
        binding.addText.setOnClickListener {
            playSound(1, 0)
            // The field is incremented first, so the label matches size: going from 2 to 3 with
            // point 50 shows 150.
            val newSize = ++size
            changeText(newSize)
        }
        //减少按钮
        binding.removeText.setOnClickListener {
            playSound(1, 0)
            // At quantity 1 a tap does nothing, not even a label refresh.
            if (size > 1) {
                val newSize = --size
                changeText(newSize)
            }
        }
        //兑换按钮
        binding.buyBtn.setOnClickListener {
            //弹框
            createBuyDialog()
        }

        scoreProductId = intent.getStringExtra("scoreProductId").toString()
        userPoint = intent.getIntExtra("pointNum", 0)

        val map = mutableMapOf<String, String>()
        map["scoreProductId"] = scoreProductId

        mViewModel.queryPointShopCardInfo(map).observe(this) { resource ->
            val data: ShopCardShowBean? = resource.data
            // A resource whose data is null changes nothing on screen.
            if (data != null) {
                //设置标题
                binding.infoTitleText.text = data.topic
                binding.pointText.text = data.point.toString() + "积分"
                //设置预览图
                if (data.urls != null) {
                    Glide.with(binding.mineHeaderIv).load(data.urls).into(binding.mineHeaderIv)
                }
                //点数
                data.point?.let {
                    // point changes only when the server returns a value; otherwise the earlier
                    // price, 0 at first, stays in use.
                    point = it
                }

                //数量
                changeText(1)
                //名片图片
                bindPic(data.pics)
            }
        }

    }

    /**
     * Writes the quantity and the exchange button label from the points_exchange_btn format with
     * the total; this parameter shadows the size field, so size 3 with point 40 shows 120.
     */
    private fun changeText(size: Int) {
        binding.numberText.text = size.toString()
        val totalPoints = size * point
        binding.buyBtn.text =
            resources.getString(R.string.points_exchange_btn, totalPoints.toString())
    }

    /**
     * Null pics leave the images as they are.
     */
    private fun bindPic(pics: List<String>?) {
        if (pics != null){
            // picUrls only grows; a second emission of the observer would append and show the
            // images again.
            picUrls.addAll(pics)
            manager.addImage(picUrls)
        }
    }

    fun createBuyDialog() {
        val dialog = Dialog(this, R.style.TransparentDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window!!.setBackgroundDrawableResource(R.drawable.dialog_bg)
        dialog.setContentView(R.layout.dialog_buy_point)
        dialog.findViewById<ImageView>(R.id.close_btn).setOnClickListener {
            dialog.dismiss()
        }
        // Buyer JSON saved by an earlier submit; the empty default means none is stored, and
        // parsing is skipped.
        val buyerJson = Hawk.get("buyer", "")
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(BuyerInfoBean::class.java)
        var bean: BuyerInfoBean? = null
        if (buyerJson.isNotEmpty()) {
            bean = adapter.fromJson(buyerJson)
        }
        val personEdit = dialog.findViewById<EditText>(R.id.person_edit)
        val phoneEdit = dialog.findViewById<EditText>(R.id.phone_edit)
        val areaEdit = dialog.findViewById<EditText>(R.id.area_edit)
        // Each field is filled only when its saved value is non-null.
        bean?.person?.let { personEdit.append(it) }
        bean?.phone?.let { phoneEdit.append(it) }
        bean?.area?.let { areaEdit.append(it) }
        dialog.findViewById<Button>(R.id.buy_btn).setOnClickListener {
            val person = personEdit.text.toString()
            val phone = phoneEdit.text.toString()
            val area = areaEdit.text.toString()
            // All three fields must be non-empty, and whitespace alone counts as filled. The
            // details are saved before buying so the next dialog is prefilled. The dialog closes
            // even when the balance check then rejects the order.
            if (person.isNotEmpty() && phone.isNotEmpty() && area.isNotEmpty()) {
                saveBuyerInfo(person, phone, area)
                //进行购买
                buyPointShopCard(person, phone, area)
                dialog.dismiss()
            } else {
                Toast.makeText(this, "邮寄信息未填写完整，请检查", Toast.LENGTH_LONG).show()
            }
        }
        // Centres the dialog horizontally with wrap-content width and a 430dp height, and requests
        // landscape orientation for its window.
        dialog.window?.let { dialogWindow ->
            dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL)
            val params = dialogWindow.attributes
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = Utils.dip2px(this, 430f)
            params.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            dialogWindow.attributes = params
        }
        // Back presses and outside taps do not close the dialog; only close_btn or a complete
        // submit dismisses it.
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun buyPointShopCard(person: String, phone: String, area: String) {
        // userPoint is the balance the shop passed as pointNum when this card was opened.
        if (checkNoPoint()) {
            Toast.makeText(this, "积分不足", Toast.LENGTH_LONG).show()
            return
        }
        // The stored user JSON is parsed with Moshi only to read the id sent with the order.
        val userStr = Hawk.get<String>("user")
        val userAdapter = Moshi.Builder().build().adapter(UserModel::class.java)
        userModel = userAdapter.fromJson(userStr)

        val map = mutableMapOf<String, String>()
        map["consignee"] = person
        map["consigneeAddress"] = area
        map["consigneePhone"] = phone
        // Quantity and total are read back from numberText, so they match the screen: "2" with
        // point 50 sends totalAmount 100.
        map["productNum"] = binding.numberText.text.toString()
        map["scoreProductId"] = scoreProductId
        map["totalAmount"] = (point * binding.numberText.text.toString().toInt()).toString()
        map["userId"] = userModel?.id.toString()
        // Each purchase gets a new LiveData observed under this activity's lifecycle; a success
        // with null data is still reported as a failed purchase.
        mViewModel.buyPointShop(map).observe(this) { resource ->
            resource.handler(object : OnCallback<BuyResultBean>() {
                override fun onSuccess(data: BuyResultBean?) {
                    super.onSuccess(data)
                    if (data != null) {
                        Toast.makeText(this@PointShopCardInfoActivity, "购买成功", Toast.LENGTH_LONG)
                            .show()
                    } else {
                        Toast.makeText(this@PointShopCardInfoActivity, "购买失败", Toast.LENGTH_LONG)
                            .show()
                    }
                }

                override fun onError(error: String?) {
                    super.onError(error)
                    error?.let {
                        Toast.makeText(this@PointShopCardInfoActivity, it, Toast.LENGTH_LONG).show()
                    }
                }

            })
        }
    }

    /**
     * True when the cost of the chosen quantity exceeds the balance from the intent; an exactly
     * equal cost is allowed.
     */
    private fun checkNoPoint(): Boolean {
        return userPoint < (size * point)
    }

    /**
     * Overwrites the single saved buyer record, which createBuyDialog reads back to prefill the
     * next dialog.
     */
    private fun saveBuyerInfo(person: String, phone: String, area: String) {
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(BuyerInfoBean::class.java)
        Hawk.put("buyer", adapter.toJson(BuyerInfoBean(person, phone, area)))
    }


    override fun getContentViewId(): Int = R.layout.activity_point_shop_card_info

}
