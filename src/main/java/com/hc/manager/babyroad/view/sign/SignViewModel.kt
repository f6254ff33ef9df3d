/*
 * Builds a grid of the current month's days and marks each day that has a sign record returned by
 * the repository. The sign request itself is passed straight through to the repository.
 * getSignList maps each repository emission into a new Resource with the same code and message,
 * carrying a freshly generated grid as its data. Because the grid is rebuilt on every emission, no
 * signed state carries over from one response to the next.
 */
package com.hc.manager.babyroad.view.sign

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import com.hc.manager.babyroad.bean.CalendarDay
import com.hc.manager.babyroad.bean.CheckSignBean
import com.hc.manager.babyroad.http.BaseViewModel
import com.hc.manager.babyroad.http.Resource
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow

class SignViewModel(application: Application) : BaseViewModel<SignRepository>(application) {

    override fun createRepository(): SignRepository {
        return SignRepository()
    }

    private val getSignListFlow = MutableStateFlow<List<CalendarDay>>(emptyList())

    val _getSignListLiveData: LiveData<List<CalendarDay>> = getSignListFlow.asLiveData()


    fun getSignList(map: Map<String, String>): MutableLiveData<Resource<List<CalendarDay>>> {
        // switchMap builds a new grid for each repository result; when data is null, every day
        // stays unsigned but code and msg still pass through.
        return Transformations.switchMap(repository.getSignList(map)) { resource ->
            val allDays = generateCalendarDays()
            resource.data?.let {
                allDays.forEach { day ->
                    val isSigned = it.list?.findLast { signDataBean -> day.date == signDataBean.signDate } != null
                    day.isSigned = isSigned
                }
            }
            MutableLiveData(Resource(code = resource.code, msg = resource.msg, data = allDays))
        } as MutableLiveData<Resource<List<CalendarDay>>>
    }

    fun sign(map: Map<String, String>) : MutableLiveData<Resource<CheckSignBean>> {
        return repository.sign(map)
    }

    // Blank days pad the grid before the 1st and after the month's last day so rows span full weeks
    private fun generateCalendarDays(): List<CalendarDay> {
        val days = mutableListOf<CalendarDay>()

        val calendar = Calendar.getInstance()
        // Today's number is read before the calendar is moved to the 1st, so it still holds the
        // real current day.
        val nowDay = calendar[Calendar.DAY_OF_MONTH]
        calendar[Calendar.DAY_OF_MONTH] = 1
        val firstDayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a month starting on Wednesday
        // (4) gets 3 leading blanks and its first row starts on Sunday.
        for (i in 1 until firstDayOfWeek) {
            days.add(CalendarDay(null, null, false))
        }
        val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (i in 1..daysInMonth) {
            calendar[Calendar.DAY_OF_MONTH] = i
            // The third argument is true only for the day whose number equals today's.
            days.add(CalendarDay(i, SimpleDateFormat("yyyy-MM-dd").format(calendar.time), i == nowDay))
        }

        // Trailing padding follows the weekday of the month's last day.
        calendar[Calendar.DAY_OF_MONTH] = daysInMonth
        val lastDayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        // If the last day is Thursday (5), this adds blanks for 5 and 6, which is two cells,
        // filling Friday and Saturday; a Saturday ending (7) adds none.
        for (i in lastDayOfWeek until Calendar.SATURDAY) {
            days.add(CalendarDay(null, null, false))
        }
        return days
    }

}
