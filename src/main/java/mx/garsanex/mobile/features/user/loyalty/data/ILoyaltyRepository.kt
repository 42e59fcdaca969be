/*
 * Repository contract whose single fetch has the same signature as the remote data source's.
 */
package mx.garsanex.mobile.features.user.loyalty.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.user.loyalty.domain.LoyaltyData
import unnamed.LoyaltyClubRequest

interface ILoyaltyRepository {
    /**
     * Suspends, and the Result carries the loyalty club entries as a list of LoyaltyData.
     */
    suspend fun fetchLoyaltyClub(loyaltyClubRequest: LoyaltyClubRequest): Result<List<LoyaltyData>>
}
