/*
 * Sends the cart's REST calls through a Ktor HttpClient and turns each reply into a domain Result.
 * Every public method follows the same order. It sets auth headers from the token, anonymous id
 * and request origin, then sets the base URL through setJustCloudUrl if platform headers were
 * given, then appends the path and query parameters, and for some calls a JSON body. The decoded
 * reply is mapped by a to* extension into Success, and any exception on the way is passed through
 * handleRestException into Error. Apart from the client and the optional platform headers, no
 * state is kept between calls.
 */
package mx.garsanex.mobile.features.shopping.cart.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import io.ktor.http.parameters
import mx.garsanex.mobile.PlatformHeaders
import mx.garsanex.mobile.core.network.handleRestException
import mx.garsanex.mobile.core.network.setAuthHeaders
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.cart.domain.AddCartItemRequest
import mx.garsanex.mobile.features.shopping.cart.domain.Cart
import mx.garsanex.mobile.features.shopping.cart.domain.CartConsolidate
import mx.garsanex.mobile.features.shopping.cart.domain.CartRequest
import mx.garsanex.mobile.features.shopping.cart.domain.CartSummary
import mx.garsanex.mobile.features.shopping.cart.domain.CreateCartRequest
import mx.garsanex.mobile.features.shopping.cart.domain.UpdateCartItemRequest
import mx.garsanex.mobile.features.shopping.cart.domain.toAddCartItemBodyRequest
import mx.garsanex.mobile.features.shopping.cart.domain.toCart
import mx.garsanex.mobile.features.shopping.cart.domain.toCartConsolidate
import mx.garsanex.mobile.features.shopping.cart.domain.toCartSummary
import mx.garsanex.mobile.features.shopping.cart.domain.toCreateCartBodyRequest
import mx.garsanex.mobile.features.shopping.cart.domain.toUpdateCartBodyRequest
import mx.garsanex.mobile.features.shopping.cart.domain.toUpdateCartItemBodyRequest

const val CART_BFF = "cart-bff"

const val CART_SERVICE = "cart-service"

const val ITEM_PATH_SUFFIX = "item"

const val UNAVAILABLE_ITEM_PATH_SUFFIX = "item/unavailable"

const val CONSOLIDATE_PATH_SUFFIX = "consolidate"

const val CLEAR_PATH_SUFFIX = "clear"

/**
 * When platformHeaders is null, this class sets no base URL, so only the appended path and query
 * are added to whatever URL the client already builds.
 */
