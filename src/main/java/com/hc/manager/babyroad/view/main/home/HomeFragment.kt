/*
 * The home screen: it loads the user's stages, notices and share text through HomeViewModel, shows
 * the stages in a vertical list and the chosen stage's series in a five-column grid, and may open
 * points dialogs on first login. processLogic wires the views and starts the requests. The
 * home-page result fills both adapters, builds checkPointBean, and then calls checkIfHasPointShow
 * to pick a dialog. HomeLeftAdapter reports stage taps back through change, which moves the
 * selection using the shared list and oldPosition fields. The first-login dialog is kept in the
 * dialog field so that a successful code check can close it once the follow-up dialog is open.
 */
package com.hc.manager.babyroad.view.main.home

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.base.BaseFragment
import com.hc.manager.babyroad.bean.CheckPointBean
import com.hc.manager.babyroad.bean.HomeBean
import com.hc.manager.babyroad.bean.MorePointCheck
import com.hc.manager.babyroad.bean.NoticeBean
import com.hc.manager.babyroad.bean.NoticeInfoBean
import com.hc.manager.babyroad.bean.NoticeListBean
import com.hc.manager.babyroad.bean.ShareDataBean
import com.hc.manager.babyroad.bean.Stage
import com.hc.manager.babyroad.bean.UserModel
import com.hc.manager.babyroad.databinding.FragmentHomeBinding
import com.hc.manager.babyroad.http.OnHandleCallback
import com.hc.manager.babyroad.uitls.Utils
import com.hc.manager.babyroad.view.main.MainActivity
import com.hc.manager.babyroad.view.main.listener.MainListener
import com.hc.manager.babyroad.view.notice.NoticeActivity
import com.hc.manager.babyroad.view.sign.SignActivity
import com.orhanobut.hawk.Hawk
import com.squareup.moshi.Moshi

import es.dmoral.toasty.Toasty

