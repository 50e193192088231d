package com.mirorix.common.base.viewmodel

/**
 *  @describe : 占位用的VM
 */
class NoViewModel : BaseViewModel()
