/*
 * Shows a bottom-sheet picker with three linked wheels (day, hour, minute) for choosing a
 * departure time today or tomorrow. It reports the choice through onConfirm as a display label
 * plus a date-time string. The init methods build the option lists once from the time captured at
 * construction, then attach adapters. Each wheel's listener rebuilds the wheels below it, resets
 * them to item 0 and recomputes finalTimeStr and finalTime. dayNum and hourNum are shared state:
 * the day and hour listeners write them and the later listeners read them.
 */
package com.mirorix.common.popup

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mirorix.common.R
import com.mirorix.common.databinding.DialogChooseTimeBinding
import com.blankj.utilcode.util.TimeUtils
import com.mirorix.common.utils.transformTime

/**
 * onConfirm receives a label such as "明天 09:15" or "立即出发" plus the full timestamp, and is called
 * just before the dialog is dismissed.
 */
class ChooseTimeDialog(context: Context, var onConfirm: (String, String) -> Unit): BottomSheetDialog(context, R.style.bottom_sheet_dialog) {

    private var dayAdapter: ArrayWheelAdapter<*>? = null
    private var hourAdapter: ArrayWheelAdapter<*>? = null
    private var minAdapter: ArrayWheelAdapter<*>? = null

    private val mBinding: DialogChooseTimeBinding by lazy { DialogChooseTimeBinding.inflate(layoutInflater) }

    private var dayNum = 0                                      // 选中的天（0：今天，1：明天）
    private var hourNum = 0                                     // 选中的小时
    private var minNum = 0                                      // 使用的分钟列表
    /**
     * In each Pair, first is the wheel label and second is the value used to build finalTime. In
     * hourList, index 0 is today and index 1 is a full day. In minList, index 0 is the rest of the
     * current hour and index 1 is a full hour.
     */
    private var dayList: MutableList<Pair<String,String>> = mutableListOf()
    private var hourList: MutableList<MutableList<Pair<String,String>>> = mutableListOf()
    private var minList: MutableList<MutableList<Pair<String,String>>> = mutableListOf()
    /**
     * Captured once, so every list and the fallback minute refer to the moment the dialog was
     * built, even if it stays open past a minute or hour boundary.
     */
    private val currentTime = (System.currentTimeMillis()).transformTime()
    private var finalTime = TimeUtils.millis2String(currentTime.transformTime())
    private var finalTimeStr = "立即出发"

    init {
        setContentView(mBinding.root)
        // Setting the peek height to the full screen height makes the sheet open fully expanded
        // instead of partly collapsed.
        BottomSheetBehavior.from(mBinding.root.parent as View).peekHeight =  context.resources.displayMetrics.heightPixels

        // The back key and outside touches cannot close the sheet, so only the cancel and confirm
        // buttons end it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        initView()
    }

    /**
     * The listeners read hourList and minList, which initHourWV and initMinWV fill. The listeners
     * only run on later user scrolling, so by then both lists are populated.
     */
    private fun initView() {
        initDayWV()
        initHourWV()
        initMinWV()

        mBinding.cancelTv.setOnClickListener { dismiss() }
        mBinding.confirmTv.setOnClickListener {
            // For leave-now, the timestamp is taken at the click in TimeUtils' default pattern,
            // not from the opening time.
            onConfirm(finalTimeStr, if (finalTimeStr == "立即出发") TimeUtils.millis2String(System.currentTimeMillis()) else finalTime)
            dismiss()
        }
    }

