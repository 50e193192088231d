/*
 * Shows the orders that can still be invoiced as a selectable list, keeps a running count and
 * total of the selected ones, and opens the invoice application screen for them. Orders arrive
 * through TicketVM's orderList, ToInvoiceVM.loadData turns them into items, and each new data list
 * refills the adapter and recomputes the totals. Taps toggle one item and adjust the total step by
 * step. Pull-to-refresh and load-more request orders again, and refresh resets the page first.
 */
package com.mirorix.trader.ui.me.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.disable
import com.lxj.androidktx.core.enable
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.toBundle
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.mirorix.common.base.fragment.BaseFragment
import com.mirorix.common.vm.TicketVM
import com.mirorix.trader.databinding.FragmentToInvoiceBinding
import com.mirorix.trader.model.InvoiceItem
import com.mirorix.trader.ui.me.ApplyInvoiceActivity
import com.mirorix.trader.ui.me.adapter.InvoiceAdapter
import kotlinx.android.synthetic.main.fragment_to_invoice.*
import java.text.DecimalFormat

class ToInvoiceFragment : BaseFragment<ToInvoiceVM, FragmentToInvoiceBinding>() {
    companion object {
        fun newInstance(): ToInvoiceFragment = ToInvoiceFragment()
    }

    private val mAdapter: InvoiceAdapter by lazy { InvoiceAdapter() }
    val ticketVM: TicketVM by lazy {
        getVM(
            TicketVM::class.java
        )
    }

    /**
     * Sum of the prices of the selected items; refreshUi rebuilds it whenever data changes, and
     * each tap adjusts it in between.
     */
    var allPrice = 0f

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.vm = viewModel
        mBinding.rv.layoutManager = LinearLayoutManager(requireContext())
        // Every new list, including the reassignment in toAllInvoice, recomputes the count and
        // total from scratch, so selections kept by loadData are counted.
        viewModel.data.observe(viewLifecycleOwner) {
            mAdapter.setNewInstance(it)

            refreshUi()

            mAdapter.notifyDataSetChanged()
        }

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as InvoiceItem
            item.isSelected = !item.isSelected

            // Writes the same flag into the view model's list at that position, which is the list
            // that refreshUi and the intent extras read.
            viewModel.data.value?.get(position)?.isSelected = item.isSelected

            if (item.isSelected) {
                allPrice += item.price
            } else {
                allPrice -= item.price
            }

            // Zero is formatted as "0.00"; otherwise two decimals are forced, so 12.5 becomes
            // "12.50".
            viewModel.allPrice.value = if (allPrice == 0f) "0.00" else DecimalFormat(".00").format(allPrice)

            val taskNum = viewModel.data.value?.count {
                it.isSelected
            } ?: 0

            viewModel.taskNum.value = taskNum

            // The select-all row shows as checked only when the list is non-empty and every item
            // is selected.
            mBinding.allLl.isSelected = taskNum > 0 &&  taskNum == viewModel.data.value?.size

            mAdapter.notifyDataSetChanged()


            val enterTicket = mBinding.enterTicket
            // The apply button stays usable only while at least one item is selected.
            when {
                taskNum > 0 -> {
                    enterTicket.enable()

                }
                else -> {
                    enterTicket.disable()

                }
            }
        }

        mBinding.rv.adapter = mAdapter
        enterTicket.click {
            val intent = Intent(activity, ApplyInvoiceActivity::class.java)
            // Passes the formatted total string and the order ids of the selected items;
            // mapNotNull drops items without an id.
            intent.putExtras(
                arrayOf(
                    "amount" to viewModel.allPrice.value,
                    "orderIdList" to ArrayList(viewModel.data.value.orEmpty().filter { it.isSelected }.mapNotNull { it.orderId })
                ).toBundle()!!
            )
            startActivity(intent)
        }

        smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                ticketVM.getUnapplyOrders()

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh starts over from the first page, while load-more requests without
                // touching the page.
                ticketVM.page = 1
                ticketVM.getUnapplyOrders()
            }
        })

    }

    /**
     * Adds up the items instead of adjusting the total; two selected items at 10 and 5.5 give
     * 15.5, shown as "15.50".
     */
    private fun refreshUi() {
        allPrice = 0f
        viewModel.data.value?.forEach {
            if (it.isSelected) {
                allPrice += it.price
            }
        }

        val taskNum = viewModel.data.value?.count { it.isSelected } ?: 0
        mBinding.allLl.isSelected = taskNum > 0 && taskNum == viewModel.data.value?.size
        viewModel.taskNum.value = taskNum
        viewModel.allPrice.value = if (allPrice == 0f) "0.00" else DecimalFormat(".00").format(allPrice)

    }


    override fun initData() {
        // Each emission rebuilds the items through loadData, ends both the refresh and load-more
        // animations, and sets the no-more-data footer from TicketVM's flag.
        ticketVM.orderList.observe(this) {
            viewModel.loadData(it)
            rv.adapter?.notifyDataSetChanged()
            smartRefresh.finishRefresh()
            smartRefresh.finishLoadMore()
            smartRefresh.setNoMoreData(ticketVM.noMoreData)

        }
        // Requests the first orders when the fragment starts.
        ticketVM.getUnapplyOrders()
    }
}
