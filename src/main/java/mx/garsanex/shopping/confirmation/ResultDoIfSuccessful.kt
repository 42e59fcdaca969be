package mx.garsanex.shopping.confirmation

import mx.garsanex.core.flow.Result

/**
 * Hands a Success's data to onSuccess, or an Error's exception to onError.
 */
internal inline fun <T : Any> Result<T>.doIfSuccessful(onSuccess: (T) -> Unit, onError: (Exception) -> Unit) {
    when (this) {
        is Result.Success -> onSuccess(data)
        is Result.Error -> onError(exception)
    }
}
