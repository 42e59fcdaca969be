/*
 * Registers the user with Sift under an id built from the configured country code and the decoded
 * user id, and unsets it on clearUserId.
 */
package mx.garsanex.analytics.domain

import java.util.Locale

import javax.inject.Inject

import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.core.extensions.digitDecode

import siftscience.android.Sift

class SiftUseCase @Inject constructor(
    private val configurationProvider: ConfigurationProvider
) {

    fun setUserId(userId: String) {
        Sift.setUserId(getIdentify(userId))
    }

    fun clearUserId() = Sift.unsetUserId()

    /**
     * For example, country code "mx" and decoded id "42" give "MX_42".
     */
    private fun getIdentify(userId: String): String {
        return "${getCountryCode()}_${userId.digitDecode()}"
    }

    /**
     * Locale.ROOT makes uppercasing independent of the device locale, so a Turkish locale cannot
     * alter letters such as "i".
     */
    private fun getCountryCode() =
        configurationProvider.getConfiguration().countryCode.uppercase(Locale.ROOT)
}
