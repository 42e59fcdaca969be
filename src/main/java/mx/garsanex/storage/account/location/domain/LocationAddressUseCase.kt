/*
 * Links the saved location address to the remote shopping cart and routes other address calls to
 * their repositories. Storing an address first saves it through LocationAddressRepository and then
 * sends its zip code to the remote cart. That cart request is built from the current user, the
 * analytics anonymous id and the cart id held locally. The other methods hand their calls straight
 * to LocationAddressRepository, or to AddressRepository for default addresses.
 */
package mx.garsanex.storage.account.location.domain

import javax.inject.Inject

import mx.garsanex.analytics.domain.SegmentIdentifier
import mx.garsanex.core.encoding.Base64Encoder
import mx.garsanex.core.flow.success
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.shopping.cart.data.ICartRepository
import mx.garsanex.mobile.features.shopping.cart.domain.Cart
import mx.garsanex.mobile.features.shopping.cart.domain.CartRequest
import mx.garsanex.storage.account.address.data.AddressRepository
import mx.garsanex.storage.account.address.domain.LocationAddress
import mx.garsanex.storage.account.cart.data.CartRepository
import mx.garsanex.storage.account.location.data.LocationAddressRepository
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.type.AddressTypeEnum

class LocationAddressUseCase @Inject constructor(
    private val locationAddressRepository: LocationAddressRepository,
    private val addressRepository: AddressRepository,
    private val userRepository: UserRepository,
    private val segmentIdentifier: SegmentIdentifier,
    private val cartLocalRepository: CartRepository,
    private val base64Encoder: Base64Encoder,
    private val cartRemoteRepository: ICartRepository
) {
    suspend fun getLocationAddress() = locationAddressRepository.getLocationAddress()

    suspend fun storeLocationAddress(locationAddress: LocationAddress) {
        locationAddressRepository.storeLocationAddress(locationAddress)
        // This runs only after the local save returns, so the cart gets the zip code that was just
        // stored.
        updateRemoteCartZipCode(locationAddress.zipCode)
    }

    suspend fun updateRemoteCartZipCode(zipCode: String?): Result<Cart> {
        // The user may be null here, so the token and id below fall back to empty strings when no
        // user is available.
        val user = userRepository.getUser().success()
        val authToken = user?.jwtToken ?: ""
        // The raw user id goes through digitDecode before it is put in the cart request.
        val userId = base64Encoder.digitDecode(user?.id ?: "")
        val anonymousId = segmentIdentifier.getAnonymousId()
        val cartId = cartLocalRepository.getCartId()
        // A null zip code is sent as an empty postal code, and cartId is passed by position while
        // the other fields are named.
        val request = CartRequest(cartId, postalCode = zipCode.orEmpty(), userId = userId)
        // The result is the mobile-core Result<Cart>, a different type from the core.flow Result
        // that the sibling use cases return.
        return cartRemoteRepository.updateCart(authToken, anonymousId, request)
    }

    suspend fun deleteAddress() {
        locationAddressRepository.deleteAddress()
    }

    suspend fun getZipCode() = locationAddressRepository.getZipCode()

    suspend fun fetchZipCodeBy(district: String) = locationAddressRepository.fetchZipCodeBy(district)

    suspend fun setDefaultAddress(
        authToken: String,
        id: String,
        type: AddressTypeEnum
    ) = addressRepository.setDefaultAddress(authToken, id, type)

}
