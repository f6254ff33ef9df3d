/*
 * Displays the stored user's bill records in a vertical list, fetched page by page through
 * MessageViewModel.getPay. processLogic sets up the list and back button, decodes the user from
 * Hawk with Moshi, and requests page pageNo; results go to MessageAdapter.setList. Pull-to-refresh
 * is off, and each load-more repeats the request with the current pageNo, so pageNo is the state
 * that the first load and every later load share.
 */
package com.hc.manager.babyroad.view.message

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.base.BaseActivity
import com.hc.manager.babyroad.bean.PayBean
import com.hc.manager.babyroad.bean.UserModel
import com.hc.manager.babyroad.databinding.ActivityMessageBinding
import com.hc.manager.babyroad.http.OnHandleCallback
import com.orhanobut.hawk.Hawk
import com.squareup.moshi.Moshi

class MessageActivity : BaseActivity<MessageViewModel, ActivityMessageBinding>() {
    private var userModel: UserModel? =null

    /**
     * Advances only after a page that returned rows, so an empty page is requested again on the
     * next load-more.
     */
    var pageNo = 1
    private var pageSize = 10000
    var count: Int = 0
    override fun processLogic() {
        binding.messageRecyclerview.layoutManager = LinearLayoutManager(this@MessageActivity)
        (binding.messageRecyclerview.layoutManager as LinearLayoutManager).orientation = LinearLayoutManager.VERTICAL
        binding.messageRecyclerview.adapter = MessageAdapter(this)

        binding.backButton.setOnClickListener {
            playSound(1, 0)
            finish()
        }
        val userJson: String? = Hawk.get("user")
        val moshi = Moshi.Builder().build()
        userModel = moshi.adapter(UserModel::class.java).fromJson(userJson)

        //获取消息记录
        val map: MutableMap<String, String> = mutableMapOf()
        // With no decoded user, userModel?.id is null and toString() sends the text "null" as
        // userId.
        map["userId"] = userModel?.id.toString()
        map["pageNo"] = pageNo.toString()
        map["pageSize"] = pageSize.toString()
        // getPay returns a new LiveData per call, so this observer handles only the first page.
        mViewModel.getPay(map).observe(this){resource->
            resource.handler(object : OnHandleCallback<PayBean>{
                override fun onSuccess(data: PayBean?) {
                    data?.let {
                        count = data.count
                        (binding.messageRecyclerview.adapter as MessageAdapter).setList(data.list.orEmpty())
                        // Example: page 1 returns rows, pageNo becomes 2 and the first load-more
                        // requests page 2; an empty page keeps it at 1.
                        if (!data.list.isNullOrEmpty()) pageNo++
                    }
                }

                override fun onFailure(msg: String?) {

                }

                // On the first load only onError shows the empty view; onFailure and an empty list
                // leave it as it is.
                override fun onError(error: String?) {
                    binding.noData.visibility= View.VISIBLE
                }

                override fun onCompleted() {

                }

                override fun onLoading(showMessage: String?) {

                }

                override fun onProgress(precent: Int, total: Long) {

                }
            })
        }
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnLoadMoreListener {
            val userJson: String? = Hawk.get("user")
            val moshi = Moshi.Builder().build()
            userModel = moshi.adapter(UserModel::class.java).fromJson(userJson)
            val map: MutableMap<String, String> = mutableMapOf()
            map["userId"] = userModel?.id.toString()
            map["pageNo"] = pageNo.toString()
            map["pageSize"] = pageSize.toString()
            mViewModel.getPay(map).observe(this){resource->
                resource.handler(object : OnCallback<PayBean?>(){
                    override fun onSuccess(data: PayBean?) {
                        super.onSuccess(data)
                        data?.let {
                            // setList appends, so each page adds its rows below the ones shown.
                            if (!data.list.isNullOrEmpty()){
                                (binding.messageRecyclerview.adapter as MessageAdapter).setList(data.list)
                                pageNo++
                                binding.noData.visibility = View.GONE
                            } else {
                                // An empty result shows the empty view only while nothing has
                                // loaded yet, when pageNo is still 1.
                                if (pageNo == 1) {
                                    binding.noData.visibility = View.VISIBLE
                                } else {
                                    binding.noData.visibility = View.GONE
                                }
                            }
                        }

                    }

                    override fun onCompleted() {
                        super.onCompleted()
                        // Stops the load-more indicator once the request completes, in every
                        // branch of onSuccess above.
                        binding.refreshLayout.finishLoadMore()
                    }
                })
            }
        }

    }

    override fun getContentViewId()= R.layout.activity_message
}
