/*
 * Shows the text of one notice: reads its id from the launching intent, asks NoticeInfoViewModel
 * for the notice's details, and puts the returned context field into infoText once the LiveData
 * delivers a successful result.
 */
package com.hc.manager.babyroad.view.notice.noteinfo

import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.base.BaseActivity
import com.hc.manager.babyroad.bean.NoticeInfoBean
import com.hc.manager.babyroad.databinding.ActivityNoticeInfoBinding

/**
 * 通知详情
 */
class NoticeInfoActivity : BaseActivity<NoticeInfoViewModel, ActivityNoticeInfoBinding>() {

    private var id = 0

    override fun processLogic() {
        // A missing "id" extra yields 0, which closes the screen.
        id = intent.getIntExtra("id", 0)
        if (id == 0) {
            finish()
        }
        binding.backButton.setOnClickListener {
            playSound(1, 0)
            finish()
        }
        val map = mutableMapOf<String, String>()
        map["id"] = id.toString()
        mViewModel.getInfo(map).observe(this) {
            it.handler(object : OnCallback<NoticeInfoBean>() {
                override fun onSuccess(data: NoticeInfoBean?) {
                    super.onSuccess(data)
                    // A successful response with no body leaves the text unchanged.
                    if (data != null) {
                        binding.infoText.text = data.context
                    }
                }
            })
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_notice_info
    }
}
