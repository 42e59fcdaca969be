package mx.garsanex.core.flow

sealed class Result<out T> {
    override fun toString(): String = when (this) {
        is Success<*> -> "Success[data=$data]"
        is Error -> "Error[exception=$exception]"
    }

    data class Success<out T : Any>(val data: T) : Result<T>()

    /**
     * Error is a Result<Nothing>, so one Error value fits any Result<T>.
     */
    data class Error(val exception: Exception) : Result<Nothing>()
}
