/*
 * Converts a possibly null cart with products into the domain Cart: absent text fields become
 * empty strings through orEmpty, and cartId passes through orDefault before becoming a string.
 */
@file:JvmName("CartEntityKt")

package mx.garsanex.storage.account.cart.data.datasource.local

import mx.garsanex.core.extensions.orDefault
import mx.garsanex.storage.account.cart.domain.Cart
import mx.garsanex.storage.products.data.datasource.local.toProducts
import mx.garsanex.storage.products.domain.getQuantity

fun CartEntityWithProducts?.toCart(): Cart {
    // Mapped once so that products and quantity come from the same list.
    val productsList = this?.productEntityList.toProducts()
    return Cart(
        cartId = this?.cartEntity?.cartId.orDefault().toString(),
        checkoutId = this?.cartEntity?.checkoutId.orEmpty(),
        checkoutToken = this?.cartEntity?.checkoutToken.orEmpty(),
        products = productsList,
        quantity = productsList.getQuantity(),
        remoteCartId = this?.cartEntity?.remoteCartId.orEmpty()
    )
}
