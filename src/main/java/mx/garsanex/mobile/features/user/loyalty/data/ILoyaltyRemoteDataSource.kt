/*
 * Contract for fetching loyalty club entries from a remote source.
 */
package mx.garsanex.mobile.features.user.loyalty.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.user.loyalty.domain.LoyaltyData
import unnamed.LoyaltyClubRequest

interface ILoyaltyRemoteDataSource {
    /**
     * A suspend call that wraps the list of LoyaltyData in the app's Result type.
     */
    suspend fun fetchLoyaltyClub(loyaltyClubRequest: LoyaltyClubRequest): Result<List<LoyaltyData>>
}
