/*
 * Formats text typed into a Material text field as a CPF number. A TextWatcher is created and
 * registered during construction, and after every edit it rewrites the whole content. It strips
 * the text to digits and lays them into a 14-character mask with 11 '#' slots. A shared flag keeps
 * the rewrite from triggering itself.
 */
package mx.garsanex.styling.widget.textview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet

import androidx.appcompat.R

import com.google.android.material.textfield.TextInputEditText

import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.formatMask
import mx.garsanex.core.extensions.getDigits

class CpfEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    // Guards against re-entering afterTextChanged while the text is being replaced
    private var isInAfterTextChanged = false

    init {
        initCPFTextWatcher()
    }

    private fun initCPFTextWatcher(): TextWatcher =
        object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (!isInAfterTextChanged) {
                        isInAfterTextChanged = true
                        // Editable.replace fires afterTextChanged again synchronously. The flag
                        // set just above makes that nested call skip, so the rewrite runs once per
                        // edit instead of recursing.
                        it.replace(Int.default_(), it.length, s.toString().getDigits().formatMask(CPF_MASK, '#'))
                        isInAfterTextChanged = false
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }.also { addTextChangedListener(it) }

    companion object {
        private const val CPF_MASK = "###.###.###-##"
    }
}
