/*
 * Fixed addresses of web pages: registration, user agreement, account cancellation, privacy,
 * insurance, recharge, buy-for-you and delivery agreements, third-party information lists,
 * business license, valuation and a telecom plan agreement.
 */
package com.mirorix.common.constant

/**
 * Each address is a compile-time const, so changing one means rebuilding; the trailing semicolons
 * are optional in Kotlin and change nothing.
 */
object H5 {
    //注册页面
    const val RegisterPage = "https://agreement.example/use_registered.html";

    //用户协议
    const val UsePage = "http://agreement.example/use.html";

    //撤销注册页面
    const val UnRegisterPage = "http://agreement.example/cancellation.html";

    //隐私政策页面
    const val PrivacyPage = "http://agreement.example/privacy.html";
    const val InsurancePage = "http://agreement.example/insurance.html";
    const val RechargePage = "http://agreement.example/recharge.html";

    //代买协议
    const val HelpBuyPage = "http://agreement.example/help_to_buy.html";

    //代送/陪送协议
    const val HelpSendPage = "http://agreement.example/help_to_send.html";

    //第三方合作 信息收集清单
    const val CollectProfilePage = "https://csdev.example/personalInformation";

    //第三方合作 共享信息清单
    const val ThirdSDKPage = "https://csdev.example/merchantTripartite";

    //营业执照
    const val YYZZPage = "https://agreement.example/businessLicense.html";

    //评估协议
    const val ValuationPage = "https://agreement.example/valuation.html";

    //代添加电信套餐协议
    const val DianXinPage = "https://agreement.example/addedTel.html";
}
