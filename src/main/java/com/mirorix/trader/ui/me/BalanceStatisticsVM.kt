package com.mirorix.trader.ui.me

import com.mirorix.common.base.viewmodel.BaseViewModel

/**
 * 账单
 *
 * Holds no state; the bill list and month filters live in InOutVM.
 */
class BalanceStatisticsVM : BaseViewModel() {

}
