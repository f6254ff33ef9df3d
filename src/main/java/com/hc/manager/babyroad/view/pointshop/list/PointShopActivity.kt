/*
 * Shows a points shop screen: it loads the stored user, asks the view model for shop data once,
 * and fills two horizontal lists. One list holds groups of cards, one group per page, and the
 * other is a strip of page numbers. Tapping a page number or an arrow runs through onPageClick,
 * which updates the selected flag and scrollPosition, scrolls the card list to the same index and
 * re-enables the arrow buttons. The header shows the user's nickname, age, avatar and point
 * balance, and the balance is stored in pointNum for the card detail screen. The share controls
 * open SharePopup, which calls back shareToWx or shareToPyq to send a webpage message through the
 * WeChat SDK.
 */
package com.hc.manager.babyroad.view.pointshop.list

import android.content.Intent
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drakeet.multitype.MultiTypeAdapter
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.base.BaseActivity
import com.hc.manager.babyroad.bean.PageItemBean
import com.hc.manager.babyroad.bean.ShopCard
import com.hc.manager.babyroad.bean.ShopScreenItem
import com.hc.manager.babyroad.bean.UserModel
import com.hc.manager.babyroad.databinding.ActivityPointShopBinding
import com.hc.manager.babyroad.http.HttpUtils
import com.hc.manager.babyroad.listener.ShareListener
import com.hc.manager.babyroad.uitls.Utils
import com.hc.manager.babyroad.view.pointpay.detail.PointPayActivity
import com.hc.manager.babyroad.view.pointpay.question.PointQuestionActivity
import com.hc.manager.babyroad.view.pointshop.info.PointShopCardInfoActivity
import com.hc.manager.babyroad.widget.SharePopup
import com.orhanobut.hawk.Hawk
import com.squareup.moshi.Moshi
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class PointShopActivity :
    BaseActivity<PointShopViewModel, ActivityPointShopBinding>(),
    OnCardClickListener,
    OnPageClickListener,
    ShareListener {

    /**
     * Created on the first tap of either share control and reused after that, so the listener is
     * set only once.
     */
    var sharePopup: SharePopup? = null
    private var api: IWXAPI? = null
    /**
     * Set here to the chat-session scene and not reassigned anywhere in this class.
     */
    private var mWxTargetScene: Int = SendMessageToWX.Req.WXSceneSession
    private var userModel: UserModel? = null

    /**
     * Used with page 1 in the single request made in processLogic, so every card group arrives at
     * once.
     */
    private val pageSize = 1000

    private var page: Int = 1

    internal val pointShopAdapter = MultiTypeAdapter()
    internal val pageAdapter = MultiTypeAdapter()
    /**
     * Each element holds one page's cards, and onPageClick uses the same index for this list and
     * for pageList.
     */
    internal val shopList: MutableList<List<ShopCard>> = arrayListOf()
    internal val pageList: MutableList<PageItemBean> = arrayListOf()

    /**
     * Holds the balance from the last response and is passed to the card detail screen.
     */
    internal var pointNum: Int = 0

    override fun getContentViewId(): Int {
        return R.layout.activity_point_shop
    }

    override fun processLogic() {
        // Used by both share methods, which dereference it with !!, so it must be set before the
        // share popup can be shown.
        api = WXAPIFactory.createWXAPI(applicationContext, "WX_APP_ID_PLACEHOLDER", false)

        binding.backBtn.setOnClickListener {
            playSound(1, 0)
            finish()
        }

        binding.shopCardRecyclerview.run {
            // Turning off horizontal scrolling stops the user from swiping, so the list only moves
            // through scrollToPosition calls.
            layoutManager = object : LinearLayoutManager(this@PointShopActivity) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }.apply { orientation = LinearLayoutManager.HORIZONTAL }
            // At runtime MutableList::class.java is java.util.List, and the unchecked cast only
            // gives it the List<ShopCard> type that the binder expects.
            pointShopAdapter.register(
                MutableList::class.java as Class<List<ShopCard>>,
                PointShopItemBinder(this@PointShopActivity)
            )
            // The adapter keeps this list reference, so the later addAll followed by
            // notifyDataSetChanged is enough to show the cards.
            pointShopAdapter.items = shopList
            adapter = pointShopAdapter
        }

        binding.shareImage.setOnClickListener {
            if (sharePopup == null) {
                sharePopup = SharePopup(this@PointShopActivity)
                sharePopup?.setShareListener(this@PointShopActivity)
            }

            sharePopup?.setPopupGravity(Gravity.BOTTOM)?.showPopupWindow()
        }

        binding.showShareText.setOnClickListener {
            if (sharePopup == null) {
                sharePopup = SharePopup(this@PointShopActivity)
                sharePopup?.setShareListener(this@PointShopActivity)
            }

            sharePopup?.setPopupGravity(Gravity.BOTTOM)?.showPopupWindow()
        }

        binding.pointInfoLayout.setOnClickListener {
            startActivity(Intent(this@PointShopActivity, PointPayActivity::class.java))
        }

        binding.pageRecyclerview.run {
            layoutManager = object : LinearLayoutManager(this@PointShopActivity) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }.apply { orientation = LinearLayoutManager.HORIZONTAL }
            pageAdapter.register(PageItemBean::class.java, PointPageItemBinder(this@PointShopActivity))
            pageAdapter.items = pageList
            adapter = pageAdapter
            // Inserts 16dp, converted to pixels, between page-number items.
            addItemDecoration(SpacesItemDecoration(Utils.dip2px(this@PointShopActivity, 16f)))
        }

        getPointShopList(page, pageSize)

        binding.leftBtn.setOnClickListener {
            // Selects the earlier page as a page-number tap does, then the page strip scrolls.
            // This only runs when an earlier page exists.
            if (scrollPosition > 0) {
                onPageClick(scrollPosition - 1)
                // scrollPosition already holds the new page here. For example, moving left from
                // page 3 calls onPageClick(2), then checkIfScrollLeft(2) scrolls the strip if page
                // 2 is at or before the first visible item.
                checkIfScrollLeft(scrollPosition)
            }
        }

        binding.rightBtn.setOnClickListener {
            // Only runs when a later page exists. With three pages and scrollPosition 2, the check
            // is 2 < 2 and nothing happens.
            if (scrollPosition < pageList.size - 1) {
                onPageClick(scrollPosition + 1)
                checkIfScrollRight(scrollPosition)
            }
        }

        binding.pointRuleText.setOnClickListener {
            playSound(1, 0)
            startActivity(Intent(this@PointShopActivity, PointQuestionActivity::class.java))
        }
    }

    private fun getPointShopList(page: Int, pageSize: Int) {
        val json = Hawk.get<String>("user")
        // The parsed user is kept in userModel. If it is null, the template below sends the text
        // "null" as userId.
        userModel = Moshi.Builder().build().adapter(UserModel::class.java).fromJson(json)
        val map = mutableMapOf<String, String>()

        map["userId"] = "${userModel?.id}"
        map["page"] = "$page"
        map["pageSize"] = "$pageSize"

        // Results are appended to shopList and pageList rather than replacing them, so each
        // response adds to what is already shown.
        mViewModel.getPointShopCardList(map).observe(this) {
            it.handler(object : OnCallback<ShopScreenItem>() {
                override fun onSuccess(data: ShopScreenItem?) {
                    super.onSuccess(data)

                    data?.shopList?.let {
                        shopList.addAll(it)
                        pointShopAdapter.notifyDataSetChanged()
                    }

                    data?.pageList?.let {
                        pageList.addAll(it)
                        pageAdapter.notifyDataSetChanged()
                        // The right arrow starts enabled only when there is more than one page,
                        // and the left arrow is not changed here.
                        binding.rightBtn.isEnabled = pageList.size > 1
                        // The strip width grows with the page count: 1 page gives 76dp, 2 give
                        // 136dp, and 3 or more, or an empty list, give 196dp. Pages that don't fit
                        // are reached through scrollToPosition.
                        if (pageList.size == 1) {
                            binding.pageRecyclerview.layoutParams =
                                binding.pageRecyclerview.layoutParams.apply {
                                    width = Utils.dip2px(this@PointShopActivity, 76f)
                                }
                        } else if (pageList.size == 2) {
                            binding.pageRecyclerview.layoutParams =
                                binding.pageRecyclerview.layoutParams.apply {
                                    width = Utils.dip2px(this@PointShopActivity, 136f)
                                }
                        } else {
                            binding.pageRecyclerview.layoutParams =
                                binding.pageRecyclerview.layoutParams.apply {
                                    width = Utils.dip2px(this@PointShopActivity, 196f)
                                }
                        }
                    }

                    data?.headPic?.let {
                        Glide.with(binding.mineHeaderIv)
                            .load(it)
                            .into(binding.mineHeaderIv)
                    }

                    data?.nickName?.let {
                        binding.mineNameText.text = it
                    }

                    data?.age?.let {
                        binding.mineAgeText.text = it
                    }

                    data?.balance?.let {
                        // The balance is converted to Int, shown with the 分 suffix and copied into
                        // pointNum.
                        val points = it.toInt()
                        binding.pointValueText.text = "${points}分"
                        pointNum = points
                    }

                    // The age text is hidden when the response has no age, so an age from an
                    // earlier response is not left visible.
                    if (data?.age == null) {
                        binding.mineAgeText.visibility = View.GONE
                    } else {
                        binding.mineAgeText.visibility = View.VISIBLE
                    }
                }
            })
        }
    }

    override fun onCardClick(shopCard: ShopCard) {
        val intent = Intent(this@PointShopActivity, PointShopCardInfoActivity::class.java)
        // The id goes through a string template, so a null id is sent as "null".
        intent.putExtra("scoreProductId", "${shopCard.scoreProductId}")
        intent.putExtra("pointNum", pointNum)
        startActivity(intent)
    }

    /**
     * Selects the page, scrolls the cards to it, then updates the arrow buttons for the new page.
     */
    override fun onPageClick(page: Int) {
        // The selection must change first, because changeSelectPage reads the old scrollPosition
        // to clear the previous highlight before storing the new page.
        changeSelectPage(page)
        changeShopCard(page)
        changeBtn(page)
    }

    // if page > lastVisibleItemPosition scroll to POSITION
    private fun checkIfScrollRight(page: Int) {
        val currentManager = binding.pageRecyclerview.layoutManager
        if (currentManager is LinearLayoutManager) {
            val lastVisiblePosition = currentManager.findLastVisibleItemPosition()
            // For example, with the last visible item at 2 and page 3, the strip scrolls so that
            // item 3 comes into view.
            if (page > lastVisiblePosition) {
                binding.pageRecyclerview.scrollToPosition(page)
            }
        }
    }

    // if page <= firstVisibleItemPosition scroll to POSITION
    private fun checkIfScrollLeft(page: Int) {
        val currentManager = binding.pageRecyclerview.layoutManager
        if (currentManager is LinearLayoutManager) {
            val firstVisiblePosition = currentManager.findFirstVisibleItemPosition()
            // For example, with the first visible item at 2 and page 2, the strip scrolls to item
            // 2 so it is fully shown at the left.
            if (page <= firstVisiblePosition) {
                binding.pageRecyclerview.scrollToPosition(page)
            }
        }
    }

    private fun changeBtn(page: Int) {
        binding.leftBtn.isEnabled = page != 0
        // The check is deferred with post, so it runs on the button's message queue after the
        // current work has finished.
        binding.rightBtn.post {
            binding.rightBtn.isEnabled = hasPageAfter(page)
        }
    }

    /**
     * Counts the page strip adapter's items. With 4 pages, page 3 returns false and pages 0 to 2
     * return true. With 0 items and page 0 it returns true, because 0 != -1, and it returns false
     * if the layout manager is not linear.
     */
    private fun hasPageAfter(page: Int): Boolean {
        val layoutManager = binding.pageRecyclerview.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val itemCount = binding.pageRecyclerview.adapter?.itemCount ?: 0
            return page != itemCount - 1
        }

        return false
    }

    /**
     * Index of the selected page in pageList and shopList, read by the arrow buttons and by
     * changeSelectPage.
     */
    private var scrollPosition: Int = 0 // zero is first one
    private fun changeShopCard(page: Int) {
        // An empty shopList gives the empty range 0..-1, so nothing scrolls.
        if (page in 0..(shopList.size - 1)) {
            binding.shopCardRecyclerview.scrollToPosition(page)
            pointShopAdapter.notifyDataSetChanged()
        }
    }

    private fun changeSelectPage(page: Int) {
        // The old entry is cleared before the new one is set, so tapping the current page leaves
        // it selected. An index outside pageList throws, which is why the arrow handlers check
        // bounds first.
        pageList[scrollPosition].isSelected = false
        pageList[page].isSelected = true
        scrollPosition = page
        pageAdapter.notifyDataSetChanged()
    }

    override fun shareToWx() {
        val userJson = Hawk.get<String>("user")
        var model: UserModel? = null
        if (userJson != null) {
            val adapter = Moshi.Builder().build().adapter(UserModel::class.java)
            model = adapter.fromJson(userJson)
        }

        // 初始化一个WXWebpageObject对象，填写url
        val webpage = WXWebpageObject()
        // The share link is the shared base URL with the stored user's id as the userId query
        // parameter.
        webpage.webpageUrl = "${HttpUtils.shareUrl}?userId=${model!!.id}"
        // 用WXWebpageObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage(webpage)
        msg.title = resources.getString(R.string.share_title)
        // The description comes from the "share" key in Hawk, with an empty string when that key
        // is unset.
        msg.description = Hawk.get<String>("share", "")
        val thumb = BitmapFactory.decodeResource(
            resources,
            R.mipmap.ic_launcher
        )

        msg.thumbData = Utils.bmpToByteArray(thumb, true)
        // 构造一个Req
        val req = SendMessageToWX.Req()
        // The transaction is "webpage" followed by the current epoch milliseconds, so each request
        // gets a new value.
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = mWxTargetScene
        // 调用api接口，发送数据到微信
        api!!.sendReq(req)
    }

    override fun shareToPyq() {
        val userJson = Hawk.get<String>("user")
        var model: UserModel? = null
        if (userJson != null) {
            val adapter = Moshi.Builder().build().adapter(UserModel::class.java)
            model = adapter.fromJson(userJson)
        }

        // Timeline scene. shareToWx instead uses mWxTargetScene, which stays the session scene.
        val pyqTargetScene = SendMessageToWX.Req.WXSceneTimeline
        // 初始化一个WXWebpageObject对象，填写url
        val webpage = WXWebpageObject()
        // Builds the same link as shareToWx, and the rest of the message matches it as well, so
        // the only difference is the scene set below.
        webpage.webpageUrl = "${HttpUtils.shareUrl}?userId=${model!!.id}"
        // 用WXWebpageObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage(webpage)
        msg.title = resources.getString(R.string.share_title)
        msg.description = Hawk.get<String>("share", "")
        val thumb = BitmapFactory.decodeResource(
            resources,
            R.mipmap.ic_launcher
        )

        msg.thumbData = Utils.bmpToByteArray(thumb, true)
        // 构造一个Req
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = pyqTargetScene
        // 调用api接口，发送数据到微信
        api!!.sendReq(req)
    }

    private fun buildTransaction(type: String?): String {
        // A null type yields only the millisecond count, and any other value is used as a prefix
        // in front of it.
        return if (type == null) System.currentTimeMillis()
            .toString() else type + System.currentTimeMillis()
    }
}
