/*
 * Shows the user's points bill in a vertical list and loads further pages. The stored user JSON is
 * parsed first because its id goes into every request and its userType sets the adapter mode. The
 * first request runs at once, and the load-more listener repeats it with the current pageNo. Both
 * success paths raise pageNo only when a non-empty page arrives, so pageNo names the next page to
 * request. noData appears on a first-load error, or when load-more returns an empty page while
 * pageNo is still 1.
 */
package com.hc.manager.babyroad.view.pointpay.detail

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.base.BaseActivity
import com.hc.manager.babyroad.bean.PayBean
import com.hc.manager.babyroad.bean.UserModel
import com.hc.manager.babyroad.databinding.ActivityPointPayBinding
import com.hc.manager.babyroad.http.OnHandleCallback
import com.hc.manager.babyroad.view.pointpay.question.PointQuestionActivity
import com.orhanobut.hawk.Hawk
import com.squareup.moshi.Moshi

/**
 * 积分界面
 * */
class PointPayActivity : BaseActivity<PointPayViewModel, ActivityPointPayBinding>() {

    /**
     * The load-more listener parses the stored user again and replaces this value.
     */
    private var userModel: UserModel? = null
    /**
     * Starts at 1 and rises only after a non-empty page arrives.
     */
    var pageNo = 1
    /**
     * Each request asks for up to 10000 rows.
     */
    private var pageSize = 10000
    /**
     * Taken from the first response's count. The load-more path never updates it.
     */
    var count = 0

    override fun processLogic() {
        val userJson = Hawk.get<String>("user")
        val moshi: Moshi = Moshi.Builder().build()
        userModel = moshi.adapter(UserModel::class.java).fromJson(userJson)

        binding.pointRecyclerview.layoutManager = LinearLayoutManager(this)
        (binding.pointRecyclerview.layoutManager as LinearLayoutManager).orientation =
            LinearLayoutManager.VERTICAL
        // If no user was parsed, userType falls back to 1.
        binding.pointRecyclerview.adapter = PointPayAdapter(this, userModel?.userType ?: 1)
        binding.backButton.setOnClickListener {
            playSound(1, 0)
            finish()
        }

        binding.pointRuleText.setOnClickListener {
            playSound(1, 0)
            val intent = Intent(this, PointQuestionActivity::class.java)
            startActivity(intent)
        }


        val map = mutableMapOf<String, String>()
        map["userId"] = userModel?.id.toString()
        map["pageNo"] = pageNo.toString()
        map["pageSize"] = pageSize.toString()
        // A non-empty initial load advances pageNo as load-more does, so the first load-more asks
        // for the next page instead of appending page 1 again.
        mViewModel.getPay(map, userModel?.userType)
                .observe(this, Observer {
                    // On the first load only onSuccess and onError act. Loading, progress, failure
                    // and completion are ignored.
                    it.handler(object : OnHandleCallback<PayBean> {
                        override fun onLoading(showMessage: String?) {

                        }

                        override fun onProgress(precent: Int, total: Long) {

                        }

                        override fun onSuccess(resultBean: PayBean?) {
                            if (resultBean != null) {
                                count = resultBean.count
                                // For example, a first page of 3 rows moves pageNo from 1 to 2, so
                                // load-more asks for page 2. An empty or null list leaves pageNo
                                // at 1.
                                if (resultBean.list?.isNotEmpty() == true) pageNo += 1
                                (binding.pointRecyclerview.adapter as PointPayAdapter).setList(
                                    resultBean.list.orEmpty()
                                )
                            }
                        }

                        override fun onError(message: String?) {
                            // An error on the first load shows noData without checking pageNo.
                            binding.noData.visibility = View.VISIBLE
                        }

                        override fun onFailure(msg: String?) {

                        }

                        override fun onCompleted() {

                        }

                    })
                })

        // Refresh is off, so data after the first load arrives only through load-more.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnLoadMoreListener {
            // The stored user is read again, so this request uses whatever user is stored now.
            val userJson = Hawk.get<String>("user")
            val moshi: Moshi = Moshi.Builder().build()
            userModel = moshi.adapter(UserModel::class.java).fromJson(userJson)
            val map = mutableMapOf<String, String>()
            map["userId"] = userModel?.id.toString()
            map["pageNo"] = pageNo.toString()
            map["pageSize"] = pageSize.toString()
            mViewModel.getPay(map, userModel?.userType)
                    .observe(this, Observer {
                        // Each override calls super first, so the base OnCallback handling still
                        // runs.
                        it.handler(object : OnCallback<PayBean>() {
                            override fun onSuccess(resultBean: PayBean?) {
                                super.onSuccess(resultBean)
                                if (resultBean != null) {
                                    if (resultBean.list != null && resultBean.list!!.isNotEmpty()) {
                                        (binding.pointRecyclerview.adapter as PointPayAdapter).setList(
                                            resultBean.list
                                        )
                                        // Advanced after the rows are handed to the adapter. For
                                        // example, a non-empty page 2 moves pageNo to 3.
                                        pageNo += 1
                                        binding.noData.visibility = View.GONE
                                    } else {
                                        // An empty reply while pageNo is still 1 means no page
                                        // ever had rows, so noData shows. After earlier rows,
                                        // noData stays hidden.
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
                                // Ends the load-more indicator when the request completes. Without
                                // this call the footer keeps loading.
                                binding.refreshLayout.finishLoadMore()
                            }
                        })
                    })
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_point_pay
    }
}
