package mx.garsanex.compose.products

/**
 * Called when an action happens.
 */
typealias ActionListener = () -> Unit

/**
 * Called with the value an action produced.
 */
typealias ToggledListener<T> = (T) -> Unit
