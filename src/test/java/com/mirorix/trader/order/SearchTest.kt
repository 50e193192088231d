/*
 * Checks that 订单搜索 in the drawer is gated on login: logged out, it starts the login screen; logged
 * in, it opens the search screen, whose view model holds three items for this user and whose field
 * carries the 搜索订单 hint.
 */
package com.mirorix.trader.order

import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.mirorix.common.vm.AppVM
import com.mirorix.trader.*
import com.mirorix.trader.ui.login.LoginBySmsActivity
import com.mirorix.trader.ui.main.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Order search from the drawer, behind the login gate. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestEnv.baseUrl }
    }

    @Test
    fun searchOpensFromTheDrawerOnceLoggedIn() {
        login("13700000731")
        AppVM.logout()
        val main = openMain()
        main.clickText("订单搜索")
        assertEquals(LoginBySmsActivity::class.java.name, nextStarted(main)!!.component!!.className)
        login("13700000731")
        main.clickText("订单搜索")
        val s = launch<SearchActivity>(nextStarted(main)!!)
        assertEquals(3, s.viewModel.data.value!!.size)
        val edit = s.window.decorView.withType(EditText::class.java).first()
        assertEquals("搜索订单", edit.hint)
        (edit.parent as ViewGroup).getChildAt(0).performClick()
        assertTrue(s.isFinishing)
    }
}
