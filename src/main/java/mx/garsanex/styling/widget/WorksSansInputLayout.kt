package mx.garsanex.styling.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import mx.garsanex.styling.R
import mx.garsanex.styling.extension.font

/**
 * A [TextInputLayout] whose hint, helper, error and edit text use the Work Sans font.
 */
class WorksSansInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    init {
        typeface = context.font(R.font.worksans_regular)
    }
}
