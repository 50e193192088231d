/*
 * Declares an Android ViewModel with no state or behavior of its own.
 */
package com.mirorix.common.vm

import androidx.lifecycle.ViewModel

class ConfigVM : ViewModel()
