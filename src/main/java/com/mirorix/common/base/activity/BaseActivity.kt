/*
 * Serves as the base screen for activities typed by a view model and a data-binding class.
 * onCreate inflates a shared shell layout and reflectively inflates the subclass's binding into
 * its realContent container. It then obtains the view model and wires its defUI events to a
 * loading dialog, toasts and an error layout. Both types are read from the direct generic
 * superclass, so a subclass must extend this class directly with concrete type arguments;
 * otherwise viewModel stays unassigned and addObserver fails. The shell also provides a toolbar, a
 * status-bar spacer and keyboard hiding on outside touches.
 */
package com.mirorix.common.base.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lxj.androidktx.core.visible
import com.mirorix.common.R
import com.mirorix.common.base.viewmodel.BaseViewModel
import com.mirorix.common.databinding.LayoutBaseActivityBinding
import com.mirorix.common.widget.ProgressDialog
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    open val logTag = "blue"
    lateinit var viewModel: VM
    protected lateinit var mBinding: DB
    lateinit var baseBinding: LayoutBaseActivityBinding
    lateinit var errorBinding: com.mirorix.common.databinding.LayoutCommonErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("act", this.javaClass.name)
        // This must run before addObserver and registerDefUIChange, because both read viewModel,
        // which is only assigned inside initViewDataBinding.
        initViewDataBinding()
        lifecycle.addObserver(viewModel)
        registerDefUIChange()
        ImmersionBar.with(this).fitsSystemWindows(false).init()
    }

    override fun onResume() {
        super.onResume()
        setImmersionBar()
    }

    /**
     * 设置沉浸式状态栏，初始化虚拟按键样式
     */
    private fun setImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(setStatusBarDarkFont())
            .navigationBarDarkIcon(isNavigationBarIconDark())
            .init()
        // viewBar acts as a spacer whose height is reset on every resume to the status-bar height
        // reported by ImmersionBar.
        val params = baseBinding.viewBar.layoutParams
        params.height = ImmersionBar.getStatusBarHeight(this)
        baseBinding.viewBar.layoutParams = params
    }

    /**
     * 注册UI事件
     */
    private fun registerDefUIChange() {
        // The observers are tied to this activity's lifecycle, so events stop being delivered once
        // it is destroyed.
        viewModel.defUI.showDialog.observe(this, Observer { showLoading() })
        viewModel.defUI.dismissDialog.observe(this, Observer { dismissLoading() })
        viewModel.defUI.toastEvent.observe(this, Observer { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() })
        // The Boolean carried by errorViewEvent directly shows or hides the error layout.
        viewModel.defUI.errorViewEvent.observe(this, Observer { errorBinding.root.isVisible = it })
    }

    private fun initViewDataBinding() {
        setContentView(getLayout())
        createViewModel()
    }

    private fun getLayout(): View {
        val superInflater = layoutInflater
        // The shell is inflated without a parent because its root is what gets passed to
        // setContentView.
        baseBinding = LayoutBaseActivityBinding.inflate(superInflater, null, false)
        try {
            // Type argument index 1 is DB. If the superclass is not parameterized, the cast
            // throws, the catch below swallows it, and mBinding stays unassigned.
            val type = this.javaClass.genericSuperclass as ParameterizedType
            val bindingClass = type.actualTypeArguments[1] as Class<*>
            // The raw ViewDataBinding type is excluded because only generated subclasses declare
            // the static inflate(LayoutInflater, ViewGroup, boolean) method looked up next.
            if (ViewDataBinding::class.java != bindingClass && ViewDataBinding::class.java.isAssignableFrom(bindingClass)) {
                val method = bindingClass.getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java
                )
                if (!method.isAccessible) {
                    method.isAccessible = true
                }
                // The receiver is null because inflate is static, and attachToParent is false
                // because the root is added to realContent by hand below.
                mBinding = method.invoke(null, superInflater, null, false) as DB
                // Setting a lifecycle owner lets LiveData used in layout expressions update the
                // views automatically.
                mBinding.lifecycleOwner = this
                baseBinding.realContent.addView(mBinding.root)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The error layout is attached to realContent after the page content, and its visibility
        // is then driven by errorViewEvent and onClickRetry.
        errorBinding = com.mirorix.common.databinding.LayoutCommonErrorBinding.inflate(superInflater, baseBinding.realContent, true)
        // isShowToolBar controls only the back arrow; the toolbar itself is shown by setTitle.
        baseBinding.backIv.visibility = if (isShowToolBar()) View.VISIBLE else View.GONE
        baseBinding.backIv.setOnClickListener { onBackPressed() }
        errorBinding.tvRetry.setOnClickListener { onClickRetry() }
        return baseBinding.root
    }

    /**
     * Subclasses may override this to reload; the default only hides the error layout.
     */
    open fun onClickRetry() {
        errorBinding.root.isVisible = false
    }

    private fun createViewModel() {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val vmType = type.actualTypeArguments[0]
            // If argument 0 is not a plain Class, for example a type variable, BaseViewModel is
            // used instead. ViewModelProvider scoped to this activity returns the same instance
            // across configuration changes.
            val cls = (vmType as? Class<VM>) ?: BaseViewModel::class.java as Class<VM>
            viewModel = ViewModelProvider(this).get(cls)
        }
    }

    /**
     * 是否设置 状态栏字体颜色 默认黑色字体
     */
    open fun setStatusBarDarkFont(): Boolean {
        return true
    }

    open fun isShowToolBar(): Boolean {
        return true
    }

    open fun isNavigationBarIconDark(): Boolean {
        return false
    }

    /**
     * The dialog is created on the first showLoading and reused by every later call.
     */
    private var dialog: ProgressDialog? = null

    fun showLoading() {
        if (dialog == null) {
            dialog = ProgressDialog(this)
        }
        dialog?.show()
    }

    fun dismissLoading() {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    override fun onDestroy() {
        // Dismissing first keeps the dialog from outliving the activity window.
        dismissLoading()
        super.onDestroy()
    }

    open fun layoutId(): Int {
        return 0
    }

    /**
     * 设置页面标题
     */
    fun setTitle(title: String) {
        // Setting a title also makes the toolbar and the status-bar spacer visible.
        if (baseBinding.toolBar.visibility == View.GONE) baseBinding.toolBar.visibility = View.VISIBLE
        baseBinding.tvTitle.text = title
        baseBinding.viewBar.visibility = View.VISIBLE
    }

    /**
     * 设置标题右边文字
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setTitleRightText(content: String, clickAction: ((View) -> Unit)? = null, apply: (TextView) -> Unit = {}) {
        // This does nothing unless the toolbar is already visible, so call setTitle first.
        if (baseBinding.toolBar.visibility == View.VISIBLE) {
            with(baseBinding.tvTitleRightText) {
                this.text = content
                clickAction?.let {
                    this.setOnClickListener { _ -> it(this) }
                }
                this.visibility = View.VISIBLE
                apply.invoke(this)
            }
        }
    }

    /**
     * 设置标题右边图标
     */
    fun setTitleRightIcon(@DrawableRes resId: Int, clickAction: ((View) -> Unit)? = null, apply: (TextView) -> Unit = {}) {
        if (baseBinding.toolBar.visibility == View.VISIBLE) {
            with(baseBinding.tvTitleRightText) {
                // The icon becomes the left drawable of the same tvTitleRightText, so text and
                // icon share one view and one click listener.
                setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources, resId, null), null, null, null)
                clickAction?.let {
                    this.setOnClickListener { _ -> it(this) }
                }
                this.visibility = View.VISIBLE
                apply.invoke(this)
            }
        }
    }

    /**
     * 设置标题右边View的Visibility
     */
    fun setTitleRightIconVisibility(visibility: Int) {
        baseBinding.tvTitleRightText.visibility = visibility
    }

    /**
     * 获取空白布局
     */
    fun getEmptyView(emptyTxt: String? = null, @DrawableRes emptyImage: Int? = null): View {
        // Each call inflates a new, unattached view, and null arguments keep the layout's own text
        // and image.
        val view = View.inflate(this, R.layout.layout_common_empty, null)
        emptyTxt?.let {
            view.findViewById<TextView>(R.id.tvEmpty).text = it
        }
        emptyImage?.let {
            view.findViewById<ImageView>(R.id.imageEmpty).setImageResource(it)
        }
        return view
    }

    /**
     * 点击编辑框外隐藏键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            if (ev.action == MotionEvent.ACTION_DOWN || ev.action == MotionEvent.ACTION_SCROLL) {
                //获得当前得到焦点的View
                val view = currentFocus
                if (isShouldHideKeyboard(view, ev)) {
                    // isShouldHideKeyboard returns true only for a non-null EditText, so the
                    // non-null assertion holds here.
                    hideKeyboard(view!!.windowToken)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 根据当前得到焦点的view的上下左右坐标，判断触摸点是否在这个view内，从而决定是否隐藏软键盘
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent?): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return (!(event!!.x > left && event.x < right
                    && event.y > top && event.y < bottom))
        }
        // A null or non-EditText focus never triggers hiding.
        return false
    }

    /**
     * 隐藏键盘
     */
    private fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val inputMethodManager =
                this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with a forced request.
            inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    fun showTitleDivider() {
        baseBinding.titleDivider.visible()
    }
}
