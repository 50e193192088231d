/*
 * Shows a splash screen that, once the privacy popup's callback runs, sets up the utility,
 * analytics, map and push libraries. After two seconds it opens either the guide or the main
 * screen, depending on a saved flag, then closes itself.
 */
package com.mirorix.trader.ui

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.amap.api.services.core.ServiceSettings
import com.blankj.utilcode.util.Utils
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.putBoolean
import com.lxj.androidktx.core.sp
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.common.base.viewmodel.NoViewModel
import com.mirorix.common.popup.PrivacyPopup
import com.mirorix.common.push.AliyunPush
import com.mirorix.trader.databinding.ActivitySplashBinding
import com.mirorix.trader.ui.main.GuideActivity
import com.mirorix.trader.ui.main.MainActivity
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.delay

// activity_splash启动过场页
// 1:PrivacyPopup
// 2:lifecycle
class SplashActivity : BaseActivity<NoViewModel, ActivitySplashBinding>() {
    override fun setStatusBarDarkFont() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All setup and navigation below run only inside the callback passed to
        // PrivacyPopup.check.
        PrivacyPopup.check(this) {
            // 初始化Utils工具类
            Utils.init(AndroidKTX.context as Application)
            //初始化友盟
            UMConfigure.init(this,"YOUR_UMENG_APP_KEY"
                ,"umeng",UMConfigure.DEVICE_TYPE_PHONE,null)
            // 在调用高德SDK地图定位功能前调用
            ServiceSettings.updatePrivacyShow(this, true, true)
            ServiceSettings.updatePrivacyAgree(this, true)
            //初始化阿里云推送
            AliyunPush.register()

            // Tying the delayed navigation to the lifecycle scope cancels it if the activity is
            // destroyed during the wait.
            lifecycleScope.launchWhenCreated {
                // 静态页面，停留2s，直接进入应用
                delay(2000L)
                // A missing has_guide key reads as false, so the first launch goes to the guide.
                if (sp().getBoolean("has_guide", false)) {
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } else {
                    GuideActivity.jumpHere(this@SplashActivity)
                    // Setting the flag here makes later launches skip the guide however it ends.
                    sp().putBoolean("has_guide", true)
                }
                // Runs in both branches, so Back never returns to the splash.
                finish()
            }
        }
    }
}
