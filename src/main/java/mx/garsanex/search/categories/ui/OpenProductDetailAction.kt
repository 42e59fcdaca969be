/*
 * Requests navigation to a product's detail screen by assigning a one-shot Event to the view
 * model's navigation holder.
 */
package mx.garsanex.search.categories.ui

import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.livedata.Event

internal class OpenProductDetailAction(
    private val model: CategoryTreeViewModel,
    private val product: Product,
    private val position: Int
) {
    suspend fun run() {
        model._navigateToCategoryTreeAction.value =
            Event(
                CategoryTreeActions.OpenProductDetail(
                    product.id,
                    position,
                    null
                )
            )
    }
}
