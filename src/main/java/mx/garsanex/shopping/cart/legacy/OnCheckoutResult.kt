/*
 * Maps a checkout result to navigation: a success passes its toggle responses on, and an error
 * passes its exception on.
 */
package mx.garsanex.shopping.cart.legacy

import mx.garsanex.core.flow.Result
import mx.garsanex.toggle.data.model.ToggleFeatureApiResponse

internal fun CartLegacyViewModel.onCheckoutResult(result: Result<Array<ToggleFeatureApiResponse>>) {
    when (result) {
        is Result.Success -> navigateToCheckoutSuccess(result.data)
        is Result.Error -> navigateToCheckoutError(result.exception)
    }
}
