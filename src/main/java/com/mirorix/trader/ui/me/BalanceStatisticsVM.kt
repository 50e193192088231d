package com.mirorix.trader.ui.me

import com.mirorix.common.base.viewmodel.BaseViewModel

/**
 * 账单
 */
class
/**
 * Holds no state; the bill list and month filters live in InOutVM.
 */
BalanceStatisticsVM : BaseViewModel() {

}
