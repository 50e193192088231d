/*
 * Covers system messages from three sides. A rider's accept, posted to the stub server, must
 * appear in the message list opened from the drawer. Store.notify fills twelve messages to check
 * paging. MsgVM's read and delete calls must change the stub's stored messages. uid reads the
 * logged-in user from AppVM, so each test logs in before any helper uses it.
 */
package com.mirorix.trader.msg

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.mirorix.common.R
import com.mirorix.common.act.MyCustomerServiceActivity
import com.mirorix.common.act.NewsListActivity
import com.mirorix.common.vm.AppVM
import com.mirorix.common.vm.MsgVM
import com.mirorix.trader.TestEnv
import com.mirorix.trader.clickText
import com.mirorix.trader.idleFor
import com.mirorix.trader.launch
import com.mirorix.trader.login
import com.mirorix.trader.nextStarted
import com.mirorix.trader.ui.main.MainActivity
import com.mirorix.trader.waitFor
import com.mirorix.trader.withText
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubserver.OrderRec
import stubserver.Store
import java.net.HttpURLConnection
import java.net.URL

/** System messages: written by the server on order changes, listed, paged, read and deleted. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestEnv.baseUrl }
    }

    /**
     * Fails with a NullPointerException if called before login, because both the user and its id
     * are unwrapped with !!.
     */
    private fun uid() = AppVM.user.value!!.userId!!

    /**
     * Seeds an order with status 2 for the current user, then posts a rider accept for it to the
     * stub's stub/rider endpoint. The server is expected to write the system message from that
     * change. The 200 check makes a rejected post fail here instead of in the later wait.
     */
    private fun riderAccepts(orderId: String) {
        Store.orders[orderId] = OrderRec(orderId = orderId, orderNo = "SD$orderId", userId = uid(), status = 2)
        val c = URL("${TestEnv.baseUrl}stub/rider").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        // The body is form-encoded by hand. orderId is put in without escaping, so it must contain
        // no & or =.
        c.outputStream.use { it.write("orderId=$orderId&action=accept&riderPhone=13900000000".toByteArray()) }
        assertEquals(200, c.responseCode)
    }

    /**
     * Counts the adapter's items, not the visible children, so rows that are off screen are
     * counted too.
     */
    private fun rows(news: NewsListActivity) = news.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount

    @Test
    fun orderChangeIsListedFromTheDrawerAndServiceOpens() {
        login("13710100001")
        riderAccepts("m1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.clickText("消息中心")
        val news = launch<NewsListActivity>(nextStarted(main)!!)
        idleFor(1000)
        waitFor { news.window.decorView.withText("骑手已接单").isNotEmpty() }
        // Listing the messages starts nothing, so the only intent checked below is the one from
        // the 客服 tap.
        assertNull(nextStarted(news))
        news.clickText("客服")
        assertEquals(MyCustomerServiceActivity::class.java.name, nextStarted(news)!!.component!!.className)
    }

    @Test
    fun loadMoreShowsTheNextPageThenNoMore() {
        login("13710100002")
        // Twelve messages span two pages: the first load shows 10, and load-more adds the last 2.
        // After that hasMore must be false.
        repeat(12) { Store.notify(uid(), "消息$it", "内容$it") }
        val news = launch<NewsListActivity>(Intent(RuntimeEnvironment.getApplication(), NewsListActivity::class.java))
        idleFor(1000)
        waitFor { rows(news) == 10 }
        news.findViewById<SmartRefreshLayout>(R.id.srMsg).autoLoadMore()
        idleFor(1000)
        waitFor { rows(news) == 12 }
        assertFalse(news.systemMsgVM.hasMore)
    }

    @Test
    fun readAndDeleteReachTheServerAndAWrongIdIsRefused() {
        login("13710100003")
        Store.notify(uid(), "订单已支付", "内容")
        // The message just added is the last one in Store.msgs, and its id is used for every call
        // below.
        val id = Store.msgs.last().id!!
        val vm = MsgVM()
        vm.setRead(id)
        waitFor { vm.setReadResult.value == true }
        assertEquals(true, Store.msgs.last().hasRead)
        vm.delMsg(id)
        waitFor { vm.delMsgResult.value == true }
        assertFalse(Store.msgs.any { it.id == id })
        // Marking the deleted id as read must be refused by the server with 消息不存在 (message does
        // not exist).
        vm.setRead(id)
        waitFor { ShadowToast.getTextOfLatestToast() == "消息不存在" }
    }
}
