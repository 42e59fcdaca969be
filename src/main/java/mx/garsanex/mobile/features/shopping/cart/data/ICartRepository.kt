/*
 * Mirrors the remote data source's ten cart calls with the same request and result types. The
 * difference is that the auth token and anonymous id are non-null Strings here, so a caller of
 * this layer must supply both values before any call. Each call suspends and returns a Result,
 * which leaves handling of a failed outcome to whoever unwraps it.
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

interface ICartRepository {
    /**
     * Returns a CartSummary instead of a full Cart, while taking the same CartRequest as
     * fetchCart.
     */
    suspend fun fetchCartSummary(
        authToken: String,
        anonymousId: String,
        cartRequest: CartRequest,
    ): Result<CartSummary>

    suspend fun fetchCart(
        authToken: String,
        anonymousId: String,
        cartRequest: CartRequest,
    ): Result<Cart>

    suspend fun consolidateCart(
        authToken: String,
        anonymousId: String,
        cartRequest: CartRequest,
    ): Result<CartConsolidate>

    suspend fun createCart(
        authToken: String,
        anonymousId: String,
        createCartRequest: CreateCartRequest,
    ): Result<Cart>

    suspend fun updateCart(
        authToken: String,
        anonymousId: String,
        cartRequest: CartRequest,
    ): Result<Cart>

    suspend fun addCartItem(
        authToken: String,
        anonymousId: String,
        addCartItemRequest: AddCartItemRequest,
    ): Result<Cart>

    suspend fun updateCartItem(
        authToken: String,
        anonymousId: String,
        updateCartItemRequest: UpdateCartItemRequest,
    ): Result<Cart>

    suspend fun deleteCartItem(
        authToken: String,
        anonymousId: String,
        cartRequest: CartRequest,
    ): Result<Cart>

    suspend fun clearCart(
        authToken: String,
        anonymousId: String,
        cartRequest: CartRequest,
    ): Result<Cart>

    /**
     * Takes a plain CartRequest, unlike the add and update item calls, which each have their own
     * request type.
     */
    suspend fun deleteCartUnavailableItem(
        authToken: String,
        anonymousId: String,
        cartRequest: CartRequest,
    ): Result<Cart>
}
