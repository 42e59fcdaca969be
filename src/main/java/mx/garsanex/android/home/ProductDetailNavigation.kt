/*
 * Sets a navigation event that opens a product's detail, carrying only the product id and the
 * given position.
 */
package mx.garsanex.android.home

import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.livedata.Event

private fun HomeViewModel.openProductDetail(
    product: Product,
    position: Int
) {
    _navigateToHomeFragmentActions.value = Event(
        HomeFragmentActions.OpenProductDetail(
            product.id,
            position
        )
    )
}
