/*
 * Converts between a product list and EditOrderUi, and tests whether any line's quantity has moved
 * away from its initial order quantity.
 */
package mx.garsanex.account.user.orders.edit

import mx.garsanex.core.extensions.orDefault
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.getEditedProducts
import mx.garsanex.storage.products.domain.getSubtotal

/**
 * Quantity and subtotal come only from the getEditedProducts result, while the line list keeps
 * every product.
 */
fun List<Product>.toEditOrderUi(): EditOrderUi {
    val quantity = this.getEditedProducts().sumOf { it.quantity }
    val subtotal = this.getEditedProducts().getSubtotal()
    return EditOrderUi(
        quantity = quantity,
        subTotalAmount = subtotal,
        editOrderLineUiList = this.toEditOrderLineUiList()
    )
}


private fun List<Product>.toEditOrderLineUiList(): List<EditOrderLineUi> {
    return this.map { it.toEditOrderLineUi() }
}


private fun Product.toEditOrderLineUi(): EditOrderLineUi {
    return EditOrderLineUi(product = this)
}


fun EditOrderUi?.toGetEditedProducts(): List<Product> {
    return this.toProducts().getEditedProducts()
}


fun EditOrderUi?.toProducts(): List<Product> {
    // A null ui or a null line list yields an empty list.
    return this?.editOrderLineUiList?.map { it.product } ?: emptyList<Product>()
}


fun EditOrderUi?.hasEditedProducts(): Boolean {
    // For example, a line with quantity 3 and initial quantity 2 makes this true; a null ui or
    // null line list leaves the result to orDefault.
    return this?.editOrderLineUiList?.any { it.product.quantity != it.product.orderInitialQuantity }.orDefault()
}
