/*
 * Drives the membership pay screen against the server's two products: showing and selecting them,
 * refusing payment without the agreement, and creating orders for Alipay and WeChat. `payDialog`
 * taps pay, optionally ticks the agreement and picks a way, then confirms. Each test reads the
 * server's orders and membership flag for its phone to check what a payment changed. Alipay's
 * answer is set with `PayTask.setNextResultForTest`, and WeChat is faked by installing a package
 * that the SDK can resolve.
 */
package com.hc.manager.babyroad.view

import android.app.Activity
import android.app.Dialog
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.google.gson.JsonObject
import com.hc.manager.babyroad.AppTest
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.view.pay.PayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Membership pay: the server's products, the agreement, Alipay through the billing stand-in, WeChat. */
class PayTest : AppTest() {

    /**
     * Built without an explicit intent, so the screen opens with no extras.
     */
    private fun openPay(): Activity = Robolectric.buildActivity(PayActivity::class.java).setup().get()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Waits until both products are laid out.
     */
    private fun products(pay: Activity): RecyclerView =
        pay.findViewById<RecyclerView>(R.id.pay_recyclerview).also { list -> waitUntil { list.childCount == 2 } }

    /** Opens the pay dialog for the selected product; with [way] ticks the agreement and picks it. */
    private fun payDialog(pay: Activity, way: Int? = null): Dialog {
        pay.findViewById<View>(R.id.pay_btn).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        if (way != null) {
            dialog.findViewById<View>(R.id.agreement_checkbox).performClick()
            dialog.findViewById<View>(way).performClick()
        }
        // With way null the agreement stays unticked, so this confirm is refused with the
        // agreement toast.
        dialog.findViewById<View>(R.id.pay_check_btn).performClick()
        return dialog
    }

    private fun orders(phone: String): List<JsonObject> =
        server.recordsOf(phone)!!.getAsJsonArray("orders").map { it.asJsonObject }

    private fun isMember(phone: String) = server.userByPhone(phone)!!["isVip"].asInt == 1

    @Test
    fun productsShowAndSelectingOneChangesTextAndPrice() {
        val phone = "13900001701"
        loginAs(phone)
        val pay = fromMine(R.id.member_to_pay)
        val list = products(pay)
        val names = (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.member_time_text).text.toString() }
        assertEquals(listOf("月卡会员", "年卡会员"), names)
        assertEquals("30天内全部课程畅学", text(pay, R.id.pay_info_text))
        // The first product is selected at first, so the button shows its price of 30.0.
        assertEquals("限时¥30.0 购买", text(pay, R.id.pay_btn))
        list.getChildAt(1).findViewById<View>(R.id.pay_layout).performClick()
        assertEquals("一年内全部课程畅学，另赠30天", text(pay, R.id.pay_info_text))
        assertEquals("限时¥198.0 购买", text(pay, R.id.pay_btn))

        val dialog = payDialog(pay)
        assertEquals(pay.getString(R.string.please_agree_us), ShadowToast.getTextOfLatestToast())
        // The dialog shows the price of the product selected at the time, here the second.
        assertEquals("198.0", dialog.findViewById<TextView>(R.id.pay_value_text).text.toString())
    }

    @Test
    fun payBeforeTheProductsArriveOpensNothing() {
        loginAs("13900001704")
        // Created but not yet started, the screen has no products delivered to it.
        val controller = Robolectric.buildActivity(PayActivity::class.java).create()
        controller.get().findViewById<View>(R.id.pay_btn).performClick()
        // No dialog was ever shown, so the latest dialog is null.
        assertNull(ShadowDialog.getLatestDialog())
        // Finishing the lifecycle delivers the products.
        products(controller.start().resume().visible().get())
    }

    @Test
    fun alipayCreatesTheOrderAndOnlyTheTestsBillingAnswerPaysIt() {
        val phone = "13900001702"
        loginAs(phone)
        val pay = openPay()
        products(pay)
        payDialog(pay, R.id.zhifubao_btn)
        // Without a set answer the payment fails, yet the order is already on the server, unpaid.
        waitUntil { ShadowToast.getTextOfLatestToast() == "支付失败" }
        val order = orders(phone).single()
        // Product 1 is the default selection; payWay 2 is recorded for Alipay.
        assertEquals(listOf(1, 2, "UNPAID"), listOf(order["productId"].asInt, order["payWay"].asInt, order["status"].asString))

        // The answer the next PayTask call returns; with it the app shows its success toast.
        PayTask.setNextResultForTest("9000")
        payDialog(pay, R.id.zhifubao_btn)
        waitUntil { ShadowToast.getTextOfLatestToast() == "支付成功" }
        assertEquals(2, orders(phone).size)
        // The success toast doesn't make the server mark the user a member; a second unpaid order
        // was made.
        assertFalse(isMember(phone))
    }

    @Test
    fun wechatPayCreatesTheOrderAndSendsThePayRequest() {
        val phone = "13900001703"
        loginAs(phone)
        // The device has WeChat, which names its pay entry in its metadata as the SDK expects.
        val app = RuntimeEnvironment.getApplication()
        // Installs a package for com.tencent.mm whose metadata names the pay entry class, so the
        // SDK's pay request starts an activity.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry") }
            }
        })
        val pay = openPay()
        products(pay)
        payDialog(pay, R.id.weipay_btn)
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val order = orders(phone).single()
        // payWay 1 is recorded for WeChat.
        assertEquals(1, order["payWay"].asInt)
        val sent = shadowOf(app).nextStartedActivity
        assertEquals("com.tencent.mm/com.tencent.mm.PayEntry", sent.component!!.flattenToString())
        // The prepay id sent to WeChat is "wx" followed by the server's order number.
        assertEquals("wx" + order["orderNo"].asString, sent.getStringExtra("_wxapi_payreq_prepayid"))
        assertFalse(isMember(phone))
    }
}
