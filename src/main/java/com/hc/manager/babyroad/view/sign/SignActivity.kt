/*
 * Shows the current month as a seven-column grid of CalendarDay cells and lets the user sign in on
 * a tapped day. processLogic first fills the grid with locally generated days, so it appears right
 * away. getSingData then asks the server for this month's records and, when data arrives, replaces
 * the adapter items with the returned list. A tap reaches onItemClick through CalendarItemBinder,
 * which posts the date and the user id; on success the matching item is marked signed and a dialog
 * shows the totals. Both requests take the user id from the JSON stored under "user" in Hawk.
 */
package com.hc.manager.babyroad.view.sign

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.base.BaseActivity
import com.hc.manager.babyroad.bean.CalendarDay
import com.hc.manager.babyroad.bean.CheckSignBean
import com.hc.manager.babyroad.bean.UserModel
import com.hc.manager.babyroad.databinding.ActivitySignBinding
import com.hc.manager.babyroad.http.OnHandleCallback
import com.orhanobut.hawk.Hawk
import com.squareup.moshi.Moshi
import es.dmoral.toasty.Toasty
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SignActivity : BaseActivity<SignViewModel, ActivitySignBinding>(), OnItemClickListener {
    /**
     * Assigned in processLogic before any request or tap can use it.
     */
    lateinit var calendarAdapter: MultiTypeAdapter
    /**
     * Parsed again from Hawk before each request; only its id is read.
     */
    private var userModel: UserModel? = null

    override fun getContentViewId(): Int {
        return R.layout.activity_sign
    }

    override fun processLogic() {
        binding.signBack.setOnClickListener {
            playSound(1, 0)
            finish()
        }
        // Initialize the RecyclerView and set the layout manager
        //创建一个RecyclerView的适配器
        calendarAdapter = MultiTypeAdapter().also {
            it.register(CalendarItemBinder(this))
        }
        // Seven spans give one row per week, with Sunday first; generateCalendarDays pads the list
        // so day 1 falls in its weekday column.
        binding.calendarView.layoutManager = GridLayoutManager(this, 7)
        binding.calendarView.adapter = calendarAdapter
        val calendarDays = generateCalendarDays()
        calendarAdapter.items = calendarDays
        calendarAdapter.notifyDataSetChanged()
        setTitleDay()
        getSingData()
    }

    private fun setTitleDay() {
        val currentDate = Calendar.getInstance()
        // 创建 SimpleDateFormat 对象，用于格式化日期为所需的格式
        val dateFormat = SimpleDateFormat("yyyy年MM月", Locale.CHINA)
        // 格式化日期为指定的格式
        val formattedDate = dateFormat.format(currentDate.time)
        binding.yearMonthText.text = formattedDate
    }

    /**
     * Requests the sign records for the first through the last day of the current month, using the
     * range from getStartDate and getEndDate.
     */
    private fun getSingData() {
        val params = mutableMapOf<String, String>().also {
            it["startDate"] = getStartDate()
            it["endDate"] = getEndDate()
            val useJson = Hawk.get<String>("user")
            val moshi = Moshi.Builder().build()
            val jsonAdapter = moshi.adapter(UserModel::class.java)
            userModel = jsonAdapter.fromJson(useJson)
            // When userModel or its id is null, toString() yields the text "null", and that text
            // is sent as userId.
            it["userId"] = userModel?.id.toString()
        }
        mViewModel.getSignList(params).observe(this@SignActivity) { result ->
            result.handler(object : OnHandleCallback<List<CalendarDay>?> {
                override fun onSuccess(data: List<CalendarDay>?) {
                    data?.let {
                        // The returned list replaces the whole local grid, so the seven-column
                        // layout depends on it including its own padding cells. Null data leaves
                        // the local grid in place.
                        calendarAdapter.items = it
                        calendarAdapter.notifyDataSetChanged()
                    }
                }

                override fun onCompleted() {}

                override fun onError(error: String?) {}

                override fun onFailure(msg: String?) {}

                override fun onLoading(showMessage: String?) {}

                override fun onProgress(precent: Int, total: Long) {}
            })

        }
    }

    /**
     * getActualMaximum returns the real length of the month, so February in a leap year ends on
     * day 29.
     */
    private fun getEndDate(): String {
        // 获取当前日期的 Calendar 对象
        val currentDate = Calendar.getInstance()

        // 设置日历为当前月份的最后一天
        currentDate.set(Calendar.DAY_OF_MONTH, currentDate.getActualMaximum(Calendar.DAY_OF_MONTH))

        // 将 Calendar 对象转换为 Date 对象
        val date = currentDate.time

        // 创建日期格式化对象，设置格式为 yyyy-MM-dd
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")

        // 格式化日期并将其转换为字符串
        val lastDayOfMonth = dateFormat.format(date)

        return lastDayOfMonth
    }

    /**
     * Both this and getEndDate format with yyyy-MM-dd, the same form as the dates built by
     * generateCalendarDays.
     */
    private fun getStartDate(): String {
        // 获取当前日期的 Calendar 对象
        val currentDate = Calendar.getInstance()

        // 设置日历为当前月份的第一天
        currentDate.set(Calendar.DAY_OF_MONTH, 1)

        // 将 Calendar 对象转换为 Date 对象
        val date = currentDate.time

        // 创建日期格式化对象，设置格式为 yyyy-MM-dd
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")

        // 格式化日期并将其转换为字符串
        val firstDayOfMonth = dateFormat.format(date)

        return firstDayOfMonth
    }

    private fun generateCalendarDays(): List<CalendarDay> {
        val calendarDays = mutableListOf<CalendarDay>()
        val currentDate = Calendar.getInstance()
        val currentDay = currentDate.get(Calendar.DAY_OF_MONTH)

        // Set the Calendar to the first day of the current month
        currentDate.set(Calendar.DAY_OF_MONTH, 1)
        // Get the day of the week on which the first day of the month falls (1 = Sunday, 2 = Monday, etc.)
        val firstDayOfMonth = currentDate.get(Calendar.DAY_OF_WEEK)
        val daysInMonth = currentDate.getActualMaximum(Calendar.DAY_OF_MONTH)

        // Add empty spaces for days before the first day of the month
        for (i in 1 until firstDayOfMonth) {
            // If the month starts on a Wednesday (DAY_OF_WEEK 4), the range 1 until 4 adds three
            // blanks for Sunday through Tuesday; a month that starts on Sunday adds none.
            calendarDays.add(CalendarDay(null, null, false))
        }

        // Add the days of the current month
        for (day in 1..daysInMonth) {
            // Matching on day of month is enough here because the grid always shows the current
            // month.
            val isToday = day == currentDay
            // Moving the calendar to each day makes the formatted date match that cell; this is
            // the string used to find the cell after signing.
            currentDate.set(Calendar.DAY_OF_MONTH, day)

            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val date = dateFormat.format(currentDate.time)
            calendarDays.add(CalendarDay(day, date, isToday))
        }

        // Add empty spaces for days after the last day of the month
        currentDate.set(Calendar.DAY_OF_MONTH, daysInMonth)
        val lastDayOfMonth = currentDate.get(Calendar.DAY_OF_WEEK)
        // With Calendar.SATURDAY equal to 7, a month that ends on Thursday (5) adds blanks for
        // Friday and Saturday, and one that ends on Saturday adds none.
        for (i in lastDayOfMonth until Calendar.SATURDAY) {
            calendarDays.add(CalendarDay(null, null, false))
        }

        return calendarDays
    }

    /**
     * click item sign
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(item: CalendarDay) {
        playSound(1, 0)
        val params = mutableMapOf<String, String>().also {
            // Padding cells, whose date is null, are never passed here.
            it["date"] = item.date!!
            val useJson = Hawk.get<String>("user")
            val moshi = Moshi.Builder().build()
            val jsonAdapter = moshi.adapter(UserModel::class.java)
            userModel = jsonAdapter.fromJson(useJson)
            it["userId"] = userModel?.id.toString()
        }
        // Every tap sends a new request with its own observer; nothing here stops a second tap on
        // a day that is already signed.
        mViewModel.sign(params).observe(this) {
            it.handler(object : OnHandleCallback<CheckSignBean?> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(data: CheckSignBean?) {
                    data?.let {
                        // 找到需要更新的 CalendarDay 对象
                        val calendarDayToUpdate =
                            calendarAdapter.items
                                .firstOrNull { (it as CalendarDay).date == item.date }
                        // 更新对象属性
                        calendarDayToUpdate?.let { day ->
                            (day as CalendarDay).isSigned = true
                            // Redraws the whole grid so the cell picks up the signed background in
                            // bind.
                            calendarAdapter.notifyDataSetChanged()
                            // The dialog appears only when the tapped date is still among the
                            // current items.
                            showSignDialog(data.total, data.point)
                        }
                    }

                }

                override fun onError(error: String?) {
                    // A null error message shows no toast.
                    error?.let { Toasty.warning(this@SignActivity, it).show() }
                }

                override fun onCompleted() {}

                override fun onFailure(msg: String?) {}

                override fun onLoading(showMessage: String?) {}

                override fun onProgress(precent: Int, total: Long) {}
            })
        }
    }

    /**
     * on sign success, show the sign result from server
     */
    fun showSignDialog(total: Int?, point: Int?) {
        // Both numbers must be present; otherwise the cell is still marked signed but no dialog is
        // shown.
        if (total != null && point != null) {
            val dialog = Dialog(this, R.style.TransparentDialog)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setBackgroundDrawableResource(R.drawable.dialog_bg_with_block)
            val layoutInflater = LayoutInflater.from(this)

            val view = layoutInflater.inflate(R.layout.dialog_sign, null)
            dialog.setContentView(view)
            val totalText = view.findViewById<TextView>(R.id.sign_total)
            // The resource's format argument receives the number as text.
            totalText.text = getString(R.string.sign_success_total, total.toString())

            val pointText = view.findViewById<TextView>(R.id.sign_point)
            pointText.text = getString(R.string.sign_success_point, point.toString())

            view.findViewById<View>(R.id.close_btn).setOnClickListener { dialog.dismiss() }
            // The window is sized to fill the screen after its content is set.
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            dialog.show()
        }
    }
}
