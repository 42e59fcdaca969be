package mx.garsanex.styling.widget.textview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.R
import com.google.android.material.textfield.TextInputEditText
import mx.garsanex.styling.extension.setMaxLengthFilter

/**
 * Edit text for a zip code, whose length depends on the country.
 */
class ZipCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    fun setMaxLength(length: Int) = setMaxLengthFilter(length)
}
