package com.mirorix.common.bean

/**
 * Payment codes run 1 to 10 as plain Int constants; changing a value changes which trades every
 * comparison matches.
 */
object TradeType {
    //"我的钱包"  微信支付
    const val WxMyPay = 1
    //微信扫码（扫描用户授权码进行扣款）
    const val WxScanPay = 2
    //微信APP支付(生成订单信息，拉起微信APP支付)
    const val WxAppPay = 3
    //微信二维码支付即NATIVE(根据商品信息，生成一个二维码，用户扫描二维码进行支付)
    const val WxCodePay = 4
    //微信公众号/H5支付(JSAPI)
    const val WxH5Pay = 5
    //微信刷脸支付
    const val WxFacePay = 6
    //支付宝App支付
    const val AliAppPay = 7
    //支付宝网页支付
    const val AliWebsitePay = 8
    //余额支付
    const val BalancePay = 9
    //银联支付
    const val BankUnionPay = 10
}
