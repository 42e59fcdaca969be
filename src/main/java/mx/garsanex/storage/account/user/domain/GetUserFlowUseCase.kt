/*
 * Exposes the repository's user stream and separately syncs catalog products in place with the
 * cart. With an empty cart, every product is reset. Otherwise each product is looked up in the
 * cart by id and, when it is found, takes its quantities, variant selection and maturation options
 * from the cart entry. The passed Product and Variant objects are mutated rather than replaced.
 */
package mx.garsanex.storage.account.user.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import mx.garsanex.core.extensions.default
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.Variant
import mx.garsanex.storage.products.domain.findProduct
import mx.garsanex.storage.products.domain.getSelectedVariant
import mx.garsanex.storage.products.domain.getSelectedVariantId
import mx.garsanex.storage.products.domain.isPieceVariant

class GetUserFlowUseCase @Inject constructor(
    private val userRepository: UserRepository,
) {
    fun getUserFlow(): Flow<List<User>> {
        return userRepository.getUserFlow()
    }

    fun updateProductsQuantities(
        products: List<Product>,
        cartProducts: List<Product>,
    ) {
        if (cartProducts.isEmpty()) {
            resetProducts(
                products = products,
            )
        } else {
            updateProducts(
                products = products,
                cartProducts = cartProducts,
            )
        }
    }

    private fun resetProducts(products: List<Product>) {
        products.asSequence().forEach { product ->
            resetProduct(
                product = product,
            )
        }
    }

    private fun updateProducts(
        products: List<Product>,
        cartProducts: List<Product>,
    ) {
        products.forEach { product ->
            updateProductQuantity(
                product = product,
                cartProducts = cartProducts,
            )
        }
    }

    // Resets the product when it is not in the cart or no cart variant matches it
    fun updateProductQuantity(
        product: Product?,
        cartProducts: List<Product>,
    ) = product?.let {
        cartProducts.findProduct(
            productId = product.id,
        )?.let { cartProduct ->
            updateCartProduct(
                product = product,
                cartProduct = cartProduct,
            )
        } ?: run {
            resetProduct(
                product = product,
            )
        }
    }

    private fun updateCartProduct(
        product: Product,
        cartProduct: Product,
    ): Unit? {
        // In the piece-variant branch, a null from updateCheckoutProductQuantity lets the caller
        // fall through to a reset. The other branch ends in forEach, which yields Unit, so it
        // never triggers that reset.
        return if (product.variants.isPieceVariant()) {
            // If the cart entry has no selected variant, the product's first variant is tried
            // instead; first() throws when the product has no variants.
            val selectedVariant = cartProduct.getSelectedVariant()
            updateCheckoutProductQuantity(
                product = product,
                selectedVariant = selectedVariant ?: product.variants.first(),
                cartProducts = listOf(cartProduct),
            )
        } else {
            // Each variant is checked against the single cart entry, so only the variant whose id
            // equals that entry's selected variant id is updated and marked selected.
            product.variants.asSequence().forEach { selectedVariant ->
                updateCheckoutProductQuantity(
                    product = product,
                    selectedVariant = selectedVariant,
                    cartProducts = listOf(cartProduct),
                )
            }
        }
    }

    private fun updateCheckoutProductQuantity(
        product: Product,
        selectedVariant: Variant,
        cartProducts: List<Product>,
    ): Unit? {
        // The match uses the cart entry's selected variant id. If the ids differ, nothing is
        // changed and the result is null.
        return cartProducts.firstOrNull { it.getSelectedVariantId() == selectedVariant.id }
            ?.let { cartProduct ->
                product.quantity = cartProduct.quantity
                product.orderInitialQuantity = cartProduct.orderInitialQuantity

                selectedVariant.quantity = cartProduct.quantity
                selectedVariant.isSelected = true

                // Each cart option is copied, so the product does not share option objects with
                // the cart entry. A product with no options keeps its empty list.
                if (product.maturationOptions.isNotEmpty()) {
                    product.maturationOptions = cartProduct.maturationOptions.map {
                        it.copy()
                    }
                }
            }
    }

    private fun resetProduct(
        product: Product,
    ) {
        // Only the quantity and maturation option quantities are reset; orderInitialQuantity and
        // variant flags keep their values.
        product.quantity = Int.default()

        if (product.maturationOptions.isNotEmpty()) {
            cleanMaturationOptions(product = product)
        }
    }

    private fun cleanMaturationOptions(product: Product) {
        product.maturationOptions.forEach { maturationOption ->
            maturationOption.quantity = Int.default()
        }
    }
}
