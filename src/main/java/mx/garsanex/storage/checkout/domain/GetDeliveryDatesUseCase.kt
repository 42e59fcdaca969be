/*
 * Fetches delivery slots by first reading the current user, then passing that user's token to the
 * delivery repository. The current query sends the token, zip code and checkout token; the legacy
 * variant sends only the token and a postal code. If the user is null or has no token, an empty
 * string is sent in its place.
 */
package mx.garsanex.storage.checkout.domain

import javax.inject.Inject

import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.checkout.data.DeliveryRepository

class GetDeliveryDatesUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val deliveryRepository: DeliveryRepository
) {
    suspend fun getDeliveryDates(checkoutToken: String, zipCode: String): Result<DeliverySlots> {
        val result = userRepository.getUser()
        // A failed user lookup ends the call here and returns that error, so the repository is
        // never queried.
        if (result is Result.Error) return result
        val user = result.success()
        val token = user?.jwtToken ?: ""
        return deliveryRepository.fetchDeliveryDates(token, zipCode, checkoutToken)
    }

    /**
     * Same user-token rule as getDeliveryDates, through the legacy delivery-dates query.
     */
    suspend fun getDeliveryDatesLegacy(postalCode: String): Result<List<DeliveryDayLegacy>> {
        val result = userRepository.getUser()
        if (result is Result.Error) return result
        val token = result.success()?.jwtToken ?: ""
        return deliveryRepository.fetchDeliveryDatesLegacy(token, postalCode)
    }
}
