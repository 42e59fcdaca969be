package mx.garsanex.search.products.legacy

import mx.garsanex.android.cart.CartLegacyUi
import mx.garsanex.storage.products.ProductAdapterItem

/**
 * Contiene tanto el carrito como los productos a actualizar con el carrito
 */
data class SyncCartProductsUiModel(
    val cartUi: CartLegacyUi?,
    val products: List<ProductAdapterItem>?
)
