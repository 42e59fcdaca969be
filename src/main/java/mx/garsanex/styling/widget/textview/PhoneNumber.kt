/*
 * Configures a PhoneNumberEditText: country code resource, maximum length and optional helper
 * text.
 */
package mx.garsanex.styling.widget.textview

import androidx.annotation.StringRes

data class PhoneNumber(
    @StringRes val countryCode: Int,
    val length: Int,
    @StringRes val helperText: Int? = null
)
