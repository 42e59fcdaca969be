package mx.garsanex.mobile.core.result

sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()

    data class Error(val exception: Exception) : Result<Nothing>()
}
