/*
 * Error for a rejected zip code, carrying a string resource id.
 */
package mx.garsanex.android.zipcode.ui

import mx.garsanex.android.R

sealed class ZipCodeException: Exception() {
    class ZipCode(val error: Int = R.string.error_invalid_zip_code): ZipCodeException()
}
