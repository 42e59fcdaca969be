/*
 * Peru's checkout rules; resourceId defaults to the checkout_loader_pe drawable.
 */
package mx.garsanex.internationalization.rules

import mx.garsanex.internationalization.R

internal data class SingleCheckoutConfigRulesPE(
    override val resourceId: Int = R.drawable.checkout_loader_pe
) : SingleCheckoutConfigRules
