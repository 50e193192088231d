// Stand-in for AndroidKTX (com.lxj.androidktx), which no registry serves: written from this app's calls.
package com.lxj.androidktx.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** onCreate sets getLayoutId() as the content view (when non-zero), then calls initView() and initData(). */
abstract class AdaptActivity : AppCompatActivity() {
    open fun getLayoutId(): Int = 0
    open fun initView() {}
    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getLayoutId() != 0) setContentView(getLayoutId())
        initView()
        initData()
    }
}

abstract class BaseActivity : AdaptActivity()
