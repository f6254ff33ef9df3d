/*
 * Shows notices in a vertical list, loaded once when processLogic runs. It sends pageNo and
 * pageSize to NoticeViewModel.getNotice, and on success hands a non-empty list to NoticeAdapter
 * and hides the empty view; an empty list or an error shows the empty view instead. pageNo is
 * never changed, so only the first page of up to 100 notices is requested.
 */
package com.hc.manager.babyroad.view.notice

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.base.BaseActivity
import com.hc.manager.babyroad.bean.NoticeListBean
import com.hc.manager.babyroad.databinding.ActivityNoticeBinding
import com.hc.manager.babyroad.http.OnHandleCallback

@SuppressLint("NotifyDataSetChanged")
class NoticeActivity :BaseActivity<NoticeViewModel, ActivityNoticeBinding>(){

    private var pageNo = 1
    private var pageSize = 100
    override fun processLogic() {
        val map: MutableMap<String, String> = mutableMapOf()
        map["pageNo"] = pageNo.toString()
        map["pageSize"] = pageSize.toString()

        mViewModel.getNotice(map).observe(this) { resource ->
            resource.handler(object : OnHandleCallback<NoticeListBean>{
                override fun onSuccess(data: NoticeListBean?) {
                    // A null data counts as empty here, since data?.list is then null.
                    if (!data?.list.isNullOrEmpty()){
                        (binding.noticeRecyclerview.adapter as NoticeAdapter).setList(data?.list)
                        binding.noData.visibility = View.GONE
                    }else{
                        binding.noData.visibility = View.VISIBLE
                    }
                }

                override fun onFailure(msg: String?) {

                }

                override fun onError(error: String?) {
                    // onFailure leaves the empty view untouched; only onError shows it.
                    binding.noData.visibility = View.VISIBLE
                }

                override fun onCompleted() {

                }

                override fun onLoading(showMessage: String?) {

                }

                override fun onProgress(precent: Int, total: Long) {

                }
            })
        }
        binding.backButton.setOnClickListener {
            playSound(1, 0)
            finish()
        }
        binding.noticeRecyclerview.layoutManager = LinearLayoutManager(this@NoticeActivity)
        (binding.noticeRecyclerview.layoutManager as LinearLayoutManager).orientation = LinearLayoutManager.VERTICAL
        // onSuccess casts this adapter to NoticeAdapter, so it must be attached before any result
        // reaches the observer above.
        binding.noticeRecyclerview.adapter = NoticeAdapter(this)


    }

    override fun getContentViewId()= R.layout.activity_notice

}
