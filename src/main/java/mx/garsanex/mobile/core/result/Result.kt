package mx.garsanex.mobile.core.result

sealed class Result<out T> {
    /**
     * Callers read the payload as value or as data; both are the same object.
     */
    data class Success<out T>(val value: T) : Result<T>() {
        val data: T get() = value
    }

    data class Error(val exception: Exception) : Result<Nothing>()
}
