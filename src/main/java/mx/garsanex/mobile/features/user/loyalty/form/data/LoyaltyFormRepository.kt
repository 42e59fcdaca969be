/*
 * Passes both the fetch and the save request unchanged to the injected
 * ILoyaltyFormRemoteDataSource and returns its Result as it is. The repository adds no caching,
 * mapping or error handling of its own, so callers get exactly the success or error value that the
 * data source produced.
 */
package mx.garsanex.mobile.features.user.loyalty.form.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.user.loyalty.form.domain.LoyaltyQuestion
import unnamed.GetLoyaltyFormRequest
import unnamed.SaveLoyaltyFormRequest

internal class LoyaltyFormRepository(
  private val loyaltyFormRemoteDataSource: ILoyaltyFormRemoteDataSource
) : ILoyaltyFormRepository {
  override suspend fun fetchLoyaltyForm(
    loyaltyFormRequest: GetLoyaltyFormRequest
  ): Result<List<LoyaltyQuestion>> {
    return loyaltyFormRemoteDataSource.fetchLoyaltyForm(loyaltyFormRequest)
  }

  override suspend fun saveLoyaltyForm(
    loyaltyFormRequest: SaveLoyaltyFormRequest
  ): Result<Boolean> {
    return loyaltyFormRemoteDataSource.saveLoyaltyForm(loyaltyFormRequest)
  }
}
