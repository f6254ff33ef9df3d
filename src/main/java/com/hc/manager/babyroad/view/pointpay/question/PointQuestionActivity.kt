/*
 * Shows the points rule text on its own screen. processLogic reads the isPointType extra and wires
 * the back button to close the screen. It then observes the LiveData that the view model gets from
 * PointQuestionRepository. The resource handler writes the rule value into ruleText on success and
 * reveals the noData view on error, while loading, failure, progress and completion leave the
 * screen as it is.
 */
package com.hc.manager.babyroad.view.pointpay.question

import android.view.View
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.base.BaseActivity
import com.hc.manager.babyroad.bean.PointRuleBean
import com.hc.manager.babyroad.databinding.ActivityPointQuestionBinding
import com.hc.manager.babyroad.http.OnHandleCallback

class PointQuestionActivity :
    BaseActivity<PointQuestionViewModel, ActivityPointQuestionBinding>() {

    private var isPointType = false

    override fun processLogic() {
        isPointType = intent.getBooleanExtra("isPointType", false)

        binding.backButton.setOnClickListener {
            playSound(1, 0)
            finish()
        }
        mViewModel.pointQuestion().observe(this) { resource ->
            resource.handler(object : OnHandleCallback<PointRuleBean> {
                override fun onSuccess(data: PointRuleBean?) {
                    // the first four characters of the rule value are skipped
                    data?.value?.let {
                        // For a value of "abcdRules" the text shown is "Rules"; a null bean or
                        // null value leaves ruleText untouched.
                        binding.ruleText.text = it.substring(4, it.length)
                    }
                }

                override fun onCompleted() {
                }

                override fun onError(error: String?) {
                    binding.noData.visibility = View.VISIBLE
                }

                override fun onFailure(msg: String?) {
                }

                override fun onLoading(showMessage: String?) {
                }

                override fun onProgress(precent: Int, total: Long) {
                }

            })
        }
    }

    override fun getContentViewId(): Int = R.layout.activity_point_question

}
