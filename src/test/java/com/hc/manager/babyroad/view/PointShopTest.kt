/*
 * Drives the points shop against the server: the paged card list, a card's info and buy dialog,
 * the point history with load-more, and the rules. `userWithPoints` gives a user 110 points; the
 * tests then compare what the screens show with the server's balance, orders and bills. Cards sit
 * in pages of an outer RecyclerView, each page holding an inner list of cards; `shownPage` reads
 * the first visible page. `buy` fills the dialog's mail fields and taps buy, and its empty
 * defaults reach the missing-info refusal.
 */
package com.hc.manager.babyroad.view

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import com.google.gson.JsonParser
import com.hc.manager.babyroad.AppTest
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.http.RetrofitManager
import com.hc.manager.babyroad.view.pointshop.list.PointShopActivity
import com.orhanobut.hawk.Hawk
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Points shop pages, a card's info and buying it, point history and the rules. */
class PointShopTest : AppTest() {

    /** A logged-in user with the first-login gift plus the POINTS100 exchange code (110 points). */
    private fun userWithPoints(phone: String) {
        // 10 points from the first-login gift plus 100 from the exchange code make 110.
        loginAs(phone)
        RetrofitManager.getApiService().exchangeCode(mapOf("code" to "POINTS100")).blockingFirst()
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Reads only children that are laid out, so callers wait for the list first.
     */
    private fun rows(list: RecyclerView, id: Int) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    /** The shop page shown (one page of cards at a time). */
    private fun shownPage(shop: Activity): RecyclerView? {
        val pages = shop.findViewById<RecyclerView>(R.id.shop_card_recyclerview)
        // The first visible position is the page on screen; the result is null while that page has
        // no bound view holder.
        val shown = (pages.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        return pages.findViewHolderForAdapterPosition(shown)?.itemView?.findViewById(R.id.shop_card_item_recyclerView)
    }

    /** The topics of the cards on the shop page shown. */
    private fun shownCards(shop: Activity) = shownPage(shop)?.let { rows(it, R.id.item_card_text) } ?: emptyList()

    private fun balance(phone: String) = server.userByPhone(phone)!!.get("balance").asInt

    /** Opens the first card of the page shown. */
    private fun openFirstCard(shop: Activity): Activity {
        // Waits until the shown page has cards before tapping the first one.
        waitUntil { shownCards(shop).isNotEmpty() }
        shownPage(shop)!!.getChildAt(0).findViewById<View>(R.id.item_card_exchange_text).performClick()
        val info = follow(shop)
        waitUntil { text(info, R.id.info_title_text) == "卡通贴纸" }
        return info
    }

    /** Opens the card's buy dialog, fills in person, phone and area and taps its buy button. */
    private fun buy(info: Activity, person: String = "", phone: String = "", area: String = ""): android.app.Dialog {
        info.findViewById<View>(R.id.buy_btn).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        listOf(R.id.person_edit to person, R.id.phone_edit to phone, R.id.area_edit to area)
            .forEach { (id, value) -> dialog.findViewById<EditText>(id).setText(value) }
        dialog.findViewById<View>(R.id.buy_btn).performClick()
        return dialog
    }

    @Test
    fun shopPagesCardInfoAndBuyingLowersThePoints() {
        val phone = "13900001601"
        userWithPoints(phone)
        val shop = fromMine(R.id.to_pay)
        // Six cards in pages of four: the first page shows four, the second two.
        waitUntil { text(shop, R.id.point_value_text) == "110分" && shownCards(shop).size == 4 }
        val firstPage = listOf("卡通贴纸", "识字卡片", "绘本一套", "益智拼图")
        assertEquals(firstPage, shownCards(shop))
        // Records each card's left offset, so paging back can be checked to put the cards in the
        // same places.
        val places = { shownPage(shop)!!.let { page -> (0 until page.childCount).map { page.getChildAt(it).left } } }
        val firstPlaces = places()
        val pageStrip = shop.findViewById<RecyclerView>(R.id.page_recyclerview)
        assertEquals(listOf("1", "2"), rows(pageStrip, R.id.page_text))
        shop.findViewById<View>(R.id.right_btn).performClick()
        waitUntil { shownCards(shop) == listOf("彩色画笔", "儿童水杯") }
        assertTrue(pageStrip.getChildAt(1).findViewById<View>(R.id.page_text).isSelected)
        shop.findViewById<View>(R.id.left_btn).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(pageStrip.getChildAt(0).findViewById<View>(R.id.page_text).isSelected)
        // On the first page the left arrow is disabled; on the last page the right arrow is.
        assertFalse(shop.findViewById<View>(R.id.left_btn).isEnabled)
        // A page number's tap shows that page as the arrows do; paged back, the same cards show in place.
        val number = { i: Int -> pageStrip.getChildAt(i).findViewById<View>(R.id.page_text) }
        number(1).performClick()
        waitUntil { shownCards(shop) == listOf("彩色画笔", "儿童水杯") && number(1).isSelected && !shop.findViewById<View>(R.id.right_btn).isEnabled }
        number(0).performClick()
        waitUntil { shownCards(shop) == firstPage && number(0).isSelected && places() == firstPlaces }

        val info = openFirstCard(shop)
        assertEquals("20积分", text(info, R.id.point_text))
        assertEquals(2, info.findViewById<LinearLayout>(R.id.image_layout).childCount)
        // Raises the count to two, so the button shows 2 × 20 = 40 points.
        info.findViewById<View>(R.id.add_text).performClick()
        assertEquals("40积分 立即兑换", text(info, R.id.buy_btn))
        buy(info, "王小明", "13800000000", "北京市海淀区")
        waitUntil { ShadowToast.getTextOfLatestToast() == "购买成功" }

        // 110 − 40 = 70 left on the server.
        assertEquals(70, balance(phone))
        val order = server.recordsOf(phone)!!.getAsJsonArray("scoreOrders").single().asJsonObject
        assertEquals(listOf(2, 40, "王小明"), listOf(order["productNum"].asInt, order["totalAmount"].asInt, order["consignee"].asString))
        // The mail info is kept in Hawk under "buyer" for the next purchase.
        assertTrue(Hawk.get<String>("buyer").contains("北京市海淀区"))
        // A freshly opened shop reads the lowered balance from the server.
        val reopened = Robolectric.buildActivity(PointShopActivity::class.java).setup().get()
        waitUntil { text(reopened, R.id.point_value_text) == "70分" }
    }

    @Test
    fun buyingIsRefusedWithoutTheMailInfoOrEnoughPoints() {
        val phone = "13900001602"
        loginAs(phone)
        val shop = Robolectric.buildActivity(PointShopActivity::class.java).setup().get()
        val info = openFirstCard(shop)
        val dialog = buy(info)
        assertEquals("邮寄信息未填写完整，请检查", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        buy(info, "李华", "13800000001", "上海市")
        // 10 points are fewer than the card's 20, so the purchase is refused, the balance stays
        // and no order is made.
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast())
        assertEquals(10, balance(phone))
        assertEquals(0, server.recordsOf(phone)!!.getAsJsonArray("scoreOrders").size())
    }

    @Test
    fun pointHistoryRulesAndShareShowTheServersData() {
        val phone = "13900001603"
        userWithPoints(phone)
        val shop = Robolectric.buildActivity(PointShopActivity::class.java).setup().get()
        shop.findViewById<View>(R.id.share_image).performClick()
        // The share popup's WeChat button starts an activity in com.tencent.mm.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.share_weixin).performClick()
        assertEquals("com.tencent.mm", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.packageName)
        shop.findViewById<View>(R.id.point_info_layout).performClick()
        val history = follow(shop)
        val list = history.findViewById<RecyclerView>(R.id.point_recyclerview)
        // Bills are reversed to newest first; a type-1 bill is shown as a gain, e.g. remark R with
        // 100 points becomes "R +100分", and any other type as "R -100分".
        val expected = server.recordsOf(phone)!!.getAsJsonArray("bills").reversed()
            .map { it.asJsonObject }.map { it["remark"].asString + (if (it["type"].asInt == 1) " +" else " -") + it["point"].asInt + "分" }
        val shown = { rows(list, R.id.top_text).zip(rows(list, R.id.right_text)).map { "${it.first} ${it.second}" } }
        waitUntil { shown() == expected }
        val refresh = history.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refresh.autoLoadMore()
        // Waits for load-more to finish, then runs one more second; the list must be unchanged, so
        // there was no second page.
        waitUntil { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); refresh.state == RefreshState.LoadFinish }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(expected, shown())

        history.findViewById<View>(R.id.point_rule_text).performClick()
        val rules = follow(history)
        val catalog = JsonParser.parseReader(AppServer::class.java.getResourceAsStream("/appserver/catalog.json")!!.reader())
        // The rule text is the catalog's pointRule with its leading 积分规则 removed.
        waitUntil { text(rules, R.id.rule_text) == catalog.asJsonObject["pointRule"].asString.removePrefix("积分规则") }
    }
}
