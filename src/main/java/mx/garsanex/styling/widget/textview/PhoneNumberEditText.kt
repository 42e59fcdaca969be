/*
 * A LinearLayout that inflates a country-code field and a number field inside a Material input
 * layout, then delegates reading, configuration and error display to them. Callers apply a
 * PhoneNumber through setConfiguration, read both fields as strings, and show or clear errors on
 * the number's input layout.
 */
package mx.garsanex.styling.widget.textview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import mx.garsanex.styling.databinding.PhoneNumberEditTextBinding
import mx.garsanex.styling.extension.cleanErrorWatcher
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.setMaxLengthFilter

class PhoneNumberEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent set to true adds the layout's views directly as children of
     * this LinearLayout.
     */
    private val binding = PhoneNumberEditTextBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    fun cleanErrorWatcher() = binding.phoneNumberInputLayout.cleanErrorWatcher()

    fun getCountryCode() = binding.phoneCodeEditText.getString()

    fun getNumber() = binding.phoneNumberEditText.getString()

    /**
     * The result is null when the configuration has no helper text, because the last step is
     * skipped; any helper text shown before is then left unchanged.
     */
    fun setConfiguration(phoneNumber: PhoneNumber): Unit? {
        this.setCountryCode(phoneNumber.countryCode)
        this.setMaxLength(phoneNumber.length)
        return phoneNumber.helperText?.let { setHelperText(it) }
    }

    /**
     * setText with an Int treats the value as a string resource id, so countryCode is resolved to
     * its text here.
     */
    private fun setCountryCode(countryCode: Int) = binding.phoneCodeEditText.setText(countryCode)

    private fun setMaxLength(length: Int) = binding.phoneNumberEditText.setMaxLengthFilter(length)

    private fun setHelperText(helper: Int) =
        binding.phoneNumberInputLayout.setHelperText(context.getString(helper))

    fun setError(error: String) = binding.phoneNumberInputLayout.setError(error)

}
