/*
 * Wraps one order product as a line in the edit list.
 */
package mx.garsanex.account.user.orders.edit

import mx.garsanex.storage.products.domain.Product

data class EditOrderLineUi(val product: Product)
