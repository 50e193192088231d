/*
 * Inflates a data-binding layout and obtains an activity-scoped view model during construction,
 * resolving both classes by reflection from the subclass's type arguments. Each constructor calls
 * init, which builds the binding, then the view model, then adds the view model as an observer of
 * the activity lifecycle, all before onCreate runs. onCreate then forces the dialog to be
 * non-cancelable and hands off to initView. One lazily created progress dialog backs showLoading
 * and dismissLoading.
 */
package com.mirorix.common.base.dialog

import android.content.DialogInterface
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.mirorix.common.base.viewmodel.BaseViewModel
import com.mirorix.common.widget.ProgressDialog
import java.lang.reflect.ParameterizedType

/**
 * Subclasses must extend this class directly with concrete type arguments; otherwise the casts or
 * the read of viewModel in init throw.
 */
abstract class BaseDialog<VM : BaseViewModel, DB : ViewDataBinding> :
    Dialog {
    protected lateinit var viewModel: VM
    protected var mBinding: DB? = null
    protected lateinit var activity: AppCompatActivity

    constructor(activity: AppCompatActivity) : super(activity) {
        this.activity = activity
        init()
    }

    constructor(activity: AppCompatActivity, themeResId: Int) : super(activity, themeResId) {
        this.activity = activity
        init()
    }

    constructor(
        activity: AppCompatActivity,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(activity, cancelable, cancelListener) {
        this.activity = activity
        init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These calls override the cancelable value passed to the three-argument constructor.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initView(savedInstanceState)
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun layoutId(): Int

    /**
     * Runs from every constructor, so layoutId() is called before subclass fields are initialized
     * and must not depend on them.
     */
    private fun init() {
        initViewDataBinding()
        // The view model comes from ViewModelProvider(activity), so it is shared with the activity
        // and lives as long as the activity.
        activity.lifecycle.addObserver(viewModel)
    }

    // The binding class is taken from the second type argument of the subclass.
    private fun initViewDataBinding() {
        val type = javaClass.genericSuperclass as ParameterizedType
        if (ViewDataBinding::class.java != type.actualTypeArguments[1] && ViewDataBinding::class.java.isAssignableFrom(
                type.actualTypeArguments[1] as Class<*>
            )
        ) {
            // Inflated with no parent; when the second type argument is ViewDataBinding itself,
            // mBinding stays null and no content view is set here.
            mBinding = DataBindingUtil.inflate(layoutInflater, layoutId(), null, false)
            mBinding?.run {
                lifecycleOwner = activity
                setContentView(root)
            }
        }
        createViewModel()
    }

    // The view model class is taken from the first type argument of the subclass.
    private fun createViewModel() {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val vmClass = type.actualTypeArguments[0] as? Class<BaseViewModel> ?: BaseViewModel::class.java
            viewModel = ViewModelProvider(activity).get(vmClass) as VM
        }
    }

    private var dialog: ProgressDialog? = null
    fun showLoading() {
        if (dialog == null) {
            // Created once and reused for every later call.
            dialog = ProgressDialog(activity)
        }
        dialog?.run {
            show()
        }
    }

    fun dismissLoading() {
        dialog?.run {
            if (isShowing) dismiss()
        }
    }
}
