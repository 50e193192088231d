package com.mirorix.trader.order

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lxj.androidktx.okhttp.OkExt
import com.mirorix.common.vm.AppVM
import com.mirorix.trader.*
import com.mirorix.trader.ui.order.SendOrderActivity
import com.mirorix.trader.ui.order.SendOrderInfoActivity
import stubserver.Addr
import stubserver.Store

// Steps of the send, pay and batch tests.

/** Logs [phone] in with a default shop (文三路) and the receiver 王五 (星光大道, 滨江) in its address book. */
fun merchantWithShop(phone: String) {
    // Some latency, or a reply can overtake the "loading" state the app posts before a request.
    OkExt.okHttpClient = OkExt.okHttpClient.newBuilder().addInterceptor { Thread.sleep(50); it.proceed(it.request()) }.build()
    AppVM.logout()
    login(phone)
    val uid = Store.byPhone(phone)!!.userId
    Store.shops += Addr(Store.id(), "测试小店", "李四", phone, "浙江省杭州市西湖区文三路259号", uid, "2楼", 1, 0, "30.2780", "120.1380", "330000", "330100", "330106")
    Store.receivers += Addr(Store.id(), null, "王五", "13800001111", "浙江省杭州市滨江区", uid, "江南大道228号星光大道", 2, 1, "30.2080", "120.2200", "330000", "330100", "330108")
}

/** Taps the first address book row under [root] (or its [part]). */
fun pickFromBook(root: View, part: Int? = null) {
    val rv = root.findViewById<RecyclerView>(R.id.rv)
    waitFor { rv.childCount > 0 }
    rv.getChildAt(0).let { if (part == null) it else it.findViewById(part) }.performClick()
}

/** The screen the main screen's drawer entry [entry] opens. */
fun <T : Activity> fromDrawer(entry: String): T {
    val main = openMain()
    main.clickText(entry)
    return launch(nextStarted(main)!!)
}

/** The list row holding [text]. */
fun Activity.rowOf(text: String): View {
    var v = window.decorView.withText(text).first()
    while (v.parent !is RecyclerView) v = v.parent as View
    return v
}

/** The send-order form as "帮我送" opens it: default shop, receiver from the address book, priced. */
fun openForm(phone: String): SendOrderInfoActivity {
    merchantWithShop(phone)
    val send = fromDrawer<SendOrderActivity>("帮我送")
    waitFor { send.shown(R.id.tvShopName) == "测试小店" }
    pickFromBook(send.window.decorView)
    send.tap(R.id.commitTv)
    return launch<SendOrderInfoActivity>(nextStarted(send)!!).also { f -> waitFor { f.shown(R.id.priceTv) == "¥30.50" } }
}