class CartRemoteDataSource(
    private val httpClient: HttpClient,
    private val platformHeaders: PlatformHeaders? = null,
) : ICartRemoteDataSource {

    /**
     * Reads one cart with GET; a debug build with base B yields
     * B/cart-service/v2/cart?cartId=…&userId=…, otherwise B/v2/cart with the same query.
     */
    override suspend fun fetchCart(
        authToken: String?,
        anonymousId: String?,
        cartRequest: CartRequest,
    ): Result<Cart> = try {
        val response: CartApiResponse = httpClient.get {
            setAuthHeaders(authToken, anonymousId, cartRequest.origin)

            // This has to run before the url block below, because setting the URL from a string
            // replaces the builder's whole URL and would drop any segments or parameters added
            // earlier.
            platformHeaders?.let {
                setJustCloudUrl(it)
            }

            url {
                appendPathSegments("v2", "cart")

                parameters.appendAll(parameters {
                    append("cartId", cartRequest.cartId)
                    append("userId", cartRequest.userId)
                })
            }
        }.body()

        Result.Success(response.toCart())
    } catch (e: Exception) {
        // Any exception from sending the request or from decoding the body into CartApiResponse
        // ends here as an Error instead of reaching the caller.
        Result.Error(e.handleRestException())
    }

    /**
     * Only this call passes isCartService = false, so debug builds get no /cart-service prefix;
     * the path starts with cart-bff instead, giving B/cart-bff/v2/cart with cartId, userId and
     * postalCode as query parameters, and the reply maps to CartSummary.
     */
    override suspend fun fetchCartSummary(
        authToken: String?,
        anonymousId: String?,
        cartRequest: CartRequest,
    ): Result<CartSummary> = try {
        val response: CartSummaryApiResponse = httpClient.get {
            setAuthHeaders(authToken, anonymousId, cartRequest.origin)

            platformHeaders?.let {
                setJustCloudUrl(it, isCartService = false)
            }

            url {
                appendPathSegments("cart-bff", "v2", "cart")

                parameters.appendAll(parameters {
                    append("cartId", cartRequest.cartId)
                    append("userId", cartRequest.userId)
                    append("postalCode", cartRequest.postalCode)
                })
            }
        }.body()

        Result.Success(response.toCartSummary())
    } catch (e: Exception) {
        Result.Error(e.handleRestException())
    }

    /**
     * Creates a cart with POST to v2/cart; no cart id goes in the path, and the request's fields
     * travel in the JSON body built by toCreateCartBodyRequest.
     */
    override suspend fun createCart(
        authToken: String?,
        anonymousId: String?,
        createCartRequest: CreateCartRequest,
    ): Result<Cart> = try {
        val response: CartApiResponse = httpClient.post {
            setAuthHeaders(authToken, anonymousId, createCartRequest.origin)

            platformHeaders?.let {
                setJustCloudUrl(it)
            }

            url {
                appendPathSegments("v2", "cart")
            }

            // Declares the body as JSON for the server and for the converter that encodes the
            // object given to setBody.
            contentType(ContentType.Application.Json)
            setBody(createCartRequest.toCreateCartBodyRequest())
        }.body()

        Result.Success(response.toCart())
    } catch (e: Exception) {
        Result.Error(e.handleRestException())
    }

    /**
     * Updates an existing cart with POST to v2/cart/{cartId}; only userId goes in the query, and
     * everything else goes in the body from toUpdateCartBodyRequest.
     */
    override suspend fun updateCart(
        authToken: String?,
        anonymousId: String?,
        cartRequest: CartRequest,
    ): Result<Cart> = try {
        val response: CartApiResponse = httpClient.post {
            setAuthHeaders(authToken, anonymousId, cartRequest.origin)

            platformHeaders?.let {
                setJustCloudUrl(it)
            }

            url {
                appendPathSegments("v2", "cart", cartRequest.cartId)

                parameters.appendAll(parameters {
                    append("userId", cartRequest.userId)
                })
            }

            contentType(ContentType.Application.Json)
            setBody(cartRequest.toUpdateCartBodyRequest())
        }.body()

        Result.Success(response.toCart())
    } catch (e: Exception) {
        Result.Error(e.handleRestException())
    }

    /**
     * Clears a cart with a POST to v2/cart/{cartId}/clear that has no body, and maps the reply to
     * Cart like the other cart calls.
     */
    override suspend fun clearCart(
        authToken: String?,
        anonymousId: String?,
        cartRequest: CartRequest,
    ): Result<Cart> = try {
        val response: CartApiResponse = httpClient.post {
            setAuthHeaders(authToken, anonymousId, cartRequest.origin)

            platformHeaders?.let {
                setJustCloudUrl(it)
            }

            url {
                appendPathSegments("v2", "cart", cartRequest.cartId, "clear")

                parameters.appendAll(parameters {
                    append("userId", cartRequest.userId)
                })
            }
        }.body()

        Result.Success(response.toCart())
    } catch (e: Exception) {
        Result.Error(e.handleRestException())
    }

    /**
     * POSTs to v2/cart/{cartId}/consolidate and decodes the reply as CartConsolidateApiResponse,
     * so the caller gets CartConsolidate rather than Cart.
     */
    override suspend fun consolidateCart(
        authToken: String?,
        anonymousId: String?,
        cartRequest: CartRequest,
    ): Result<CartConsolidate> = try {
        val response: CartConsolidateApiResponse = httpClient.post {
            setAuthHeaders(authToken, anonymousId, cartRequest.origin)

            platformHeaders?.let {
                setJustCloudUrl(it)
            }

            url {
                appendPathSegments("v2", "cart", cartRequest.cartId, "consolidate")

                parameters.appendAll(parameters {
                    append("userId", cartRequest.userId)
                })
            }

            contentType(ContentType.Application.Json)
        }.body()

        Result.Success(response.toCartConsolidate())
    } catch (e: Exception) {
        Result.Error(e.handleRestException())
    }

    /**
     * Adds an item with POST to v2/cart/{cartId}/item, with the item carried in the JSON body from
     * toAddCartItemBodyRequest, and decodes the reply as a full cart.
     */
    override suspend fun addCartItem(
        authToken: String?,
        anonymousId: String?,
        addCartItemRequest: AddCartItemRequest,
    ): Result<Cart> = try {
        val response: CartApiResponse = httpClient.post {
            setAuthHeaders(authToken, anonymousId, addCartItemRequest.origin)

            platformHeaders?.let {
                setJustCloudUrl(it)
            }

            url {
                appendPathSegments("v2", "cart", addCartItemRequest.cartId, "item")

                parameters.appendAll(parameters {
                    append("userId", addCartItemRequest.userId)
                })
            }

            contentType(ContentType.Application.Json)
            setBody(addCartItemRequest.toAddCartItemBodyRequest())
        }.body()

        Result.Success(response.toCart())
    } catch (e: Exception) {
        Result.Error(e.handleRestException())
    }

    /**
     * Uses the same path as addCartItem; the two differ only in the HTTP method, PUT here, and in
     * the body mapper.
     */
    override suspend fun updateCartItem(
        authToken: String?,
        anonymousId: String?,
        updateCartItemRequest: UpdateCartItemRequest,
    ): Result<Cart> = try {
        val response: CartApiResponse = httpClient.put {
            setAuthHeaders(authToken, anonymousId, updateCartItemRequest.origin)

            platformHeaders?.let {
                setJustCloudUrl(it)
            }

            url {
                appendPathSegments("v2", "cart", updateCartItemRequest.cartId, "item")

                parameters.appendAll(parameters {
                    append("userId", updateCartItemRequest.userId)
                })
            }

            contentType(ContentType.Application.Json)
            setBody(updateCartItemRequest.toUpdateCartItemBodyRequest())
        }.body()

        Result.Success(response.toCart())
    } catch (e: Exception) {
        Result.Error(e.handleRestException())
    }

    /**
     * Sends DELETE to v2/cart/{cartId}/item/{itemId}, taking the item id from CartRequest.itemId,
     * so the caller must fill that field for this call.
     */
    override suspend fun deleteCartItem(
        authToken: String?,
        anonymousId: String?,
        cartRequest: CartRequest,
    ): Result<Cart> = try {
        val response: CartApiResponse = httpClient.delete {
            setAuthHeaders(authToken, anonymousId, cartRequest.origin)

            platformHeaders?.let {
                setJustCloudUrl(it)
            }

            url {
                appendPathSegments("v2", "cart", cartRequest.cartId, "item", cartRequest.itemId)

                parameters.appendAll(parameters {
                    append("userId", cartRequest.userId)
                })
            }
        }.body()

        Result.Success(response.toCart())
    } catch (e: Exception) {
        Result.Error(e.handleRestException())
    }

    override suspend fun deleteCartUnavailableItem(
        authToken: String?,
        anonymousId: String?,
        cartRequest: CartRequest,
    ): Result<Cart> = try {
        val response: CartApiResponse = httpClient.delete {
            setAuthHeaders(authToken, anonymousId, cartRequest.origin)

            platformHeaders?.let {
                setJustCloudUrl(it)
            }

            url {
                // By default appendPathSegments splits a component on '/', so this yields
                // v2/cart/{cartId}/item/unavailable/{itemId}, with the slash kept as a separator
                // and not encoded.
                appendPathSegments(
                    "v2",
                    "cart",
                    cartRequest.cartId,
                    "item/unavailable",
                    cartRequest.itemId
                )

                // Adds userId straight to the URL's parameters, which gives the same single query
                // parameter the other methods add through appendAll.
                parameters.append("userId", cartRequest.userId)
            }
        }.body()

        Result.Success(response.toCart())
    } catch (e: Exception) {
        Result.Error(e.handleRestException())
    }

    /**
     * Sets the platform base URL, adding /cart-service only when isCartService is true and the
     * build is a debug build. For a base B, a debug cart-service call gets B/cart-service, while
     * release builds and fetchCartSummary get plain B.
     */
    private fun HttpRequestBuilder.setJustCloudUrl(
        platformHeaders: PlatformHeaders,
        isCartService: Boolean = true,
    ) {
        val url = buildString {
            append(platformHeaders.getUrl())

            // Debug builds reach the cart service under its own path prefix
            if (isCartService && platformHeaders.isDebugBuild()) {
                append("/cart-service")
            }
        }

        // Building the URL from a string resets the request's URL, which is why callers invoke
        // this before they append path segments.
        url(url)
    }
}
