package mx.garsanex.core.navigation

/**
 *  Represents the entry point to managing places
 */
enum class PlacesEntryPoint {
    /**
     * Same constant names as PaymentsEntryPoint, but a distinct type, so values don't pass across.
     */
    SINGLE_CHECKOUT,
    CHECKOUT
}
