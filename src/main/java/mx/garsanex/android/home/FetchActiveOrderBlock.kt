/*
 * Routes the result of a last-order tracking lookup to the home view model. On error it forwards
 * the exception; on success it converts the status with toOrderTracking before handing it over.
 */
package mx.garsanex.android.home

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.orders.domain.LastOrderTrackingStatus
import mx.garsanex.storage.products.domain.toOrderTracking

private class FetchActiveOrderBlock(
    private val result: Result<LastOrderTrackingStatus>,
    private val viewModel: HomeViewModel
) {
    operator fun invoke() {
        when (result) {
            is Result.Error -> {
                viewModel.fetchActiveOrderError(result.exception)
            }
            is Result.Success -> {
                viewModel.fetchActiveOrderSuccess(result.data.toOrderTracking())
            }
        }
    }
}
