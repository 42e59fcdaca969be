/*
 * Repeats the remote data source's two suspend signatures exactly, so callers fetch the form's
 * questions and save it through the same Result-returning contract.
 */
package mx.garsanex.mobile.features.user.loyalty.form.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.user.loyalty.form.domain.LoyaltyQuestion
import unnamed.GetLoyaltyFormRequest
import unnamed.SaveLoyaltyFormRequest

interface ILoyaltyFormRepository {
  suspend fun fetchLoyaltyForm(loyaltyFormRequest: GetLoyaltyFormRequest): Result<List<LoyaltyQuestion>>
  suspend fun saveLoyaltyForm(loyaltyFormRequest: SaveLoyaltyFormRequest): Result<Boolean>
}
