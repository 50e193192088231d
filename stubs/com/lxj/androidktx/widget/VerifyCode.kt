// Stand-in for AndroidKTX (com.lxj.androidktx), which no registry serves: written from this app's calls.
package com.lxj.androidktx.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.androidktx.util.CountDownWorker

/** A send-code button: start() disables it and counts [duration] seconds down in its text. */
class VerifyCodeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private val duration = 60
    private var normalText: CharSequence? = null
    private var worker: CountDownWorker? = null

    fun start() {
        if (normalText == null) normalText = text
        worker?.cancel()
        worker = CountDownWorker(total = duration, onChange = {
            text = "${it}s"
            isEnabled = false
        }, onFinish = {
            text = normalText
            isEnabled = true
        }).also { it.start() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        worker?.cancel()
    }
}

/** A digit input that reports the code once [codeLength] digits are entered. */
class VerifyCodeInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    var codeLength = 6
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
        }
    private var onInputFinish: ((String) -> Unit)? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        codeLength = 6
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == codeLength) onInputFinish?.invoke(s.toString())
            }
        })
    }

    fun setOnInputFinish(listener: (code: String) -> Unit) {
        onInputFinish = listener
    }
}
