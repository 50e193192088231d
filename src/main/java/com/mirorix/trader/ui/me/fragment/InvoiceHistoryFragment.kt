/*
 * Shows the invoice application history. TicketVM fetches records page by page, InvoiceHistoryVM
 * turns each batch into InvoiceStatusItems, and InvoiceStatusAdapter displays them.
 * Pull-to-refresh sets the page to 1 before fetching, while load-more fetches with whatever page
 * TicketVM holds. Each orderList emission replaces the list, ends both refresh and load-more
 * indicators and updates the no-more-data flag. The first fetch in initData is issued only after
 * its observer is registered.
 */
package com.mirorix.trader.ui.me.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.androidktx.core.getVM
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.mirorix.common.base.fragment.BaseFragment
import com.mirorix.common.vm.TicketVM
import com.mirorix.trader.R
import com.mirorix.trader.databinding.FragmentInvoiceHistoryBinding
import com.mirorix.trader.ui.me.adapter.InvoiceStatusAdapter

class InvoiceHistoryFragment() :
    BaseFragment<InvoiceHistoryVM, FragmentInvoiceHistoryBinding>() {

    companion object {

        fun newInstance(): InvoiceHistoryFragment = InvoiceHistoryFragment()
    }

    /**
     * Resolved through getVM on first access, so the listeners and initData share one instance.
     */
    val ticketVM: TicketVM by lazy {
        getVM(TicketVM::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.vm = viewModel
        mBinding.rvHistory.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvHistory.adapter = InvoiceStatusAdapter().apply {
            // Bound to the view lifecycle, so updates stop when the view is destroyed. Each
            // emission replaces the adapter's whole list.
            viewModel.data.observe(viewLifecycleOwner) {
                setNewInstance(it)
            }
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshHistory).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes a refresh restart from the first page instead of continuing
                // from the last one loaded.
                ticketVM.page = 1
                ticketVM.getApplyRecord()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                ticketVM.getApplyRecord()
            }
        })
    }

    override fun initData() {
        ticketVM.orderList.observe(this, Observer {
            // Replaces InvoiceHistoryVM.data, which reaches the adapter through the observer set
            // in initView.
            viewModel.loadData(it)
            requireView().findViewById<RecyclerView>(R.id.rvHistory).adapter?.notifyDataSetChanged()
            // Both finish calls run no matter which gesture started the load, so whichever
            // indicator is active gets closed.
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshHistory).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshHistory).finishLoadMore()
            // Read from TicketVM after each response; when true, further load-more gestures are
            // disabled.
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshHistory).setNoMoreData(ticketVM.noMoreData)
        })
        ticketVM.getApplyRecord()
    }
}
