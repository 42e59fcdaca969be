/*
 * Wraps CartDao to store, read and clear the local cart and the products in it. Reads come either
 * as a Flow or as one-shot lookups of the cart joined with its products. updateCart and
 * deleteProducts first read the stored cart, so they rely on storeCart having saved one.
 */
package mx.garsanex.storage.account.cart.data.datasource.local

import kotlinx.coroutines.flow.Flow
import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.storage.products.data.datasource.local.ProductEntity

class CartLocalDataSource(
    private val cartDao: CartDao
) {
    suspend fun storeCart(cartEntity: CartEntity) {
        cartDao.insertOrUpdateCartEntity(cartEntity)
    }

    suspend fun deleteCart() {
        cartDao.deleteAllCart()
    }

    fun getCartWithProductsFlow(): Flow<CartEntityWithProducts?> {
        return cartDao.getCartEntityWithProductEntityFlow()
    }

    suspend fun getCartWithProducts(): CartEntityWithProducts? {
        return cartDao.getCartEntityWithProductEntity()
    }

    suspend fun getCart(): CartEntity? {
        return cartDao.getCartEntityWithProductEntity()?.run {
            cartEntity
        }
    }

    suspend fun updateCart(
        cartId: Int,
        checkoutId: String,
        checkoutToken: String,
        remoteCartId: String
    ): Unit? {
        // Returns null without touching the database when no cart is stored. Otherwise it copies
        // the stored row, so every field besides these four keeps its value.
        return getCart()?.run {
            copy(
                cartId = cartId,
                checkoutId = checkoutId,
                checkoutToken = checkoutToken,
                remoteCartId = remoteCartId
            ).run {
                cartDao.updateCartEntity(this)
            }
        }
    }

    suspend fun storeOrUpdateProduct(productEntity: ProductEntity) {
        // Quantity is checked before existence, so a product whose quantity equals
        // PRODUCT_QUANTITY_ZERO goes to delete rather than insert. Otherwise an existing id is
        // updated and a new one is inserted.
        cartDao.getProductEntity(productEntity.id).run {
            if (productEntity.quantity == PRODUCT_QUANTITY_ZERO) {
                cartDao.deleteProductEntity(this?.id.orEmpty())
                return
            }

            if (this != null) {
                cartDao.updateProductEntity(productEntity)
                return
            }

            cartDao.insertProductEntity(productEntity)
        }
    }

    suspend fun storeOrUpdateProducts(productEntityList: List<ProductEntity>) {
        productEntityList.forEach { productEntity ->
            storeOrUpdateProduct(productEntity)
        }
    }

    suspend fun deleteProduct(id: String): Int {
        return cartDao.deleteProductEntity(id)
    }

    suspend fun deleteProducts() {
        // Without a stored cart the default id is used
        cartDao.deleteProductEntityList(getCart()?.cartId.orDefault())
    }

    companion object {
        val PRODUCT_QUANTITY_ZERO = Int.default_()
    }
}
