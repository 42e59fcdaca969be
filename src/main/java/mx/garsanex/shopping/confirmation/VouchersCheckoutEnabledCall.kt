/*
 * Decides whether vouchers at checkout are enabled for the configured country.
 */
package mx.garsanex.shopping.confirmation

import mx.garsanex.internationalization.rules.getCountry

class VouchersCheckoutEnabledCall(
    private val model: ConfirmationOrderViewModel
) {
    suspend fun invoke(): Boolean {
        // Only the country's code reaches the toggle check.
        val countryCode = model.configuration.getCountry().code
        return model.isToggleFeatureVouchersCheckoutEnabled(countryCode)
    }
}
