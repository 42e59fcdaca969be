/*
 * Contract for fetching loyalty questions, wrapped in a Result.
 */
package mx.garsanex.mobile.features.user.loyalty.form.domain

import mx.garsanex.mobile.core.result.Result

interface IGetLoyaltyFormUseCase {

    suspend fun fetchLoyaltyForm(): Result<List<LoyaltyQuestion>>

}
