/*
 * Shows a vertical list of question entries loaded through QuestionViewModel, or a no-data view
 * when the load fails or returns nothing. processLogic wires the back button and installs a
 * QuestionAdapter. It then observes the LiveData from mViewModel.question() and routes each
 * Resource through an OnHandleCallback, where only onSuccess and onError change the screen. The
 * adapter must be in place before the observer fires, because onSuccess casts the RecyclerView's
 * adapter to QuestionAdapter.
 */
package com.hc.manager.babyroad.view.setting.question

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.base.BaseActivity
import com.hc.manager.babyroad.bean.QuestionBean
import com.hc.manager.babyroad.databinding.ActivityQuestionBinding
import com.hc.manager.babyroad.http.OnHandleCallback

class QuestionActivity : BaseActivity<QuestionViewModel, ActivityQuestionBinding>() {
    private var isPointType = false
    override fun getContentViewId(): Int {
        return R.layout.activity_question
    }

    override fun processLogic() {
        isPointType = intent.getBooleanExtra("isPointType", false)
        binding.backButton.apply {
            setOnClickListener {
                playSound(1, 0)
                finish()
            }
        }
        //初始化适配器
        binding.questionRecyclerview.apply {
            layoutManager = LinearLayoutManager(this@QuestionActivity)
            (layoutManager as LinearLayoutManager).orientation =
                RecyclerView.VERTICAL
            adapter = QuestionAdapter(this@QuestionActivity)
        }

        mViewModel.question().observe(this) {
            it.handler(object : OnHandleCallback<List<QuestionBean>?> {
                override fun onSuccess(data: List<QuestionBean>?) {
                    // A null list and an empty list both show the no-data view and leave the
                    // adapter's current items as they are.
                    if (data.isNullOrEmpty().not()) {
                        (binding.questionRecyclerview.adapter as QuestionAdapter).setList(data)
                        binding.noData.visibility = View.GONE
                    } else {
                        binding.noData.visibility = View.VISIBLE
                    }
                }

                // The view is shown over whatever list is already in the adapter; the list itself
                // is not cleared.
                override fun onError(error: String?) {
                    //加载失败
                    binding.noData.visibility = View.VISIBLE
                }

                // The remaining callbacks are empty, so loading, completion and failure states
                // change nothing on screen.
                override fun onCompleted() {}

                override fun onFailure(msg: String?) {}

                override fun onLoading(showMessage: String?) {}

                override fun onProgress(precent: Int, total: Long) {}
            })
        }
    }
}
