/*
 * Holds an outcome as either Success with non-null data or Error with an Exception; onSuccess and
 * onError run their callback only for the matching variant.
 */
package mx.garsanex.core.flow

sealed class Result<out T> {
    override fun toString(): String = when (this) {
        is Success<*> -> "Success[data=$data]"
        is Error -> "Error[exception=$exception]"
    }

    data class Success<out T : Any>(val data: T) : Result<T>()

    /**
     * The star-projected match needs an unchecked cast, but a Success inside a Result<T> always
     * holds a T.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun onSuccess(action: (T) -> Unit) { if (this is Success<*>) action(data as T) }

    inline fun onError(action: (Exception) -> Unit) { if (this is Error) action(exception) }

    data class Error(val exception: Exception) : Result<Nothing>()
}
