/*
 * Declares the suspend calls for reading and changing a shopping cart at a remote source: summary,
 * full cart, consolidation, creation, whole-cart update, adding, updating and deleting items,
 * clearing, and removing unavailable items. Each of the ten calls takes a nullable auth token, a
 * nullable anonymous id and a request object. Each wraps its outcome in a Result typed to what it
 * yields.
 */
package mx.garsanex.mobile.features.shopping.cart.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.cart.domain.AddCartItemRequest
import mx.garsanex.mobile.features.shopping.cart.domain.Cart
import mx.garsanex.mobile.features.shopping.cart.domain.CartConsolidate
import mx.garsanex.mobile.features.shopping.cart.domain.CartRequest
import mx.garsanex.mobile.features.shopping.cart.domain.CartSummary
import mx.garsanex.mobile.features.shopping.cart.domain.CreateCartRequest
import mx.garsanex.mobile.features.shopping.cart.domain.UpdateCartItemRequest

interface ICartRemoteDataSource {
    suspend fun fetchCartSummary(
        authToken: String?,
        anonymousId: String?,
        cartRequest: CartRequest,
    ): Result<CartSummary>

    suspend fun fetchCart(
        authToken: String?,
        anonymousId: String?,
        cartRequest: CartRequest,
    ): Result<Cart>

    /**
     * Only call here that yields a CartConsolidate rather than a Cart or a summary.
     */
    suspend fun consolidateCart(
        authToken: String?,
        anonymousId: String?,
        cartRequest: CartRequest,
    ): Result<CartConsolidate>

    /**
     * Only call taking a CreateCartRequest. The other write calls use CartRequest or an
     * item-specific request.
     */
    suspend fun createCart(
        authToken: String?,
        anonymousId: String?,
        createCartRequest: CreateCartRequest,
    ): Result<Cart>

    suspend fun updateCart(
        authToken: String?,
        anonymousId: String?,
        cartRequest: CartRequest,
    ): Result<Cart>

    suspend fun addCartItem(
        authToken: String?,
        anonymousId: String?,
        addCartItemRequest: AddCartItemRequest,
    ): Result<Cart>

    suspend fun updateCartItem(
        authToken: String?,
        anonymousId: String?,
        updateCartItemRequest: UpdateCartItemRequest,
    ): Result<Cart>

    suspend fun deleteCartItem(
        authToken: String?,
        anonymousId: String?,
        cartRequest: CartRequest,
    ): Result<Cart>

    suspend fun clearCart(
        authToken: String?,
        anonymousId: String?,
        cartRequest: CartRequest,
    ): Result<Cart>

    /**
     * Uses the general CartRequest, so it names no single item the way the add and update item
     * calls do.
     */
    suspend fun deleteCartUnavailableItem(
        authToken: String?,
        anonymousId: String?,
        cartRequest: CartRequest,
    ): Result<Cart>
}
