/*
 * Shows the user's profile screen. It fetches the user's info and the newest notice through
 * MineViewModel, draws them, and sends taps to other screens. processLogic makes the first fetch
 * and wires the taps. getData runs again each time the fragment is shown after being hidden. Each
 * successful user fetch saves the user to Hawk, updates the inherited userModel and redraws
 * through updateInfo. copyVCode later splits the invitation-code text that updateInfo builds. Taps
 * on centerLayout reach the host through MainListener, which is set only when the host is
 * MainActivity.
 */
package com.hc.manager.babyroad.view.main.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.base.BaseFragment
import com.hc.manager.babyroad.bean.NoticeInfoBean
import com.hc.manager.babyroad.bean.UserModel
import com.hc.manager.babyroad.databinding.FragmentMineBinding
import com.hc.manager.babyroad.view.edit.EditActivity
import com.hc.manager.babyroad.view.main.MainActivity
import com.hc.manager.babyroad.view.main.listener.MainListener
import com.hc.manager.babyroad.view.message.MessageActivity
import com.hc.manager.babyroad.view.notice.NoticeActivity
import com.hc.manager.babyroad.view.pay.PayActivity
import com.hc.manager.babyroad.view.pointshop.list.PointShopActivity
import com.hc.manager.babyroad.view.setting.SettingActivity
import com.hc.manager.babyroad.view.setting.question.QuestionActivity
import com.orhanobut.hawk.Hawk
import com.squareup.moshi.Moshi
import es.dmoral.toasty.Toasty
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.LinkedHashMap
import java.util.Locale

class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>() {

    /**
     * Stays null unless the fragment is attached to MainActivity, and then a tap on centerLayout
     * does nothing.
     */
    private var listener: MainListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is MainActivity){
            listener = context
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_mine
    }

    /**
     * Starts a fetch and then wires each tap target. Every tap plays the same sound before acting,
     * except the edit icon and centerLayout.
     */
    override fun processLogic() {
        getData()
        binding.noticeLayout.setOnClickListener {
            playSound(1,0)
            startActivity(Intent(activity, NoticeActivity::class.java))
        }
        binding.bottomLayout1.setOnClickListener {
            playSound(1,0)
            startActivity(Intent(activity,MessageActivity::class.java))
        }
        binding.bottomLayout3.setOnClickListener {
            playSound(1,0)
            startActivity(Intent(activity, SettingActivity::class.java))
        }
        binding.bottomLayout2.setOnClickListener {
            playSound(1,0)
            startActivity(Intent(activity, QuestionActivity::class.java))
        }
        binding.toPay.setOnClickListener {
            playSound(1,0)
            startActivity(Intent(requireActivity(),PointShopActivity::class.java))
        }
        binding.mineEditIv.setOnClickListener {
            val intent = Intent(requireActivity(),EditActivity::class.java)
            intent.putExtra("from",1)
            startActivity(intent)
        }
        binding.memberToPay.setOnClickListener {
            playSound(1,0)
            startActivity(Intent(requireActivity(),PayActivity::class.java))
        }
        binding.centerLayout.setOnClickListener {
            listener?.apply {
                clickItem(1)
            }
        }
        binding.mineVCodeText.setOnClickListener {
            playSound(1,0)
            copyVCode()
        }
    }

    /**
     * Copies only the code token to the clipboard. With fewer than two space-separated tokens, for
     * example before updateInfo has set an invitation code, parts[1] throws.
     */
    private fun copyVCode() {
        val clipboard: ClipboardManager? = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        // text has the form "<label> <code> <copy>", the code is the second token
        val parts = binding.mineVCodeText.text.toString().split(" ")
        val clip: ClipData = ClipData.newPlainText("label", parts[1])
        clipboard?.setPrimaryClip(clip)
        Toasty.warning(requireContext(),"复制成功").show()
    }

    /**
     * These format fields are reused by createDate on every call.
     */
    private val serverDateFormat = SimpleDateFormat("yyy-MM-dd HH:mm:ss", Locale.US)
    private val shownDateFormat = SimpleDateFormat("yyyy年MM月dd日",Locale.US)

    /**
     * With a null userModel, points show 0 and the lesson name is empty, while memberTime and the
     * invitation text keep what they showed before.
     */
    internal fun updateInfo(userModel: UserModel?) {
        // Without a nickname, the name is the prefix plus four phone characters that stop one
        // before the last. For 12345678901 (length 11), subSequence(6, 10) gives 7890.
        binding.mineNameText.text = userModel?.nickName?:"娃娃路${userModel?.cellPhone?.subSequence(userModel.cellPhone!!.length - 5,userModel.cellPhone!!.length - 1)}"
        binding.mineAgeText.text = if(userModel!=null && userModel.age!=null){
            "${userModel.age}岁"
        }else{
            "暂无编辑"
        }
        binding.points.text = (userModel?.balance?:0).toString()
        binding.lessonText.text = userModel?.practise?.name?:""
        // Replaced only when validDate exists. If the date can't be parsed, createDate returns an
        // empty string and only the prefix is shown.
        userModel?.validDate?.let {
            binding.memberTime.text = "有效期至${createDate(it)}"
        }
        // The span runs from the code start to the start of the copy word, so the code and its
        // trailing space are red. For code AB12 the text is "邀请码 AB12 复制", and the span covers 4
        // to 9.
        userModel?.invitationCode?.let {
            val value = "邀请码 $it 复制"
            val spannableString = SpannableString(value)
            val codeStart = value.indexOf(it)
            val copyStart = value.indexOf("复制")
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#E60012")), codeStart,copyStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.mineVCodeText.text = spannableString
        }
        // The head picture is always requested and cropped to a circle. The lesson picture is
        // loaded only when practise exists and falls back to the launcher icon on error.
        Glide.with(requireContext()).load(userModel?.headPic).apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(binding.mineHeaderIv)
        userModel?.practise?.let {
            Glide.with(requireContext()).load(it.pic).error(R.mipmap.ic_launcher).into(binding.toLessonPic)
        }
    }

    /**
     * Reformats the server timestamp as the shown year-month-day text and returns an empty string
     * when parsing throws ParseException.
     */
    private fun createDate(timestamp: String): String {
        try {
            val date = serverDateFormat.parse(timestamp)
            return shownDateFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }
    /**
     * Calls getData each time the fragment is shown after being hidden, which refreshes both the
     * user info and the notice.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden) getData()
    }

    /**
     * Makes two independent requests, and each one updates its own views when it succeeds.
     */
    private fun getData() {
        val map  = LinkedHashMap<String,String>()
        // When userModel is null, the safe call yields null and toString turns it into the literal
        // text "null".
        map["userId"] = userModel?.id.toString()
        // Each call creates new LiveData and observes it with the fragment as the lifecycle owner.
        mViewModel.queryUserInfo(map).observe(this) {
            it.handler(object :OnCallback<UserModel?>(){
                override fun onSuccess(data: UserModel?) {
                    super.onSuccess(data)
                    // Saves the user as Moshi JSON under the Hawk key "user" before userModel is
                    // replaced and the screen is redrawn.
                    Hawk.put("user",Moshi.Builder().build().adapter(UserModel::class.java).toJson(data))
                    userModel = data
                    updateInfo(userModel)
                }
            })
        }
        mViewModel.getNewNoticeInfo().observe(this){
            it.handler(object :OnCallback<NoticeInfoBean?>(){
                override fun onSuccess(data: NoticeInfoBean?) {
                    super.onSuccess(data)
                    // A null notice leaves the previous messageText unchanged.
                    data?.apply {
                        binding.messageText.text = title
                    }
                }
            })
        }
    }

}
