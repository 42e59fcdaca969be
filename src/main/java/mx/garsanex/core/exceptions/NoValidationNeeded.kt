package mx.garsanex.core.exceptions

/**
 * Paired with false by the input validators when nothing is wrong.
 */
object NoValidationNeeded : Exception()
