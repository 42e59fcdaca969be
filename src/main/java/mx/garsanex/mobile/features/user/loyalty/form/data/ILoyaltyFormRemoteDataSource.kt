/*
 * Declares the suspend calls that fetch a loyalty form as domain questions and save it, each
 * wrapping its outcome in Result.
 */
package mx.garsanex.mobile.features.user.loyalty.form.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.user.loyalty.form.domain.LoyaltyQuestion
import unnamed.GetLoyaltyFormRequest
import unnamed.SaveLoyaltyFormRequest

interface ILoyaltyFormRemoteDataSource {
  suspend fun fetchLoyaltyForm(loyaltyFormRequest: GetLoyaltyFormRequest): Result<List<LoyaltyQuestion>>
  suspend fun saveLoyaltyForm(loyaltyFormRequest: SaveLoyaltyFormRequest): Result<Boolean>
}