    private fun initDayWV() {
        dayList = mutableListOf()
        dayList.add(Pair("今天",TimeUtils.millis2String(currentTime, "yyyy-MM-dd")))
        // 加一天的毫秒数
        dayList.add(Pair("明天",TimeUtils.millis2String(currentTime + 86400000L, "yyyy-MM-dd")))
        val dayLabels = mutableListOf<String>()
        dayList.forEach {
           dayLabels.add(it.first)
        }

        dayAdapter = ArrayWheelAdapter<String>(dayLabels)
        mBinding.dayWV.adapter = dayAdapter
        mBinding.dayWV.isCyclic = false
        mBinding.dayWV.currentItem = 0
        mBinding.dayWV.itemsVisibleCount = 4
        mBinding.dayWV.onItemSelected()

        mBinding.dayWV.setLineSpacingMultiplier(2.5f)
        // Switching day always resets the hour wheel to item 0, so the minute wheel is chosen for
        // that hour. Today's item 0 is leave-now and gets the blank minute item. Tomorrow's item 0
        // is "00点" and gets the full five-minute list.
        mBinding.dayWV.setOnItemSelectedListener { position ->
            dayNum = position
            val hourLabels = mutableListOf<String>()
            hourList[position].forEach {
                hourLabels.add(it.first)
            }

            if (null != mBinding.hourWV) {
                hourAdapter = ArrayWheelAdapter(hourLabels)
                mBinding.hourWV.adapter = hourAdapter
                mBinding.hourWV.currentItem = 0 // init first item
                hourNum = 0 // init first item
            }
            // 设置最后一位没有分钟
            val fullMinLabels = mutableListOf<String>()
            minList[1].forEach {
                fullMinLabels.add(it.first)
            }
            minAdapter = if (position == 0) ArrayWheelAdapter<String>(arrayListOf("")) else ArrayWheelAdapter(fullMinLabels)
            mBinding.minWV.adapter = minAdapter
            mBinding.minWV.currentItem = 0

            // A blank minute item falls back to the current minute from currentTime, so finalTime
            // still has a valid mm field.
            var minStr = minAdapter?.getItem(0)?.toString() ?: ""
            if (TextUtils.isEmpty(minStr))
                minStr = TimeUtils.millis2String(currentTime.transformTime(), "mm")
            finalTimeStr = if (dayNum == 0 && hourNum == 0) "立即出发" else dayList[dayNum].first + " " + hourList[dayNum][hourNum].first.replace("点","") + ":" + minStr.replace("分","")
            // Example: tomorrow, hour index 9, minute "15分" gives finalTimeStr "明天 09:15" and
            // finalTime "<tomorrow's date> 09:15:00".
            finalTime = dayList[dayNum].second + " " + hourList[dayNum][hourNum].second + ":" + minStr.replace("分", "") + ":00"
        }
    }

