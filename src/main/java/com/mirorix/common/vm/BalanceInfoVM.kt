/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.mirorix.common.vm

import com.mirorix.common.base.viewmodel.BaseViewModel

class BalanceInfoVM : BaseViewModel()
