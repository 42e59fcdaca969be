/*
 * Reads a Result's failure as a Throwable, or its success value.
 */
package mx.garsanex.mobile.core.result

fun <T> Result<T>.error(message: String? = null): Throwable = (this as? Result.Error)?.exception ?: Exception(message ?: "unknown error")

fun <T> Result<T>.success(): T? = (this as? Result.Success)?.value
