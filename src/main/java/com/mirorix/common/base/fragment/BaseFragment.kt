/*
 * Wraps the subclass's data-binding layout in a common container with an error overlay, and routes
 * a view model's default UI events to a progress dialog, toasts and that overlay. onCreateView
 * applies the status bar style and builds the views reflectively from the second type argument.
 * onViewCreated then creates the view model from the first type argument, adds it as a lifecycle
 * observer, subscribes to its events, and calls initView and then initData. lazyLoadData runs
 * once, on the first resume.
 */
package com.mirorix.common.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.mirorix.common.base.viewmodel.BaseViewModel
import com.mirorix.common.databinding.LayoutBaseFragmentBinding
import com.mirorix.common.databinding.LayoutCommonErrorBinding
import com.mirorix.common.widget.ProgressDialog
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    protected lateinit var viewModel: VM
    protected lateinit var mBinding: DB
    /**
     * Cleared after the first lazy load and never reset, so lazyLoadData runs at most once per
     * fragment instance, even if the view is recreated.
     */
    private var isFirst = true
    private var errorBinding: LayoutCommonErrorBinding? = null
    val lifecycleActivity get() = activity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setImmersionBar()
        return getLayout(inflater, container)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a hidden fragment does not go through onCreateView, so the bar style is
        // reapplied each time it becomes visible again.
        if (!hidden) setImmersionBar()
    }

    private fun setImmersionBar() {
        ImmersionBar
            .with(this)
            .statusBarDarkFont(setStatusBarDarkFont())
            .navigationBarDarkIcon(false)
            .init()
    }

    open fun setStatusBarDarkFont(): Boolean {
        return true
    }

    // Inflates the subclass binding through its static inflate method, found from the second type argument.
    private fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View? {
        val baseBinding = LayoutBaseFragmentBinding.inflate(inflater, container, false)
        try {
            val type = javaClass.genericSuperclass as ParameterizedType
            if (ViewDataBinding::class.java != type.actualTypeArguments[1] && ViewDataBinding::class.java.isAssignableFrom(
                    type.actualTypeArguments[1] as Class<*>
                )
            ) {
                val bindingClass = type.actualTypeArguments[1] as Class<DB>
                val method = bindingClass.getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                if (!method.isAccessible) method.isAccessible = true
                // Invoked statically with a null parent and attachToParent false; the view is then
                // added to realContent by hand.
                mBinding = method.invoke(null, inflater, null, false) as DB
                mBinding.setLifecycleOwner(this)
                baseBinding.realContent.addView(mBinding.root)
            }
        } catch (e: Exception) {
            // A reflection failure is only logged, which leaves mBinding uninitialized while the
            // base layout is still returned.
            e.printStackTrace()
        }

        // Inflated with attach true after the content view, so it follows that view in
        // realContent's child order.
        errorBinding =
            LayoutCommonErrorBinding.inflate(layoutInflater, baseBinding.realContent, true)
        errorBinding?.tvRetry?.setOnClickListener {
            onClickRetry()
        }

        return baseBinding.root
    }

    /**
     * Overrides should call super so that the error layout is hidden before retrying.
     */
    open fun onClickRetry() {
        errorBinding?.layoutError?.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before it is added as an observer and before
        // registerDefUIChange reads defUI.
        createViewModel()
        lifecycle.addObserver(viewModel)
        registerDefUIChange()
        initView(savedInstanceState)
        initData()
    }

    @LayoutRes
    open fun layoutId(): Int = 0

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initData() {}

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    open fun isShareVM(): Boolean = false

    private fun onVisible() {
        // While onResume runs, the fragment lifecycle still reports STARTED, because ON_RESUME is
        // dispatched after onResume returns. Once isFirst is false, every later call returns here.
        if (lifecycle.currentState != Lifecycle.State.STARTED || !isFirst) return
        lazyLoadData()
        isFirst = false
    }

    open fun lazyLoadData() {}

    private fun registerDefUIChange() {
        viewModel.defUI.run {
            // Observers are bound to viewLifecycleOwner, so they are removed when the view is
            // destroyed and added again on each onViewCreated.
            showDialog.observe(viewLifecycleOwner, Observer {
                showLoading()
            })
            dismissDialog.observe(viewLifecycleOwner, Observer {
                dismissLoading()
            })
            toastEvent.observe(viewLifecycleOwner, Observer {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            })
            errorViewEvent.observe(viewLifecycleOwner, Observer {
                // errorBinding is set in getLayout, which runs before onViewCreated, so it is
                // non-null here.
                errorBinding!!.layoutError.visibility = if (it) View.VISIBLE else View.GONE
            })
        }
    }

    private var dialog: ProgressDialog? = null
    fun showLoading() {
        if (dialog == null) {
            dialog = ProgressDialog(requireContext())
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

    private fun createViewModel() {
        // When getVmClass returns null, viewModel is left unassigned and the addObserver call in
        // onViewCreated throws.
        val vmClass = getVmClass() ?: return
        // When true, the view model is scoped to the host activity and shared with any other owner
        // there that requests the same class; otherwise it belongs to this fragment alone.
        if (isShareVM()) {
            viewModel = ViewModelProvider(requireActivity()).get(vmClass) as VM
        } else {
            viewModel = ViewModelProvider(this).get(vmClass) as VM
        }
    }

    // The view model class is taken from the first type argument; null when the superclass is not parameterized.
    private fun getVmClass(): Class<BaseViewModel>? {
        val type = javaClass.genericSuperclass
        return if (type is ParameterizedType) {
            type.actualTypeArguments[0] as? Class<BaseViewModel> ?: BaseViewModel::class.java
        } else {
            null
        }
    }
}
