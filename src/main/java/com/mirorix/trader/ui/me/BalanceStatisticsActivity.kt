/*
 * Shows a bill list filtered by year and month, backed by InOutVM, with pull-to-refresh, load-more
 * and a year-month picker. initView hands the adapter the list InOutVM.list holds, seeds the VM's
 * year and month from the current date, and wires the picker and refresh listeners. initData then
 * observes the list and starts the first refresh. A month change and pull-down both call
 * inOutVM.refresh(), and pull-up calls inOutVM.loadList(). Year and month are set in initView
 * before initData triggers autoRefresh, so the first request already has them.
 */
package com.mirorix.trader.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.TimeUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.toBundle
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.mirorix.common.act.BillDetailActivity
import com.mirorix.common.adapter.BalanceInfoAdapter
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.common.vm.InOutVM
import com.mirorix.trader.R
import com.mirorix.trader.databinding.ActivityBalanceStatisticsBinding

import java.util.Calendar
import java.util.Date

class BalanceStatisticsActivity : BaseActivity<BalanceStatisticsVM, ActivityBalanceStatisticsBinding>() {

    /**
     * Obtained lazily through getVM; this activity reads its list, year, month and noMore, and
     * calls refresh and loadList on it.
     */
    val inOutVM by lazy { getVM(InOutVM::class.java) }
    val adapter = BalanceInfoAdapter()

    companion object{
        fun jumpHere(context: Context) = context.startActivity(Intent(context, BalanceStatisticsActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.vm = viewModel
        initView()
        initData()
    }


    private fun initView() {
        setTitle("账单")
        with(mBinding){
            vm = viewModel


            rv.layoutManager = LinearLayoutManager(this@BalanceStatisticsActivity)
            rv.adapter = adapter.apply {
                // Later list updates only call notifyDataSetChanged and never pass the adapter a
                // new list, so the rows shown depend on the list instance given here.
                setNewInstance(inOutVM.list.value)
                setOnItemClickListener { adapter, view, position ->
                    val intent = Intent(this@BalanceStatisticsActivity, BillDetailActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The clicked row is taken from inOutVM.list by position and passed as the
                    // "detail" extra; the !! throws if the list value is null.
                    intent.putExtras(arrayOf<Pair<String, Any?>>("detail" to inOutVM.list.value!![position]).toBundle()!!)
                    startActivity(intent)
                }
            }


            // A yyyy-MM string is split on "-" into year and month strings, and the month keeps
            // its leading zero, such as "03".
            var month = TimeUtils.date2String(Date(), "yyyy-MM");
            tvMonth.text = month
            inOutVM.year = month.split("-")[0]
            inOutVM.month = month.split("-")[1]

            tvMonth.click {
                // The picker's upper bound is the current year and month, and its lower bound is
                // month 0 (January) of the year ten years back. The upper bound is also the
                // default selection.
                val calendarMax = Calendar.getInstance()
                calendarMax.set(Calendar.YEAR, TimeUtils.getValueByCalendarField(Calendar.YEAR));
                calendarMax.set(Calendar.MONTH, TimeUtils.getValueByCalendarField(Calendar.MONTH));

                val calendarMin = Calendar.getInstance()
                calendarMin.set(Calendar.YEAR, TimeUtils.getValueByCalendarField(Calendar.YEAR) - 10);
                calendarMin.set(Calendar.MONTH,0);


                XPopup.Builder(this@BalanceStatisticsActivity)
                    .asCustom(
                        TimePickerPopup(this@BalanceStatisticsActivity)
                            .setMode(TimePickerPopup.Mode.YM)
                            .setDefaultDate(calendarMax)
                            .setDateRange(calendarMin,calendarMax)
                            .setTimePickerListener(object : TimePickerListener {
                                override fun onTimeConfirm(date: Date, view: View?) {
                                    var result = TimeUtils.date2String(date, "yyyy-MM");
                                    // Confirming the month already shown leaves the text and VM
                                    // unchanged and skips the reload.
                                    if (result != tvMonth.text.toString()){
                                        tvMonth.text = result
                                        inOutVM.year = result.split("-")[0]
                                        inOutVM.month = result.split("-")[1]
                                        inOutVM.refresh()
                                    }
                                }

                                override fun onTimeChanged(date: Date?) {

                                }

                                override fun onCancel() {
                                }

                            })
                    )
                    .show()
            }

            // The refresh layout is looked up by id, not through the binding. Pull-down calls
            // refresh and pull-up calls loadList.
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    inOutVM.refresh()
                }
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    inOutVM.loadList()
                }
            })
        }


    }

    private fun initData() {
        // Each emission may come from either a refresh or a load-more, so both indicators are
        // finished every time. setNoMoreData follows inOutVM.noMore to stop or allow further
        // load-more. A null or empty list installs the empty view.
        inOutVM.list.observe(this){
            if (it.isNullOrEmpty()){
                adapter.setEmptyView(getEmptyView("暂无账单"))
            }
            adapter.notifyDataSetChanged()
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).setNoMoreData(inOutVM.noMore)
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
        }
        // Calls onRefresh after a 300 ms delay, which runs the first inOutVM.refresh() with the
        // year and month set in initView.
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefresh(300)
    }
}
