/*
 * Holds one shared WeChat SDK handle for login and payment. init must run first: it stores the app
 * id, creates and registers the API, and registers it again whenever the refresh broadcast
 * arrives. auth and pay build their requests from that state; before init, api is null and both
 * send nothing.
 */
package com.mirorix.common.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.mirorix.common.bean.WechatPayInfo
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WeChatUtils {
    var api: IWXAPI? = null
    /**
     * Set by auth for whatever handles the login response; this object never invokes it.
     */
    var authListener: AuthListener? = null
    var APP_ID = ""
    fun init(context: Context,appid:String): IWXAPI {
        APP_ID = appid
        api = WXAPIFactory.createWXAPI(context, APP_ID, true)
        api!!.registerApp(APP_ID)
        context.registerReceiver(object: BroadcastReceiver(){
            override fun onReceive(context: Context?, intent: Intent?) {
                api!!.registerApp(APP_ID)
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        return api!!
    }

    fun auth(authListener: AuthListener?) {
        this.authListener = authListener
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test_neng"
        api?.sendReq(req)
    }

    fun pay(payInfo: WechatPayInfo) {
        val req = PayReq()
        req.appId = APP_ID
        req.partnerId = payInfo.partnerid
        req.prepayId = payInfo.prepayid
        req.nonceStr = payInfo.noncestr
        req.timeStamp = payInfo.timestamp
        req.packageValue = payInfo.`package`
        req.sign = payInfo.sign

        // sendReq runs on a new thread, so pay returns before the request is sent.
        object: Thread(){
            override fun run() {
                api?.sendReq(req)
            }
        }.start()

    }

    interface AuthListener {
        fun onComplete(code: String)
        fun err(msg: String)
    }
}
