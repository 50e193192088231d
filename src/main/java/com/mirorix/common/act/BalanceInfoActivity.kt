/*
 * Shows a paged list of balance entries held by InOutVM inside a SmartRefreshLayout, filtered by
 * the radio group's type and a tradeMode of "0". A radio change or a pull-down disables the radio
 * group and starts a refresh. The list LiveData observer then updates the adapter, closes both the
 * refresh and load-more states, and re-enables the group a second later. Tapping a row opens
 * BillDetailActivity with that entry under the key "detail".
 */
package com.mirorix.common.act

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.androidktx.core.disableAll
import com.lxj.androidktx.core.enableAll
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.postDelay
import com.lxj.androidktx.core.startActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.mirorix.common.R
import com.mirorix.common.adapter.BalanceInfoAdapter
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.common.databinding.ActivityBalanceInfoBinding
import com.mirorix.common.vm.BalanceInfoVM
import com.mirorix.common.vm.InOutVM

class BalanceInfoActivity : BaseActivity<BalanceInfoVM, ActivityBalanceInfoBinding>() {

    companion object {
        /**
         * No extras are passed, because the filters are set on InOutVM in initView.
         */
        fun jumpHere(context: Context) {
            context.startActivity(Intent(context, BalanceInfoActivity::class.java))
        }
    }

    // 使用委托延迟初始化
    val inOutVM: InOutVM by lazy {
            getVM(InOutVM::class.java)
    }

    // 直接初始化adapter
    val adapter = BalanceInfoAdapter()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.vm = viewModel
        initView()
        initData()
    }

    private fun initView() {
        // Set before initData calls autoRefresh, so tradeMode is already in place for the first
        // request.
        inOutVM.tradeMode = "0"
        setTitle("余额明细")
        mBinding.vm = viewModel
        // Rb1 clears the type filter, and Rb2 and Rb3 select "1" and "0". BillDetailActivity shows
        // type "0" as an outgoing entry. The group stays disabled until the list observer
        // re-enables it.
        mBinding.appealRg.setOnCheckedChangeListener { group, id ->
            if (id == R.id.Rb1) {
                inOutVM.type = ""
            } else if (id == R.id.Rb2) {
                inOutVM.type = "1"
            } else if (id == R.id.Rb3) {
                inOutVM.type = "0"
            }
            // 切换状态禁用其他按钮，防止疯狂点击
            mBinding.appealRg.disableAll()
            // autoRefresh plays the pull-down animation and calls onRefresh below, which reloads
            // the list with the new type.
            mBinding.smartRefresh.autoRefresh()
        }
        mBinding.rv.apply {
            layoutManager = LinearLayoutManager(this@BalanceInfoActivity)
            adapter = this@BalanceInfoActivity.adapter.apply {
                // The adapter gets the list value current at this point. Later the observer only
                // calls notifyDataSetChanged, so changes appear on screen through this same
                // instance.
                this.setNewInstance(inOutVM.list.value)
                // position indexes inOutVM.list directly. The "detail" key must match the one
                // BillDetailActivity reads with getSerializableExtra.
                setOnItemClickListener { adapter, view, position ->
                    this@BalanceInfoActivity.startActivity<BillDetailActivity>(
                        bundle = arrayOf("detail" to inOutVM.list.value!![position]))
                }
            }
        }
        // 配置下拉刷新和上拉加载
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A manual pull-down also locks the filter buttons while the request runs, not
                // only a radio change.
                findViewById<RadioGroup>(R.id.appealRg).disableAll()
                inOutVM.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more calls loadList instead of refresh, so the current type and tradeMode
                // still apply.
                inOutVM.loadList()
            }
        })
    }

    private fun initData() {
        // 列表数据变化
        inOutVM.list.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                // A null or empty list installs the empty view, and a non-empty list leaves it as
                // it is.
                adapter.setEmptyView(getEmptyView("暂无明细"))
            }
            adapter.notifyDataSetChanged()
            // One observer serves both refresh and load-more, so both finish calls run on every
            // update. noMore from the VM stops further load-more attempts.
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).setNoMoreData(inOutVM.noMore)
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMore()
            // Re-enabling waits 1000 ms, so rapid taps cannot start overlapping requests.
            postDelay(1000) {
                findViewById<RadioGroup>(R.id.appealRg).enableAll()
            }
        }
        // The observer is registered above before this first refresh, so the first result is
        // handled.
        findViewById<RadioGroup>(R.id.appealRg).disableAll()
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefresh()
    }
}
