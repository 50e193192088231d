// Stand-in for VerificationCodeInputView (com.wynsbin.vciv), which no registry serves: written from this app's calls.
package com.wynsbin.vciv

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** A digit input: onInput() on each change, onComplete(code) once [codeLength] digits are entered. */
class VerificationCodeInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    interface OnInputListener {
        fun onComplete(code: String?)
        fun onInput()
    }

    var codeLength = 6
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
        }
    private var listener: OnInputListener? = null

    /**
     * Here one EditText with a length filter stands for the library's row of separate digit boxes,
     * whose own XML attributes this stub does not read.
     */
    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        codeLength = 6
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                listener?.onInput()
                if (s != null && s.length == codeLength) listener?.onComplete(s.toString())
            }
        })
    }

    fun setOnInputListener(listener: OnInputListener?) {
        this.listener = listener
    }
}
