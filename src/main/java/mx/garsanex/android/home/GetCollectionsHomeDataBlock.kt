/*
 * Delegates the home collections request to the view model's getHomeDataUseCase, forwarding
 * isUpdatedZipCode, and returns that result unchanged.
 */
package mx.garsanex.android.home

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.products.domain.CollectionType

private class GetCollectionsHomeDataBlock(
    private val viewModel: HomeViewModel,
    private val isUpdatedZipCode: Boolean
) {
    suspend operator fun invoke(): Result<List<CollectionType>> {
        return viewModel.getHomeDataUseCase.fetchHomeData(isUpdatedZipCode = isUpdatedZipCode)
    }
}
