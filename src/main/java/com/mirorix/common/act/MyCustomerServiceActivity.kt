/*
 * Builds the customer-service screen: a greeting with the current user's display name, a phone
 * line that dials after the phone permission is granted, and a list of question categories loaded
 * through KeFuVM. Tapping a category asks KeFuVM for that category's answers. The answers LiveData
 * then shows a toast when the result is empty or opens KefuAnswerPopup with it. One lazily built
 * loading popup follows the state of both the category and the answer requests.
 */
package com.mirorix.common.act

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.divider
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.itemClick
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.postDelay
import com.lxj.androidktx.core.vertical
import com.lxj.easyadapter.ViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.mirorix.common.R
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.common.bean.QuestionCate
import com.mirorix.common.bean.UserInfoBean
import com.mirorix.common.databinding.ActivityMyCustomerServiceBinding
import com.mirorix.common.popup.KefuAnswerPopup
import com.mirorix.common.vm.AppVM
import com.mirorix.common.vm.KeFuVM
import com.mirorix.common.vm.MyCustomerServiceVM

class MyCustomerServiceActivity : BaseActivity<MyCustomerServiceVM, ActivityMyCustomerServiceBinding>() {

    /**
     * Built lazily on first use at the observeState calls below. Touching outside does not dismiss
     * it, so the user cannot close it during a request.
     */
    val loadingDialog: LoadingPopupView by lazy {
        XPopup.Builder(this)
            .animationDuration(200)
            .dismissOnTouchOutside(false)
            .asLoading(null, LoadingPopupView.Style.ProgressBar)
    }

    /**
     * Kept apart from the generic viewModel, which is bound to the layout, so the category and
     * answer LiveData come from KeFuVM instead.
     */
    val keFuVM: KeFuVM by lazy {
        getVM(KeFuVM::class.java)
    }

    companion object {
        fun jumpHere(context: Context) {
            context.startActivity(Intent(context, MyCustomerServiceActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before initView so the layout's bindings have their model before the observers start
        // updating views.
        mBinding.vm = viewModel
        initView()
    }

    private fun initView() {
        AppVM.user.observe(this, Observer<UserInfoBean?> {
            findViewById<TextView>(R.id.tvName).text = "HI, ${it?.getDisplayName()}"
        }, true)

        findViewById<TextView>(R.id.tvPhone).text = "客服电话:0000-1234567"

        findViewById<TextView>(R.id.tvPhone).click {
            // The call intent starts only from onGranted. A denied request leaves the screen as it
            // is.
            PermissionUtils.permission("PHONE").callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    ActivityUtils.startActivity(IntentUtils.getCallIntent("0000-1234567"))
                }

                override fun onDenied() {

                }
            }).request()
        }

        keFuVM.questionCates.observe(this, {
            // A null emission is bound as an empty list. A tapped row requests answers by its id,
            // sending an empty string when the id is null.
            findViewById<RecyclerView>(R.id.rvQuestionCates).vertical().divider()
                .bindData(it ?: arrayListOf(), R.layout.adapter_question_cate) { holder: ViewHolder, t: QuestionCate, position: Int ->
                    holder.setText(R.id.title, t.name ?: "")
                }.itemClick { data, holder, position ->
                    keFuVM.getQuestionAnswer(data[position].id ?: "")
                }

        })

        // The category observer is registered before this request, so its result reaches the list.
        keFuVM.getQuestionCates()
        loadingDialog?.observeState(this, keFuVM.questionCates)
        loadingDialog?.observeState(this, keFuVM.questionAnswers)

        // Registered after the loading popup is attached, so both react to the same answer
        // emissions.
        keFuVM.questionAnswers.observe(this, {
            if (it.isNullOrEmpty()) {
                ToastUtils.showShort("暂无问答")
            } else postDelay(500) {
                XPopup.Builder(this)
                    .asCustom(KefuAnswerPopup(this, it))
                    .show()
            }
        })
    }

    override fun setStatusBarDarkFont() = false
}
