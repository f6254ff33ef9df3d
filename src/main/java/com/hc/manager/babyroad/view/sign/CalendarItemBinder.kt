/*
 * Turns CalendarDay items into single text cells for a MultiType calendar grid. onBindViewHolder
 * fills in the cell's text and background, then stores the item in the holder. The click listener
 * is set once in init and reads that stored item, so a recycled holder always reports the day it
 * currently shows. Taps on cells that have a date are passed to the OnItemClickListener given to
 * the constructor.
 */
package com.hc.manager.babyroad.view.sign

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.bean.CalendarDay
import java.text.SimpleDateFormat
import java.util.Date

class CalendarItemBinder(val clickListener: OnItemClickListener) :
    ItemViewBinder<CalendarDay, CalendarItemBinder.CalendarViewHolder>() {
    override fun onBindViewHolder(holder: CalendarViewHolder, item: CalendarDay) {
        holder.bind(item)
        // The click listener reads this field, so it must be assigned before any tap; it is
        // replaced on every bind.
        holder.calendarDayItem = item
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CalendarViewHolder {
        val view = inflater.inflate(R.layout.item_calendar, parent, false)
        return CalendarViewHolder(view)
    }

    inner class CalendarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var calendarDayItem: CalendarDay
        private val calendarText: TextView = itemView.findViewById(R.id.calendar_day)

        init {
            // Padding cells have no date, so a tap on one does nothing.
            calendarText.setOnClickListener {
                // Call the OnItemClickListener method when the view is clicked
                if (calendarDayItem.date != null) clickListener.onItemClick(calendarDayItem)
            }
        }

        fun bind(item: CalendarDay) {

            // Set the day text and background based on the CalendarDay object
            item.day?.let { calendarText.text = it.toString() } ?: calendarText.setText("")
            // Signed takes priority over today. Every other cell gets a null background, which
            // also clears the background a recycled holder had before.
            if (item.isSigned) {
                calendarText.setBackgroundResource(R.drawable.signed)
            } else if (item.isToday) {
                calendarText.setBackgroundResource(R.drawable.bg_is_today_not_sgin)
            } else {
                calendarText.background = null
            }

        }

        /**
         * This is a plain string comparison, so the input must use the same zero-padded yyyy-MM-dd
         * form as the formatter; null returns false.
         */
        private fun checkDay(clickedDateString: String?): Boolean {

            if(clickedDateString == null){
                return false
            }
            // 获取当前日期
            val todayDate = Date()

            // 获取当前日期的字符串，并按照 "yyyy-MM-dd" 格式化
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val todayDateString = dateFormat.format(todayDate)

            // 比较两个日期的字符串
            return clickedDateString == todayDateString
        }
    }
}
