/*
 * Collects invoice details for orders passed in by intent and submits them through TicketVM. The
 * amount and order ids come from intent extras and are shown read-only, a radio group picks
 * titleType, and the submit button gathers the trimmed form fields into ticketVM.apply. When
 * applyResult emits, the screen's own ApplyInvoiceVM shows a success dialog.
 */
package com.mirorix.trader.ui.me

import android.os.Bundle

import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.mirorix.common.base.activity.BaseActivity
import com.mirorix.common.vm.TicketVM
import com.mirorix.trader.R
import com.mirorix.trader.databinding.ActivityApplyInvoiceBinding
import kotlinx.android.synthetic.main.activity_apply_invoice.*

class ApplyInvoiceActivity : BaseActivity<ApplyInvoiceVM, ActivityApplyInvoiceBinding>() {

    val orderIdList by lazy {
        // A missing extra yields an empty list, so the order count shows 0.
        intent.getStringArrayListExtra("orderIdList") ?: arrayListOf()
    }

    val amount by lazy {
        intent.getStringExtra("amount") ?: ""
    }

    val ticketVM by lazy { getVM<TicketVM>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.vm = viewModel
        initView()
        initData()
    }

    // Starts at 2, the value index2Rb sets; a checked id matching neither button leaves it
    // unchanged.
    var titleType = 2
    private fun initView() {
        setTitle("申请开票")
        tvAmount.text = amount
        tvOrderCount.text = orderIdList.size.toString()
        mBinding.rg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.index1Rb -> {
                    titleType = 1
                }
                R.id.index2Rb -> {
                    titleType = 2
                }
            }
        }
        btnSubmit.click {
            val title = etTitle.text.toString().trim()
            val phone = etPhone.text.toString().trim()
            val email = etEmail.text.toString().trim()
            val bank = etBank.text.toString().trim()
            val bankAccount = etBankAccount.text.toString().trim()
            val address = etAddress.text.toString().trim()
            val tel = etTel.text.toString().trim()
            val taxCode = etTaxCode.text.toString().trim()

            // The first six arguments are positional, so their order must match TicketVM.apply's
            // parameters; the rest are passed by name.
            ticketVM.apply(
                amount,
                bankAccount,
                bank,
                email,
                address,
                tel,
                phone = phone,
                title = title,
                titleType = titleType,
                orderIdList = orderIdList,
                buyerTaxCode = taxCode
            )
        }
    }

    private fun initData() {
        // Any emission, whatever its value, shows the success dialog; btnSubmit only supplies the
        // context.
        ticketVM.applyResult.observe(this) { viewModel.toSubmitApply(btnSubmit) }
    }
}
