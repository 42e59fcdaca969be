/*
 * Contract for loading loyalty club data as a result-wrapped list.
 */
package mx.garsanex.mobile.features.user.loyalty.domain

import mx.garsanex.mobile.core.result.Result

interface IGetLoyaltyClubUseCase {

    suspend fun fetchLoyaltyClub(): Result<List<LoyaltyData>>
}
