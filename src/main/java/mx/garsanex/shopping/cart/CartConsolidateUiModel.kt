/*
 * Flattens a domain CartConsolidate by reading checkoutId and postalCode from its context.
 */
package mx.garsanex.shopping.cart

import mx.garsanex.mobile.features.shopping.cart.domain.CartConsolidate

fun CartConsolidate.toCartConsolidateUi() = CartConsolidateUi(
    checkoutId = this.context.checkoutId,
    postalCode = this.context.postalCode
)
