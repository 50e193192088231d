/*
 * Shows system messages in a pull-to-refresh list paged by MsgVM. The refresh and load-more
 * gestures call MsgVM. Each msgList emission replaces the adapter contents, switches the
 * StateLayout between empty and content, and closes both refresh indicators. It also uses
 * MsgVM.hasMore to enable or disable further loading. The first load starts from an automatic
 * refresh at the end of view setup, and the title bar's right text opens the customer-service
 * screen.
 */
package com.mirorix.common.act

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.androidktx.core.getVM
import com.lxj.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.mirorix.common.R
import com.mirorix.common.adapter.NewsAdapter
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.common.base.viewmodel.NoViewModel
import com.mirorix.common.databinding.ActivityNewsListBinding
import com.mirorix.common.vm.MsgVM

class NewsListActivity : BaseActivity<NoViewModel, ActivityNewsListBinding>() {

    companion object {
        fun jumpHere(context: Context) {
            context.startActivity(Intent(context, NewsListActivity::class.java))
        }
    }

    val systemMsgVM: MsgVM by lazy { getVM(MsgVM::class.java) }
    /**
     * Created with the activity, so it exists before initView attaches it to the RecyclerView.
     */
    val adapter = NewsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        setTitle("系统消息")
        setTitleRightText("客服", {MyCustomerServiceActivity.jumpHere(this)})

        mBinding.rv.layoutManager = LinearLayoutManager(this)
        mBinding.rv.adapter = adapter

        // Loading is triggered only by these gestures. The activity itself never calls refresh or
        // loadMore directly.
        mBinding.srMsg.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                systemMsgVM.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                systemMsgVM.loadMore()
            }

        })

        // Starts the refresh animation after 300 ms, which calls onRefresh and so performs the
        // first load.
        findViewById<SmartRefreshLayout>(R.id.srMsg).autoRefresh(300)
    }

    private fun initData() {
        findViewById<StateLayout>(R.id.slMsg).apply {
            // Text the StateLayout shows when showEmpty is called.
            config(emptyText = "暂无消息")
        }

        systemMsgVM.msgList.observe(this, {
            if (it.isEmpty()) {
                findViewById<StateLayout>(R.id.slMsg).showEmpty()
            } else {
                findViewById<StateLayout>(R.id.slMsg).showContent()
            }

            // The emitted list replaces everything shown. After a load-more, only the items in
            // that emission remain visible.
            adapter.setList(it ?: arrayListOf())
            // Both indicators are finished because the listener does not record whether a refresh
            // or a load-more produced this emission.
            findViewById<SmartRefreshLayout>(R.id.srMsg).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.srMsg).finishLoadMore()
            // When hasMore is false, the footer reports no more data and stops further load-more
            // requests.
            findViewById<SmartRefreshLayout>(R.id.srMsg).setNoMoreData(!systemMsgVM.hasMore)
        })
    }

}
