/*
 * Repository that passes loyalty club requests straight to the remote data source and returns its
 * Result unchanged, with no caching or local fallback.
 */
package mx.garsanex.mobile.features.user.loyalty.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.user.loyalty.domain.LoyaltyData
import unnamed.LoyaltyClubRequest

data class LoyaltyRepository(
    private val loyaltyRemoteDataSource: ILoyaltyRemoteDataSource
) : ILoyaltyRepository {

    override suspend fun fetchLoyaltyClub(loyaltyClubRequest: LoyaltyClubRequest): Result<List<LoyaltyData>> {
        return loyaltyRemoteDataSource.fetchLoyaltyClub(loyaltyClubRequest)
    }
}
