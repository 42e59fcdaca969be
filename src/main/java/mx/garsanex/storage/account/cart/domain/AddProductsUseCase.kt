/*
 * Sends cart edits to the remote cart, choosing add or delete by each product's quantity, and then
 * signals CartRepository.cartChanges so observers can refresh. Both public entry points first
 * gather the same context: the decoded user id and JWT from UserRepository, the anonymous id from
 * SegmentIdentifier and the cart id from the local CartRepository. addProduct handles one product
 * and returns the remote Result. addProducts batches positive quantities into one add request,
 * deletes the rest one by one, and returns nothing.
 */
package mx.garsanex.storage.account.cart.domain

import javax.inject.Inject
import mx.garsanex.analytics.domain.SegmentIdentifier
import mx.garsanex.core.encoding.Base64Encoder
import mx.garsanex.core.flow.success
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.cart.data.ICartRepository
import mx.garsanex.mobile.features.shopping.cart.domain.AddCartItemRequest
import mx.garsanex.mobile.features.shopping.cart.domain.Cart
import mx.garsanex.mobile.features.shopping.cart.domain.CartItemRequest
import mx.garsanex.mobile.features.shopping.cart.domain.CartRequest
import mx.garsanex.storage.account.cart.data.CartRepository
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.storage.products.domain.toCartItemRequestList

/**
 * CartRepository supplies only the locally stored cart id, while ICartRepository performs the
 * remote add and delete calls.
 */
class AddProductsUseCase @Inject constructor(
    private val cartLocalRepository: CartRepository,
    private val cartRemoteRepository: ICartRepository,
    private val userRepository: UserRepository,
    private val segmentIdentifier: SegmentIdentifier,
    private val base64Encoder: Base64Encoder,
) {

    suspend fun addProduct(product: Product, origin: String = DEFAULT_ORIGIN): Result<Cart> {
        // The signal is emitted after the remote call returns, whether its Result is a success or
        // a failure.
        return handleProduct(product, origin).also { CartRepository.cartChanges.tryEmit(Unit) }
    }

    private suspend fun handleProduct(
        product: Product,
        origin: String,
    ): Result<Cart> {

        // If success() gives null, the orEmpty() fallbacks send the request with an empty token
        // and a user id decoded from an empty string.
        val selectedUser = userRepository.getUser().success()
        // List destructuring is positional, and all four values are Strings, so reordering either
        // side silently swaps values. The cast throws if getCartId() yields null or a non-String.
        val (userId, authToken, anonymousId, cartId) = listOf(
            base64Encoder.digitDecode(selectedUser?.id.orEmpty()),
            selectedUser?.jwtToken.orEmpty(),
            segmentIdentifier.getAnonymousId(),
            cartLocalRepository.getCartId() as String,
        )

        // For example, quantity 0 or -1 sends a delete for that product id, while quantity 2 sends
        // an add request holding a one-item list.
        return if (product.quantity <= 0) {
            removeProductFromRemoteCart(
                product = product,
                authToken = authToken,
                anonymousId = anonymousId,
                cartId = cartId,
                userId = userId,
                origin = origin,
            )
        } else {
            val products = listOf(product)
            addProductsToRemoteCart(
                products = products,
                authToken = authToken,
                anonymousId = anonymousId,
                cartId = cartId,
                userId = userId,
                origin = origin,
            )
        }
    }

    suspend fun addProducts(products: List<Product>, origin: String = DEFAULT_ORIGIN) {
        handleProducts(products, origin)
        CartRepository.cartChanges.tryEmit(Unit)
    }

    private suspend fun handleProducts(products: List<Product>, origin: String) {
        val selectedUser = userRepository.getUser().success()
        // These are the same values as in handleProduct but in a different order, and each name
        // matches its position in this list.
        val (authToken, anonymousId, cartId, userId) = listOf(
            selectedUser?.jwtToken.orEmpty(),
            segmentIdentifier.getAnonymousId(),
            cartLocalRepository.getCartId() as String,
            base64Encoder.digitDecode(selectedUser?.id.orEmpty()),
        )
        // Quantity above zero is added, zero or negative is removed. Adds go before removes, and
        // both results are discarded.
        products.filter { it.quantity > 0 }.takeIf { it.isNotEmpty() }?.let {
            // An add that returns a failure Result does not stop the removals below.
            addProductsToRemoteCart(
                products = it,
                authToken = authToken,
                anonymousId = anonymousId,
                cartId = cartId,
                userId = userId,
                origin = origin,
            )
        }
        products.filter { it.quantity <= 0 }.takeIf { it.isNotEmpty() }?.let {
            removeProductsFromRemoteCart(
                products = it,
                authToken = authToken,
                anonymousId = anonymousId,
                cartId = cartId,
                userId = userId,
                origin = origin,
            )
        }
    }

    /**
     * One AddCartItemRequest carries the whole list, so N products make a single remote call. Item
     * ids are converted inside toCartItemRequestList with the same encoder.
     */
    private suspend fun addProductsToRemoteCart(
        products: List<Product>,
        authToken: String,
        anonymousId: String,
        cartId: String,
        userId: String,
        origin: String,
    ): Result<Cart> {
        val itemList: List<CartItemRequest> = products.toCartItemRequestList(base64Encoder)
        val addRequest = AddCartItemRequest(
            items = itemList,
            origin = origin,
            cartId = cartId,
            userId = userId,
        )
        return cartRemoteRepository.addCartItem(
            authToken = authToken,
            anonymousId = anonymousId,
            addCartItemRequest = addRequest,
        )
    }

    /**
     * The item id is the product id passed through digitDecode, the same decoding applied to the
     * user id. The remote Result is returned unchanged to addProduct.
     */
    private suspend fun removeProductFromRemoteCart(
        product: Product,
        authToken: String,
        anonymousId: String,
        cartId: String,
        userId: String,
        origin: String,
    ): Result<Cart> {
        val productId = base64Encoder.digitDecode(product.id)
        val deleteRequest = CartRequest(
            origin = origin,
            cartId = cartId,
            itemId = productId,
            userId = userId,
        )
        return cartRemoteRepository.deleteCartItem(
            authToken = authToken,
            anonymousId = anonymousId,
            cartRequest = deleteRequest,
        )
    }

    private suspend fun removeProductsFromRemoteCart(
        products: List<Product>,
        authToken: String,
        anonymousId: String,
        cartId: String,
        userId: String,
        origin: String,
    ) {
        // Deletes run one after another, each awaited before the next, so three zero-quantity
        // products make three deleteCartItem calls in list order. Their Results are ignored, so a
        // failed delete does not stop later ones.
        products.forEach { product ->
            val productId = base64Encoder.digitDecode(product.id)
            // Like the single-item delete, this request carries the origin.
            val deleteRequest = CartRequest(
                origin = origin,
                cartId = cartId,
                itemId = productId,
                userId = userId,
            )
            cartRemoteRepository.deleteCartItem(
                authToken = authToken,
                anonymousId = anonymousId,
                cartRequest = deleteRequest,
            )
        }
    }

}
