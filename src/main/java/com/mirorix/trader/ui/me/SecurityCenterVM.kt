package com.mirorix.trader.ui.me

import com.mirorix.common.base.viewmodel.BaseViewModel

/** Backs the security centre's vm binding; the screen has no logic of its own. */
class SecurityCenterVM : BaseViewModel()
