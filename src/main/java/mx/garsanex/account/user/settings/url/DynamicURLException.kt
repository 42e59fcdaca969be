/*
 * Errors raised by the URL-change screen, each carrying a string resource to show.
 */
package mx.garsanex.account.user.settings.url

import androidx.annotation.StringRes
import mx.garsanex.account.R

sealed class DynamicURLException : Exception() {

    class Url(@StringRes val error: Int = R.string.change_url_error) : DynamicURLException()
}
