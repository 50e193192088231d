/*
 * Handles the main screen's clicks: each navigation method takes the clicked View and uses its
 * context to start a destination activity. Most of them route that start through ifLogin, while
 * toService starts its screen directly. uploadImage first requests storage permissions through
 * RxPermissions and, once they are granted, opens a single-image gallery picker from
 * PictureSelector.
 */
package com.mirorix.trader.ui.main

import android.Manifest
import android.view.View
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.mirorix.common.act.CouponListActivity
import com.mirorix.common.act.MyCustomerServiceActivity
import com.mirorix.common.act.NewsListActivity
import com.mirorix.common.base.viewmodel.BaseViewModel
import com.mirorix.common.bean.OrderType
import com.mirorix.common.utils.AsActivityUtil
import com.mirorix.common.utils.GlideEngine
import com.mirorix.trader.ui.me.BalanceStatisticsActivity
import com.mirorix.trader.ui.me.InvoiceActivity
import com.mirorix.trader.ui.me.MyWalletActivity
import com.mirorix.trader.ui.me.SettingActivity
import com.mirorix.trader.ui.order.MyShopActivity
import com.mirorix.trader.ui.order.OrderListActivity
import com.mirorix.trader.ui.order.SendOrderActivity
import com.mirorix.trader.ui.order.SendOrderInfoActivity
import com.mirorix.trader.utils.ifLogin
import com.lxj.androidktx.core.startActivity
import com.tbruyelle.rxpermissions3.RxPermissions

class MainVM : BaseViewModel() {
    fun toSearch(v: View) =
        ifLogin {
            SearchActivity.jumpHere(v.context)
        }

    fun toNewsList(v: View) =
        ifLogin {
            NewsListActivity.jumpHere(v.context)
        }

    /**
     * Starts the customer service screen directly, without passing through ifLogin as the other
     * handlers do.
     */
    fun toService(v: View) =
        MyCustomerServiceActivity.jumpHere(v.context)

    fun toWallet(v: View) =
        ifLogin {
            MyWalletActivity.jumpHere(v.context)
        }

    fun toShop(v: View) =
        ifLogin {
            MyShopActivity.jumpHere(v.context)
        }

    fun toSetting(v: View) =
        ifLogin {
            SettingActivity.jumpHere(v.context)
        }

    fun toSendOrder(v: View) =
        ifLogin {
            SendOrderActivity.jumpHere(v.context)
        }

    fun toOrderList(v: View) =
        ifLogin {
            OrderListActivity.jumpHere(v.context)
        }

    fun toHelpPick(v: View) =
        ifLogin {
            // Uses the generic startActivity with an "orderType" extra set to OrderType.HelpQu
            // instead of a jumpHere helper, so the key string must match what the receiving
            // activity reads.
            v.context.startActivity<SendOrderInfoActivity>(
                "orderType" to OrderType.HelpQu,
            )
        }

    fun toBalanceInfo(v: View) =
        ifLogin {
            BalanceStatisticsActivity.jumpHere(v.context)
        }

    fun toCouponList(v: View) =
        ifLogin {
            CouponListActivity.jumpHere(v.context)
        }

    fun toInvoice(v: View) =
        ifLogin {
            InvoiceActivity.jumpHere(v.context)
        }

    /**
     * Both RxPermissions and PictureSelector are built on the Activity that
     * AsActivityUtil.scanForActivity finds from the view's context, so the view must sit inside an
     * Activity.
     */
    fun uploadImage(v: View) {
        RxPermissions(AsActivityUtil.scanForActivity(v.context))
            .request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            ).subscribe {
                // RxPermissions emits one Boolean for the whole request, which is true only if
                // both storage permissions were granted; otherwise the picker never opens.
                if (it) {
                    // Limits the gallery to images, allows a single selection, loads thumbnails
                    // through Glide and asks for compressed output.
                    PictureSelector
                        .create(AsActivityUtil.scanForActivity(v.context))
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .isAndroidQTransform(true)
                        .forResult(
                            object : OnResultCallbackListener<LocalMedia> {
                                override fun onCancel() {
                                }

                                override fun onResult(result: MutableList<LocalMedia>) {
                                }
                            },
                        )
                }
            }
    }
}
