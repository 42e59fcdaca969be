/*
 * Logs a throwable as a Napier error; message falls back to the cause's, tag to the simple class
 * name.
 */
package mx.garsanex.core.logger

import io.github.aakira.napier.Napier

fun Throwable.napierLog(tag: String? = null) {
    Napier.e(
        message = this.message ?: this.cause?.message.orEmpty(),
        throwable = this,
        tag = tag ?: this::class.java.simpleName,
    )
}
