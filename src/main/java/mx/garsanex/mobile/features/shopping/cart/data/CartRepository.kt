/*
 * Implements ICartRepository over an ICartRemoteDataSource supplied through the constructor, which
 * is the only state it holds. Each of its ten suspend methods takes an auth token, an anonymous id
 * and one request object, and hands all three to the data-source method of the same name. With no
 * shared mutable state here, the methods impose no order of calls on each other.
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

/**
 * Every method passes its arguments unchanged to the remote data source and returns that source's
 * Result as-is. Failures are left to that source. Nothing is cached or checked here.
 */
class CartRepository(
  private val cartRemoteDataSource: ICartRemoteDataSource
): ICartRepository {
  /**
   * This layer never chooses between authToken and anonymousId, so which one identifies the cart
   * is settled by the data source.
   */
  override suspend fun fetchCart(
    authToken: String,
    anonymousId: String,
    cartRequest: CartRequest
  ): Result<Cart> {
    return cartRemoteDataSource.fetchCart(authToken, anonymousId, cartRequest)
  }

  /**
   * Same inputs as fetchCart, but the Result carries a CartSummary rather than a full Cart.
   */
  override suspend fun fetchCartSummary(
    authToken: String,
    anonymousId: String,
    cartRequest: CartRequest
  ): Result<CartSummary> {
    return cartRemoteDataSource.fetchCartSummary(authToken, anonymousId, cartRequest)
  }

  /**
   * The only method taking a CreateCartRequest; the others use CartRequest or an item-specific
   * request.
   */
  override suspend fun createCart(
    authToken: String,
    anonymousId: String,
    createCartRequest: CreateCartRequest
  ): Result<Cart> {
    return cartRemoteDataSource.createCart(authToken, anonymousId, createCartRequest)
  }

  override suspend fun updateCart(
    authToken: String,
    anonymousId: String,
    cartRequest: CartRequest
  ): Result<Cart> {
    return cartRemoteDataSource.updateCart(authToken, anonymousId, cartRequest)
  }

  override suspend fun clearCart(
    authToken: String,
    anonymousId: String,
    cartRequest: CartRequest
  ): Result<Cart> {
    return cartRemoteDataSource.clearCart(authToken, anonymousId, cartRequest)
  }

  /**
   * Unlike the other cart-level calls, its Result type is CartConsolidate, so callers do not get a
   * Cart back.
   */
  override suspend fun consolidateCart(
    authToken: String,
    anonymousId: String,
    cartRequest: CartRequest
  ): Result<CartConsolidate> {
    return cartRemoteDataSource.consolidateCart(authToken, anonymousId, cartRequest)
  }

  /**
   * Takes an AddCartItemRequest; the result is the whole Cart, not just the added item.
   */
  override suspend fun addCartItem(
    authToken: String,
    anonymousId: String,
    addCartItemRequest: AddCartItemRequest
  ): Result<Cart> {
    return cartRemoteDataSource.addCartItem(authToken, anonymousId, addCartItemRequest)
  }

  /**
   * Takes an UpdateCartItemRequest and, like addCartItem, yields the full Cart.
   */
  override suspend fun updateCartItem(
    authToken: String,
    anonymousId: String,
    updateCartItemRequest: UpdateCartItemRequest
  ): Result<Cart> {
    return cartRemoteDataSource.updateCartItem(authToken, anonymousId, updateCartItemRequest)
  }

  /**
   * Removal takes the general CartRequest rather than an item-specific type, as does
   * deleteCartUnavailableItem below.
   */
  override suspend fun deleteCartItem(
    authToken: String,
    anonymousId: String,
    cartRequest: CartRequest
  ): Result<Cart> {
    return cartRemoteDataSource.deleteCartItem(authToken, anonymousId, cartRequest)
  }

  override suspend fun deleteCartUnavailableItem(
    authToken: String,
    anonymousId: String,
    cartRequest: CartRequest
  ): Result<Cart> {
    return cartRemoteDataSource.deleteCartUnavailableItem(authToken, anonymousId, cartRequest)
  }
}
