/*
 * Checks a URL and pairs the verdict with the exception to report: invalid input gives true and a
 * Url exception, valid input gives false and NoValidationNeeded.
 */
package mx.garsanex.account.user.settings.url

import javax.inject.Inject
import mx.garsanex.core.exceptions.NoValidationNeeded
import mx.garsanex.core.extensions.isValidUrl

class DynamicURLExceptionHandler @Inject constructor() {

    fun isInvalidUrl(url: String): Pair<Boolean, Exception> {
        return when {
            !url.isValidUrl() -> true to DynamicURLException.Url()
            else -> false to NoValidationNeeded
        }
    }
}
