/*
 * Fetches the status of the last order for a URL path by combining the user's JWT token and the
 * stored zip code. When there is no token, it uses the analytics anonymous id instead.
 */
package mx.garsanex.storage.orders.domain

import javax.inject.Inject

import mx.garsanex.analytics.domain.SegmentIdentifier
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.location.data.LocationAddressRepository
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.orders.data.OrdersRepository

class FetchLastOrderTrackingUseCase @Inject constructor(
    private val locationAddressRepository: LocationAddressRepository,
    private val userRepository: UserRepository,
    private val ordersRepository: OrdersRepository,
    private val segmentIdentifier: SegmentIdentifier,
) {
    /**
     * urlPath is passed through to the repository unchanged.
     */
    suspend fun fetchLastOrderTracking(urlPath: String): Result<LastOrderTrackingStatus> {
        val userResult = userRepository.getUser()
        // A failed user lookup ends the call before the zip code or the anonymous id is read.
        if (userResult is Result.Error) return userResult
        val zipCode = locationAddressRepository.getZipCode()
        // Anonymous users are identified by their analytics id instead of a token
        return userResult.success()?.jwtToken.orEmpty()
            .ifEmpty { segmentIdentifier.getAnonymousId() }
            .let { ordersRepository.fetchLastOrderStatus(it, zipCode, urlPath) }
    }
}
