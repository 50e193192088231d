/*
 * Does the process-wide set-up when the application is created, before any activity runs. It
 * stores itself as the shared context, initialises the helper libraries and preferences, and
 * restores AppVM. It then configures the shared HTTP client with AppConfig.baseUrl and a token
 * interceptor, and starts push and WeChat.
 */
package com.mirorix.common

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.okhttp.OkExt
import com.mirorix.common.act.NewsListActivity
import com.mirorix.common.http.RefreshTokenInterceptor
import com.mirorix.common.push.AliyunPush
import com.mirorix.common.utils.SpUtils
import com.mirorix.common.utils.WeChatUtils
import com.mirorix.common.vm.AppVM
import com.mirorix.trader.ui.login.LoginBySmsActivity

/** The application: the start-up that no screen does. */
class CommonApp : Application() {
    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        AndroidKTX.init(this)
        SpUtils.init(this)
        AppConfig.appType = AppType.Trader
        AppVM.restore()
        OkExt.baseUrl(AppConfig.baseUrl)
        // Whenever the interceptor calls this lambda, the SMS login screen is opened.
        OkExt.interceptors(RefreshTokenInterceptor { ActivityUtils.startActivity(LoginBySmsActivity::class.java) })
        AliyunPush.init(this, NewsListActivity::class.java)
        WeChatUtils.init(this, "YOUR_WECHAT_APP_ID")
    }
}
