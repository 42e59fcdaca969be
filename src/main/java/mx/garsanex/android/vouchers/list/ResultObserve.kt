/*
 * Two observe extensions, one for each of two Result types, route a result to a success or an
 * error callback.
 */
package mx.garsanex.android.vouchers.list

import mx.garsanex.mobile.core.result.Result

/**
 * Hands a use case result to the matching callback.
 */
internal inline fun <T> Result<T>.observe(onSuccess: (T) -> Unit, onError: (Exception) -> Unit) =
    when (this) {
        is Result.Success -> onSuccess(value)
        is Result.Error -> onError(exception)
    }

/**
 * Does the same dispatch for the flow Result, whose success payload is data rather than value.
 */
internal inline fun <T> mx.garsanex.core.flow.Result<T>.observe(onSuccess: (T) -> Unit, onError: (Exception) -> Unit) =
    when (this) {
        is mx.garsanex.core.flow.Result.Success -> onSuccess(data)
        is mx.garsanex.core.flow.Result.Error -> onError(exception)
    }
