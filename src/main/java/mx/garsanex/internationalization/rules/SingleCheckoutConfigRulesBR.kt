/*
 * Brazil's checkout rules; resourceId defaults to the checkout_loader_br drawable.
 */
package mx.garsanex.internationalization.rules

import mx.garsanex.internationalization.R

internal data class SingleCheckoutConfigRulesBR(
    override val resourceId: Int = R.drawable.checkout_loader_br
) : SingleCheckoutConfigRules
