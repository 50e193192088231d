/*
 * Shows a progress layout in a themed dialog. Tapping outside it does not dismiss it, though
 * cancelling by back is not changed here.
 */
package com.mirorix.common.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.mirorix.common.R

class ProgressDialog(context: Context): Dialog(context, R.style.Theme_DefaultDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_progress_dialog)
        setCanceledOnTouchOutside(false)
    }
}
