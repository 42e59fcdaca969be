package mx.garsanex.styling.livedata

/**
 * Wraps a value exposed through LiveData that must be handled only once, such as a navigation or
 * a message, so it is not delivered again when the observer is recreated.
 */
open class Event<out T>(private val content: T) {

    var consumed = false
        private set

    /**
     * Returns the content the first time and null afterwards.
     */
    fun consume(): T? = if (consumed) {
        null
    } else {
        consumed = true
        content
    }

    /**
     * Returns the content whether or not it was consumed.
     */
    fun peek(): T = content
}