    @SuppressLint("DefaultLocale")
    private fun initHourWV() {
        val hourFirst = mutableListOf<Pair<String,String>>()
        val currentHour = TimeUtils.millis2String(currentTime, "HH")
        // Leave-now shares the current hour value, followed by every hour from now to 23. At 14:xx
        // this gives 1 + 10 = 11 entries, so today's index 1 is always the current hour.
        hourFirst.add(Pair("立即出发",currentHour))
        val startHour = TimeUtils.millis2String(currentTime, "HH").toInt()
        for (i in startHour until 24) {
            hourFirst.add(Pair(String.format("%02d",i)+"点", String.format("%02d",i)))
        }
        val hourSecond = mutableListOf<Pair<String,String>>()
        for (i in 0 until 24) {
            hourSecond.add(Pair(String.format("%02d",i)+"点",String.format("%02d",i)))
        }

        hourList.add(hourFirst)
        hourList.add(hourSecond)

        val hourLabels = mutableListOf<String>()
        hourList[0].forEach {
            hourLabels.add(it.first)
        }
        hourAdapter = ArrayWheelAdapter<String>(hourLabels)
        mBinding.hourWV.adapter = hourAdapter
        mBinding.hourWV.isCyclic = false
        mBinding.hourWV.currentItem = 0
        mBinding.hourWV.itemsVisibleCount = 4

        mBinding.hourWV.setLineSpacingMultiplier(2.5f)
        mBinding.hourWV.setOnItemSelectedListener { position ->
            hourNum = position

            val currentHourMinLabels = mutableListOf<String>()
            minList[0].forEach {
                currentHourMinLabels.add(it.first)
            }

            val fullMinLabels = mutableListOf<String>()
            minList[1].forEach {
                fullMinLabels.add(it.first)
            }

            // Today's index 0 (leave-now) gets a single blank minute. Today's index 1, the current
            // hour, gets only the remaining minutes. Every other hour gets the full list.
            minAdapter = if (dayNum == 0 && position == 0) {
                ArrayWheelAdapter<String>(arrayListOf(""))
            } else {
                if (dayNum == 0 && position == 1) {
                    ArrayWheelAdapter<String>(currentHourMinLabels)
                } else {
                    ArrayWheelAdapter<String>(fullMinLabels)
                }
            }
            mBinding.minWV.adapter = minAdapter
            mBinding.minWV.currentItem = 0

            var minStr = minAdapter?.getItem(0)?.toString() ?: ""
            if (TextUtils.isEmpty(minStr)) minStr = TimeUtils.millis2String(currentTime.transformTime(), "mm")
            finalTimeStr = if (dayNum == 0 && hourNum == 0) "立即出发" else dayList[dayNum].first + " " + hourList[dayNum][hourNum].first.replace("点","") + ":" + minStr.replace("分","")
            finalTime = dayList[dayNum].second + " " + hourList[dayNum][hourNum].second + ":" + minStr.replace("分","") +":00"
        }
    }

    @SuppressLint("DefaultLocale")
    private fun initMinWV() {
        val currentMinute = TimeUtils.millis2String(currentTime, "mm")
        val minFirst = mutableListOf<Pair<String,String>>()
        // Only multiples of five from the current minute onward are kept. For minute 37 this gives
        // 40, 45, 50 and 55. For minute 56 or later the list is empty.
        for (i in currentMinute.toInt() until 60) {
            if (i % 5 == 0) {
                minFirst.add(Pair(String.format("%02d",i)+"分",String.format("%02d",i)))
            }
        }
        val minSecond = mutableListOf<Pair<String,String>>()
        for (i in 0 until 60) {
            if (i % 5 == 0) {
                minSecond.add(Pair(String.format("%02d",i)+"分",String.format("%02d",i)))
            }
        }

        minList.add(minFirst)
        minList.add(minSecond)

        // dayNum is still 0 here, so the wheel starts with the blank item that matches the initial
        // leave-now selection.
        minAdapter = if (dayNum == 0) {
            ArrayWheelAdapter<String>(arrayListOf(""))
        } else {
            ArrayWheelAdapter(minList)
        }
        mBinding.minWV.adapter = minAdapter
        mBinding.minWV.isCyclic = false
        mBinding.minWV.currentItem = 0
        mBinding.minWV.itemsVisibleCount = 4

        mBinding.minWV.setLineSpacingMultiplier(2.5f)
        mBinding.minWV.setOnItemSelectedListener { position ->
            // Today's "立即出发" has only the blank minute item, which keeps leave-now.
            if (dayNum == 0 && hourNum == 0) return@setOnItemSelectedListener
            // This must mirror the adapter choice in the hour listener, so position indexes the
            // same list the minute wheel is showing. Today's current hour uses the trimmed list,
            // and every other hour uses the full one.
            minNum = if (this.dayNum == 0 && this.hourNum == 1) {
                0
            } else {
                1
            }
            // The label uses the raw hour value, for example "今天 15:40", which matches the
            // "点"-stripped form built by the day and hour listeners.
            finalTimeStr = dayList[dayNum].first + " " + hourList[dayNum][hourNum].second + ":" + minList[minNum][position].second
            finalTime = dayList[dayNum].second + " " + hourList[dayNum][hourNum].second + ":" + minList[minNum][position].second + ":00"
        }
    }

}