/**
 * Implements HomeLeftAdapter.ItemChangeListener and registers itself on the left adapter in
 * processLogic, so stage taps arrive in change.
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(), HomeLeftAdapter.ItemChangeListener {

    /**
     * Set only when the host is MainActivity; otherwise it stays null and header or name taps do
     * nothing.
     */
    private var listener: MainListener? = null
    /**
     * Built from each home-page success and read only by checkIfHasPointShow.
     */
    var checkPointBean: CheckPointBean? = null
    /**
     * Holds the first-login dialog so checkMorePoint can dismiss it after the follow-up dialog
     * opens.
     */
    var dialog: Dialog? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivity) {
            listener = context
        }
    }

    /**
     * Holds the stages after name padding; change indexes it with adapter positions, so it must
     * match what HomeLeftAdapter shows.
     */
    var list: List<Stage?> = ArrayList()
    private val noticeList = ArrayList<NoticeBean>()
    /**
     * Index of the stage flagged isSelected; it starts at 0 to match the first stage being
     * selected on load.
     */
    private var oldPosition = 0

    /**
     * Sent once by initNotice, so only the first page of up to 100 notices is requested.
     */
    private var pageNo = 1
    private var pageSize = 100

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun processLogic() {
        // userModel is inherited; a null model or id turns into the string "null" here.
        val map = LinkedHashMap<String, String>()
        map["userId"] = userModel?.id.toString()
        //获取首页数据
        mViewModel.getHomePage(map).observe(this) {
            it.handler(object : OnHandleCallback<HomeBean?> {
                override fun onSuccess(data: HomeBean?) {
                    if (data != null) {
                        checkPointBean = CheckPointBean(data.isFirstLogin, data.firstLoginGift, data.recommandGift)
                        if (!data.stages.isNullOrEmpty()) {
                            // Each stage is compared with the previous, already padded one, so
                            // padding carries down the list. Example: previous length 6, current
                            // "ABC" (3) becomes 4 characters with one ideographic space, then 5
                            // after the trailing space. A name whose padEnd target is not longer
                            // than itself gets only the trailing space.
                            var positon = 0
                            // Pad shorter stage names with ideographic spaces to line up with the previous one
                            data.stages!!.forEach {
                                // Every stage and stageName must be non-null here, since both
                                // lengths are forced with !!.
                                if (positon > 0 && data.stages!![positon - 1]?.stageName?.length!! > it.stageName?.length!!) {
                                    it.stageName = it.stageName?.padEnd(data.stages!![positon - 1]?.stageName?.length!! - 2, '　')
                                    it.stageName = "${it.stageName} "
                                }
                                ++positon
                            }
                            // Selecting index 0 matches the starting value of oldPosition, which
                            // change relies on to clear the right flag.
                            data.stages!![0]?.isSelected = true
                            list = data.stages!!
                            (binding.leftView.adapter as HomeLeftAdapter).setList(data.stages)
                            (binding.itemView.adapter as HomeGridAdapter).setList(data.stages!![0]?.series)

                            // Only a non-empty stage list hides noData; a failure in the home or
                            // notice request shows it again.
                            binding.noData.visibility = View.GONE
                        } else {
                            binding.noData.visibility = View.VISIBLE
                        }

                        // This local user from the response shadows the inherited userModel;
                        // without it, no points dialog is checked.
                        val userModel = data.user
                        if (userModel != null) {
                            checkIfHasPointShow(userModel.id)
                        }
                    }
                }

                override fun onProgress(precent: Int, total: Long) {
                }

                override fun onLoading(showMessage: String?) {
                }

                override fun onCompleted() {
                }

                override fun onError(error: String?) {
                    binding.noData.visibility = View.VISIBLE
                }

                override fun onFailure(message: String?) {

                }

            })
        }
        // The header and the name both forward clickItem(2) to MainActivity.
        binding.headerLayout.setOnClickListener {
            listener?.clickItem(2)
        }
        binding.nameText.setOnClickListener {
            listener?.clickItem(2)
        }
        binding.signLayout.setOnClickListener {
            //签到
            startActivity(Intent(activity, SignActivity::class.java))
        }
        // The left list runs vertically; its adapter is set here, before any stage data arrives.
        binding.leftView.layoutManager = LinearLayoutManager(activity)
        (binding.leftView.layoutManager as LinearLayoutManager).orientation = RecyclerView.VERTICAL
        binding.leftView.adapter = HomeLeftAdapter(activity)
        (binding.leftView.adapter as HomeLeftAdapter).setItemChangeListener(this)
        // The grid uses five columns, and its manager is passed into HomeGridAdapter.
        binding.itemView.layoutManager = GridLayoutManager(activity, 5)
        val manager = binding.itemView.layoutManager as GridLayoutManager
        binding.itemView.adapter = HomeGridAdapter(activity, manager)
        binding.signLayout.setOnClickListener {
            //签到
            startActivity(Intent(activity, SignActivity::class.java))
        }
        // Uses the stored userModel, not the user returned by the home page.
        updateInfo(userModel)
        initNotice()

        // The share text is cached in Hawk under "share", or as an empty string when there is
        // none.
        mViewModel.getShareData().observe(this) {
            val result: ShareDataBean? = it.data
            val content = result?.content ?: ""
            Hawk.put("share", content)
        }

    }

    /**
     * Acts only when isFirstLogin is true. A recommandGift above 0 opens the more-point dialog.
     * Otherwise the first-login dialog opens, and firstLoginGift must be non-null. Example:
     * recommandGift 0 and firstLoginGift 50 lead to createPointDialog(50, userId).
     */
    fun checkIfHasPointShow(userId: Int) {
        if (checkPointBean != null) {
            if (checkPointBean!!.isFirstLogin == true) {
                if (checkPointBean?.recommandGift != null && checkPointBean?.recommandGift!! > 0) {
                    createMorePointDialog(checkPointBean?.recommandGift.toString())
                } else {
                    createPointDialog(checkPointBean?.firstLoginGift!!, userId)
                }
            }
        }
    }

    /**
     * Builds the first-login dialog and stores it in the dialog field. Close only dismisses it,
     * cancel sends a skip request before dismissing, and check passes the typed code to
     * checkMorePoint while leaving the dialog open.
     */
    @SuppressLint("SetTextI18n")
    private fun createPointDialog(point: Int, userId: Int) {
        dialog = Dialog(requireActivity(), R.style.TransparentDialog).apply {
            //去掉Dialog标题
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        // The no-title feature is requested before setContentView, because Android rejects window
        // features requested after content is set.
        dialog?.window!!.setBackgroundDrawableResource(R.drawable.dialog_bg)
        dialog?.setContentView(R.layout.dialog_check_point)
        val closeBtn = dialog?.findViewById<ImageView>(R.id.close_btn)
        closeBtn?.setOnClickListener { dialog?.dismiss() }
        val hasPointTV = dialog?.findViewById<TextView>(R.id.has_point_text)
        val hasPointInfoTV = dialog?.findViewById<TextView>(R.id.has_point_info_text)
        val editText = dialog?.findViewById<EditText>(R.id.get_more_point_edit)
        // The same point value fills both the headline and the info text through format strings.
        hasPointTV?.text = getString(R.string.home_first_check_point, point.toString())
        hasPointInfoTV?.text = getString(R.string.home_first_check_point_info, point.toString())

        val cancelBtn = dialog?.findViewById<Button>(R.id.cancel_btn)
        cancelBtn?.setOnClickListener {
            // The skip request carries the userId of the home-page user.
            val map = mapOf("userId" to userId.toString())
            mViewModel.skip(map)
            dialog?.dismiss()
        }
        val checkBtn = dialog?.findViewById<Button>(R.id.check_btn)
        checkBtn?.setOnClickListener {
            // A missing EditText would send the text "null" as the code.
            checkMorePoint(editText?.text.toString())
        }


        val dialogWindow = dialog?.window
        dialogWindow?.setGravity(Gravity.CENTER_HORIZONTAL)
        val lp = dialogWindow?.attributes
        lp?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        // The height is a fixed 370 dp, turned into pixels by Utils.dip2px; the width wraps the
        // content.
        lp?.height = Utils.dip2px(requireActivity(), 370f)
        // This asks for landscape orientation while the dialog's window is shown.
        lp?.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        dialogWindow?.attributes = lp

        //设置点击空白区域不会取消
        dialog?.setCancelable(false)
        dialog?.show()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun createMorePointDialog(point: String) {
        val v = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_more_point, null)
        val builder = AlertDialog.Builder(requireActivity(), R.style.TransparentDialog)
        builder.setView(v)
        val mDialog: AlertDialog = builder.create()
        //去掉Dialog标题
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.window!!.setBackgroundDrawableResource(R.drawable.dialog_bg)
        val closeBtn = v.findViewById<ImageView>(R.id.close_btn)
        closeBtn.setOnClickListener { mDialog.dismiss() }
        val hasPointTV = v.findViewById<TextView>(R.id.has_point_text)
        val hasPointInfoTV = v.findViewById<TextView>(R.id.has_point_info_text)
        hasPointTV.text = getString(R.string.home_first_check_more_point, point)
        hasPointInfoTV.text = getString(R.string.home_first_check_more_point_info, point)

        val cancelBtn = v.findViewById<Button>(R.id.cancel_btn)
        cancelBtn.setOnClickListener {
            mDialog.dismiss()
        }


        val dialogWindow = mDialog.window
        // The layout is set before show, making the dialog fill the screen.
        dialogWindow?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        //设置点击空白区域不会取消
        mDialog.setCancelable(false)
        mDialog.show()
    }

    /**
     * 检验更多积分
     * @param code String
     */
    private fun checkMorePoint(code: String) {
        val userJson = Hawk.get<String>("user")
        val adapter = Moshi.Builder().build().adapter(UserModel::class.java)
        userModel = adapter.fromJson(userJson)
        val map = LinkedHashMap<String, String>()
        map["invitationCode"] = code
        map["userId"] = userModel?.id.toString()

        mViewModel.exchangePointCode(map).observe(this) {
            it.handler(object : OnCallback<MorePointCheck>() {
                override fun onSuccess(data: MorePointCheck?) {
                    // The OnCallback default handling runs before this method's own handling.
                    super.onSuccess(data)
                    if (data != null && data.recommandGift != null) {
                        createMorePointDialog(data.recommandGift!!)
                        dialog?.dismiss()
                    }


                }

                override fun onError(error: String?) {
                    super.onError(error)
                    if (error != null) {
                        Toasty.warning(requireActivity(),error).show()
                    }
                }
            })
        }
    }


    /**
     * Requests one page of notices. The flipper gets an adapter only for a non-empty list, so an
     * empty result leaves it unchanged.
     */
    private fun initNotice() {
        val map = LinkedHashMap<String, String>()
        map["pageNo"] = pageNo.toString()
        map["pageSize"] = pageSize.toString()
        mViewModel.getNotice(map).observe(this) {
            it.handler(object : OnHandleCallback<NoticeListBean?> {
                override fun onSuccess(data: NoticeListBean?) {
                    if (data != null && data.list.isNotEmpty()) {
                        binding.flipper.adapter = FlipperAdapter(data.list, this@HomeFragment)
                    }
                }

                override fun onProgress(precent: Int, total: Long) {
                }

                override fun onLoading(showMessage: String?) {
                }

                override fun onCompleted() {

                }

                // This shares the noData view with the home request, so a notice error shows the
                // empty state even when stages loaded.
                override fun onError(error: String?) {
                    binding.noData.visibility = View.VISIBLE
                }

                override fun onFailure(message: String?) {

                }

            })
        }
    }

    /**
     * Falls back to the name "娃娃路" when there is no user or nickname, and Glide loads headPic into
     * the header image.
     */
    private fun updateInfo(userModel: UserModel?) {
        binding.nameText.text = userModel?.nickName ?: "娃娃路"
        Glide.with(requireContext()).load(userModel?.headPic).into(binding.headerIv)
    }


    override fun getContentViewId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Moves the selection by flag. Example: with stage 0 selected, tapping 2 clears stages[0],
     * sets stages[2], stores oldPosition = 2, redraws the whole left list and shows stage 2's
     * series in the grid.
     */
    override fun change(position: Int) {
        playSound(1,0)
        list[oldPosition]!!.isSelected = false
        list[position]!!.isSelected = true
        oldPosition = position
        binding.leftView.adapter?.notifyDataSetChanged()
        (binding.itemView.adapter as HomeGridAdapter).setList(list[position]?.series)
    }

    /**
     * Shows one notice title per row; a tap on any row calls showNoticeDialog, which does not use
     * the row's position.
     */
    class FlipperAdapter(private val list: List<NoticeBean>, private val mFragment: HomeFragment) :
            RecyclerView.Adapter<VH>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val view =
                    LayoutInflater
                            .from(parent.context)
                            .inflate(R.layout.layout_flipper_child, parent, false)
            return VH(view)
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            holder.bind(list[position].title)
            holder.itemView.setOnClickListener {
                mFragment.showNoticeDialog()
            }
        }

        override fun getItemCount() = list.size
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The title view is looked up once when the holder is created and reused on each bind.
         */
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_child)
        fun bind(title: String) {
            tvTitle.text = title
        }
    }

    /**
     * Fetches notice info on every call and builds a full-screen, non-cancelable dialog with its
     * title. The info button opens NoticeActivity and then dismisses the dialog; errors and
     * failures show nothing.
     */
    fun showNoticeDialog() {
        mViewModel.getInfo().observe(this) {
            it.handler(object : OnHandleCallback<NoticeInfoBean> {
                override fun onSuccess(data: NoticeInfoBean?) {
                    val v = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_notice, null)
                    val builder = AlertDialog.Builder(requireActivity(), R.style.TransparentDialog)
                    builder.setView(v)
                    val mDialog: AlertDialog = builder.create()
                    //去掉Dialog标题
                    mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    mDialog.window!!.setBackgroundDrawableResource(R.drawable.dialog_bg)
                    val titleTV = v.findViewById<TextView>(R.id.notice_text)
                    // A null result leaves the title empty, yet the dialog still opens.
                    titleTV.text = data?.title
                    val closeBtn = v.findViewById<ImageView>(R.id.close_btn)
                    closeBtn.setOnClickListener {
                        mDialog.dismiss()
                    }
                    val checkInfoBtn = v.findViewById<View>(R.id.notice_info_btn)
                    checkInfoBtn.setOnClickListener {
                        val intent = Intent(this@HomeFragment.context, NoticeActivity::class.java)
                        requireActivity().startActivity(intent)
                        mDialog.dismiss()
                    }

                    val dialogWindow = mDialog.window
                    dialogWindow?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    //设置点击空白区域不会取消
                    mDialog.setCancelable(false)
                    mDialog.show()
                }

                override fun onProgress(precent: Int, total: Long) {
                }

                override fun onLoading(showMessage: String?) {
                }

                override fun onCompleted() {
                }

                override fun onError(error: String?) {

                }

                override fun onFailure(message: String?) {

                }

            })
        }

    }

}
