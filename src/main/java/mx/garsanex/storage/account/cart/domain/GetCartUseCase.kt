package mx.garsanex.storage.account.cart.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

import mx.garsanex.analytics.domain.SegmentIdentifier
import mx.garsanex.core.encoding.Base64Encoder
import mx.garsanex.core.exceptions.GetRemoteCartException
import mx.garsanex.core.flow.success
import mx.garsanex.mobile.core.network.KtorRequestException
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.core.result.success
import mx.garsanex.mobile.features.shopping.cart.data.ICartRepository
import mx.garsanex.mobile.features.shopping.cart.domain.Cart
import mx.garsanex.mobile.features.shopping.cart.domain.CartItemRequest
import mx.garsanex.mobile.features.shopping.cart.domain.CartRequest
import mx.garsanex.mobile.features.shopping.cart.domain.CreateCartRequest
import mx.garsanex.storage.account.cart.data.CartRepository
import mx.garsanex.storage.account.location.data.LocationAddressRepository
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.account.user.domain.User
import mx.garsanex.storage.products.domain.getQuantity
import mx.garsanex.storage.products.domain.toProduct
import mx.garsanex.storage.account.cart.domain.Cart as StorageCart

/**
 * Use case responsible for retrieving or creating a shopping cart.
 *
 * This use case orchestrates data from several sources to fetch the current user's cart.
 * If a cart does not already exist, it creates a new one.
 *
 * @property cartRemoteRepository Remote repository for fetching and creating carts.
 * @property cartLocalRepository Local repository storing the current cart id.
 * @property userRepository Repository for accessing user-related information.
 * @property segmentIdentifier Provides the anonymous identifier used for analytics.
 * @property base64Encoder Service to handle the decoding of user IDs.
 * @property locationAddressRepository Repository for location and address information.
 */
class GetCartUseCase @Inject constructor(
    private val cartRemoteRepository: ICartRepository,
    private val cartLocalRepository: CartRepository,
    private val userRepository: UserRepository,
    private val segmentIdentifier: SegmentIdentifier,
    private val base64Encoder: Base64Encoder,
    private val locationAddressRepository: LocationAddressRepository,
) {
    /**
     * Fetches the cart from the remote repository. If the cart is not found, it creates a new one
     * and updates the local repository with the new cartId.
     * @param origin The origin of the cart, "default" by default.
     * @return A [Result] object containing the [Cart] or an error.
     */
    suspend fun getCartV2(origin: String = "default"): Result<Cart> {
        // If no user is returned, the token and user id below fall back to empty strings instead
        // of failing.
        val user = userRepository.getUser().success()
        val authToken = user?.jwtToken.orEmpty()
        val userId = base64Encoder.digitDecode(user?.id.orEmpty())
        val anonymousId = segmentIdentifier.getAnonymousId()
        val zipCode = locationAddressRepository.getZipCode()
        // The request carries the locally stored cart id, so the fetch targets the last cart this
        // device recorded.
        val cartRequest = getCartRequest(
            origin = origin,
        )
        val getCartResult = cartRemoteRepository.fetchCart(
            authToken = authToken,
            anonymousId = anonymousId,
            cartRequest = cartRequest,
        )
        // On success the remote cart id replaces the stored one, so later requests follow the cart
        // the server returned.
        return if (getCartResult is Result.Success) {
            val cartId = getCartResult.data.context.cartId
            cartLocalRepository.updateCartId(cartId)
            getCartResult
        } else if (getCartResult is Result.Error && getCartResult.exception is KtorRequestException.NotFoundException) {
            // No remote cart exists yet, so one is created with the user's data.
            val createCartRequest = getCreateCartRequest(
                userId = userId,
                zipCode = zipCode,
                origin = origin,
            )
            // Only a not-found response leads here. A new cart is created rather than an error
            // being reported.
            val createCartStoreResult = cartRemoteRepository.createCart(
                authToken = authToken,
                anonymousId = anonymousId,
                createCartRequest = createCartRequest,
            )
            // The cartId is acquired from the response
            val cartId = createCartStoreResult.success()?.context?.cartId.orEmpty()
            // If creation failed, an empty id is still written locally and the creation error is
            // returned unchanged.
            cartLocalRepository.updateCartId(cartId)
            createCartStoreResult
        } else {
            // Any other failure is replaced by GetRemoteCartException, and the original exception
            // is not kept.
            Result.Error(GetRemoteCartException)
        }
    }
    /**
     * The cart as the legacy screens read it (they were written for a local cart table that this
     * version drops): the remote cart of [getCartV2] as a storage cart, its lines as products (with
     * the global ids the storage layer's products carry), with the ids that [CartRepository.getCart]
     * keeps. Read again on each [CartRepository.cartChanges]; emits nothing while the remote cart
     * can't be had.
     */
    val cartFlow: Flow<StorageCart>
        @JvmName("cartFlowValue") get() = CartRepository.cartChanges.onStart { emit(Unit) }.transform {
            remoteStorageCart()?.let { cart -> emit(cart) }
        }

    fun getCartFlow(): Flow<StorageCart> = cartFlow

    /** The legacy cart; without the remote cart, the stored ids and no lines. */
    suspend fun getCart(): StorageCart = remoteStorageCart() ?: cartLocalRepository.getCart()

    private suspend fun remoteStorageCart(): StorageCart? =
        getCartV2().success()?.toStorageCart(cartLocalRepository.getCart())

    /**
     * Builds the [CartRequest] using data from the local and remote repositories.
     * @param origin The origin of the cart.
     * @return A [CartRequest] object for fetching the cart.
     */
    private suspend fun getCartRequest(
        origin: String,
    ): CartRequest {

        val storedCartId = cartLocalRepository.getCartId()

        // The user is read and decoded again here, separately from the value in getCartV2.
        return CartRequest(
            cartId = storedCartId,
            origin = origin,
            userId = base64Encoder.digitDecode(userRepository.getUser().success()?.id.orEmpty()),
        )
    }
    private fun getCreateCartRequest(
        userId: String?,
        zipCode: String,
        origin: String,
    ): CreateCartRequest {
        // A newly created cart always starts with no items.
        return CreateCartRequest(
            userId = userId.orEmpty(),
            postalCode = zipCode,
            origin = origin,
            items = listOf<CartItemRequest>(),
        )
    }
}

private fun Cart.toStorageCart(storedCart: StorageCart): StorageCart {
    val products = items.map { item -> item.toProduct() }
    return storedCart.copy(
        cartId = context.cartId,
        products = products,
        quantity = products.getQuantity(),
        remoteCartId = context.cartId,
        remoteCartMetadata = this
    )
}
