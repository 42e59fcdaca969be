/*
 * Extension helpers read a Result; success gives data or null, and each error overload returns the
 * stored exception or a fallback.
 */
package mx.garsanex.core.flow

fun <T : Any> Result<T>.success(): T? =
    this.takeIf { it is Result.Success }?.run { (this as Result.Success<T>).data }

fun <T : Any> Result<T>.error(exception: Exception): Exception =
    this.takeIf { it is Result.Error }?.run { (this as? Result.Error)?.exception ?: exception }
        ?: exception

/**
 * On Success, builds a new Exception from message, else "unknown error".
 */
fun <T : Any> Result<T>.error(message: String? = null): Exception =
    this.takeIf { it is Result.Error }?.run { (this as? Result.Error)?.exception }
        ?: Exception(message ?: "unknown error")
