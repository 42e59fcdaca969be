package mx.garsanex.shopping.cart.retry

/**
 * Define el flow de entrada al procesamiento de retry de pagos.
 * Permite distinguir entre reintentos desde la confirmación de la orden
 * y altas de nuevas tarjetas.
 */
enum class PaymentRetryEntryPoint {
    /**
     * Declaration order fixes each ordinal, so reordering changes any ordinal-based comparison.
     */
    CONFIRM_ORDER,
    ADD_CARD
}
